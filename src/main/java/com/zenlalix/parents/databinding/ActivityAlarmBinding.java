/*
 * Gives typed access to the RecyclerView and the TextView of the activity_alarm layout. Static
 * inflate and bind factories return the binding that the data binding library maps to that layout
 * id. The constructor just stores the two views, which ActivityAlarmBindingImpl finds and
 * supplies. The shorter overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAlarmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlTime;
  @NonNull
  public final android.widget.TextView tvAdd;
  /**
   * _localFieldCount goes straight to the base class as the count of observable fields to track.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rlTime, android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTime = rlTime;
    this.tvAdd = tvAdd;
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters, and a null root provides none.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAlarmBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_alarm, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAlarmBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_alarm, null, false, bindingComponent);
  }
  /**
   * Use this for a view inflated elsewhere from activity_alarm, such as one set through
   * setContentView with the layout id.
   */
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    return (com.zenlalix.parents.databinding.ActivityAlarmBinding)bind(bindingComponent, view, com.zenlalix.parents.R.layout.activity_alarm);
  }
}
