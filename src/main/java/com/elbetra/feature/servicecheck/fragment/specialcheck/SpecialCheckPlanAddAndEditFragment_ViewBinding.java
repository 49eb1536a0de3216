/*
 * Binds ten views of SpecialCheckPlanAddAndEditFragment from its root view by id and clears them
 * in unbind. The ids, field names and view classes match the SpecialCheckAddNotifyFragment binding
 * one for one, so both fragments read the same problem_add ids. A resource id renamed for one
 * fragment must be renamed for both.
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

public final class SpecialCheckPlanAddAndEditFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. While it is null, unbind refuses to run.
   */
  private SpecialCheckPlanAddAndEditFragment target;

  public SpecialCheckPlanAddAndEditFragment_ViewBinding(
      SpecialCheckPlanAddAndEditFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view has another class. The layout must therefore provide all ten ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The field has the RefreshLayout interface type, so any view implementing that interface
    // satisfies the cast.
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
    // A local copy lets the fields be cleared after this.target is set to null. A second unbind
    // throws IllegalStateException.
    SpecialCheckPlanAddAndEditFragment target = this.target;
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
