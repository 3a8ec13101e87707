/*
 * Builds the alarm-add binding from an inflated view: mapBindings fills a seven-slot array using
 * the id table. The private constructor casts each slot to the view type its parent expects, keeps
 * slot 0 as the root LinearLayout and schedules a first pass. Dirty state is a single long guarded
 * by this object's lock; setVariable stores nothing and no fields are observed, so executeBindings
 * only resets that long.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class ActivityAlarmAddBindingImpl extends ActivityAlarmAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_time, 1);
        sViewsWithIds.put(R.id.re_repeat, 2);
        sViewsWithIds.put(R.id.tv_repeat, 3);
        sViewsWithIds.put(R.id.re_info, 4);
        sViewsWithIds.put(R.id.tv_title_info, 5);
        // Indices 1 to 6 are the slots mapBindings fills, and slot 0 is left for the root, so the
        // size passed below is 7. Adding a view needs a new index here and a matching size.
        sViewsWithIds.put(R.id.tv_info, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAlarmAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: bindings[4] becomes
        // reInfo and bindings[1] becomes tvOpenTime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value and
                // keeps hasPendingBindings true until executeBindings runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
