/*
 * Renders a list of comment records as a vertical stack of TextViews, one per record, built from
 * colored name spans, a separator and the comment body. Callers store the list with setList,
 * attach the listeners, then call notifyDataSetChanged, which clears the children and rebuilds
 * every row through getView. Tapping a row reports it to the CommentListener, while a long press
 * on the body reports it to the onItemLongClickListener; both are read when the event fires, so
 * they can be set after rows are built.
 */
package com.zenlalix.parents.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.utils.CircleMovementMethod;
import com.zenlalix.parents.utils.LongClickableSpan;
import com.zenlalix.parents.utils.SPUtils;

import java.util.List;

public class CommentsViews extends LinearLayout{
    private List<SpaceListBean.ListBean.CommentDtoListBean> mDatas;
    private Context mContext ;
    private onItemLongClickListener onItemLongClickListener;
    private CommentListener onCommentListener;

    public CommentsViews(Context context) {
        this(context,null);
    }

    public CommentsViews(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public CommentsViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }

    /**
     * Only stores the list reference; nothing on screen changes until notifyDataSetChanged is
     * called.
     */
    public void setList(List<SpaceListBean.ListBean.CommentDtoListBean> list) {
        mDatas= list;
    }

    public void setOnItemLongClickListener(onItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnCommentListener(CommentListener listener) {
        this.onCommentListener = listener;
    }

    /**
     * Discards all existing rows first, so a null or empty list leaves the layout with no children
     * rather than stale ones.
     */
    public void notifyDataSetChanged() {
        this.removeAllViews();
        if(mDatas == null || mDatas.size() <= 0) {
            return;
        }

        // One LayoutParams instance with 10-pixel top and bottom margins is shared by every row.
        LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 10);
        for(int index = 0; index < mDatas.size() ; index ++) {
            View view = getView(index);
            if(view == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }
            this.addView(view, index, params);
        }
    }
    /**
     * Builds the row for one record; wherever the creator or author id equals the user id stored
     * in SPUtils, the stored user name is shown instead of the name carried by the record.
     */
    private View getView(final int position) {
        final SpaceListBean.ListBean.CommentDtoListBean item = mDatas.get(position);
        //创建TextView
        TextView textView = new TextView(mContext);
        textView.setTextSize(15);
        textView.setTextColor(0xff686868);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Type "1" shows only the commenter; type "2" shows the commenter, the reply word and then
        // the author; any other type shows no name, only the separator and body.
        if (item.getCommentType().equals("1")){
            if (item.getCreatorId().equals(SPUtils.get(Constant.USERID,""))){
                //评论人是当前用户
                stringBuilder.append (setClickableSpan((String) SPUtils.get(Constant.USERNAME,"")));
            }else{
                //评论人
                stringBuilder.append(setClickableSpan(item.getCommenter()));
            }

        }else if (item.getCommentType().equals("2")){
            if (item.getCreatorId().equals(SPUtils.get(Constant.USERID,""))){
                //评论人是当前用户
                stringBuilder.append (setClickableSpan((String) SPUtils.get(Constant.USERNAME,"")));
            }else{
                //评论人
                stringBuilder.append(setClickableSpan(item.getCommenter()));
            }
            stringBuilder.append("回复");
            if (item.getAuthorId().equals(SPUtils.get(Constant.USERID,""))){
                //被评论人是当前用户
                stringBuilder.append (setClickableSpan((String) SPUtils.get(Constant.USERNAME,"")));
            }else{
                //被评论人
                stringBuilder.append(setClickableSpan(item.getAuthor()));
            }
        }
            // Sits outside both branches, so the separator and body are appended for every comment
            // type.
            stringBuilder.append(" : ");
            //评论内容
            stringBuilder.append(setClickableSpanContent(item.getContent(), position, item.getPid(), item));
        textView.setText(stringBuilder);
        // A transparent highlight keeps a tapped span from being painted with the default
        // highlight color.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textView.setMovementMethod(new CircleMovementMethod(0xffcccccc,0xffcccccc));
        // The lambda captures position and item, so the callback receives the record this row was
        // built from.
        textView.setOnClickListener(v -> {
            if (null != onCommentListener) {
                onCommentListener.Comment(position, item,item.getPid());
            }
        });
        return textView;
    }

    /**
     * Wraps the whole body in one span whose long press forwards position and record to
     * onItemLongClickListener; a plain click on the span does nothing.
     */
    public SpannableString setClickableSpanContent(String comments, final int position,String pid, final SpaceListBean.ListBean.CommentDtoListBean bean){
        SpannableString spanContent = new SpannableString(comments);
        ClickableSpan clickableSpan  = new LongClickableSpan() {
            @Override
            public void onClick(View widget) {
            }


            @Override
            public void onLongClick(View widget) {
                if (null != onItemLongClickListener) {
                    onItemLongClickListener.onItemLongClick(position, bean);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff686868);
                ds.setUnderlineText(false);
            }

        };
        // The span runs from 0 to the text length, so an empty body gets a zero-length span.
        spanContent.setSpan(clickableSpan, 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanContent;
    }
    /**
     * Colors a name with R.color.clr_3b638a and drops the underline; the span's onClick is empty,
     * so it only styles the name.
     */
    public SpannableString setClickableSpan(String name){
        SpannableString spannableString = new SpannableString(name);
        ClickableSpan clickableSpan  = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.clr_3b638a));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    //评论内容长按回调
    public interface onItemLongClickListener {
        void onItemLongClick(int position, SpaceListBean.ListBean.CommentDtoListBean item);
    }
    //评论点击回调
    public interface CommentListener {
        void Comment(int position, SpaceListBean.ListBean.CommentDtoListBean item,String pid);
    }
}
