/*
 * Gives typed access to nine views of the activity_members layout: two images, four linear
 * containers and three text views. Static methods either inflate the layout or bind an existing
 * tree. The component-free overloads supply DataBindingUtil's default component and then call into
 * ViewDataBinding with R.layout.activity_members. Unlike sibling bindings in this package, linMain
 * here is the layout's root container, filled from the slot the implementation reserves for the
 * root. The subclass constructor sets all nine final fields once.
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

public abstract class ActivityMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRelation;

  @NonNull
  public final LinearLayout linSMS;

  @NonNull
  public final LinearLayout reAlterRelation;

  @NonNull
  public final TextView tvBetween;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Subclasses call this with views already located. The order of parameters is alphabetical by
   * field name and does not follow their order in the layout.
   */
  protected ActivityMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img5, ImageView imgPhoto, LinearLayout linMain, LinearLayout linRelation,
      LinearLayout linSMS, LinearLayout reAlterRelation, TextView tvBetween, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img5 = img5;
    this.imgPhoto = imgPhoto;
    this.linMain = linMain;
    this.linRelation = linRelation;
    this.linSMS = linSMS;
    this.reAlterRelation = reAlterRelation;
    this.tvBetween = tvBetween;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_members under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent is given and nothing is attached.
    return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, null, false, component);
  }

  @NonNull
  public static ActivityMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument tells the base bind which binding class to build, so the cast matches
    // only for activity_members.
    return (ActivityMembersBinding)bind(component, view, R.layout.activity_members);
  }
}
