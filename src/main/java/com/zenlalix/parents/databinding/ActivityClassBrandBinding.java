/*
 * Holds the eight views of the activity_class_brand layout as public final fields, among them a
 * map view, three Buttons and a LinePathView. Static factories inflate that layout or wrap a view
 * already built from it. The constructor stores only what it receives, which the concrete binding
 * supplies after locating each view by id. Overloads with no component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityClassBrandBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.baidu.mapapi.map.MapView bmapView;
  @NonNull
  public final android.widget.Button btnClear;
  @NonNull
  public final android.widget.Button btnStart;
  @NonNull
  public final android.widget.ImageView imgLocation;
  @NonNull
  public final android.widget.LinearLayout lineBottom;
  @NonNull
  public final com.zenlalix.parents.view.LinePathView lpDraw;
  @NonNull
  public final android.widget.TextView tsTitle;
  @NonNull
  public final android.widget.Button weilan;
  /**
   * Arguments follow field-name order. _localFieldCount is forwarded unchanged as the number of
   * observable fields the base class tracks.
   */
  protected ActivityClassBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.baidu.mapapi.map.MapView bmapView, android.widget.Button btnClear,
      android.widget.Button btnStart, android.widget.ImageView imgLocation,
      android.widget.LinearLayout lineBottom, com.zenlalix.parents.view.LinePathView lpDraw,
      android.widget.TextView tsTitle, android.widget.Button weilan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnClear = btnClear;
    this.btnStart = btnStart;
    this.imgLocation = imgLocation;
    this.lineBottom = lineBottom;
    this.lpDraw = lpDraw;
    this.tsTitle = tsTitle;
    this.weilan = weilan;
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload with the default component, which is null
    // unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root, if any, only for layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityClassBrandBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_class_brand, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attachment, the caller decides where the root view goes.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityClassBrandBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_class_brand, null, false, bindingComponent);
  }
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityClassBrandBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_class_brand, since that layout id decides which binding
    // class the library creates for the cast.
    return (com.zenlalix.parents.databinding.ActivityClassBrandBinding)bind(bindingComponent, view, com.zenlalix.parents.R.layout.activity_class_brand);
  }
}
