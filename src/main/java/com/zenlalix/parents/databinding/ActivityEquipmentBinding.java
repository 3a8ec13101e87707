/*
 * Exposes nine views of the activity_equipment layout as final fields: an ImageView, a
 * LinearLayout and seven TextViews. Callers get an instance either by inflating the layout through
 * one of four inflate overloads or by wrapping an existing root with bind. The overloads without a
 * component read DataBindingUtil's default component and forward to the deprecated ones, which
 * call the library with activity_equipment.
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

import com.zenlalix.parents.R;

public abstract class ActivityEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final LinearLayout linearRestart;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the order of the fields: imgImage, linearRestart, then the text views tvCard
   * through tvVersion. A subclass that passes the text views in another order would put them in
   * the wrong fields without any error.
   */
  protected ActivityEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgImage,
      LinearLayout linearRestart,
      TextView tvCard,
      TextView tvChildName,
      TextView tvElectricity,
      TextView tvPhone,
      TextView tvSchoolName,
      TextView tvStart,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImage = imgImage;
    this.linearRestart = linearRestart;
    this.tvCard = tvCard;
    this.tvChildName = tvChildName;
    this.tvElectricity = tvElectricity;
    this.tvPhone = tvPhone;
    this.tvSchoolName = tvSchoolName;
    this.tvStart = tvStart;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, null, false, component);
  }

  @NonNull
  public static ActivityEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_equipment tree for the cast to hold.
    return (ActivityEquipmentBinding)bind(component, view, R.layout.activity_equipment);
  }
}
