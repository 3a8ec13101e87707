/*
 * Holds the single WebView of the activity_dynaminc_detail layout, plus the static factories that
 * create or attach the binding for it. Each inflate path reaches inflateInternal with that layout
 * id, and bind reaches the library bind. The forms without a component pass DataBindingUtil's
 * default one to the deprecated forms.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityDynamincDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView mWebview;

  /**
   * mWebview is the only view exposed; the rest of the tree stays reachable through the root view
   * kept by the parent.
   */
  protected ActivityDynamincDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebview = mWebview;
  }

  @NonNull
  public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamincDetailBinding>inflateInternal(inflater, R.layout.activity_dynaminc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamincDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back unattached.
    return ViewDataBinding.<ActivityDynamincDetailBinding>inflateInternal(inflater, R.layout.activity_dynaminc_detail, null, false, component);
  }

  @NonNull
  public static ActivityDynamincDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamincDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_dynaminc_detail tree.
    return (ActivityDynamincDetailBinding)bind(component, view, R.layout.activity_dynaminc_detail);
  }
}
