/*
 * Abstract holder for the seven views of the activity_my_qr_code layout: four ImageViews and three
 * TextViews, exposed as public final fields. The constructor stores what the subclass passes. The
 * static inflate and bind overloads differ only in whether the caller supplies a parent, an attach
 * flag and a binding component, and every one ends in ViewDataBinding with this layout id.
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

import com.zenlalix.parents.R;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChildPhoto;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView myRqCode;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQAccount;

  /**
   * Parameters follow the ImageView-then-TextView order of the subclass casts; swapping two of the
   * same type would still compile but would bind the wrong view.
   */
  protected ActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChildPhoto,
      ImageView imgDownload,
      ImageView imgLeft,
      ImageView myRqCode,
      TextView tvCenter,
      TextView tvName,
      TextView tvQAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChildPhoto = imgChildPhoto;
    this.imgDownload = imgDownload;
    this.imgLeft = imgLeft;
    this.myRqCode = myRqCode;
    this.tvCenter = tvCenter;
    this.tvName = tvName;
    this.tvQAccount = tvQAccount;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id.
    return (ActivityMyQrCodeBinding)bind(component, view, R.layout.activity_my_qr_code);
  }
}
