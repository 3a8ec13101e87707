/*
 * A typed holder for the three views of R.layout.activity_add_family: one RecyclerView and two
 * TextViews. The constructor called by the concrete subclass fills the public final fields once.
 * Every static inflate and bind overload ends in inflateInternal or bind with that layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView famliyList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view parameters follow the cast order of slots 1 to 3 in the subclass.
   */
  protected ActivityAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView famliyList,
      TextView tvAdd,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.famliyList = famliyList;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated, and the plain overloads route through them with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the view is built detached, with no layout params from a container.
    return ViewDataBinding.<ActivityAddFamilyBinding>inflateInternal(inflater, R.layout.activity_add_family, null, false, component);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view was inflated from R.layout.activity_add_family, which the cast
    // relies on.
    return (ActivityAddFamilyBinding)bind(component, view, R.layout.activity_add_family);
  }
}
