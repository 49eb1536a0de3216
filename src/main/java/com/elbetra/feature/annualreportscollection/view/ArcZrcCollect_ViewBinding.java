/*
 * Binds the five widget fields of an ArcZrcCollect, one TextView and four EditTexts, to views by
 * id, and nulls them on unbind. unbind clears target first, so it can succeed only once.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcZrcCollect_ViewBinding implements Unbinder {
  private ArcZrcCollect target;

  /**
   * Uses the target as its own view root.
   */
  public ArcZrcCollect_ViewBinding(ArcZrcCollect target) {
    this(target, target);
  }

  public ArcZrcCollect_ViewBinding(ArcZrcCollect target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing under source or has another type.
    target.txtKydwlx = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_zrc_sfytyhl, "field 'txtKydwlx'", TextView.class);
    target.txtDm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_zrc_dm, "field 'txtDm'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_zrc_name, "field 'txtName'", EditText.class);
    target.txtZrcbh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_zrc_zrcbh, "field 'txtZrcbh'", EditText.class);
    target.txtZrcmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_zrc_zrczmc, "field 'txtZrcmc'", EditText.class);
  }

  @Override
  public void unbind() {
    ArcZrcCollect target = this.target;
    // Repeated unbind calls fail here after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtKydwlx = null;
    target.txtDm = null;
    target.txtName = null;
    target.txtZrcbh = null;
    target.txtZrcmc = null;
  }
}
