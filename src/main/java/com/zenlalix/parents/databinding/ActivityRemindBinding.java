/*
 * Binds the activity_remind layout to three SwitchButton controls and three plain Views, numbered
 * 1, 2 and 4. The factories inflate the layout or bind an existing root. Each one ends in
 * ViewDataBinding or DataBindingUtil with the default component unless a component is given.
 * Callers reach the switches and views through the public final fields, which the concrete
 * subclass sets once in its constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

import com.zenlalix.parents.R;

public abstract class ActivityRemindBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton4;

  /**
   * Typed as View rather than TextView, so any text calls need a cast by the caller.
   */
  @NonNull
  public final View tvButton1;

  @NonNull
  public final View tvButton2;

  @NonNull
  public final View tvButton4;

  /**
   * The six views arrive in the same order that ActivityRemindBindingImpl reads them from its
   * bindings array, and a change on one side must be matched on the other.
   */
  protected ActivityRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton1,
      SwitchButton switchButton2,
      SwitchButton switchButton4,
      View tvButton1,
      View tvButton2,
      View tvButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton4 = switchButton4;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton4 = tvButton4;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a window or
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindBinding>inflateInternal(inflater, R.layout.activity_remind, null, false, component);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_remind, because the lookup uses that layout
    // id and the cast assumes the matching type.
    return (ActivityRemindBinding)bind(component, view, R.layout.activity_remind);
  }
}
