/*
 * Connects the check problem add-and-edit fragment to its layout. The constructor looks up
 * nineteen views by id: the title bar and refresh layout; text fields for the check details, stake
 * and categories; the stake picker image; the remarks input and its tip; the photo list and its
 * empty text; the save and photo buttons; the check time; and the stake-over tip. Each view is
 * stored in the fragment field of the same name. unbind clears exactly those fields once the views
 * are gone, and a second call throws. Several ids share the problem_add_edit prefix with the plan
 * binding, so both layouts must define them.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckProblemAddAndEditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment until unbind, then null; the null value is what marks the bindings as
   * cleared.
   */
  private ComprehensiveCheckProblemAddAndEditFragment target;

  public ComprehensiveCheckProblemAddAndEditFragment_ViewBinding(
      ComprehensiveCheckProblemAddAndEditFragment target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class throws, naming
    // the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcld = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcld_txt, "field 'mTxtJcld'", TextView.class);
    target.mTxtJczhInput = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_input_txt, "field 'mTxtJczhInput'", TextView.class);
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
    target.mTxtJczb = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczb_txt, "field 'mTxtJczb'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    target.mTxtGzwlx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gxwlx_txt, "field 'mTxtGzwlx'", TextView.class);
    target.mTxtGldx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_txt, "field 'mTxtGldx'", TextView.class);
    target.mTxtJcqk = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcqk_txt, "field 'mTxtJcqk'", TextView.class);
    // The remarks input and its tip text are separate views and are bound separately.
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_tip_tv, "field 'mTxtBz'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_photo_txt, "field 'mTxtPhoto'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    // This id lacks the shared prefix, but it is still required in the same layout.
    target.mTxtStakeOverTip = Utils.findRequiredViewAsType(source, R.id.stake_over_tip_tv, "field 'mTxtStakeOverTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveCheckProblemAddAndEditFragment target = this.target;
    // Clearing target before the fields means any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nineteen fields set in the constructor is cleared here, in the same order, so
    // the fragment holds no views after unbinding.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcbh = null;
    target.mTxtJcld = null;
    target.mTxtJczhInput = null;
    target.mImgJczh = null;
    target.mTxtJczb = null;
    target.mTxtLxfx = null;
    target.mTxtGzwlx = null;
    target.mTxtGldx = null;
    target.mTxtJcqk = null;
    target.mEditBz = null;
    target.mTxtBz = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
    target.mTxtJcsj = null;
    target.mTxtStakeOverTip = null;
  }
}
