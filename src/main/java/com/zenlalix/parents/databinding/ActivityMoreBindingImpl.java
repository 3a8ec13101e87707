/*
 * Binds fourteen TextViews to fields by mapping view ids to fixed slots of one array, and tracks
 * pending rebinds in one dirty-flag word. The public constructor maps the view tree, the private
 * one casts and stores each slot, and invalidateAll then schedules a rebind. No variables or
 * observed fields exist, so executeBindings only clears the flags.
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 here must line up with the casts in the private constructor, and slot 0 is
        // kept for the root view.
        sViewsWithIds.put(R.id.tv_alarm, 1);
        sViewsWithIds.put(R.id.tv_classcard, 2);
        sViewsWithIds.put(R.id.tv_equipment, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.tv_interval, 5);
        sViewsWithIds.put(R.id.tv_kinship, 6);
        sViewsWithIds.put(R.id.tv_quiettime, 7);
        sViewsWithIds.put(R.id.tv_remind, 8);
        sViewsWithIds.put(R.id.tv_sos, 9);
        sViewsWithIds.put(R.id.tv_sosrecord, 10);
        sViewsWithIds.put(R.id.tv_timing, 11);
        sViewsWithIds.put(R.id.tv_tracking, 12);
        sViewsWithIds.put(R.id.tv_voice_call, 13);
        sViewsWithIds.put(R.id.tv_voice_chat, 14);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the 14 id slots plus root slot 0, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // lookup on that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with all 64 bits set; this narrows them to bit 1, which keeps
                // hasPendingBindings true until executeBindings sets them to zero.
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
            // Returns true for any id and keeps nothing, as the class has no variable fields.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear share the lock with invalidateAll, so a mark set after this point
            // survives for the next pass.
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
