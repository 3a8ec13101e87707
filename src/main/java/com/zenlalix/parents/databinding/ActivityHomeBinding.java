/*
 * Exposes the eight views of the activity_home layout as final fields: a FrameLayout, an
 * ImageWatcher, four RadioButtons, a RadioGroup and a TextView. The static inflate and bind
 * methods all go through ViewDataBinding with R.layout.activity_home. They return the subclass
 * that fills these fields through the protected constructor. The class keeps no other state.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ielse.imagewatcher.ImageWatcher;

import com.zenlalix.parents.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHome;

  /**
   * The layout must declare this view with the ImageWatcher class, or the cast in the subclass
   * fails when the binding is built.
   */
  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final RadioButton rbGrowth;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbSpace;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvAngle;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHome,
      ImageWatcher imageWatcher,
      RadioButton rbGrowth,
      RadioButton rbMe,
      RadioButton rbMessage,
      RadioButton rbSpace,
      RadioGroup rgTab,
      TextView tvAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHome = flHome;
    this.imageWatcher = imageWatcher;
    this.rbGrowth = rbGrowth;
    this.rbMe = rbMe;
    this.rbMessage = rbMessage;
    this.rbSpace = rbSpace;
    this.rgTab = rgTab;
    this.tvAngle = tvAngle;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater cannot build layout params for the root, and the
    // caller supplies them when attaching it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_home, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
