/*
 * Builds the concrete fragment_me binding. Construction maps the view tree into nineteen slots:
 * the root in slot 0, and each id in sViewsWithIds in its listed slot from 1 to 18. Slots 1 to 18
 * are passed to the parent's constructor in order. Since there are no variables or observed
 * fields, the dirty flags only show whether the empty pass requested by invalidateAll has run.
 * hasPendingBindings reads the same flags under the same lock.
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the fields in the parent. For example,
        // R.id.list_child is slot 6 and reaches the parent as listChild, and R.id.tv_user_name is
        // slot 18 and becomes tvUserName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_famliy, 1);
        sViewsWithIds.put(R.id.crad_setting, 2);
        sViewsWithIds.put(R.id.img_child_photo, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.img_zxing, 5);
        sViewsWithIds.put(R.id.list_child, 6);
        sViewsWithIds.put(R.id.re_help, 7);
        sViewsWithIds.put(R.id.re_person, 8);
        sViewsWithIds.put(R.id.re_studentcard, 9);
        sViewsWithIds.put(R.id.re_vip, 10);
        sViewsWithIds.put(R.id.reletive_my_dt, 11);
        sViewsWithIds.put(R.id.tv_child_code, 12);
        sViewsWithIds.put(R.id.tv_child_name, 13);
        sViewsWithIds.put(R.id.tv_child_school, 14);
        sViewsWithIds.put(R.id.tv_details, 15);
        sViewsWithIds.put(R.id.tv_QQ, 16);
        sViewsWithIds.put(R.id.tv_role, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is one slot for the root plus the eighteen ids above. A new id needs both this
        // count and the map updated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's real view type. Slot 6 must be a RecyclerView and slots
        // 12 to 18 must be TextViews, or construction fails with a ClassCastException. A
        // mismatched id in the layout would surface here rather than at the field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones flags with a single bit
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one thing to track: whether a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing anything, because the binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as invalidateAll keeps a
            // concurrent invalidation from being partly overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no observed field exists and no change
        // can request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
