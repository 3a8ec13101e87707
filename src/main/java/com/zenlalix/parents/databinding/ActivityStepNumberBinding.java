/*
 * Wraps the activity_step_number layout, exposing its RecyclerView and SmartRefreshLayout as final
 * fields. The static overloads inflate a new tree or bind an existing root through ViewDataBinding
 * with R.layout.activity_step_number, using the default component unless one is given. The
 * concrete subclass supplies both views through the protected constructor.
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

public abstract class ActivityStepNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  /**
   * listRecycle comes first and listSmartrefresh second, matching subclass slots 1 and 2. The
   * activity_school_inform binding uses the reverse order, so its constructor calls should not be
   * copied over.
   */
  protected ActivityStepNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycle,
      SmartRefreshLayout listSmartrefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycle = listRecycle;
    this.listSmartrefresh = listSmartrefresh;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root, which may be null, only for
   * layout parameters.
   */
  @NonNull
  public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepNumberBinding>inflateInternal(inflater, R.layout.activity_step_number, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent.
   */
  @NonNull
  public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepNumberBinding>inflateInternal(inflater, R.layout.activity_step_number, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_step_number layout, and the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityStepNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityStepNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStepNumberBinding)bind(component, view, R.layout.activity_step_number);
  }
}
