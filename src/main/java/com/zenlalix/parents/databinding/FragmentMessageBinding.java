/*
 * Gives typed access to the views of the fragment_message layout: inflate builds the view tree
 * from that layout and bind wraps a tree already built, and each returns a binding whose public
 * fields point at the views with ids. The non-deprecated overloads add DataBindingUtil's default
 * component and call the deprecated ones, which pass the layout id to ViewDataBinding, so every
 * path ends in one place. The fields are final and set once in the constructor, which
 * FragmentMessageBindingImpl calls with the views it finds by id.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import com.zenlalix.parents.R;

/**
 * Abstract so that a subclass supplies the views, passing them in the order of the constructor's
 * parameters.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView editSearch;

  /**
   * Typed only as View, like tvFriend, tvSchoolinfo, tvSystem and txtAddBook, so TextView methods
   * need a cast.
   */
  @NonNull
  public final View tvClassinfo;

  @NonNull
  public final View tvFriend;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final View tvSchoolinfo;

  @NonNull
  public final View tvSystem;

  @NonNull
  public final View txtAddBook;

  /**
   * Parameter order must match the order in which the subclass reads its bindings array. Swapping
   * two arguments of the same type, such as tvMessage1 and tvMessage2, would still compile but
   * would wire the wrong views.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout,
      TextView editSearch,
      View tvClassinfo,
      View tvFriend,
      TextView tvMessage1,
      TextView tvMessage2,
      TextView tvMessage3,
      View tvSchoolinfo,
      View tvSystem,
      View txtAddBook) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.editSearch = editSearch;
    this.tvClassinfo = tvClassinfo;
    this.tvFriend = tvFriend;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvSchoolinfo = tvSchoolinfo;
    this.tvSystem = tvSystem;
    this.txtAddBook = txtAddBook;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, pairing R.layout.fragment_message with the chosen
    // component.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a tree with no parent layout parameters that is added
    // nowhere.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
