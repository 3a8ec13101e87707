/*
 * Gives typed access to the one view with an id in the group_list_activity layout, a RecyclerView.
 * inflate creates the tree and bind wraps an existing one. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding, and GroupListActivityBindingImpl supplies the RecyclerView to the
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

/**
 * Abstract so that the subclass finds the RecyclerView and passes it to the constructor.
 */
public abstract class GroupListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listGroup;

  protected GroupListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listGroup) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.listGroup = listGroup;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.group_list_activity and the chosen component.
    return ViewDataBinding.<GroupListActivityBinding>inflateInternal(inflater, R.layout.group_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<GroupListActivityBinding>inflateInternal(inflater, R.layout.group_list_activity, null, false, component);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds, and the result is cast to this
    // type.
    return (GroupListActivityBinding)bind(component, view, R.layout.group_list_activity);
  }
}
