package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenlalix.parents.bean.SpaceListBean;

import java.util.List;

/**
 * The names of those who liked a post, in one line of text.
 */
public class PraiseListView extends TextView {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<SpaceListBean.ListBean.LikePersonListBean> datas) {
        StringBuilder names = new StringBuilder();
        for (SpaceListBean.ListBean.LikePersonListBean like : datas) {
            names.append(names.length() == 0 ? "" : "，").append(like.getAndStudentRelation());
        }
        setText(names);
    }
}
