/*
 * Binds the activity_scan_code layout to two ImageViews, a TextView and a ZXingView from the
 * bingoogolapple QR code library. Callers get a binding through the inflate or bind helpers, each
 * forwarding to ViewDataBinding or DataBindingUtil with a default component unless one is given.
 * Once assigned, the fields are final.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenlalix.parents.R;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvManualAdd;

  /**
   * The ZXingView comes from the layout like the other views, and this class does nothing beyond
   * holding the reference.
   */
  @NonNull
  public final ZXingView zxingview;

  /**
   * The four views must arrive in the slot order ActivityScanCodeBindingImpl uses, 1 through 4,
   * with the types declared here.
   */
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft,
      ImageView imgRight,
      TextView tvManualAdd,
      ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvManualAdd = tvManualAdd;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_scan_code and returns the matching binding
    // subclass.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, null, false, component);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_scan_code for the cast to hold.
    return (ActivityScanCodeBinding)bind(component, view, R.layout.activity_scan_code);
  }
}
