/*
 * Exposes the four views of the activity_addcard layout, a button and three text fields, as public
 * final fields, and offers static ways to create the binding. Every inflate overload and bind ends
 * in a library call tied to that one layout id. The shorter forms fill in DataBindingUtil's
 * default component and forward to the deprecated forms that take an explicit component.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityAddcardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edIccid;

  @NonNull
  public final EditText edImei;

  @NonNull
  public final EditText edPhone;

  /**
   * The view arguments are stored as given; a subclass must supply them in the order btnSubmit,
   * edIccid, edImei, edPhone.
   */
  protected ActivityAddcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText edIccid,
      EditText edImei,
      EditText edPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edIccid = edIccid;
    this.edImei = edImei;
    this.edPhone = edPhone;
  }

  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, null, false, component);
  }

  @NonNull
  public static ActivityAddcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_addcard tree for the cast to this type to hold.
    return (ActivityAddcardBinding)bind(component, view, R.layout.activity_addcard);
  }
}
