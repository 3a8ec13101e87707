/*
 * Exposes the six views of the activity_family_info layout as typed final fields: a RecyclerView,
 * two ImageViews, a LinearLayout and two TextViews. Each static inflate or bind method hands the
 * layout id to ViewDataBinding. ViewDataBinding inflates the layout or walks an existing tree,
 * then returns the concrete subclass. That subclass fills the fields through the protected
 * constructor, and callers only read them afterwards.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivityFamilyInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final RecyclerView famliyRecyclerview;

  @NonNull
  public final ImageView imgChildPhoto;

  @NonNull
  public final ImageView imgFinsh;

  @NonNull
  public final LinearLayout lineAddFamliy;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvFamilyNumber;

  protected ActivityFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView famliyRecyclerview,
      ImageView imgChildPhoto,
      ImageView imgFinsh,
      LinearLayout lineAddFamliy,
      TextView tvChildName,
      TextView tvFamilyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.famliyRecyclerview = famliyRecyclerview;
    this.imgChildPhoto = imgChildPhoto;
    this.imgFinsh = imgFinsh;
    this.lineAddFamliy = lineAddFamliy;
    this.tvChildName = tvChildName;
    this.tvFamilyNumber = tvFamilyNumber;
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityFamilyInfoBinding>inflateInternal(inflater, R.layout.activity_family_info, null, false, component);
  }

  @NonNull
  public static ActivityFamilyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_family_info instead of inflating a new tree.
    return (ActivityFamilyInfoBinding)bind(component, view, R.layout.activity_family_info);
  }
}
