/*
 * Gives typed access to the eleven views of the activity_history layout: a MapView, a ProgressBar,
 * an ImageView, a LinearLayout and seven TextViews. Inflation and binding pass
 * R.layout.activity_history to ViewDataBinding, which creates the concrete subclass. That subclass
 * hands each view it finds to the protected constructor in a fixed parameter order. The fields
 * never change after that, and the class holds no other state.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

import com.zenlalix.parents.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * The binding only keeps this MapView reference and forwards no lifecycle events to it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRepair;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linRepair;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titeTime1;

  @NonNull
  public final TextView titeTime2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameter order must match the slot order the subclass uses, since its casts are
   * positional: swapping two TextViews would compile but bind the wrong views.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView,
      TextView btnCancel,
      TextView btnNext,
      TextView btnRepair,
      ImageView imgPlay,
      LinearLayout linRepair,
      ProgressBar progressbar,
      TextView titeTime1,
      TextView titeTime2,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnRepair = btnRepair;
    this.imgPlay = imgPlay;
    this.linRepair = linRepair;
    this.progressbar = progressbar;
    this.titeTime1 = titeTime1;
    this.titeTime2 = titeTime2;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_history view tree; no new views, the MapView included, are
    // created.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
