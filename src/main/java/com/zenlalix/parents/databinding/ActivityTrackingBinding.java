/*
 * Exposes the activity_tracking layout as a typed object holding a MapView and a TextView in final
 * fields. The inflate overloads resolve a component, then call ViewDataBinding.inflateInternal
 * with R.layout.activity_tracking. The bind overloads cast the result of ViewDataBinding.bind on
 * an existing view. The protected constructor is the only place the two fields are assigned, and
 * it receives views the subclass has already cast.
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

import com.baidu.mapapi.map.MapView;

import com.zenlalix.parents.R;

public abstract class ActivityTrackingBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * The views are taken as given. A subclass must pass them in the declared order, MapView first
   * and then TextView.
   */
  protected ActivityTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, null, false, component);
  }

  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackingBinding)bind(component, view, R.layout.activity_tracking);
  }
}
