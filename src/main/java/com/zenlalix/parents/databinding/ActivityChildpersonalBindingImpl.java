/*
 * Builds the personal-info binding: mapBindings fills a ten-slot array, slot 0 with the root
 * LinearLayout and slots 1 to 9 with the views whose ids the table lists. The private constructor
 * passes those slots, cast to their view types, into the parent in its parameter order. It then
 * tags the root and requests a first pass. State is one dirty flag guarded by this object's lock;
 * setVariable stores nothing and executeBindings only resets the flag.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class ActivityChildpersonalBindingImpl extends ActivityChildpersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_1, 1);
        sViewsWithIds.put(R.id.person_photo, 2);
        sViewsWithIds.put(R.id.rv_nickname, 3);
        sViewsWithIds.put(R.id.person_name, 4);
        sViewsWithIds.put(R.id.person_qxh, 5);
        sViewsWithIds.put(R.id.re_qr_code, 6);
        sViewsWithIds.put(R.id.person_school, 7);
        sViewsWithIds.put(R.id.re_login_password, 8);
        // Indices run from 1 to 9 without gaps, so the array size passed below is 10.
        sViewsWithIds.put(R.id.person_class, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChildpersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChildpersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical, so slots are not passed in index order: img1 gets
        // bindings[1], personClass gets bindings[9] and rvNickname gets bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find the root is no longer needed once the view is stored;
        // setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This is taken under the same lock as invalidateAll, so a request made mid-pass sets the
        // flag again and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
