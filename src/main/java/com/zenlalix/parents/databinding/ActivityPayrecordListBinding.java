/*
 * Abstract holder for the activity_payrecord_list layout, exposing a SmartRefreshLayout and a
 * RecyclerView as public final fields. The constructor stores the two views. The static inflate
 * and bind overloads pass this layout id, an optional parent and the binding component to
 * ViewDataBinding and cast what comes back.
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

public abstract class ActivityPayrecordListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final RecyclerView recoreList;

  /**
   * The subclass passes the refresh layout first and the list second, matching its slots 1 and 2.
   */
  protected ActivityPayrecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartrefresh,
      RecyclerView recoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartrefresh = listSmartrefresh;
    this.recoreList = recoreList;
  }

  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayrecordListBinding>inflateInternal(inflater, R.layout.activity_payrecord_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayrecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayrecordListBinding>inflateInternal(inflater, R.layout.activity_payrecord_list, null, false, component);
  }

  @NonNull
  public static ActivityPayrecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayrecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityPayrecordListBinding)bind(component, view, R.layout.activity_payrecord_list);
  }
}
