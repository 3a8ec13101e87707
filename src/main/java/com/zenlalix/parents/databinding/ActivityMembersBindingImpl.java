/*
 * Concrete binding for activity_members. One pass of mapBindings finds the root and eight
 * id-bearing views. The root itself becomes the public linMain field, so this class keeps no
 * private root view. As in the other bindings, the only state is a dirty bit guarded by the
 * object's lock. It is set at construction and cleared when executeBindings runs, and there are no
 * variables or observed fields to write.
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class ActivityMembersBindingImpl extends ActivityMembersBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eight ids to slots 1 to 8. Slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.lin_relation, 3);
        sViewsWithIds.put(R.id.lin_SMS, 4);
        sViewsWithIds.put(R.id.re_alter_relation, 5);
        sViewsWithIds.put(R.id.tv_between, 6);
        sViewsWithIds.put(R.id.img_5, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }

    public ActivityMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so img5 takes slot 7 and tvPhone
        // slot 8, while linMain takes slot 0, the root. Changing a view's type in the layout makes
        // its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // linMain is the root view, so clearing its tag and then calling setRootTag leaves the
        // root tagged with this binding.
        this.linMain.setTag(null);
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
        // The binding declares no variables, so whatever id is passed, nothing is stored and the
        // result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the dirty bits under the lock. No expressions follow, so the copied
        // value is never consulted.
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
