/*
 * A typed holder for the three views of R.layout.activity_add_afence: a LinearLayout, a
 * RecyclerView and a TextView. The fields are set once by the subclass's constructor call. Each
 * static entry point resolves to inflateInternal or bind with that layout id, and the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivityAddAfenceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineYc;

  @NonNull
  public final RecyclerView listAddFamliy;

  @NonNull
  public final TextView tvAdd;

  /**
   * The argument order matches the order of the casts in the subclass, which read slots 1, 2 and
   * 3.
   */
  protected ActivityAddAfenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineYc,
      RecyclerView listAddFamliy,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineYc = lineYc;
    this.listAddFamliy = listAddFamliy;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component, and the three-argument overload above
   * forwards here.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityAddAfenceBinding>inflateInternal(inflater, R.layout.activity_add_afence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAfenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<ActivityAddAfenceBinding>inflateInternal(inflater, R.layout.activity_add_afence, null, false, component);
  }

  @NonNull
  public static ActivityAddAfenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAfenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_add_afence.
    return (ActivityAddAfenceBinding)bind(component, view, R.layout.activity_add_afence);
  }
}
