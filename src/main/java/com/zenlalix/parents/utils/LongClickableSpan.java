/*
 * A clickable text span whose subclasses must also handle long clicks.
 */
package com.zenlalix.parents.utils;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class LongClickableSpan extends ClickableSpan {

    public abstract void onLongClick(View widget);
}
