/*
 * Collects a comment in an input dialog and hands the EditText to an OnCommitListener when Send is
 * tapped. Send is clickable only while the box holds text. An optional reply target, set with
 * setBean before the dialog is first shown, becomes a "reply to" hint.
 */
package com.zenlalix.parents.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.SpaceListBean;

/**
 * 评论的弹框
 */
public class CommentDialog extends Dialog implements View.OnClickListener {
    SpaceListBean.ListBean.CommentDtoListBean bean;


    /**
     * Read only in onCreate, so setting it after the first show does not change the hint.
     */
    public void setBean(SpaceListBean.ListBean.CommentDtoListBean bean) {
        this.bean = bean;
    }


    public CommentDialog(Context context) {
        this(context, R.style.inputDialog);
    }

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @BindView(R.id.et_comment)
    EditText etComment;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_dialog_layout);
        // Binding goes through the window's views, so it must follow setContentView or the
        // required views are not found.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {

        etComment.requestFocus();
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first event of a held back key cancels. Returning false still lets the
                // dialog's own key handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    cancel();
                }
                return false;
            }
        });
        if(bean!=null) {
            etComment.setHint("回复" +bean.getCommenter());
        }
        // setOnClickListener makes the view clickable, so the setClickable(false) that follows
        // must come after it.
        tvSend.setOnClickListener(this);
        // The box starts empty, so Send starts off too.
        tvSend.setClickable(false);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the box disables Send again.
                if (!TextUtils.isEmpty(s)) {
                    tvSend.setClickable(true);
                } else {
                    tvSend.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private OnCommitListener listener;

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    // The listener gets the EditText itself and must read or clear it; the dialog
                    // does neither.
                    listener.onCommit(etComment, v);
                }
                break;
        }
    }

    public interface OnCommitListener {
        void onCommit(EditText etContent, View v);
    }
}
