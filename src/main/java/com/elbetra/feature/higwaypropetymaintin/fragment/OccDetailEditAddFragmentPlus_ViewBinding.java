/*
 * Connects OccDetailEditAddFragmentPlus's view fields to the views of an inflated layout, and
 * later releases them. The constructor looks up each id in source and assigns the view to the
 * matching field, checking that it exists and has the expected type; the quoted field name is used
 * in the error message. unbind sets the target and every field to null, and a second call throws
 * because target is already null.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class OccDetailEditAddFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private OccDetailEditAddFragmentPlus target;

  public OccDetailEditAddFragmentPlus_ViewBinding(OccDetailEditAddFragmentPlus target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type, so
    // the layout must contain all eleven ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.occ_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.occ_detail_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditXhz = Utils.findRequiredViewAsType(source, R.id.occ_xhz_edit, "field 'mEditXhz'", TextView.class);
    target.mEditSqdd = Utils.findRequiredViewAsType(source, R.id.occ_sqdd_edit, "field 'mEditSqdd'", EditText.class);
    target.mEditSqr = Utils.findRequiredViewAsType(source, R.id.occ_sqr_edit, "field 'mEditSqr'", EditText.class);
    target.mEditXmnr = Utils.findRequiredViewAsType(source, R.id.occ_xmnr_edit, "field 'mEditXmnr'", EditText.class);
    target.mEditXzxkbh = Utils.findRequiredViewAsType(source, R.id.occ_xzxkbh_edit, "field 'mEditXzxkbh'", EditText.class);
    target.mEditJe = Utils.findRequiredViewAsType(source, R.id.occ_je_edit, "field 'mEditJe'", EditText.class);
    target.mEditZubz = Utils.findRequiredViewAsType(source, R.id.occ_zybz_edit, "field 'mEditZubz'", EditText.class);
    target.mTxtJasj = Utils.findRequiredViewAsType(source, R.id.occ_jasj_txt, "field 'mTxtJasj'", TextView.class);
    target.mTxtSbsj = Utils.findRequiredViewAsType(source, R.id.occ_sbsj_txt, "field 'mTxtSbsj'", TextView.class);
  }

  @Override
  public void unbind() {
    OccDetailEditAddFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the state check above.
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs later, such as the
    // delayed close after a save, must check them for null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mEditXhz = null;
    target.mEditSqdd = null;
    target.mEditSqr = null;
    target.mEditXmnr = null;
    target.mEditXzxkbh = null;
    target.mEditJe = null;
    target.mEditZubz = null;
    target.mTxtJasj = null;
    target.mTxtSbsj = null;
  }
}
