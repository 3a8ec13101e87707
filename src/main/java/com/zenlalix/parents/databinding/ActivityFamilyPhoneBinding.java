/*
 * Holds typed references to the three views of the activity_family_phone layout, a RecyclerView
 * and two TextViews. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_family_phone. The returned subclass instance fills the final fields through
 * the protected constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivityFamilyPhoneBinding extends ViewDataBinding {
  /**
   * The field name matches the view id PhoneRecyclist, and like the other fields it is set only
   * once.
   */
  @NonNull
  public final RecyclerView PhoneRecyclist;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSub;

  protected ActivityFamilyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView PhoneRecyclist,
      TextView tvAdd,
      TextView tvSub) {
    // The superclass stores the component and root and sizes its table of observed objects from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.PhoneRecyclist = PhoneRecyclist;
    this.tvAdd = tvAdd;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true also adds the inflated tree to root, and root then supplies the
    // layout params.
    return ViewDataBinding.<ActivityFamilyPhoneBinding>inflateInternal(inflater, R.layout.activity_family_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyPhoneBinding>inflateInternal(inflater, R.layout.activity_family_phone, null, false, component);
  }

  @NonNull
  public static ActivityFamilyPhoneBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyPhoneBinding)bind(component, view, R.layout.activity_family_phone);
  }
}
