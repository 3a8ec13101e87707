/*
 * Gives typed access to the activity_quiet_time_add_info layout: one EditText and one TextView.
 * The inflate and bind factories without a component argument supply DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

/**
 * Abstract handle returned by the factories; the subclass supplies the views found in the layout.
 */
public abstract class ActivityQuietTimeAddInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInfo;

  @NonNull
  public final TextView tvNum;

  /**
   * Both views must already be found; the remaining arguments go to ViewDataBinding unchanged.
   */
  protected ActivityQuietTimeAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edInfo,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInfo = edInfo;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_quiet_time_add_info and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityQuietTimeAddInfoBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityQuietTimeAddInfoBinding>inflateInternal(inflater, R.layout.activity_quiet_time_add_info, null, false, component);
  }

  @NonNull
  public static ActivityQuietTimeAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuietTimeAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_quiet_time_add_info for the lookup by layout id and the
    // cast to match.
    return (ActivityQuietTimeAddInfoBinding)bind(component, view, R.layout.activity_quiet_time_add_info);
  }
}
