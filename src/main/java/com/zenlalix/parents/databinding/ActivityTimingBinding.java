/*
 * Presents the activity_timing layout as a typed object that exposes eight views: a LinearLayout,
 * three RelativeLayouts, a SwitchButton and three TextViews. Inflate overloads without a component
 * take DataBindingUtil.getDefaultComponent and pass it to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal with R.layout.activity_timing. The bind overloads follow the
 * same path through ViewDataBinding.bind. A subclass passes the views it found to the protected
 * constructor, which is the only place the final fields are assigned.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import com.zenlalix.parents.R;

public abstract class ActivityTimingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearMandatory;

  @NonNull
  public final RelativeLayout reBoot;

  @NonNull
  public final RelativeLayout reRepeat;

  @NonNull
  public final RelativeLayout reShutdown;

  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTurnTime;

  /**
   * Parameter order must match the subclass's super call argument for argument. Several parameters
   * share a type, so a swap would still compile but would put the wrong view in a field.
   */
  protected ActivityTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearMandatory,
      RelativeLayout reBoot,
      RelativeLayout reRepeat,
      RelativeLayout reShutdown,
      SwitchButton switchButton1,
      TextView tvOpenTime,
      TextView tvRepeat,
      TextView tvTurnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMandatory = linearMandatory;
    this.reBoot = reBoot;
    this.reRepeat = reRepeat;
    this.reShutdown = reShutdown;
    this.switchButton1 = switchButton1;
    this.tvOpenTime = tvOpenTime;
    this.tvRepeat = tvRepeat;
    this.tvTurnTime = tvTurnTime;
  }

  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimingBinding>inflateInternal(inflater, R.layout.activity_timing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimingBinding>inflateInternal(inflater, R.layout.activity_timing, null, false, component);
  }

  @NonNull
  public static ActivityTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind is cast. A binding of another type here would
    // throw ClassCastException.
    return (ActivityTimingBinding)bind(component, view, R.layout.activity_timing);
  }
}
