/*
 * Presents the activity_voice_call layout as a typed object with ten final view fields: four
 * ImageViews, two LinearLayouts and four TextViews. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent. Inflation then goes through ViewDataBinding.inflateInternal
 * with R.layout.activity_voice_call, and binding an existing view goes through
 * ViewDataBinding.bind followed by a cast. The protected constructor is the only place the fields
 * are set, from views a subclass has already located and cast.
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

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivTerm;

  @NonNull
  public final LinearLayout llCalled;

  @NonNull
  public final LinearLayout llCalling;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The order is ImageViews, then LinearLayouts, then TextViews. Each group holds several of the
   * same type, so a subclass passing two views in swapped order would compile and bind the wrong
   * view to a field.
   */
  protected ActivityVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivMute,
      ImageView ivSpeaker,
      ImageView ivTerm,
      LinearLayout llCalled,
      LinearLayout llCalling,
      TextView tvCancal,
      TextView tvGet,
      TextView tvName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.ivTerm = ivTerm;
    this.llCalled = llCalled;
    this.llCalling = llCalling;
    this.tvCancal = tvCancal;
    this.tvGet = tvGet;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form with the default component. root may be null, in
    // which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if ViewDataBinding.bind returns a binding of another type.
    return (ActivityVoiceCallBinding)bind(component, view, R.layout.activity_voice_call);
  }
}
