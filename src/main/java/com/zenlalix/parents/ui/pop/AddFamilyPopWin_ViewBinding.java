/*
 * Connects AddFamilyPopWin to its inflated layout. ButterKnife.bind constructs this class, which
 * looks up btn_cancel, gathers the seven relation check boxes into radios and makes each box's
 * click call changeRadios. The seven relationView fields keep the clicked views so unbind can
 * detach their listeners after clearing the target's fields. Every lookup is the required kind, so
 * a missing id or a view of the wrong type fails the constructor instead of leaving a null field.
 */
package com.zenlalix.parents.ui.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlalix.parents.R;

public class AddFamilyPopWin_ViewBinding implements Unbinder {
  private AddFamilyPopWin target;

  /**
   * Held only so unbind can remove the click listeners set below; there is one field per relation
   * id, in the same order.
   */
  private View relationView1;
  private View relationView2;
  private View relationView3;
  private View relationView4;
  private View relationView5;
  private View relationView6;
  private View relationView7;

  @UiThread
  public AddFamilyPopWin_ViewBinding(final AddFamilyPopWin target, View source) {
    this.target = target;

    View view;
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    // The description string names the method the view serves and appears in the exception if
    // relation_1 is absent from the layout.
    view = Utils.findRequiredView(source, R.id.relation_1, "method 'changeRadios'");
    relationView1 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed and the main thread has moved on, so a quick double tap calls changeRadios once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the CheckBox that changeRadios needs and throws if
        // the view is of another type.
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_2, "method 'changeRadios'");
    relationView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_3, "method 'changeRadios'");
    relationView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_4, "method 'changeRadios'");
    relationView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_5, "method 'changeRadios'");
    relationView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_6, "method 'changeRadios'");
    relationView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_7, "method 'changeRadios'");
    relationView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    // Required lookups never return null, so the filtered list holds all seven boxes in id order,
    // relation_1 first. They are the same views that received click listeners above.
    target.radios = Utils.listFilteringNull(
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_1, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_2, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_3, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_4, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_5, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_6, "field 'radios'", CheckBox.class),
        Utils.<CheckBox>findRequiredViewAsType(source, R.id.relation_7, "field 'radios'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyPopWin target = this.target;
    // Calling unbind twice fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.radios = null;

    // After these listeners are removed, clicks on the old views no longer call into the popup.
    relationView1.setOnClickListener(null);
    relationView1 = null;
    relationView2.setOnClickListener(null);
    relationView2 = null;
    relationView3.setOnClickListener(null);
    relationView3 = null;
    relationView4.setOnClickListener(null);
    relationView4 = null;
    relationView5.setOnClickListener(null);
    relationView5 = null;
    relationView6.setOnClickListener(null);
    relationView6 = null;
    relationView7.setOnClickListener(null);
    relationView7 = null;
  }
}
