/*
 * Binds the activity_repeat layout, exposing its single RecyclerView as rvRelaseList. Static
 * helpers either inflate the layout or wrap a root that is already inflated. The non-component
 * overloads forward with DataBindingUtil's default component.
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

public abstract class ActivityRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRelaseList;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots it keeps.
   */
  protected ActivityRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRelaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelaseList = rvRelaseList;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root makes attachToRoot moot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_repeat and returns the subclass instance built
    // for that layout.
    return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to anything.
    return ViewDataBinding.<ActivityRepeatBinding>inflateInternal(inflater, R.layout.activity_repeat, null, false, component);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_repeat.
    return (ActivityRepeatBinding)bind(component, view, R.layout.activity_repeat);
  }
}
