/*
 * Gives typed access to the four id-bearing views of the activity_im_search layout, plus static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_im_search. The view fields are final and are set
 * once by the subclass constructor, so they point at the same views for the life of the binding.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class ActivityImSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvCancal;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree, and
   * _localFieldCount sizes the superclass table of observed fields.
   */
  protected ActivityImSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, EditText editSearch, RecyclerView rlList,
      TextView tvCancal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.editSearch = editSearch;
    this.rlList = rlList;
    this.tvCancal = tvCancal;
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImSearchBinding>inflateInternal(inflater, R.layout.activity_im_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back detached and the
    // caller must add it to a container or use it as an activity content view.
    return ViewDataBinding.<ActivityImSearchBinding>inflateInternal(inflater, R.layout.activity_im_search, null, false, component);
  }

  @NonNull
  public static ActivityImSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for activity_im_search, which the
    // layout id argument selects.
    return (ActivityImSearchBinding)bind(component, view, R.layout.activity_im_search);
  }
}
