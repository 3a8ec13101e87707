/*
 * Gives typed access to the views of the fragment_space layout, which include a comment field, a
 * RecyclerView and the SmartRefreshLayout around it. inflate builds the tree from the layout and
 * bind wraps a tree already built. The short overloads fill in DataBindingUtil's default component
 * and call the deprecated ones, so all three paths hand R.layout.fragment_space to
 * ViewDataBinding. The seven final fields are set once by the constructor, which
 * FragmentSpaceBindingImpl calls with views found by id.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenlalix.parents.R;

/**
 * Abstract so that the subclass supplies the views in the constructor's parameter order.
 */
public abstract class FragmentSpaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final LinearLayout linEcampus;

  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout nextDynamic;

  /**
   * The subclass passes views in this exact order. The three LinearLayout parameters share a type,
   * so swapping them would compile but would wire the wrong views.
   */
  protected FragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment,
      ImageView imgRelease,
      LinearLayout linEcampus,
      RecyclerView listRecycle,
      SmartRefreshLayout listSmartrefresh,
      LinearLayout llComment,
      LinearLayout nextDynamic) {
    // A local field count of 0 comes from the subclass, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imgRelease = imgRelease;
    this.linEcampus = linEcampus;
    this.listRecycle = listRecycle;
    this.listSmartrefresh = listSmartrefresh;
    this.llComment = llComment;
    this.nextDynamic = nextDynamic;
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id and the chosen component.
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<FragmentSpaceBinding>inflateInternal(inflater, R.layout.fragment_space, null, false, component);
  }

  @NonNull
  public static FragmentSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (FragmentSpaceBinding)bind(component, view, R.layout.fragment_space);
  }
}
