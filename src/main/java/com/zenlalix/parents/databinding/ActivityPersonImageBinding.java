/*
 * Gives typed access to the single ImageView in the activity_person_image layout, either by
 * inflating that layout or by attaching to a view that is already inflated. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * overload. That overload does the actual work through ViewDataBinding.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

/**
 * Abstract because the concrete subclass finds the view and handles the dirty flags; the factories
 * below return this type.
 */
public abstract class ActivityPersonImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  /**
   * The caller must already have located imgPhoto; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityPersonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPersonImageBinding>inflateInternal(inflater, R.layout.activity_person_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view tree is inflated detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ActivityPersonImageBinding>inflateInternal(inflater, R.layout.activity_person_image, null, false, component);
  }

  @NonNull
  public static ActivityPersonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind works from the activity_person_image layout id, and the cast expects
    // the view to come from that layout.
    return (ActivityPersonImageBinding)bind(component, view, R.layout.activity_person_image);
  }
}
