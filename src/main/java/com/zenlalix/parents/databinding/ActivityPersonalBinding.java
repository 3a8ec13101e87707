/*
 * Gives typed access to the views of the activity_personal layout: four TextViews, one ImageView
 * and three RelativeLayouts. Callers get an instance by inflating the layout, with or without a
 * parent, or by binding to a view tree already inflated from it. Each short overload supplies
 * DataBindingUtil's default component and delegates to the matching deprecated overload. The
 * deprecated overload passes the activity_personal layout id to ViewDataBinding.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

/**
 * The factories return this abstract type; the subclass supplies the located views.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once in the constructor, so callers may
   * use it directly after inflate or bind.
   */
  @NonNull
  public final TextView personAddress;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personPhoto;

  @NonNull
  public final TextView personQxh;

  @NonNull
  public final TextView personSjh;

  @NonNull
  public final RelativeLayout reLoginPassword;

  @NonNull
  public final RelativeLayout reQrCode;

  @NonNull
  public final RelativeLayout rvNickname;

  /**
   * The view parameters arrive in the order the subclass reads them from its bindings array, slots
   * 1 through 8.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView personAddress,
      TextView personName,
      ImageView personPhoto,
      TextView personQxh,
      TextView personSjh,
      RelativeLayout reLoginPassword,
      RelativeLayout reQrCode,
      RelativeLayout rvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personAddress = personAddress;
    this.personName = personName;
    this.personPhoto = personPhoto;
    this.personQxh = personQxh;
    this.personSjh = personSjh;
    this.reLoginPassword = reLoginPassword;
    this.reQrCode = reQrCode;
    this.rvNickname = rvNickname;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false root is only
    // used to size the layout parameters.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent: root is null and attachToRoot is false, so the caller must
    // attach the view itself.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_personal layout id and casts the result; a view from
    // another layout would not match this type.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
