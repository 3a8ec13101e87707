/*
 * Gives typed access to the fifteen views with ids in the login_activity layout, which include
 * several EditTexts, TextViews, LinearLayouts, a CheckBox and a FrameLayout. inflate builds the
 * tree from the layout and bind wraps an existing one. The short overloads supply
 * DataBindingUtil's default component and call the deprecated ones, so every path passes
 * R.layout.login_activity to ViewDataBinding. The final fields are set once in the constructor
 * with the views LoginActivityBindingImpl finds by id.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

/**
 * Abstract so that the subclass supplies the views in constructor parameter order.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LincheckBox;

  @NonNull
  public final CheckBox checkBoxY;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearValidation;

  @NonNull
  public final TextView mBtnLogin;

  @NonNull
  public final TextView mBtnLogin2;

  /**
   * mEdtAccount and mEdtAccount2 are separate EditTexts, and each is filled from its own array
   * slot.
   */
  @NonNull
  public final EditText mEdtAccount;

  @NonNull
  public final EditText mEdtAccount2;

  @NonNull
  public final EditText mEdtAuthCode;

  @NonNull
  public final EditText mEdtPassword2;

  @NonNull
  public final TextView mTvForgetpassword;

  @NonNull
  public final TextView mTvPassword;

  @NonNull
  public final FrameLayout parentAll;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final TextView tvLoginXy;

  /**
   * Views must arrive in exactly this order. Runs of the same type, such as the four EditTexts or
   * the adjacent TextViews, would compile if swapped but would bind the wrong widgets.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LincheckBox,
      CheckBox checkBoxY,
      LinearLayout linearPassword,
      LinearLayout linearValidation,
      TextView mBtnLogin,
      TextView mBtnLogin2,
      EditText mEdtAccount,
      EditText mEdtAccount2,
      EditText mEdtAuthCode,
      EditText mEdtPassword2,
      TextView mTvForgetpassword,
      TextView mTvPassword,
      FrameLayout parentAll,
      TextView tvAuthCode,
      TextView tvLoginXy) {
    // The subclass passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.LincheckBox = LincheckBox;
    this.checkBoxY = checkBoxY;
    this.linearPassword = linearPassword;
    this.linearValidation = linearValidation;
    this.mBtnLogin = mBtnLogin;
    this.mBtnLogin2 = mBtnLogin2;
    this.mEdtAccount = mEdtAccount;
    this.mEdtAccount2 = mEdtAccount2;
    this.mEdtAuthCode = mEdtAuthCode;
    this.mEdtPassword2 = mEdtPassword2;
    this.mTvForgetpassword = mTvForgetpassword;
    this.mTvPassword = mTvPassword;
    this.parentAll = parentAll;
    this.tvAuthCode = tvAuthCode;
    this.tvLoginXy = tvLoginXy;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing login_activity's layout id and the chosen
    // component.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view, and the result is
    // cast to this type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
