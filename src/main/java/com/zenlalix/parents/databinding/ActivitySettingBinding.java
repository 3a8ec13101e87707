/*
 * Holds direct references to the five RelativeLayout rows and two TextViews of the
 * activity_setting layout, and offers static ways to get an instance. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_setting. The concrete subclass
 * supplies the views through the protected constructor. Overloads without a component fill it in
 * from DataBindingUtil.getDefaultComponent(), so callers usually need only an inflater or a root
 * view.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reAbout;

  @NonNull
  public final RelativeLayout reCache;

  @NonNull
  public final RelativeLayout reExit;

  @NonNull
  public final RelativeLayout rePrompt;

  @NonNull
  public final RelativeLayout reVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The argument order must match the slot order the subclass casts from its bindings array. For
   * example, reAbout comes from slot 1 and tvVersionName from slot 7. Swapping two RelativeLayout
   * arguments would still compile but wire up the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reAbout,
      RelativeLayout reCache,
      RelativeLayout reExit,
      RelativeLayout rePrompt,
      RelativeLayout reVersion,
      TextView tvCache,
      TextView tvVersionName) {
    // _localFieldCount sizes the base class's table of observed fields; 0 is passed when nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.reAbout = reAbout;
    this.reCache = reCache;
    this.reExit = reExit;
    this.rePrompt = rePrompt;
    this.reVersion = reVersion;
    this.tvCache = tvCache;
    this.tvVersionName = tvVersionName;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_setting layout; the result is cast
   * to this type.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
