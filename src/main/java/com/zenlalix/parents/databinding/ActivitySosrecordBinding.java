/*
 * Wraps the activity_sosrecord layout, whose only referenced view is the RecyclerView sosList.
 * Static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.activity_sosrecord. The concrete subclass passes the found list view into the protected
 * constructor.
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

public abstract class ActivitySosrecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sosList;

  /**
   * sosList is taken from slot 1 of the subclass's bindings array.
   */
  protected ActivitySosrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sosList = sosList;
  }

  /**
   * With attachToRoot false, root may be null and only provides layout parameters.
   */
  @NonNull
  public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySosrecordBinding>inflateInternal(inflater, R.layout.activity_sosrecord, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach; add getRoot() to a hierarchy yourself.
   */
  @NonNull
  public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySosrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySosrecordBinding>inflateInternal(inflater, R.layout.activity_sosrecord, null, false, component);
  }

  /**
   * The view has to be the root of an inflated activity_sosrecord layout.
   */
  @NonNull
  public static ActivitySosrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivitySosrecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySosrecordBinding)bind(component, view, R.layout.activity_sosrecord);
  }
}
