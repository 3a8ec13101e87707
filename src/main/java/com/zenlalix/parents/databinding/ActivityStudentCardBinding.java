/*
 * Holds final references to eight views of the activity_student_card layout: three LinearLayouts,
 * two RecyclerViews, a RelativeLayout and two TextViews. The inflate and bind overloads all pass
 * R.layout.activity_student_card to ViewDataBinding, filling in the default component when none is
 * given. The subclass locates each view by id and passes them to the protected constructor in slot
 * order.
 */
package com.zenlalix.parents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.parents.R;

public abstract class ActivityStudentCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearPay;

  @NonNull
  public final LinearLayout linearPayment;

  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final RecyclerView listPay;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final RelativeLayout relaRecord;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Parameters line up with subclass slots 1 to 8: linearPay is 1, listCard 3, relaRecord 6 and
   * tvXieyi 8. Neighbours of the same type, such as the two RecyclerViews, can be swapped without
   * a compile error, so keep both lists in step.
   */
  protected ActivityStudentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearPay,
      LinearLayout linearPayment,
      RecyclerView listCard,
      RecyclerView listPay,
      LinearLayout llIntroduce,
      RelativeLayout relaRecord,
      TextView tvShuoming,
      TextView tvXieyi) {
    // _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPay = linearPay;
    this.linearPayment = linearPayment;
    this.listCard = listCard;
    this.listPay = listPay;
    this.llIntroduce = llIntroduce;
    this.relaRecord = relaRecord;
    this.tvShuoming = tvShuoming;
    this.tvXieyi = tvXieyi;
  }

  /**
   * If attachToRoot is true the new tree is added under root; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentCardBinding>inflateInternal(inflater, R.layout.activity_student_card, root, attachToRoot, component);
  }

  /**
   * No parent, no attaching; the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentCardBinding>inflateInternal(inflater, R.layout.activity_student_card, null, false, component);
  }

  /**
   * Works only on the root of an inflated activity_student_card layout; the base result is cast to
   * this type.
   */
  @NonNull
  public static ActivityStudentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentCardBinding)bind(component, view, R.layout.activity_student_card);
  }
}
