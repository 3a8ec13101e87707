/*
 * Gives typed access to the two identified views of the contact_new_friend_activity layout, a
 * TextView and a ListView, and provides the factory methods for this binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.contact_new_friend_activity. Each
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass passes the
 * two views through the protected constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;

public abstract class ContactNewFriendActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView newFriendList;

  /**
   * Only the subclass calls this; the views it passes are kept in final fields for the binding's
   * whole life.
   */
  protected ContactNewFriendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      ListView newFriendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.newFriendList = newFriendList;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactNewFriendActivityBinding>inflateInternal(inflater, R.layout.contact_new_friend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout params are not
    // resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactNewFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactNewFriendActivityBinding>inflateInternal(inflater, R.layout.contact_new_friend_activity, null, false, component);
  }

  @NonNull
  public static ContactNewFriendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactNewFriendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a contact_new_friend_activity layout, because lookup
    // uses that layout id.
    return (ContactNewFriendActivityBinding)bind(component, view, R.layout.contact_new_friend_activity);
  }
}
