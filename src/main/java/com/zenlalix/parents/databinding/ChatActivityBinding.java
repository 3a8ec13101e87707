/*
 * Gives typed access to the three identified views of the chat_activity layout: a message
 * EditText, a RecyclerView and a send TextView. It also provides the factory methods that produce
 * this binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.chat_activity. Both bind overloads go through ViewDataBinding.bind with that same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvSend;

  /**
   * Only a subclass can call this, and it supplies the view references; each field is final, so
   * the references stay fixed for the life of the binding.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage,
      RecyclerView rvChat,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.rvChat = rvChat;
    this.tvSend = tvSend;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the view is also added to root.
   */
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere and its layout params are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a ChatActivityBinding, which holds
    // when view is the root of a chat_activity layout.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
