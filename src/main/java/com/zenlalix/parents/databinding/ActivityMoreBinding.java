/*
 * Holds the fourteen TextViews of the activity_more layout as final fields and nothing else. Each
 * static inflate or bind method passes R.layout.activity_more to ViewDataBinding, which returns
 * the concrete subclass. That subclass passes the views to the protected constructor in parameter
 * order, which runs alphabetically from tvAlarm to tvVoiceChat.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  /**
   * All fields share the TextView type, so a constructor call that swaps two arguments still
   * compiles but binds the wrong views.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvClasscard;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvKinship;

  @NonNull
  public final TextView tvQuiettime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSos;

  @NonNull
  public final TextView tvSosrecord;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTracking;

  @NonNull
  public final TextView tvVoiceCall;

  @NonNull
  public final TextView tvVoiceChat;

  /**
   * Parameters keep the alphabetical order of the field names, and callers must pass the views in
   * exactly this order.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlarm,
      TextView tvClasscard,
      TextView tvEquipment,
      TextView tvHistory,
      TextView tvInterval,
      TextView tvKinship,
      TextView tvQuiettime,
      TextView tvRemind,
      TextView tvSos,
      TextView tvSosrecord,
      TextView tvTiming,
      TextView tvTracking,
      TextView tvVoiceCall,
      TextView tvVoiceChat) {
    // _localFieldCount sizes the superclass's table of observed objects; it does not count these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlarm = tvAlarm;
    this.tvClasscard = tvClasscard;
    this.tvEquipment = tvEquipment;
    this.tvHistory = tvHistory;
    this.tvInterval = tvInterval;
    this.tvKinship = tvKinship;
    this.tvQuiettime = tvQuiettime;
    this.tvRemind = tvRemind;
    this.tvSos = tvSos;
    this.tvSosrecord = tvSosrecord;
    this.tvTiming = tvTiming;
    this.tvTracking = tvTracking;
    this.tvVoiceCall = tvVoiceCall;
    this.tvVoiceChat = tvVoiceChat;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_more; with attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, component);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_more tree instead of creating new views.
    return (ActivityMoreBinding)bind(component, view, R.layout.activity_more);
  }
}
