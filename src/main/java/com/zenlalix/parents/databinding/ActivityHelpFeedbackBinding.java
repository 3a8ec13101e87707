/*
 * Offers typed handles to the five views of the activity_help_feedback layout: two EditTexts, an
 * ImageView, a LinearLayout and a TextView. The static methods differ in two ways: whether they
 * inflate a new tree or bind an existing view, and which component they pass. All of them go
 * through ViewDataBinding with R.layout.activity_help_feedback and return the subclass built by
 * the protected constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ActivityHelpFeedbackBinding extends ViewDataBinding {
  /**
   * The annotation says non-null, but the constructor copies whatever it receives, so this holds
   * only if the layout actually contains a view with this id.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linImages;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent,
      EditText edPhone,
      ImageView imgAdd,
      LinearLayout linImages,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.imgAdd = imgAdd;
    this.linImages = linImages;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form but with no parent, so LayoutInflater has no container from
    // which to build the root's layout params.
    return ViewDataBinding.<ActivityHelpFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_feedback, null, false, component);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil choosing the binding class registered for
    // activity_help_feedback.
    return (ActivityHelpFeedbackBinding)bind(component, view, R.layout.activity_help_feedback);
  }
}
