/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the activity_dynamic layout, along with the
 * static calls that produce the binding. The plain inflate and bind overloads look up
 * DataBindingUtil's default component. They then forward to deprecated overloads, which pass
 * activity_dynamic to the library.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenlalix.parents.R;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read the view directly from the binding instead of finding it by
   * id.
   */
  @NonNull
  public final RecyclerView DyRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  /**
   * Assigns the two view references after the parent constructor has run; neither is checked for
   * null here.
   */
  protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView DyRecyclerView,
      SmartRefreshLayout listSmartrefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DyRecyclerView = DyRecyclerView;
    this.listSmartrefresh = listSmartrefresh;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added under root; otherwise root
    // only shapes its layout parameters.
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
