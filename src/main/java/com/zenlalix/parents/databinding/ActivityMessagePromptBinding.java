/*
 * Exposes typed references to the activity_message_prompt layout's root container, four
 * RelativeLayout rows and four SwitchButton toggles. Static methods inflate or bind that layout.
 * Overloads without a component supply DataBindingUtil's default component and then resolve
 * through ViewDataBinding with R.layout.activity_message_prompt. The subclass constructor fills
 * all nine final fields once. linMain is the layout's root, taken from the slot reserved for it,
 * and not a nested container. Rows and switches appear as separate fields with no link between
 * them in this class.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.parents.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityMessagePromptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RelativeLayout reCache;

  @NonNull
  public final RelativeLayout reIntroduce;

  @NonNull
  public final RelativeLayout rePrompt;

  @NonNull
  public final RelativeLayout reVersion;

  @NonNull
  public final SwitchButton switchButton1;

  @NonNull
  public final SwitchButton switchButton2;

  @NonNull
  public final SwitchButton switchButton3;

  @NonNull
  public final SwitchButton switchButton4;

  /**
   * Subclasses pass views already located in the tree, in alphabetical field order rather than
   * layout order. _localFieldCount sizes the superclass table of observed fields.
   */
  protected ActivityMessagePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, RelativeLayout reCache, RelativeLayout reIntroduce,
      RelativeLayout rePrompt, RelativeLayout reVersion, SwitchButton switchButton1,
      SwitchButton switchButton2, SwitchButton switchButton3, SwitchButton switchButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.reCache = reCache;
    this.reIntroduce = reIntroduce;
    this.rePrompt = rePrompt;
    this.reVersion = reVersion;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
  }

  @NonNull
  public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root and the binding still refers to
    // the layout's own root.
    return ViewDataBinding.<ActivityMessagePromptBinding>inflateInternal(inflater, R.layout.activity_message_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree, so the caller decides where it is placed.
    return ViewDataBinding.<ActivityMessagePromptBinding>inflateInternal(inflater, R.layout.activity_message_prompt, null, false, component);
  }

  @NonNull
  public static ActivityMessagePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagePromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed to the base bind selects the binding class
    // for activity_message_prompt.
    return (ActivityMessagePromptBinding)bind(component, view, R.layout.activity_message_prompt);
  }
}
