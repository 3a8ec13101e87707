/*
 * Implements the binding for activity_message_prompt. mapBindings fills nine slots in one walk.
 * The constructor casts them into the parent's fields, tags the root and marks the binding dirty.
 * There are no variables or observed fields, so executeBindings only clears the dirty bit and
 * leaves the views as the layout defined them.
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class ActivityMessagePromptBindingImpl extends ActivityMessagePromptBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Rows and switches alternate in slot order: re_introduce 1, switch_button1 2, re_prompt
        // 3, and so on up to switch_button4 8. With root slot 0 that makes the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_introduce, 1);
        sViewsWithIds.put(R.id.switch_button1, 2);
        sViewsWithIds.put(R.id.re_prompt, 3);
        sViewsWithIds.put(R.id.switch_button2, 4);
        sViewsWithIds.put(R.id.re_cache, 5);
        sViewsWithIds.put(R.id.switch_button3, 6);
        sViewsWithIds.put(R.id.re_version, 7);
        sViewsWithIds.put(R.id.switch_button4, 8);
    }

    public ActivityMessagePromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessagePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters, so reCache comes from
        // slot 5 but reIntroduce from slot 1. Each switch comes from the even slot right after its
        // row. A layout change to a view's type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[8]
            );
        // linMain is the root here, so clearing its tag before setRootTag leaves the root holding
        // this binding.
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
        // With no declared variables, every id leaves the binding unchanged and gets true back.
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
