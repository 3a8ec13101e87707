/*
 * Gives typed access to the single identified view of the contact_friend_profile_activity layout,
 * a FriendProfileLayout, and provides the factory methods for this binding. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.contact_friend_profile_activity. Both bind
 * overloads use ViewDataBinding.bind with that same id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view through the
 * protected constructor.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import com.zenlalix.parents.R;

public abstract class ContactFriendProfileActivityBinding extends ViewDataBinding {
  /**
   * Typed as FriendProfileLayout, so the inflated layout must place a view of that class at this
   * id for the subclass's cast to succeed.
   */
  @NonNull
  public final FriendProfileLayout friendProfile;

  /**
   * Keeps the subclass-supplied view in a final field that is fixed for the binding's life.
   */
  protected ContactFriendProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FriendProfileLayout friendProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendProfile = friendProfile;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_friend_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFriendProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactFriendProfileActivityBinding>inflateInternal(inflater, R.layout.contact_friend_profile_activity, null, false, component);
  }

  @NonNull
  public static ContactFriendProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFriendProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when view is the root of a contact_friend_profile_activity layout, since
    // lookup is by that layout id.
    return (ContactFriendProfileActivityBinding)bind(component, view, R.layout.contact_friend_profile_activity);
  }
}
