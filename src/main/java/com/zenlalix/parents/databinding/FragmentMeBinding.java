/*
 * Gives typed access to the eighteen identified views of the fragment_me layout: RelativeLayouts,
 * ImageViews, a RecyclerView and TextViews. It also provides the factory methods for this binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_me. Both
 * bind overloads end in ViewDataBinding.bind with that id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass's constructor hands
 * over all eighteen views in one call, in the same order as the fields.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids as written, so cardFamliy here matches R.id.card_famliy in
   * the layout; renaming one side alone breaks the link.
   */
  @NonNull
  public final RelativeLayout cardFamliy;

  @NonNull
  public final RelativeLayout cradSetting;

  @NonNull
  public final ImageView imgChildPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgZxing;

  /**
   * A RecyclerView, so it shows nothing until code elsewhere gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView listChild;

  @NonNull
  public final RelativeLayout reHelp;

  @NonNull
  public final RelativeLayout rePerson;

  @NonNull
  public final RelativeLayout reStudentcard;

  @NonNull
  public final RelativeLayout reVip;

  @NonNull
  public final RelativeLayout reletiveMyDt;

  @NonNull
  public final TextView tvChildCode;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSchool;

  @NonNull
  public final TextView tvDetails;

  /**
   * Matches the mixed-case id tv_QQ, whose capital letters carry over into this field name.
   */
  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserName;

  /**
   * The eighteen parameters are positional and arrive in the same order as the subclass's array
   * slots 1 to 18. Swapping two parameters of the same type would compile but put views in the
   * wrong fields. Each reference is kept in a final field and never changes afterwards.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardFamliy,
      RelativeLayout cradSetting,
      ImageView imgChildPhoto,
      ImageView imgPhoto,
      ImageView imgZxing,
      RecyclerView listChild,
      RelativeLayout reHelp,
      RelativeLayout rePerson,
      RelativeLayout reStudentcard,
      RelativeLayout reVip,
      RelativeLayout reletiveMyDt,
      TextView tvChildCode,
      TextView tvChildName,
      TextView tvChildSchool,
      TextView tvDetails,
      TextView tvQQ,
      TextView tvRole,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFamliy = cardFamliy;
    this.cradSetting = cradSetting;
    this.imgChildPhoto = imgChildPhoto;
    this.imgPhoto = imgPhoto;
    this.imgZxing = imgZxing;
    this.listChild = listChild;
    this.reHelp = reHelp;
    this.rePerson = rePerson;
    this.reStudentcard = reStudentcard;
    this.reVip = reVip;
    this.reletiveMyDt = reletiveMyDt;
    this.tvChildCode = tvChildCode;
    this.tvChildName = tvChildName;
    this.tvChildSchool = tvChildSchool;
    this.tvDetails = tvDetails;
    this.tvQQ = tvQQ;
    this.tvRole = tvRole;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the view is also added to root, as a fragment's inflater call may require.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, matching the three-argument form called with no
    // parent.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_me layout, because the binding is looked
    // up by that layout id.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
