/*
 * Stacks a content TextView above a toggle TextView. Once the content has been laid out, it
 * records whether the text runs past six lines. mExpanded and mLong are the shared state that
 * showLines turns into the toggle's visibility, its label and the content's line cap. Tapping the
 * toggle flips mExpanded and reapplies that state.
 */
package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlalix.parents.R;

/**
 * A post's text: a long text is cut to a few lines with "全文" to open it and "收起" to close it.
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_LINES = 6;
    private final TextView mContentText;
    private final TextView mToggleText;
    private boolean mExpanded;
    private boolean mLong;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentText = new TextView(context);
        mContentText.setTextSize(15);
        mContentText.setTextColor(getResources().getColor(R.color.text_main));
        addView(mContentText);
        mToggleText = new TextView(context);
        mToggleText.setTextSize(15);
        mToggleText.setTextColor(getResources().getColor(R.color.clr_3b638a));
        mToggleText.setVisibility(GONE);
        mToggleText.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            showLines();
        });
        addView(mToggleText);
    }

    public void setText(CharSequence text) {
        mExpanded = false;
        // The cap left by an earlier text is lifted first, so getLineCount measures the whole new
        // text rather than reporting at most six lines.
        mContentText.setMaxLines(Integer.MAX_VALUE);
        mContentText.setText(text);
        // The line count is known only after layout, so the check runs in a posted task. Until it
        // runs, the full text shows and the toggle keeps its old state.
        mContentText.post(() -> {
            mLong = mContentText.getLineCount() > MAX_LINES;
            showLines();
        });
    }

    public CharSequence getText() {
        return mContentText.getText();
    }

    private void showLines() {
        mToggleText.setVisibility(mLong ? VISIBLE : GONE);
        mToggleText.setText(mExpanded ? "收起" : "全文");
        mContentText.setMaxLines(mLong && !mExpanded ? MAX_LINES : Integer.MAX_VALUE);
    }
}
