/*
 * Gives typed access to three views of the contact_add_activity layout: a search EditText and two
 * views used as plain View. It also provides the factory methods for this binding. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.contact_add_activity, and each
 * bind overload reaches ViewDataBinding.bind with that id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass's constructor supplies the view
 * references.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ContactAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  /**
   * Typed only as View, so callers get no widget-specific methods here without a cast.
   */
  @NonNull
  public final View relScan;

  @NonNull
  public final View tvSearchTag;

  /**
   * Stores the subclass-supplied views in final fields, fixed once the binding exists.
   */
  protected ContactAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch,
      View relScan,
      View tvSearchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.relScan = relScan;
    this.tvSearchTag = tvSearchTag;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactAddActivityBinding>inflateInternal(inflater, R.layout.contact_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactAddActivityBinding>inflateInternal(inflater, R.layout.contact_add_activity, null, false, component);
  }

  @NonNull
  public static ContactAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a contact_add_activity layout, since the binding is
    // looked up by that layout id.
    return (ContactAddActivityBinding)bind(component, view, R.layout.contact_add_activity);
  }
}
