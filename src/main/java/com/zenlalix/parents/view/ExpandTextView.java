package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text folded to a few lines, with "全文" / "收起" to unfold and fold it.
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_LINES = 4;
    private final TextView contentText;
    private final TextView textPlus;
    private boolean expanded;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setMaxLines(MAX_LINES);
        addView(contentText);
        textPlus = new TextView(context);
        textPlus.setText("全文");
        textPlus.setTextColor(getResources().getColor(com.zenlalix.parents.R.color.the_theme_color));
        textPlus.setVisibility(GONE);
        textPlus.setOnClickListener(v -> setExpanded(!expanded));
        addView(textPlus);
    }

    public void setText(CharSequence text) {
        expanded = false;
        contentText.setText(text);
        contentText.setMaxLines(MAX_LINES);
        contentText.post(() -> textPlus.setVisibility(contentText.getLineCount() > MAX_LINES ? View.VISIBLE : View.GONE));
    }

    public CharSequence getText() {
        return contentText.getText();
    }

    private void setExpanded(boolean expand) {
        expanded = expand;
        contentText.setMaxLines(expand ? Integer.MAX_VALUE : MAX_LINES);
        textPlus.setText(expand ? "收起" : "全文");
    }
}
