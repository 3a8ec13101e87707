/*
 * Binds the views of an inflated relation popup onto its target. The constructor looks up the
 * cancel TextView and gives each of the seven relation CheckBoxes a debounced click listener that
 * passes the clicked box to target.changeRadios. It then collects the same seven boxes into
 * target.radios. unbind undoes all of this, and it may only be called once, after the constructor.
 */
package com.zenlalix.parents.ui.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlalix.parents.R;

public class RelationPopWin_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, so a second unbind call can detect that the bindings are
   * already gone.
   */
  private RelationPopWin target;

  /**
   * These seven references are kept only so that unbind can detach their click listeners.
   */
  private View relation1View;

  private View relation2View;

  private View relation3View;

  private View relation4View;

  private View relation5View;

  private View relation6View;

  private View relation7View;

  public RelationPopWin_ViewBinding(final RelationPopWin target, View source) {
    this.target = target;

    View view;
    // The quoted description labels the error raised when the id is missing from source or has a
    // different view type.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relation_1, "method 'changeRadios'");
    relation1View = view;
    // Each anonymous listener captures target, so the listener keeps the popup reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox, and its names and indexes only label the
        // error if the cast fails.
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_2, "method 'changeRadios'");
    relation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_3, "method 'changeRadios'");
    relation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_4, "method 'changeRadios'");
    relation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_5, "method 'changeRadios'");
    relation5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_6, "method 'changeRadios'");
    relation6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.relation_7, "method 'changeRadios'");
    relation7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRadios(Utils.castParam(p0, "doClick", 0, "changeRadios", 0, CheckBox.class));
      }
    });
    // The list follows relation_1 through relation_7, so radios index 0 is relation_1 and index 6
    // is relation_7. These are the same views that got listeners above, and because each lookup is
    // required, no entry is filtered out.
    target.radios = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.relation_1, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_2, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_3, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_4, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_5, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_6, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.relation_7, "field 'radios'", CheckBox.class));
  }

  @Override
  public void unbind() {
    RelationPopWin target = this.target;
    // Clearing target before the rest makes a second call fail here instead of hitting the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.radios = null;

    // Removing each listener drops its captured reference to target before the view field itself
    // is cleared.
    relation1View.setOnClickListener(null);
    relation1View = null;
    relation2View.setOnClickListener(null);
    relation2View = null;
    relation3View.setOnClickListener(null);
    relation3View = null;
    relation4View.setOnClickListener(null);
    relation4View = null;
    relation5View.setOnClickListener(null);
    relation5View = null;
    relation6View.setOnClickListener(null);
    relation6View = null;
    relation7View.setOnClickListener(null);
    relation7View = null;
  }
}
