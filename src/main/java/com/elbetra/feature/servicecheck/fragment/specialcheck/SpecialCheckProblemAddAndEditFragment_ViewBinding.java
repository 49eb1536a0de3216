/*
 * Attaches twenty-five views of SpecialCheckProblemAddAndEditFragment's layout to fields of that
 * fragment, then detaches them. The constructor finds each view by resource id under the given
 * root, checks its class and assigns it to the fragment. unbind nulls the same twenty-five fields
 * in the same order. Several ids here, such as the title bar, refresh layout, numbering text, time
 * text, remark edit and save text, also appear in SpecialCheckStartOrEndPlanFragment_ViewBinding.
 * So renaming one in the layouts affects both binders.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckProblemAddAndEditFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the binding as
   * cleared.
   */
  private SpecialCheckProblemAddAndEditFragment target;

  /**
   * Every lookup is required: one missing id or a view of another class throws
   * IllegalStateException, and the fields assigned before it remain set on the fragment.
   */
  public SpecialCheckProblemAddAndEditFragment_ViewBinding(
      SpecialCheckProblemAddAndEditFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // RefreshLayout is an interface, so the lookup casts the found view to it rather than to a
    // concrete layout class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcld = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcld_txt, "field 'mTxtJcld'", TextView.class);
    target.mTxtJczhInput = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_input_txt, "field 'mTxtJczhInput'", TextView.class);
    // Despite the name, this is checked and cast as a TextView, so the layout view under this id
    // must be a TextView or a subclass of it.
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_pick_img, "field 'mImgJczh'", TextView.class);
    target.mTxtJczb = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczb_txt, "field 'mTxtJczb'", TextView.class);
    target.mTxtSsdd = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_ssdd_txt, "field 'mTxtSsdd'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    // The LinearLayout rows are bound apart from the TextViews inside them, so the fragment can
    // act on a whole row, not just its text.
    target.mLlLxfx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_lxfx_ll, "field 'mLlLxfx'", LinearLayout.class);
    target.mTxtGzwlx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gxwlx_txt, "field 'mTxtGzwlx'", TextView.class);
    target.mTxtGldx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_txt, "field 'mTxtGldx'", TextView.class);
    target.mTxtGldxTip = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_tip_txt, "field 'mTxtGldxTip'", TextView.class);
    target.mLlGldx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_ll, "field 'mLlGldx'", LinearLayout.class);
    target.mTxtJcqk = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcqk_txt, "field 'mTxtJcqk'", TextView.class);
    // The remark input is the only EditText; the note next to it is bound separately as mTxtBz
    // from a different id.
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_tip_tv, "field 'mTxtBz'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    // The photo list and its no-data text are bound side by side, so the fragment can switch
    // between them when the list is empty.
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_photo_txt, "field 'mTxtPhoto'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mTxtTipJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_tip_txt, "field 'mTxtTipJcsj'", TextView.class);
    // These last two ids lack the problem_add_edit prefix that the other ids here share.
    target.mTxtStakeOverTip = Utils.findRequiredViewAsType(source, R.id.stake_over_tip_tv, "field 'mTxtStakeOverTip'", TextView.class);
    target.mTxtNobridge = Utils.findRequiredViewAsType(source, R.id.no_bridge_org_tv, "field 'mTxtNobridge'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialCheckProblemAddAndEditFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw here,
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcbh = null;
    target.mTxtJcld = null;
    target.mTxtJczhInput = null;
    target.mImgJczh = null;
    target.mTxtJczb = null;
    target.mTxtSsdd = null;
    target.mTxtLxfx = null;
    target.mLlLxfx = null;
    target.mTxtGzwlx = null;
    target.mTxtGldx = null;
    target.mTxtGldxTip = null;
    target.mLlGldx = null;
    target.mTxtJcqk = null;
    target.mEditBz = null;
    target.mTxtBz = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
    target.mTxtJcsj = null;
    target.mTxtTipJcsj = null;
    target.mTxtStakeOverTip = null;
    target.mTxtNobridge = null;
  }
}
