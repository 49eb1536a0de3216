/*
 * Binds the four EditText fields of an ArcWzkCollect to views by id and nulls them on unbind,
 * which can succeed only once.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcWzkCollect_ViewBinding implements Unbinder {
  private ArcWzkCollect target;

  /**
   * Uses the target as its own view root.
   */
  public ArcWzkCollect_ViewBinding(ArcWzkCollect target) {
    this(target, target);
  }

  public ArcWzkCollect_ViewBinding(ArcWzkCollect target, View source) {
    this.target = target;

    // Throws if an id is missing under source or names a view of another type, so the layout must
    // contain all four views.
    target.txtDm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_wzk_dm, "field 'txtDm'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_wzk_name, "field 'txtName'", EditText.class);
    target.txtWzkmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_wzk_wzkmc, "field 'txtWzkmc'", EditText.class);
    target.txtWzbh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_wzk_wzbh, "field 'txtWzbh'", EditText.class);
  }

  @Override
  public void unbind() {
    ArcWzkCollect target = this.target;
    // Repeated unbind calls fail here once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDm = null;
    target.txtName = null;
    target.txtWzkmc = null;
    target.txtWzbh = null;
  }
}
