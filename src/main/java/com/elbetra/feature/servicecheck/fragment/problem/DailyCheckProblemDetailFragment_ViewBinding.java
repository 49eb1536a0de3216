/*
 * Finds each view the problem detail screen uses in the root view and writes it straight into a
 * field of DailyCheckProblemDetailFragment, then sets those same fields back to null in unbind.
 * The constructor must run on the fragment's root layout before the fragment reads any of these
 * fields. Call unbind at most once after that, because a second call throws. The fields filled in
 * the constructor and cleared in unbind must stay the same set, or a view reference outlives
 * unbind.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicecheck.view.ZgzlViewKt;
import com.elbetra.patrolchat.R;

public final class DailyCheckProblemDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null it leaves behind to detect
   * a repeated call.
   */
  private DailyCheckProblemDetailFragment target;

  /**
   * For each field, Utils.findRequiredViewAsType looks up the id under source and casts the view
   * to the given class. If the id is absent or the view has another type, it throws
   * IllegalStateException, so a layout missing any one id fails the whole binding instead of
   * leaving a null field.
   */
  public DailyCheckProblemDetailFragment_ViewBinding(DailyCheckProblemDetailFragment target,
      View source) {
    // Set before any lookup. If a lookup below throws, the fields assigned before it keep their
    // views.
    this.target = target;

    // The quoted string appears only in the failure message, so it should name the field being
    // assigned for errors to point at the right member.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtCctzsj = Utils.findRequiredViewAsType(source, R.id.problem_detail_cctzsj_txt, "field 'mTxtCctzsj'", TextView.class);
    target.mTxtGzwlx = Utils.findRequiredViewAsType(source, R.id.problem_detail_gzwlx_txt, "field 'mTxtGzwlx'", TextView.class);
    target.mTxtGzwmc = Utils.findRequiredViewAsType(source, R.id.problem_detail_gzwmc_txt, "field 'mTxtGzwmc'", TextView.class);
    target.mTxtJcjh = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcjh_txt, "field 'mTxtJcjh'", TextView.class);
    target.mTxtJclb = Utils.findRequiredViewAsType(source, R.id.problem_detail_jclb_txt, "field 'mTxtJclb'", TextView.class);
    target.mTxtJcmb = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcmb_txt, "field 'mTxtJcmb'", TextView.class);
    target.mTxtJczb = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczb_txt, "field 'mTxtJczb'", TextView.class);
    target.mTxtJcld = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcld_txt, "field 'mTxtJcld'", TextView.class);
    target.mTxtZh = Utils.findRequiredViewAsType(source, R.id.problem_detail_zh_txt, "field 'mTxtZh'", TextView.class);
    target.mTxtSsdd = Utils.findRequiredViewAsType(source, R.id.problem_detail_ssdd_txt, "field 'mTxtSsdd'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.problem_detail_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    target.mTxtJcqk = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcqk_txt, "field 'mTxtJcqk'", TextView.class);
    target.mTxtNrms = Utils.findRequiredViewAsType(source, R.id.problem_detail_jcnrms_txt, "field 'mTxtNrms'", TextView.class);
    target.mTxtCcyyfftz = Utils.findRequiredViewAsType(source, R.id.problem_detail_ccyjfftz_txt, "field 'mTxtCcyyfftz'", TextView.class);
    target.mTxtFccs = Utils.findRequiredViewAsType(source, R.id.problem_detail_fccs_txt, "field 'mTxtFccs'", TextView.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.problem_detail_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    // This id lacks the problem_detail_ prefix the other lookups use. The view must be a
    // QMUIRoundButton or a subclass, or the cast fails.
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.sampling_type_tv, "field 'mTxtType'", QMUIRoundButton.class);
    target.mTxtNoImg = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_no_data_txt, "field 'mTxtNoImg'", TextView.class);
    // The assigned field's declared type must accept the class passed in, or this assignment does
    // not compile; the same holds for the ZgzlViewKt lookup below.
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mZgzlView = Utils.findRequiredViewAsType(source, R.id.problem_detail_zgzl_view, "field 'mZgzlView'", ZgzlViewKt.class);
    // Each button lookup is required, so a layout that leaves out any one of these ids makes the
    // constructor throw, whether or not the fragment would ever show that button.
    target.mBtnZg = Utils.findRequiredViewAsType(source, R.id.problem_detail_zg_btn, "field 'mBtnZg'", Button.class);
    target.mBtnZgdt = Utils.findRequiredViewAsType(source, R.id.problem_detail_zgdt_btn, "field 'mBtnZgdt'", Button.class);
    target.mBtnYqApply = Utils.findRequiredViewAsType(source, R.id.problem_detail_yq_btn, "field 'mBtnYqApply'", Button.class);
    target.mBtnYqApprove = Utils.findRequiredViewAsType(source, R.id.problem_detail_ya_approve_btn, "field 'mBtnYqApprove'", Button.class);
    target.mBtnTj = Utils.findRequiredViewAsType(source, R.id.problem_detail_tj_btn, "field 'mBtnTj'", Button.class);
    target.mBtnFc = Utils.findRequiredViewAsType(source, R.id.problem_detail_fc_btn, "field 'mBtnFc'", Button.class);
    target.mBtnTuihui = Utils.findRequiredViewAsType(source, R.id.problem_detail_tuihui_btn, "field 'mBtnTuihui'", Button.class);
    target.mBtnTcyy = Utils.findRequiredViewAsType(source, R.id.problem_detail_tcyy_btn, "field 'mBtnTcyy'", Button.class);
    target.mBtnWyy = Utils.findRequiredViewAsType(source, R.id.problem_detail_wyy_btn, "field 'mBtnWyy'", Button.class);
    target.mBtnYyfh = Utils.findRequiredViewAsType(source, R.id.problem_detail_yyfh_btn, "field 'mBtnYyfh'", Button.class);
    target.mBtnBczl = Utils.findRequiredViewAsType(source, R.id.problem_detail_bczl_btn, "field 'mBtnBczl'", Button.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.problem_detail_edit_btn, "field 'mBtnEdit'", Button.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.problem_detail_del_btn, "field 'mBtnDel'", Button.class);
    // The container is looked up like the buttons; its position among the lookups only decides
    // which missing id is reported first.
    target.mLlFuncBtn = Utils.findRequiredViewAsType(source, R.id.problem_detail_func_btn_ll, "field 'mLlFuncBtn'", LinearLayout.class);
    // These last lookups follow the same rule. If the layout lacks several ids, the earliest
    // lookup in this list that fails decides the error message.
    target.mTxtSdlx = Utils.findRequiredViewAsType(source, R.id.problem_detail_sdlx_txt, "field 'mTxtSdlx'", TextView.class);
    target.mBtnChangeReviewOrg = Utils.findRequiredViewAsType(source, R.id.problem_detail_change_review_org_btn, "field 'mBtnChangeReviewOrg'", Button.class);
    target.mBtnTuihuiZd = Utils.findRequiredViewAsType(source, R.id.problem_detail_tuihuizd_btn, "field 'mBtnTuihuiZd'", Button.class);
  }

  /**
   * Drops the fragment's references to views of a layout that is being discarded. Call it once for
   * each constructed binding.
   */
  @Override
  public void unbind() {
    DailyCheckProblemDetailFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment even though the fields
    // are nulled next through the local copy.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there but not here
    // keeps its view reachable after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcbh = null;
    target.mTxtJcsj = null;
    target.mTxtJcr = null;
    target.mTxtCctzsj = null;
    target.mTxtGzwlx = null;
    target.mTxtGzwmc = null;
    target.mTxtJcjh = null;
    target.mTxtJclb = null;
    target.mTxtJcmb = null;
    target.mTxtJczb = null;
    target.mTxtJcld = null;
    target.mTxtZh = null;
    target.mTxtSsdd = null;
    target.mTxtLxfx = null;
    target.mTxtJcqk = null;
    target.mTxtNrms = null;
    target.mTxtCcyyfftz = null;
    target.mTxtFccs = null;
    target.mTxtZltjsx = null;
    target.mTxtType = null;
    target.mTxtNoImg = null;
    target.mRvListZp = null;
    target.mZgzlView = null;
    target.mBtnZg = null;
    target.mBtnZgdt = null;
    target.mBtnYqApply = null;
    target.mBtnYqApprove = null;
    target.mBtnTj = null;
    target.mBtnFc = null;
    target.mBtnTuihui = null;
    target.mBtnTcyy = null;
    target.mBtnWyy = null;
    target.mBtnYyfh = null;
    target.mBtnBczl = null;
    target.mBtnEdit = null;
    target.mBtnDel = null;
    target.mLlFuncBtn = null;
    target.mTxtSdlx = null;
    target.mBtnChangeReviewOrg = null;
    target.mBtnTuihuiZd = null;
  }
}
