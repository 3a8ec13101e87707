/*
 * Abstract holder for the eight views of the activity_pay layout: two ImageViews, a LinearLayout,
 * two RelativeLayouts and three TextViews, exposed as public final fields. The constructor stores
 * what the subclass passes in slot order. The static inflate and bind overloads supply the layout
 * id, parent, attach flag and binding component before delegating to ViewDataBinding.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSlectorOne;

  @NonNull
  public final ImageView imgSlectorTwo;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final RelativeLayout reWx;

  @NonNull
  public final RelativeLayout reZfb;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrdlerId;

  @NonNull
  public final TextView tvPayTime;

  /**
   * Several parameters share a type (two ImageViews, two RelativeLayouts, three TextViews), so the
   * order must match the subclass casts, or fields would point at the wrong views with no compile
   * error.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSlectorOne,
      ImageView imgSlectorTwo,
      LinearLayout linPay,
      RelativeLayout reWx,
      RelativeLayout reZfb,
      TextView tvMoney,
      TextView tvOrdlerId,
      TextView tvPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlectorOne = imgSlectorOne;
    this.imgSlectorTwo = imgSlectorTwo;
    this.linPay = linPay;
    this.reWx = reWx;
    this.reZfb = reZfb;
    this.tvMoney = tvMoney;
    this.tvOrdlerId = tvOrdlerId;
    this.tvPayTime = tvPayTime;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
