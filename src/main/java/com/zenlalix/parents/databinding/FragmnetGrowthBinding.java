/*
 * Gives typed access to the fifteen views with ids in the fragmnet_growth layout, among them a
 * RecyclerView inside a SmartRefreshLayout and several TextViews and RelativeLayouts. inflate
 * creates the tree from that layout and bind wraps a tree that already exists. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, so
 * every path passes R.layout.fragmnet_growth to ViewDataBinding. The constructor assigns each
 * final field once from the views that FragmnetGrowthBindingImpl finds by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.zenlalix.parents.R;

/**
 * Abstract so that the subclass supplies the views in constructor parameter order.
 */
public abstract class FragmnetGrowthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChildPhoto;

  @NonNull
  public final LinearLayout linStart;

  @NonNull
  public final RecyclerView listRecycle;

  @NonNull
  public final SmartRefreshLayout listSmartrefresh;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llScroll;

  /**
   * reAdd, reShow and reStepnumber are RelativeLayouts held in adjacent slots, so their order must
   * stay aligned with the subclass.
   */
  @NonNull
  public final RelativeLayout reAdd;

  @NonNull
  public final RelativeLayout reShow;

  @NonNull
  public final RelativeLayout reStepnumber;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStepNum;

  /**
   * The subclass passes views in exactly this order. Six TextView parameters sit side by side, so
   * a reordering there would compile but would mix up which text each field shows.
   */
  protected FragmnetGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChildPhoto,
      LinearLayout linStart,
      RecyclerView listRecycle,
      SmartRefreshLayout listSmartrefresh,
      LinearLayout llIntroduce,
      LinearLayout llScroll,
      RelativeLayout reAdd,
      RelativeLayout reShow,
      RelativeLayout reStepnumber,
      TextView tvChildName,
      TextView tvElectricity,
      TextView tvImei,
      TextView tvMore,
      TextView tvStart,
      TextView tvStepNum) {
    // The subclass passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChildPhoto = imgChildPhoto;
    this.linStart = linStart;
    this.listRecycle = listRecycle;
    this.listSmartrefresh = listSmartrefresh;
    this.llIntroduce = llIntroduce;
    this.llScroll = llScroll;
    this.reAdd = reAdd;
    this.reShow = reShow;
    this.reStepnumber = reStepnumber;
    this.tvChildName = tvChildName;
    this.tvElectricity = tvElectricity;
    this.tvImei = tvImei;
    this.tvMore = tvMore;
    this.tvStart = tvStart;
    this.tvStepNum = tvStepNum;
  }

  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing fragmnet_growth's layout id with the chosen
    // component.
    return ViewDataBinding.<FragmnetGrowthBinding>inflateInternal(inflater, R.layout.fragmnet_growth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmnetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root has no parent layout parameters until the caller adds it.
    return ViewDataBinding.<FragmnetGrowthBinding>inflateInternal(inflater, R.layout.fragmnet_growth, null, false, component);
  }

  @NonNull
  public static FragmnetGrowthBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmnetGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view, and the result is
    // cast to this type.
    return (FragmnetGrowthBinding)bind(component, view, R.layout.fragmnet_growth);
  }
}
