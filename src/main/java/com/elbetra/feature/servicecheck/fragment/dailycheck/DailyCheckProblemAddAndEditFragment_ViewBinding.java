/*
 * Connects a DailyCheckProblemAddAndEditFragment to the views of its inflated layout and later
 * disconnects it, as a ButterKnife Unbinder. The constructor looks up each view by resource id
 * under the given root and writes it straight into a field of the fragment, so those fields must
 * be reachable from this package and the layout must contain every id. The constructor must run
 * before unbind, which releases all of those references and works once per binding.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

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

public final class DailyCheckProblemAddAndEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DailyCheckProblemAddAndEditFragment target;

  /**
   * Each lookup searches source and its descendants for the id and casts the result to the given
   * class. A missing id or a view of another type makes ButterKnife throw IllegalStateException,
   * naming the field from the description string. The assignments run in order, so if one lookup
   * throws, the fields set before it keep their views.
   */
  public DailyCheckProblemAddAndEditFragment_ViewBinding(DailyCheckProblemAddAndEditFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The view under this id must be an instance of RefreshLayout, or the cast inside the lookup
    // fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcld = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcld_txt, "field 'mTxtJcld'", TextView.class);
    target.mTxtJczhInput = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_input_txt, "field 'mTxtJczhInput'", TextView.class);
    // The cast uses TextView, so the view under this pick id must be a TextView or a subclass of
    // it.
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_pick_img, "field 'mImgJczh'", TextView.class);
    target.mTxtJczb = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczb_txt, "field 'mTxtJczb'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    target.mLlLxfx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_lxfx_ll, "field 'mLlLxfx'", LinearLayout.class);
    target.mTxtGzwlx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gxwlx_txt, "field 'mTxtGzwlx'", TextView.class);
    target.mTxtGldx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_txt, "field 'mTxtGldx'", TextView.class);
    target.mTxtGldxTip = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_tip_txt, "field 'mTxtGldxTip'", TextView.class);
    target.mLlGldx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_gldx_ll, "field 'mLlGldx'", LinearLayout.class);
    target.mTxtJcqk = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcqk_txt, "field 'mTxtJcqk'", TextView.class);
    target.mTxtSdlx = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_sdlx_txt, "field 'mTxtSdlx'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_tip_tv, "field 'mTxtBz'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are attached elsewhere
    // before it can show items.
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_photo_txt, "field 'mTxtPhoto'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mTxtTipJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_tip_txt, "field 'mTxtTipJcsj'", TextView.class);
    target.mTxtSsdd = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_ssdd_txt, "field 'mTxtSsdd'", TextView.class);
    target.mTxtStakeOverTip = Utils.findRequiredViewAsType(source, R.id.stake_over_tip_tv, "field 'mTxtStakeOverTip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    DailyCheckProblemAddAndEditFragment target = this.target;
    // A second call finds null and throws, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected once the layout is gone while the
    // fragment object lives on. Fragment code that touches these fields afterwards reads null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcbh = null;
    target.mTxtJcld = null;
    target.mTxtJczhInput = null;
    target.mImgJczh = null;
    target.mTxtJczb = null;
    target.mTxtLxfx = null;
    target.mLlLxfx = null;
    target.mTxtGzwlx = null;
    target.mTxtGldx = null;
    target.mTxtGldxTip = null;
    target.mLlGldx = null;
    target.mTxtJcqk = null;
    target.mTxtSdlx = null;
    target.mEditBz = null;
    target.mTxtBz = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
    target.mTxtJcsj = null;
    target.mTxtTipJcsj = null;
    target.mTxtSsdd = null;
    target.mTxtStakeOverTip = null;
  }
}
