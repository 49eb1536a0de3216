/*
 * Connects the check add-and-detail fragment to its layout. It fills seventeen fragment fields
 * with views found by id: the title bar, the refresh layout, text fields for the check details,
 * the stake picker image, the remarks input, the save and end buttons, and the rows that wrap some
 * of these. unbind empties the same fields, so the two lists must stay in step. Build it only
 * after the layout has been inflated, and call unbind once.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound and becomes null on unbind; this is the guard against a second
   * unbind.
   */
  private ComprehensiveCheckAddAndDetailFragment target;

  public ComprehensiveCheckAddAndDetailFragment_ViewBinding(
      ComprehensiveCheckAddAndDetailFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the stated type, otherwise it throws,
    // naming the field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLinJcbh'", LinearLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcrq = Utils.findRequiredViewAsType(source, R.id.rcjc_jcrq_txt, "field 'mTxtJcrq'", TextView.class);
    target.mTxtJcdw = Utils.findRequiredViewAsType(source, R.id.rcjc_jcdw_txt, "field 'mTxtJcdw'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtJcldxm = Utils.findRequiredViewAsType(source, R.id.rcjc_jcldxm_txt, "field 'mTxtJcldxm'", TextView.class);
    target.mTxtQdzhInput = Utils.findRequiredViewAsType(source, R.id.rcjc_qdzh_input_txt, "field 'mTxtQdzhInput'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    target.mTxtEndStake = Utils.findRequiredViewAsType(source, R.id.rcjc_zdzh_input_txt, "field 'mTxtEndStake'", TextView.class);
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.rcjc_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtEed = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTxtEed'", TextView.class);
    // Both the row containers and the text views inside them are bound, so the fragment can hide a
    // whole row as well as set its text.
    target.mLinEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_lin, "field 'mLinEndTime'", LinearLayout.class);
    target.mLinZdzh = Utils.findRequiredViewAsType(source, R.id.rcjc_zdzh_lin, "field 'mLinZdzh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComprehensiveCheckAddAndDetailFragment target = this.target;
    // The target is cleared before the fields, so a repeated call throws rather than clearing an
    // already empty fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there but not here would
    // keep its view alive after the layout goes away.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mLinJcbh = null;
    target.mTxtJcbh = null;
    target.mTxtJcrq = null;
    target.mTxtJcdw = null;
    target.mTxtJcr = null;
    target.mTxtJcldxm = null;
    target.mTxtQdzhInput = null;
    target.mTxtEndTime = null;
    target.mTxtEndStake = null;
    target.mImgJczh = null;
    target.mEditBz = null;
    target.mTxtSubmit = null;
    target.mTxtEed = null;
    target.mLinEndTime = null;
    target.mLinZdzh = null;
  }
}
