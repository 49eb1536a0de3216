/*
 * Wires the views of a tunnel regular-check detail screen into fields of its fragment, and later
 * clears those fields. The constructor looks up each view by resource id under the given root view
 * and assigns it, already cast, to a field of the target. unbind() sets the same fields to null
 * and drops this object's reference to the target. The calls must come in that order, and unbind()
 * only once, because a second unbind() throws. The fragment should therefore only use these fields
 * between construction and unbind().
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this one object and release every
 * view reference through a single unbind() call.
 */
public final class BaseDataTunnelRegularCheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind() and null
   * afterwards, which is how unbind() detects a repeated call.
   */
  private BaseDataTunnelRegularCheckDetailFragment target;

  /**
   * source is the root of the layout that holds every id looked up below, and each lookup is
   * required. If the layout lacks one of these ids, or holds it under a different view class,
   * Utils.findRequiredViewAsType throws IllegalStateException and uses the quoted description to
   * name the field. Construction then stops partway, with the earlier fields already assigned.
   */
  public BaseDataTunnelRegularCheckDetailFragment_ViewBinding(BaseDataTunnelRegularCheckDetailFragment target,
      View source) {
    // Kept so that unbind() can reach the same fragment later; it is the only link this object
    // keeps to the fragment.
    this.target = target;

    // Bound as the shared CommonTitleBarView type rather than as a plain View, so the fragment can
    // call its methods without a cast.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // This line and the seventeen after it follow one pattern: id tunnel_full_detail_<x>_txt fills
    // field tunnelFullDetail<X>Txt. For example, tunnel_full_detail_lxbm_txt fills
    // tunnelFullDetailLxbmTxt. The quoted string only names the field in error messages.
    target.tunnelFullDetailLxbmTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lxbm_txt, "field 'tunnelFullDetailLxbmTxt'", TextView.class);
    target.tunnelFullDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lxmc_txt, "field 'tunnelFullDetailLxmcTxt'", TextView.class);
    target.tunnelFullDetailSdmcTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdmc_txt, "field 'tunnelFullDetailSdmcTxt'", TextView.class);
    target.tunnelFullDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_zxzh_txt, "field 'tunnelFullDetailZxzhTxt'", TextView.class);
    target.tunnelFullDetailSdcdTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdcd_txt, "field 'tunnelFullDetailSdcdTxt'", TextView.class);
    target.tunnelFullDetailJcsjTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jcsj_txt, "field 'tunnelFullDetailJcsjTxt'", TextView.class);
    target.tunnelFullDetailYhdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_yhdw_txt, "field 'tunnelFullDetailYhdwTxt'", TextView.class);
    target.tunnelFullDetailScjcrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_scjcrq_txt, "field 'tunnelFullDetailScjcrqTxt'", TextView.class);
    target.tunnelFullDetailScpddjTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_scpddj_txt, "field 'tunnelFullDetailScpddjTxt'", TextView.class);
    target.tunnelFullDetailTqTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tq_txt, "field 'tunnelFullDetailTqTxt'", TextView.class);
    target.tunnelFullDetailJcrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jcrq_txt, "field 'tunnelFullDetailJcrqTxt'", TextView.class);
    target.tunnelFullDetailJcdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jcdw_txt, "field 'tunnelFullDetailJcdwTxt'", TextView.class);
    target.tunnelFullDetailSdlmkhjszkzTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdlmkhjszkz_txt, "field 'tunnelFullDetailSdlmkhjszkzTxt'", TextView.class);
    target.tunnelFullDetailHlxsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_hlxs_txt, "field 'tunnelFullDetailHlxsTxt'", TextView.class);
    target.tunnelFullDetailKhzsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_khzs_txt, "field 'tunnelFullDetailKhzsTxt'", TextView.class);
    target.tunnelFullDetailPddjTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_pddj_txt, "field 'tunnelFullDetailPddjTxt'", TextView.class);
    target.tunnelFullDetailJlrTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jlr_txt, "field 'tunnelFullDetailJlrTxt'", TextView.class);
    target.tunnelFullDetailJcrTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jcr_txt, "field 'tunnelFullDetailJcrTxt'", TextView.class);
    // Typed as the concrete SmartRefreshLayout, unlike the list bindings, which use the
    // RefreshLayout interface. Changing this field's declared type means changing the class passed
    // here too, or the cast check fails.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    // From here on, fields use mTxt/mRv/mLl names while ids keep the tunnel_full_detail_ prefix,
    // so a field name can't be derived mechanically from its id. For example, mTxtZtzkpdjg is read
    // from tunnel_full_detail_ztzkpdjg_txt.
    target.mTxtZtzkpdjg = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_ztzkpdjg_txt, "field 'mTxtZtzkpdjg'", TextView.class);
    target.mTxtTjjgpdjg = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tjjgpdjg_txt, "field 'mTxtTjjgpdjg'", TextView.class);
    target.mTxtQtgcsspdjg = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_qtgcsspdjg_txt, "field 'mTxtQtgcsspdjg'", TextView.class);
    target.mTxtJdsspdjg = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jdsspdjg_txt, "field 'mTxtJdsspdjg'", TextView.class);
    // The stems differ here: mTxtTjjgms is read from tunnel_full_detail_tjjgbhms_txt. Renaming
    // either side has to follow this explicit mapping, not the name pattern.
    target.mTxtTjjgms = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tjjgbhms_txt, "field 'mTxtTjjgms'", TextView.class);
    // The RecyclerViews are only located here; this binding sets no adapter or layout manager, so
    // nothing is listed until the fragment attaches them.
    target.mRvTjjgbh = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tjjgbh_rv, "field 'mRvTjjgbh'", RecyclerView.class);
    target.mTxtQtssbhms = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_qtssbhms_txt, "field 'mTxtQtssbhms'", TextView.class);
    target.mRvQtssbh = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_qtssbh_rv, "field 'mRvQtssbh'", RecyclerView.class);
    target.mRvTjpdxx = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tjpdxx_rv, "field 'mRvTjpdxx'", RecyclerView.class);
    target.mRvQtgcsspdxx = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_qtgcsspdxx_rv, "field 'mRvQtgcsspdxx'", RecyclerView.class);
    target.mRvJdsspdjgxx = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jdsspdjgxx_rv, "field 'mRvJdsspdjgxx'", RecyclerView.class);
    target.mRvBhmx = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_bhmx_rv, "field 'mRvBhmx'", RecyclerView.class);
    // Another stem mismatch: mRvGsgltzsj is read from tunnel_full_detail_gsgltzsjpc_rv.
    target.mRvGsgltzsj = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_gsgltzsjpc_rv, "field 'mRvGsgltzsj'", RecyclerView.class);
    target.mTxtYhcsjy = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_yhcsjy_txt, "field 'mTxtYhcsjy'", TextView.class);
    target.mTxtTbdw = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tbdw_txt, "field 'mTxtTbdw'", TextView.class);
    target.mTxtZrr = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_zrr_txt, "field 'mTxtZrr'", TextView.class);
    target.mTxtLxdh = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lxdh_txt, "field 'mTxtLxdh'", TextView.class);
    target.mTxtTxsj = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_txsj_txt, "field 'mTxtTxsj'", TextView.class);
    // The tab segment and the section layouts below come from tunnel_regular_check_* ids. The
    // binding sets no selection or visibility on them, so any switching between sections is left
    // to the fragment.
    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_tab_layout, "field 'mTabTitle'", QMUITabSegment.class);
    target.mLlBaseInfo = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_base_info_ll, "field 'mLlBaseInfo'", QMUILinearLayout.class);
    target.mLlCivil = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_civil_ll, "field 'mLlCivil'", QMUILinearLayout.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_other_ll, "field 'mLlOther'", QMUILinearLayout.class);
    target.mLlCivilEval = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_civil_eval_ll, "field 'mLlCivilEval'", QMUILinearLayout.class);
    target.mLlOtherEval = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_other_eval_ll, "field 'mLlOtherEval'", QMUILinearLayout.class);
    target.mLlElecEval = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_elec_eval_ll, "field 'mLlElecEval'", QMUILinearLayout.class);
    target.mLlDisease = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_disease_ll, "field 'mLlDisease'", QMUILinearLayout.class);
    target.mLlPc = Utils.findRequiredViewAsType(source, R.id.tunnel_regular_check_pc_ll, "field 'mLlPc'", QMUILinearLayout.class);
  }

  /**
   * Reverses the constructor, so that the fragment stops holding views once its view hierarchy is
   * gone.
   */
  @Override
  public void unbind() {
    BaseDataTunnelRegularCheckDetailFragment target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing, which
    // exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the fragment reachable and any further
    // unbind() hits the check above.
    this.target = null;

    // Fields are reset in the order they were bound. Every assignment added to the constructor
    // needs a matching null here, or the fragment keeps that view after unbinding.
    target.baseDataSerzoneTitleBar = null;
    target.tunnelFullDetailLxbmTxt = null;
    target.tunnelFullDetailLxmcTxt = null;
    target.tunnelFullDetailSdmcTxt = null;
    target.tunnelFullDetailZxzhTxt = null;
    target.tunnelFullDetailSdcdTxt = null;
    target.tunnelFullDetailJcsjTxt = null;
    target.tunnelFullDetailYhdwTxt = null;
    target.tunnelFullDetailScjcrqTxt = null;
    target.tunnelFullDetailScpddjTxt = null;
    target.tunnelFullDetailTqTxt = null;
    target.tunnelFullDetailJcrqTxt = null;
    target.tunnelFullDetailJcdwTxt = null;
    target.tunnelFullDetailSdlmkhjszkzTxt = null;
    target.tunnelFullDetailHlxsTxt = null;
    target.tunnelFullDetailKhzsTxt = null;
    target.tunnelFullDetailPddjTxt = null;
    target.tunnelFullDetailJlrTxt = null;
    target.tunnelFullDetailJcrTxt = null;
    target.bridgeCheckAddRefreshLayout = null;
    target.mTxtZtzkpdjg = null;
    target.mTxtTjjgpdjg = null;
    target.mTxtQtgcsspdjg = null;
    target.mTxtJdsspdjg = null;
    target.mTxtTjjgms = null;
    target.mRvTjjgbh = null;
    target.mTxtQtssbhms = null;
    target.mRvQtssbh = null;
    target.mRvTjpdxx = null;
    target.mRvQtgcsspdxx = null;
    target.mRvJdsspdjgxx = null;
    target.mRvBhmx = null;
    target.mRvGsgltzsj = null;
    target.mTxtYhcsjy = null;
    target.mTxtTbdw = null;
    target.mTxtZrr = null;
    target.mTxtLxdh = null;
    target.mTxtTxsj = null;
    target.mTabTitle = null;
    target.mLlBaseInfo = null;
    target.mLlCivil = null;
    target.mLlOther = null;
    target.mLlCivilEval = null;
    target.mLlOtherEval = null;
    target.mLlElecEval = null;
    target.mLlDisease = null;
    target.mLlPc = null;
  }
}
