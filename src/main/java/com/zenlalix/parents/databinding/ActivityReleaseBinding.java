/*
 * Gives typed access to the seven identified views of the activity_release layout: a Button, an
 * EditText, a RecyclerView, a RelativeLayout and three TextViews. Its static factories either
 * inflate that layout or attach to a root that is already inflated. Each factory without a
 * component argument passes DataBindingUtil's default component to its @Deprecated twin. Those
 * twins hand the layout id to ViewDataBinding, which builds the concrete binding whose constructor
 * fills these fields.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRelase;

  @NonNull
  public final EditText edReleaseCon;

  @NonNull
  public final RecyclerView rvRelase;

  @NonNull
  public final RelativeLayout rvSelectorClass;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNumberWord;

  /**
   * Subclasses pass in the views they found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track, and ActivityReleaseBindingImpl passes zero.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRelase,
      EditText edReleaseCon,
      RecyclerView rvRelase,
      RelativeLayout rvSelectorClass,
      TextView tvCancel,
      TextView tvClassName,
      TextView tvNumberWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRelase = btnRelase;
    this.edReleaseCon = edReleaseCon;
    this.rvRelase = rvRelase;
    this.rvSelectorClass = rvSelectorClass;
    this.tvCancel = tvCancel;
    this.tvClassName = tvClassName;
    this.tvNumberWord = tvNumberWord;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater has no parent to attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_release layout, because the lookup
    // is keyed by that layout id.
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
