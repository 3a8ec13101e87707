/*
 * Abstract holder for the activity_new_password layout, exposing one TextView and two EditTexts as
 * public final fields. The constructor only stores the views it is given. The static inflate and
 * bind overloads pass the layout id, an optional parent and the binding component to
 * ViewDataBinding and cast the result to this type.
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

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBtnSubmit;

  @NonNull
  public final EditText mEdtPasswordOne;

  @NonNull
  public final EditText mEdtPasswordTwo;

  /**
   * The subclass passes mBtnSubmit first and then the two EditTexts in slot order; because the two
   * EditTexts share a type, swapping them would not be caught at compile time.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBtnSubmit,
      EditText mEdtPasswordOne,
      EditText mEdtPasswordTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnSubmit = mBtnSubmit;
    this.mEdtPasswordOne = mEdtPasswordOne;
    this.mEdtPasswordTwo = mEdtPasswordTwo;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout params, and it receives the inflated view if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, and a view from another layout would not yield this type.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
