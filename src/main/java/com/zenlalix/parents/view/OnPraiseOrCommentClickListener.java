package com.zenlalix.parents.view;

/**
 * Taps of a post's like/comment popup (also the delete popup of a session, which reports through
 * onPraiseClick).
 */
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    /**
     * Empty default, so the session delete popup implements only onPraiseClick.
     */
    default void onCommentClick(int position) {
    }
}
