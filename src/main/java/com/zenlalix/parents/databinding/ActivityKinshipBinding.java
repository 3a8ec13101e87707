/*
 * Holds typed references to the list and three text views of the activity_kinship layout, and
 * offers static inflate and bind entry points. Overloads without a component forward with
 * DataBindingUtil's default component, so each call reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_kinship. Subclasses set the final view fields once,
 * at construction.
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

public abstract class ActivityKinshipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlPhone;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses supply the views already located in the tree. _localFieldCount tells the superclass
   * how many observed fields to track.
   */
  protected ActivityKinshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlPhone, TextView tvAdd, TextView tvSub, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPhone = rlPhone;
    this.tvAdd = tvAdd;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityKinshipBinding>inflateInternal(inflater, R.layout.activity_kinship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKinshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ActivityKinshipBinding>inflateInternal(inflater, R.layout.activity_kinship, null, false, component);
  }

  @NonNull
  public static ActivityKinshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKinshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKinshipBinding)bind(component, view, R.layout.activity_kinship);
  }
}
