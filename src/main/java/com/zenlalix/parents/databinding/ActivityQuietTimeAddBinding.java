/*
 * Gives typed access to the activity_quiet_time_add layout: two RelativeLayout rows and four
 * TextViews. Callers obtain an instance through the static inflate and bind factories. The
 * overloads without a component pull DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

/**
 * Callers only hold this abstract type; the subclass locates the views and runs the rebind cycle.
 */
public abstract class ActivityQuietTimeAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reInfo;

  @NonNull
  public final RelativeLayout reRepeat;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTurnTime;

  /**
   * The superclass receives the component, root and field count; the views are already found when
   * this runs.
   */
  protected ActivityQuietTimeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reInfo,
      RelativeLayout reRepeat,
      TextView tvInfo,
      TextView tvOpenTime,
      TextView tvRepeat,
      TextView tvTurnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so each view reference is fixed at construction.
    this.reInfo = reInfo;
    this.reRepeat = reRepeat;
    this.tvInfo = tvInfo;
    this.tvOpenTime = tvOpenTime;
    this.tvRepeat = tvRepeat;
    this.tvTurnTime = tvTurnTime;
  }

  @NonNull
  public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_quiet_time_add under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityQuietTimeAddBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: root is null and attachToRoot is false, so the caller attaches
    // the result later.
    return ViewDataBinding.<ActivityQuietTimeAddBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add, null, false, component);
  }

  @NonNull
  public static ActivityQuietTimeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from this layout; the cast returns it under this type.
    return (ActivityQuietTimeAddBinding)bind(component, view, R.layout.activity_quiet_time_add);
  }
}
