/*
 * Fills FragmnetGrowthBinding from a view tree. mapBindings returns an array of 16 entries, with
 * the root in slot 0 and the fifteen views with ids in slots 1 to 15, placed by the sViewsWithIds
 * table. The layout declares no variables and observes no fields, so the rebind cycle only toggles
 * the dirty flag: the constructor's invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. Each method reads or writes
 * mDirtyFlags only inside synchronized(this).
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class FragmnetGrowthBindingImpl extends FragmnetGrowthBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include slots are reserved.
        sIncludes = null;
        // Maps ids to array slots. For example, R.id.tv_step_num goes to slot 15, which the
        // private constructor casts to TextView and passes as tvStepNum. Changing a slot here
        // without changing the matching cast would wire the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_child_photo, 1);
        sViewsWithIds.put(R.id.lin_start, 2);
        sViewsWithIds.put(R.id.list_recycle, 3);
        sViewsWithIds.put(R.id.list_smartrefresh, 4);
        sViewsWithIds.put(R.id.ll_introduce, 5);
        sViewsWithIds.put(R.id.ll_scroll, 6);
        sViewsWithIds.put(R.id.re_add, 7);
        sViewsWithIds.put(R.id.re_show, 8);
        sViewsWithIds.put(R.id.re_stepnumber, 9);
        sViewsWithIds.put(R.id.tv_child_name, 10);
        sViewsWithIds.put(R.id.tv_electricity, 11);
        sViewsWithIds.put(R.id.tv_imei, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.tv_step_num, 15);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmnetGrowthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus the fifteen views with ids at slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmnetGrowthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag on the mapped root, and setRootTag then records this binding on the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
