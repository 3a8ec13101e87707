/*
 * Exposes typed references to a container, a seek bar and a text view from the
 * activity_location_interval layout. Static inflate and bind methods produce an instance. Calls
 * without a component fill in DataBindingUtil's default component, so every path resolves through
 * ViewDataBinding with R.layout.activity_location_interval. The three final fields are assigned
 * once, by the subclass constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;
import com.tamsiree.rxui.view.RxSeekBar;

public abstract class ActivityLocationIntervalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RxSeekBar seekbar4;

  @NonNull
  public final TextView tvContent;

  /**
   * Only subclasses call this, with views already found in the inflated tree. _localFieldCount
   * sizes the superclass table of watched fields.
   */
  protected ActivityLocationIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearOne, RxSeekBar seekbar4, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearOne = linearOne;
    this.seekbar4 = seekbar4;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is whatever was last installed
    // through setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationIntervalBinding>inflateInternal(inflater, R.layout.activity_location_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the tree is returned detached, with the layout's root parameters
    // not resolved against any container.
    return ViewDataBinding.<ActivityLocationIntervalBinding>inflateInternal(inflater, R.layout.activity_location_interval, null, false, component);
  }

  @NonNull
  public static ActivityLocationIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLocationIntervalBinding)bind(component, view, R.layout.activity_location_interval);
  }
}
