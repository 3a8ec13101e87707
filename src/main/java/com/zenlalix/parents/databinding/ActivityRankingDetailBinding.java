/*
 * Gives typed access to the activity_ranking_detail layout: an ImageView, a RecyclerView named
 * ranlingList and three TextViews. Callers obtain it by inflating that layout or by binding to an
 * existing view tree inflated from it. Overloads without a component use DataBindingUtil's default
 * component. They delegate to deprecated overloads that pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

/**
 * Abstract type handed out by the factories; the subclass locates the five views.
 */
public abstract class ActivityRankingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImage;

  /**
   * The name ranlingList follows the layout id ranling_list, so renaming one needs the other
   * renamed too.
   */
  @NonNull
  public final RecyclerView ranlingList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankingNumber;

  @NonNull
  public final TextView tvStepCount;

  /**
   * The views arrive in the order the subclass reads them from its bindings array, slots 1 to 5.
   */
  protected ActivityRankingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgImage,
      RecyclerView ranlingList,
      TextView tvName,
      TextView tvRankingNumber,
      TextView tvStepCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImage = imgImage;
    this.ranlingList = ranlingList;
    this.tvName = tvName;
    this.tvRankingNumber = tvRankingNumber;
    this.tvStepCount = tvStepCount;
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ranking_detail and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRankingDetailBinding>inflateInternal(inflater, R.layout.activity_ranking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned tree is detached, and the caller must add it to a container.
    return ViewDataBinding.<ActivityRankingDetailBinding>inflateInternal(inflater, R.layout.activity_ranking_detail, null, false, component);
  }

  @NonNull
  public static ActivityRankingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ranking_detail tree for the layout-id lookup and
    // the cast to match.
    return (ActivityRankingDetailBinding)bind(component, view, R.layout.activity_ranking_detail);
  }
}
