/*
 * A typed holder for the two EditText fields of R.layout.activity_add_phone, set once by the
 * constructor that the concrete subclass calls. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityAddPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEdtPhone;

  @NonNull
  public final EditText mEdtRelation;

  /**
   * Two views only, matching the two slots that the subclass casts after the root.
   */
  protected ActivityAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEdtPhone,
      EditText mEdtRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEdtPhone = mEdtPhone;
    this.mEdtRelation = mEdtRelation;
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit component, and the others forward here with the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params but the view is not added to it.
    return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and not attached, so no container layout params apply.
    return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, null, false, component);
  }

  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_add_phone.
    return (ActivityAddPhoneBinding)bind(component, view, R.layout.activity_add_phone);
  }
}
