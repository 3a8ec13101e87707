/*
 * Gives typed access to the activity_quiet_time layout: a RecyclerView and a TextView. Instances
 * come from the static inflate and bind factories. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

/**
 * Callers receive this abstract type; the concrete subclass wires the views.
 */
public abstract class ActivityQuietTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlTime;

  @NonNull
  public final TextView tvAdd;

  /**
   * The RecyclerView and TextView must already be located; the other arguments go to the
   * superclass.
   */
  protected ActivityQuietTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlTime,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTime = rlTime;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityQuietTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the tree is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityQuietTimeBinding>inflateInternal(inflater, R.layout.activity_quiet_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuietTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityQuietTimeBinding>inflateInternal(inflater, R.layout.activity_quiet_time, null, false, component);
  }

  @NonNull
  public static ActivityQuietTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_quiet_time layout id, and the result is cast to this type.
    return (ActivityQuietTimeBinding)bind(component, view, R.layout.activity_quiet_time);
  }
}
