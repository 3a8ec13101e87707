/*
 * Exposes the four identified views of the activity_retrieve_password layout: two EditTexts
 * mEdtAccount and mEdtPassword, and two TextViews mBtnNext and tvAuthCode. The static factories
 * inflate the layout or attach to an existing root, defaulting the component through
 * DataBindingUtil. The concrete subclass fills the fields once, and they never change afterward.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityRetrievePasswordBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers treat it as tappable text, not a Button.
   */
  @NonNull
  public final TextView mBtnNext;

  @NonNull
  public final EditText mEdtAccount;

  @NonNull
  public final EditText mEdtPassword;

  @NonNull
  public final TextView tvAuthCode;

  /**
   * The argument order must match the slot order ActivityRetrievePasswordBindingImpl reads from
   * its bindings array, 1 through 4.
   */
  protected ActivityRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBtnNext,
      EditText mEdtAccount,
      EditText mEdtPassword,
      TextView tvAuthCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnNext = mBtnNext;
    this.mEdtAccount = mEdtAccount;
    this.mEdtPassword = mEdtPassword;
    this.tvAuthCode = tvAuthCode;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for inserting the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_retrieve_password and returns the concrete
    // binding.
    return ViewDataBinding.<ActivityRetrievePasswordBinding>inflateInternal(inflater, R.layout.activity_retrieve_password, null, false, component);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from activity_retrieve_password, since the cast assumes the
    // binding found for that layout id.
    return (ActivityRetrievePasswordBinding)bind(component, view, R.layout.activity_retrieve_password);
  }
}
