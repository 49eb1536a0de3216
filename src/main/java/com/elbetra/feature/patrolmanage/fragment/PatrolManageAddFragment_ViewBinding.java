/*
 * Wires the views of a PatrolManageAddFragment's layout into thirty-six of its fields and clears
 * them again. The constructor takes the fragment and the root view of its inflated layout, finds
 * each view by resource id, verifies its class (TextView, EditText, ImageView, RecyclerView or the
 * shared title bar view) and assigns it to the matching field. unbind releases the fragment and
 * nulls the same thirty-six fields, so every field bound here must be cleared there as well.
 * Binding happens once the layout exists; a second unbind throws.
 */
package com.elbetra.feature.patrolmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class PatrolManageAddFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind clears it; its null value is what
   * unbind checks first.
   */
  private PatrolManageAddFragment target;

  /**
   * Any missing view, or one of an unexpected class, stops the constructor with an exception whose
   * message quotes the field text passed in, leaving the later fields unset.
   */
  public PatrolManageAddFragment_ViewBinding(PatrolManageAddFragment target, View source) {
    this.target = target;

    target.consTitleBar = Utils.findRequiredViewAsType(source, R.id.cons_title_bar, "field 'consTitleBar'", CommonTitleBarView.class);
    target.patrolManDjr = Utils.findRequiredViewAsType(source, R.id.patrol_man_djr, "field 'patrolManDjr'", TextView.class);
    target.patrolManBhfxsjTv = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhfxsj_tv, "field 'patrolManBhfxsjTv'", TextView.class);
    target.patrolManCheckroadSection = Utils.findRequiredViewAsType(source, R.id.patrol_man_checkroadsection, "field 'patrolManCheckroadSection'", TextView.class);
    target.patrolManCheckdirection = Utils.findRequiredViewAsType(source, R.id.patrol_man_checkdirection, "field 'patrolManCheckdirection'", TextView.class);
    // Start and end stakes are EditText inputs, each followed in this list by an ImageView field;
    // their id constants keep the mixed case of the layout ids, so the layout must spell them the
    // same way.
    target.patrolManStartStake = Utils.findRequiredViewAsType(source, R.id.patrol_man_startStake, "field 'patrolManStartStake'", EditText.class);
    target.patrolManDelstartstake = Utils.findRequiredViewAsType(source, R.id.patrol_man_delstartstake, "field 'patrolManDelstartstake'", ImageView.class);
    target.patrolManEndStake = Utils.findRequiredViewAsType(source, R.id.patrol_man_endStake, "field 'patrolManEndStake'", EditText.class);
    target.patrolManDelendtstake = Utils.findRequiredViewAsType(source, R.id.patrol_man_delendtstake, "field 'patrolManDelendtstake'", ImageView.class);
    target.patrolManGqgcyy = Utils.findRequiredViewAsType(source, R.id.patrol_man_gqgcyy, "field 'patrolManGqgcyy'", EditText.class);
    target.patrolManObject = Utils.findRequiredViewAsType(source, R.id.patrol_man_object, "field 'patrolManObject'", TextView.class);
    target.patrolManBhmc = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhmc, "field 'patrolManBhmc'", TextView.class);
    // patrolManBhxmEdit is an EditText and patrolManBhxm a TextView, bound from separate ids; the
    // same pairing appears later for patrolManDw and patrolManDwEdit.
    target.patrolManBhxmEdit = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhxm_edit, "field 'patrolManBhxmEdit'", EditText.class);
    target.patrolManBhxm = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhxm, "field 'patrolManBhxm'", TextView.class);
    target.patrolManBhdj = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhdj, "field 'patrolManBhdj'", TextView.class);
    target.patrolManBhsl = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhsl, "field 'patrolManBhsl'", EditText.class);
    target.patrolManDw = Utils.findRequiredViewAsType(source, R.id.patrol_man_dw, "field 'patrolManDw'", TextView.class);
    target.patrolManBhly = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhly, "field 'patrolManBhly'", TextView.class);
    target.patrolManShyy = Utils.findRequiredViewAsType(source, R.id.patrol_man_shyy, "field 'patrolManShyy'", TextView.class);
    target.patrolManSsgzw = Utils.findRequiredViewAsType(source, R.id.patrol_man_ssgzw, "field 'patrolManSsgzw'", TextView.class);
    target.patrolManProjectName = Utils.findRequiredViewAsType(source, R.id.patrol_man_projectName, "field 'patrolManProjectName'", EditText.class);
    target.patrolManLcfaxz = Utils.findRequiredViewAsType(source, R.id.patrol_man_lcfaxz, "field 'patrolManLcfaxz'", TextView.class);
    target.patrolManWxlx = Utils.findRequiredViewAsType(source, R.id.patrol_man_wxlx, "field 'patrolManWxlx'", TextView.class);
    target.patrolManSgnr = Utils.findRequiredViewAsType(source, R.id.patrol_man_sgnr, "field 'patrolManSgnr'", EditText.class);
    target.patrolManJhczcs = Utils.findRequiredViewAsType(source, R.id.patrol_man_jhczcs, "field 'patrolManJhczcs'", EditText.class);
    target.patrolManBz = Utils.findRequiredViewAsType(source, R.id.patrol_man_bz, "field 'patrolManBz'", EditText.class);
    // A no-data TextView and a RecyclerView are bound from ids sharing the problem_add_edit
    // prefix, together with the save and photo text views below.
    target.problemAddEditZpNoDataTxt = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_no_data_txt, "field 'problemAddEditZpNoDataTxt'", TextView.class);
    target.problemAddEditZpRvList = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_zp_rv_list, "field 'problemAddEditZpRvList'", RecyclerView.class);
    target.problemAddEditSaveTxt = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'problemAddEditSaveTxt'", TextView.class);
    target.problemAddEditPhotoTxt = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_photo_txt, "field 'problemAddEditPhotoTxt'", TextView.class);
    // Field names do not always echo their ids: mTxtChehui comes from problem_add_chehui_txt and
    // mImgJczh from problem_add_edit_jczh_pick_img, so search by id when tracing a view from the
    // layout.
    target.mTxtChehui = Utils.findRequiredViewAsType(source, R.id.problem_add_chehui_txt, "field 'mTxtChehui'", TextView.class);
    // Like every view here, this one must be present in the layout, or binding fails.
    target.stakeOverTipTv = Utils.findRequiredViewAsType(source, R.id.stake_over_tip_tv, "field 'stakeOverTipTv'", TextView.class);
    target.patrolManBhwz = Utils.findRequiredViewAsType(source, R.id.patrol_man_bhwz, "field 'patrolManBhwz'", TextView.class);
    target.patrolManCzdj = Utils.findRequiredViewAsType(source, R.id.patrol_man_czdj, "field 'patrolManCzdj'", TextView.class);
    target.patrolManDwEdit = Utils.findRequiredViewAsType(source, R.id.patrol_man_dw_edit, "field 'patrolManDwEdit'", EditText.class);
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolManageAddFragment target = this.target;
    // A repeated unbind finds the field already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer refers to the fragment even
    // though the local copy is still used below.
    this.target = null;

    // Clears the thirty-six fields in the constructor's order, so the fragment keeps no view
    // references after unbinding.
    target.consTitleBar = null;
    target.patrolManDjr = null;
    target.patrolManBhfxsjTv = null;
    target.patrolManCheckroadSection = null;
    target.patrolManCheckdirection = null;
    target.patrolManStartStake = null;
    target.patrolManDelstartstake = null;
    target.patrolManEndStake = null;
    target.patrolManDelendtstake = null;
    target.patrolManGqgcyy = null;
    target.patrolManObject = null;
    target.patrolManBhmc = null;
    target.patrolManBhxmEdit = null;
    target.patrolManBhxm = null;
    target.patrolManBhdj = null;
    target.patrolManBhsl = null;
    target.patrolManDw = null;
    target.patrolManBhly = null;
    target.patrolManShyy = null;
    target.patrolManSsgzw = null;
    target.patrolManProjectName = null;
    target.patrolManLcfaxz = null;
    target.patrolManWxlx = null;
    target.patrolManSgnr = null;
    target.patrolManJhczcs = null;
    target.patrolManBz = null;
    target.problemAddEditZpNoDataTxt = null;
    target.problemAddEditZpRvList = null;
    target.problemAddEditSaveTxt = null;
    target.problemAddEditPhotoTxt = null;
    target.mTxtChehui = null;
    target.stakeOverTipTv = null;
    target.patrolManBhwz = null;
    target.patrolManCzdj = null;
    target.patrolManDwEdit = null;
    target.mImgJczh = null;
  }
}
