/*
 * Binds ten views of SpecialCheckAddNotifyFragment from its root view by id and clears them in
 * unbind. The ids, field names and view classes here match the SpecialCheckPlanAddAndEditFragment
 * binding one for one. Changing one of these problem_add ids in resources therefore affects both
 * fragments.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckAddNotifyFragment_ViewBinding implements Unbinder {
  private SpecialCheckAddNotifyFragment target;

  public SpecialCheckAddNotifyFragment_ViewBinding(SpecialCheckAddNotifyFragment target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws
    // IllegalStateException carrying the quoted field name.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // refreshLayout gets the RefreshLayout interface type, not a concrete layout class, so only
    // the interface's methods are reachable through it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcld = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcld_txt, "field 'mTxtJcld'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_photo_txt, "field 'mTxtPhoto'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.problem_add_start_date_text, "field 'mTxtStartDate'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.problem_add_end_date_text, "field 'mTxtEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the reference into a local first lets the guard and the field clearing work on one
    // value after this.target has been nulled. Calling unbind twice throws.
    SpecialCheckAddNotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcld = null;
    target.mEditBz = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
    target.mTxtStartDate = null;
    target.mTxtEndDate = null;
  }
}
