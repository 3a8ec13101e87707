package com.zenlalix.parents.view;

/**
 * The actions of a row's pop-up: the first (like, or delete a conversation) and the comment.
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    default void onCommentClick(int position) {
    }
}
