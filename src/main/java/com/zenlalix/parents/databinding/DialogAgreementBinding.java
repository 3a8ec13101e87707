/*
 * Gives typed access to the three identified views of the dialog_agreement layout: cancel and
 * confirm Buttons and a content TextView. It also provides the factory methods for this binding.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_agreement.
 * Both bind overloads reach ViewDataBinding.bind with the same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgreementCancel;

  @NonNull
  public final Button btAgreementConfirm;

  @NonNull
  public final TextView tvAgreementContent;

  /**
   * The subclass passes in views it has already located; they are kept in final fields fixed for
   * the binding's life.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAgreementCancel,
      Button btAgreementConfirm,
      TextView tvAgreementContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgreementCancel = btAgreementCancel;
    this.btAgreementConfirm = btAgreementConfirm;
    this.tvAgreementContent = tvAgreementContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and its layout params unresolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when view is the root of a dialog_agreement layout, since the binding is
    // chosen by that layout id.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
