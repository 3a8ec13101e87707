/*
 * Binds the activity_school_inform layout, exposing a SmartRefreshLayout as listSmartrefresh and a
 * RecyclerView as schoolRecyclerView. The static inflate and bind methods create the binding from
 * an inflater or an existing root. The component-free overloads supply DataBindingUtil's default
 * component. Fields are set once by the subclass constructor and then stay fixed.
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

public abstract class ActivitySchoolInformBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  /**
   * Both views come from the inflated tree, and the localFieldCount is forwarded to
   * ViewDataBinding to size its observer slots.
   */
  protected ActivitySchoolInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartrefresh,
      RecyclerView schoolRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartrefresh = listSmartrefresh;
    this.schoolRecyclerView = schoolRecyclerView;
  }

  @NonNull
  public static ActivitySchoolInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along. A null root leaves the tree unattached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_school_inform and returns the concrete binding
    // created for it.
    return ViewDataBinding.<ActivitySchoolInformBinding>inflateInternal(inflater, R.layout.activity_school_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent.
    return ViewDataBinding.<ActivitySchoolInformBinding>inflateInternal(inflater, R.layout.activity_school_inform, null, false, component);
  }

  @NonNull
  public static ActivitySchoolInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_school_inform, because the lookup keys on that layout
    // id before the cast.
    return (ActivitySchoolInformBinding)bind(component, view, R.layout.activity_school_inform);
  }
}
