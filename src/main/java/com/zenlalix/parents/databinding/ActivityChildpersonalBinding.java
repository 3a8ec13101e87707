/*
 * Exposes nine views of the activity_childpersonal layout as public final fields: two ImageViews,
 * four TextViews and three RelativeLayouts. Static factories inflate that layout or attach to a
 * view already built from it. The fields are set once in the constructor, from views that
 * ActivityChildpersonalBindingImpl locates by id. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityChildpersonalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img1;
  @NonNull
  public final android.widget.TextView personClass;
  @NonNull
  public final android.widget.TextView personName;
  @NonNull
  public final android.widget.ImageView personPhoto;
  @NonNull
  public final android.widget.TextView personQxh;
  @NonNull
  public final android.widget.TextView personSchool;
  @NonNull
  public final android.widget.RelativeLayout reLoginPassword;
  @NonNull
  public final android.widget.RelativeLayout reQrCode;
  @NonNull
  public final android.widget.RelativeLayout rvNickname;
  /**
   * The views are ordered by field name. ActivityChildpersonalBindingImpl feeds them from its
   * array, for example bindings[9] as personClass, so both sides must change together.
   */
  protected ActivityChildpersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView img1, android.widget.TextView personClass,
      android.widget.TextView personName, android.widget.ImageView personPhoto,
      android.widget.TextView personQxh, android.widget.TextView personSchool,
      android.widget.RelativeLayout reLoginPassword, android.widget.RelativeLayout reQrCode,
      android.widget.RelativeLayout rvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.personClass = personClass;
    this.personName = personName;
    this.personPhoto = personPhoto;
    this.personQxh = personQxh;
    this.personSchool = personSchool;
    this.reLoginPassword = reLoginPassword;
    this.reQrCode = reQrCode;
    this.rvNickname = rvNickname;
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout with the given component and returns the binding the
    // library associates with that layout id.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityChildpersonalBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_childpersonal, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates detached from any parent, leaving the caller to place the binding's root view.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityChildpersonalBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_childpersonal, null, false, bindingComponent);
  }
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityChildpersonalBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // For a view inflated elsewhere from activity_childpersonal. The layout id makes the library
    // return a binding of this type, so the cast holds.
    return (com.zenlalix.parents.databinding.ActivityChildpersonalBinding)bind(bindingComponent, view, com.zenlalix.parents.R.layout.activity_childpersonal);
  }
}
