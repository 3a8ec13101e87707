/*
 * Binds the activity_release_class layout, whose one identified view is the RecyclerView
 * rvRelaseList. Static inflate and bind helpers create the binding from a LayoutInflater or attach
 * it to an existing root view. The overloads without a component fall back to DataBindingUtil's
 * default component.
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

import com.zenlalix.parents.R;

public abstract class ActivityReleaseClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRelaseList;

  /**
   * _localFieldCount is the number of observable fields the base class will watch. The only
   * subclass shown passes zero.
   */
  protected ActivityReleaseClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRelaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelaseList = rvRelaseList;
  }

  @NonNull
  public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, which then must not be null for the attach
    // to happen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_release_class and returns the binding created for
    // it, so the result is the concrete subclass.
    return ViewDataBinding.<ActivityReleaseClassBinding>inflateInternal(inflater, R.layout.activity_release_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root carries no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ActivityReleaseClassBinding>inflateInternal(inflater, R.layout.activity_release_class, null, false, component);
  }

  @NonNull
  public static ActivityReleaseClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_release_class, since the cast assumes the lookup by that
    // layout id yields this type.
    return (ActivityReleaseClassBinding)bind(component, view, R.layout.activity_release_class);
  }
}
