/*
 * Binds AddFamilyPopWinTwo's two view fields when ButterKnife.bind constructs it, and unbind
 * clears them again. findRequiredViewAsType throws if an id is missing from the layout or has
 * another type, so a broken layout fails at construction.
 */
package com.zenlalix.parents.ui.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlalix.parents.R;

public class AddFamilyPopWinTwo_ViewBinding implements Unbinder {
  private AddFamilyPopWinTwo target;

  @UiThread
  public AddFamilyPopWinTwo_ViewBinding(AddFamilyPopWinTwo target, View source) {
    this.target = target;

    target.relationList = Utils.findRequiredViewAsType(source, R.id.relation_list, "field 'relationList'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyPopWinTwo target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relationList = null;
    target.btnCancel = null;
  }
}
