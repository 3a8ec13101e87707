/*
 * Exposes the activity_voice_call_record layout as a typed object with a single LinearLayout
 * field. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_voice_call_record, and the bind overloads cast the result of
 * ViewDataBinding.bind. Overloads that lack a component use DataBindingUtil.getDefaultComponent.
 * The protected constructor alone assigns the field.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityVoiceCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCall;

  /**
   * The subclass supplies the already-cast LinearLayout. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityVoiceCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCall = llCall;
  }

  @NonNull
  public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallRecordBinding>inflateInternal(inflater, R.layout.activity_voice_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityVoiceCallRecordBinding>inflateInternal(inflater, R.layout.activity_voice_call_record, null, false, component);
  }

  @NonNull
  public static ActivityVoiceCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceCallRecordBinding)bind(component, view, R.layout.activity_voice_call_record);
  }
}
