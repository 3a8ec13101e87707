/*
 * Builds one line of text from the list of likers: a heart, then each entry's relation text,
 * joined by full-width commas. The text uses the link colour.
 */
package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;

import java.util.List;

/**
 * The names of the people who liked a post, in one line after a heart.
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(getResources().getColor(R.color.clr_3b638a));
    }

    /**
     * An empty list leaves just the heart and a space; a null list throws on size().
     */
    public void setDatas(List<SpaceListBean.ListBean.LikePersonListBean> datas) {
        StringBuilder names = new StringBuilder("♡ ");
        for (int i = 0; i < datas.size(); i++) {
            if (i > 0) {
                names.append("，");
            }
            // Two entries A and B give "♡ A，B".
            names.append(datas.get(i).getAndStudentRelation());
        }
        setText(names);
    }
}
