/*
 * Holds the six views of the activity_audio_record layout as public final fields: a RecyclerView,
 * two TextViews, an ImageView and two layouts. Static factories inflate that layout or wrap an
 * existing view of it. The constructor only stores what it is given;
 * ActivityAudioRecordBindingImpl locates the views and calls it. Each shorter factory delegates to
 * a deprecated overload with DataBindingUtil's default component.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAudioRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCall;
  @NonNull
  public final android.widget.ImageView recordingIcon;
  @NonNull
  public final android.widget.TextView recordingTips;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlContact;
  @NonNull
  public final android.widget.TextView tvCall;
  @NonNull
  public final android.widget.RelativeLayout voiceRecordingView;
  /**
   * Views come in alphabetical field order. The subclass feeds each one from its own slot number,
   * so reordering here requires the same change there.
   */
  protected ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llCall, android.widget.ImageView recordingIcon,
      android.widget.TextView recordingTips, androidx.recyclerview.widget.RecyclerView rlContact,
      android.widget.TextView tvCall, android.widget.RelativeLayout voiceRecordingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCall = llCall;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rlContact = rlContact;
    this.tvCall = tvCall;
    this.voiceRecordingView = voiceRecordingView;
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflated root take that parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAudioRecordBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_audio_record, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no parent layout parameters and must be attached
    // by the caller.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAudioRecordBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_audio_record, null, false, bindingComponent);
  }
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAudioRecordBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds, which is why the result can be
    // cast to this type.
    return (com.zenlalix.parents.databinding.ActivityAudioRecordBinding)bind(bindingComponent, view, com.zenlalix.parents.R.layout.activity_audio_record);
  }
}
