/*
 * Exposes the six views of the activity_alarm_add layout as public final fields. Static factories
 * either inflate that layout or wrap an existing view of it, and each resolves to the binding the
 * data binding library maps to the layout id. The constructor only stores the views it is given;
 * ActivityAlarmAddBindingImpl finds them by id and passes them in. The overloads without a
 * component argument fall through to the deprecated ones with DataBindingUtil's default component.
 */
package com.zenlalix.parents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityAlarmAddBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout reInfo;
  @NonNull
  public final android.widget.RelativeLayout reRepeat;
  @NonNull
  public final android.widget.TextView tvInfo;
  @NonNull
  public final android.widget.TextView tvOpenTime;
  @NonNull
  public final android.widget.TextView tvRepeat;
  @NonNull
  public final android.widget.TextView tvTitleInfo;
  /**
   * Views arrive in alphabetical field order, not layout order. _localFieldCount is the number of
   * observable fields the base class will track, and the Impl passes 0.
   */
  protected ActivityAlarmAddBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout reInfo, android.widget.RelativeLayout reRepeat, android.widget.TextView tvInfo,
      android.widget.TextView tvOpenTime, android.widget.TextView tvRepeat,
      android.widget.TextView tvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reInfo = reInfo;
    this.reRepeat = reRepeat;
    this.tvInfo = tvInfo;
    this.tvOpenTime = tvOpenTime;
    this.tvRepeat = tvRepeat;
    this.tvTitleInfo = tvTitleInfo;
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; when true, the inflated view becomes a child of root.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAlarmAddBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_alarm_add, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself,
    // for example through setContentView.
    return androidx.databinding.ViewDataBinding.<com.zenlalix.parents.databinding.ActivityAlarmAddBinding>inflateInternal(inflater, com.zenlalix.parents.R.layout.activity_alarm_add, null, false, bindingComponent);
  }
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.zenlalix.parents.databinding.ActivityAlarmAddBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from activity_alarm_add; the layout id decides which
    // binding class is produced, which is what makes the cast hold.
    return (com.zenlalix.parents.databinding.ActivityAlarmAddBinding)bind(bindingComponent, view, com.zenlalix.parents.R.layout.activity_alarm_add);
  }
}
