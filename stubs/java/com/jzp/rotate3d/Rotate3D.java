// Stand-in for Rotate3D (com.jzp.rotate3d): flips between a front and a back view inside a parent.
package com.jzp.rotate3d;

import android.content.Context;
import android.view.View;

public class Rotate3D {

    private final View mParentView;
    private final View mPositiveView;
    private final View mNegativeView;
    private boolean mOpen;

    private Rotate3D(Builder builder) {
        mParentView = builder.parentView;
        mPositiveView = builder.positiveView;
        mNegativeView = builder.negativeView;
        mPositiveView.setVisibility(View.VISIBLE);
        mNegativeView.setVisibility(View.GONE);
    }

    public void transform() {
        mOpen = !mOpen;
        mPositiveView.setVisibility(mOpen ? View.GONE : View.VISIBLE);
        mNegativeView.setVisibility(mOpen ? View.VISIBLE : View.GONE);
        if (mParentView != null) {
            mParentView.setRotationY(0);
            mParentView.animate().rotationY(360).setDuration(300).start();
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    public static class Builder {

        private View parentView;
        private View positiveView;
        private View negativeView;

        public Builder(Context context) {
        }

        public Builder setParentView(View view) {
            parentView = view;
            return this;
        }

        public Builder setPositiveView(View view) {
            positiveView = view;
            return this;
        }

        public Builder setNegativeView(View view) {
            negativeView = view;
            return this;
        }

        public Rotate3D create() {
            return new Rotate3D(this);
        }
    }
}
