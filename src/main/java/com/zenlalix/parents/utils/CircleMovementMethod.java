package com.zenlalix.parents.utils;

import android.text.method.LinkMovementMethod;

/**
 * Lets the spans of a comment row take clicks; the colours are those of a pressed span and of a
 * pressed row.
 */
public class CircleMovementMethod extends LinkMovementMethod {
    private final int textViewClickColor;
    private final int clickableSpanBgClickColor;

    public CircleMovementMethod(int clickableSpanBgClickColor, int textViewClickColor) {
        this.clickableSpanBgClickColor = clickableSpanBgClickColor;
        this.textViewClickColor = textViewClickColor;
    }
}
