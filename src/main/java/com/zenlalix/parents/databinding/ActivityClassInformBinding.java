/*
 * Exposes three views of the activity_class_inform layout, a RecyclerView, an ImageWatcher and a
 * SmartRefreshLayout, and offers static factories for the binding. The inflate overloads create
 * the tree from that layout id, while bind wraps a tree that already exists. Each short overload
 * fetches the default component from DataBindingUtil and forwards to its deprecated twin, which
 * makes the library call.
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
import com.github.ielse.imagewatcher.ImageWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenlalix.parents.R;

public abstract class ActivityClassInformBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  /**
   * Only stores the given references; the subclass decides which views they are, in the order
   * list, watcher, refresh container.
   */
  protected ActivityClassInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classRecyclerView,
      ImageWatcher imageWatcher,
      SmartRefreshLayout listSmartrefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classRecyclerView = classRecyclerView;
    this.imageWatcher = imageWatcher;
    this.listSmartrefresh = listSmartrefresh;
  }

  @NonNull
  public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type; root may be null
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityClassInformBinding>inflateInternal(inflater, R.layout.activity_class_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassInformBinding>inflateInternal(inflater, R.layout.activity_class_inform, null, false, component);
  }

  @NonNull
  public static ActivityClassInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassInformBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this builds no views; it expects the root of an already inflated
    // activity_class_inform tree.
    return (ActivityClassInformBinding)bind(component, view, R.layout.activity_class_inform);
  }
}
