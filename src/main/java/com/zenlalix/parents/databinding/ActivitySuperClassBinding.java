/*
 * Holds final references to the six views of the activity_super_class layout: an ImageView, a
 * RecyclerView and four TextViews. Static inflate overloads create the tree and static bind
 * overloads attach to an existing root, all through ViewDataBinding with
 * R.layout.activity_super_class. The concrete subclass hands the found views to the protected
 * constructor in a fixed order.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivitySuperClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * The order ivGo, listRecycle, tvGo, tvPay, tvRecord, tvTime must match the slot order the
   * subclass casts. The four TextViews are adjacent, so a reordering would compile but point the
   * fields at the wrong text.
   */
  protected ActivitySuperClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGo,
      RecyclerView listRecycle,
      TextView tvGo,
      TextView tvPay,
      TextView tvRecord,
      TextView tvTime) {
    // Records the component and root, and sizes the observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.listRecycle = listRecycle;
    this.tvGo = tvGo;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
   * parameters.
   */
  @NonNull
  public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperClassBinding>inflateInternal(inflater, R.layout.activity_super_class, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperClassBinding>inflateInternal(inflater, R.layout.activity_super_class, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_super_class layout; the result is cast to
   * this type.
   */
  @NonNull
  public static ActivitySuperClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivitySuperClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuperClassBinding)bind(component, view, R.layout.activity_super_class);
  }
}
