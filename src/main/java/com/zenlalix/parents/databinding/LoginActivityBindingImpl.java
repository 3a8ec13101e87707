/*
 * Fills LoginActivityBinding from a view tree. mapBindings returns a 16-slot array with the root
 * in slot 0 and the fifteen views with ids in slots 1 to 15, placed by the sViewsWithIds table.
 * The layout declares no variables and observes no fields, so the only binding state is a dirty
 * flag: the constructor's invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Each method accesses mDirtyFlags inside synchronized(this).
 */
package com.zenlalix.parents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlalix.parents.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Maps ids to slots. For example, R.id.check_box_y goes to slot 2, which the private
        // constructor casts to CheckBox. A slot changed here without changing its cast would
        // misplace a view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lincheck_box, 1);
        sViewsWithIds.put(R.id.check_box_y, 2);
        sViewsWithIds.put(R.id.linear_password, 3);
        sViewsWithIds.put(R.id.linear_validation, 4);
        sViewsWithIds.put(R.id.m_btn_login, 5);
        sViewsWithIds.put(R.id.m_btn_login2, 6);
        sViewsWithIds.put(R.id.m_edt_account, 7);
        sViewsWithIds.put(R.id.m_edt_account2, 8);
        sViewsWithIds.put(R.id.m_edt_auth_code, 9);
        sViewsWithIds.put(R.id.m_edt_password2, 10);
        sViewsWithIds.put(R.id.m_tv_forgetpassword, 11);
        sViewsWithIds.put(R.id.m_tv_password, 12);
        sViewsWithIds.put(R.id.parent_all, 13);
        sViewsWithIds.put(R.id.tv_auth_code, 14);
        sViewsWithIds.put(R.id.tv_login_xy, 15);
    }
    @NonNull
    private final android.view.View mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus the fifteen views with ids at slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag on the mapped root, and setRootTag then records this binding on the root
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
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
