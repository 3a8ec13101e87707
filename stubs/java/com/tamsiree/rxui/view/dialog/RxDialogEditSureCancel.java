// Stand-in for RxTool (com.tamsiree.rxui): the sure/cancel dialog with an edit field in place of its text.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogEditSureCancel extends RxDialogSureCancel {

    private final EditText mEditText;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        mEditText = new EditText(context);
        LinearLayout root = (LinearLayout) getContentView().getParent();
        root.addView(mEditText, root.indexOfChild(getContentView()), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        getContentView().setVisibility(View.GONE);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
