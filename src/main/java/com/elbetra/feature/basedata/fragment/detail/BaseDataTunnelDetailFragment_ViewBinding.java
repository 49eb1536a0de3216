/*
 * Connects a tunnel detail fragment to its inflated layout by looking up each view by resource ID
 * and storing it in a matching field on the fragment, then lets those references be dropped again.
 * The constructor does all the lookups in one pass and keeps the fragment as its target. unbind
 * clears the target and sets every bound field back to null. The two calls must come in order:
 * construct once with a view tree that holds every ID below, and unbind at most once after that.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 隧道详情
 */
public final class BaseDataTunnelDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that bindings were
   * already cleared.
   */
  private BaseDataTunnelDetailFragment target;

  /**
   * The source must be the root of the inflated layout holding every ID below. Lookups run top to
   * bottom, so if one fails, the fields assigned before it stay set and the rest keep their old
   * values.
   */
  public BaseDataTunnelDetailFragment_ViewBinding(BaseDataTunnelDetailFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message; findRequiredViewAsType throws
    // IllegalStateException when the ID is missing under source or the view cannot be cast to the
    // given class.
    target.bdTunnelDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_title_bar, "field 'bdTunnelDetailTitleBar'", CommonTitleBarView.class);
    target.bdTunnelDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_lxmc_txt, "field 'bdTunnelDetailLxmcTxt'", TextView.class);
    target.bdTunnelDetailLxbhTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_lxbh_txt, "field 'bdTunnelDetailLxbhTxt'", TextView.class);
    target.bdTunnelDetailSxTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_sx_txt, "field 'bdTunnelDetailSxTxt'", TextView.class);
    target.bdTunnelDetailTcsjTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_tcsj_txt, "field 'bdTunnelDetailTcsjTxt'", TextView.class);
    target.bdTunnelDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_zxzh_txt, "field 'bdTunnelDetailZxzhTxt'", TextView.class);
    target.bdTunnelDetailCdTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_cd_txt, "field 'bdTunnelDetailCdTxt'", TextView.class);
    target.bdTunnelDetailGydwTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_gydw_txt, "field 'bdTunnelDetailGydwTxt'", TextView.class);
    // The ImageView fields sit between the TextView fields of the same block; changing one of
    // these to another widget in the layout needs the class argument here changed too, or the cast
    // check throws.
    target.bdTunnelDetailGldwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_gldwdh_img, "field 'bdTunnelDetailGldwdhImg'", ImageView.class);
    target.bdTunnelDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_sgdw_txt, "field 'bdTunnelDetailSgdwTxt'", TextView.class);
    target.bdTunnelDetailYhdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_yhdwdh_img, "field 'bdTunnelDetailYhdwdhImg'", ImageView.class);
    target.bdTunnelDetailJiansdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jiansdw_txt, "field 'bdTunnelDetailJiansdwTxt'", TextView.class);
    target.bdTunnelDetailJsdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jsdwdh_img, "field 'bdTunnelDetailJsdwdhImg'", ImageView.class);
    target.bdTunnelDetailJgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jgdw_txt, "field 'bdTunnelDetailJgdwTxt'", TextView.class);
    target.bdTunnelDetailJgdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jgdwdh_img, "field 'bdTunnelDetailJgdwdhImg'", ImageView.class);
    target.bdTunnelDetailSdjgTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_sdjg_txt, "field 'bdTunnelDetailSdjgTxt'", TextView.class);
    target.bdTunnelDetailSdjkTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_sdjk_txt, "field 'bdTunnelDetailSdjkTxt'", TextView.class);
    target.bdTunnelDetailSdpjTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_sdpj_txt, "field 'bdTunnelDetailSdpjTxt'", TextView.class);
    target.bdTunnelDetailYhdjTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_yhdj_txt, "field 'bdTunnelDetailYhdjTxt'", TextView.class);
    // From here each section is bound as a RecyclerView for its rows plus a TextView for the empty
    // case, so code that fills a list can switch between the two views of that section.
    target.bdTunnelDetailJcjcNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jcjc_no_data_txt, "field 'bdTunnelDetailJcjcNoDataTxt'", TextView.class);
    target.bdTunnelDetailJcjcRvList = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jcjc_rv_list, "field 'bdTunnelDetailJcjcRvList'", RecyclerView.class);
    target.bdTunnelDetailRcxcRvList = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_rv_list, "field 'bdTunnelDetailRcxcRvList'", RecyclerView.class);
    target.bdTunnelDetailRcxcElecRvList = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_elec_rv_list, "field 'bdTunnelDetailRcxcElecRvList'", RecyclerView.class);
    target.bdTunnelDetailRcxcOtherProjRvList = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_other_proj_rv_list, "field 'bdTunnelDetailRcxcOtherProjRvList'", RecyclerView.class);
    target.bdTunnelDetailRcxcAllRvList = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_all_rv_list, "field 'bdTunnelDetailRcxcAllRvList'", RecyclerView.class);
    target.bdTunnelDetailRcxcNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_no_data_txt, "field 'bdTunnelDetailRcxcNoDataTxt'", TextView.class);
    target.bdTunnelDetailRcxcElecNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_elec_no_data_txt, "field 'bdTunnelDetailRcxcElecNoDataTxt'", TextView.class);
    target.bdTunnelDetailRcxcOtherProjNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_other_proj_no_data_txt, "field 'bdTunnelDetailRcxcOtherProjNoDataTxt'", TextView.class);
    target.bdTunnelDetailRcxcAllNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_rcxc_all_no_data_txt, "field 'bdTunnelDetailRcxcAllNoDataTxt'", TextView.class);
    target.bdTunnelDetailZwqltpTxt = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_zwqltp_txt, "field 'bdTunnelDetailZwqltpTxt'", TextView.class);
    // The banner comes from the XUI library and the refresh wrapper from SmartRefreshLayout; both
    // need those libraries' classes in the layout, not plain Android views.
    target.bdTunnelDetailQlzpBannerLayout = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_qlzp_banner_layout, "field 'bdTunnelDetailQlzpBannerLayout'", BannerLayout.class);
    target.bdTunnelDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_refreshLayout, "field 'bdTunnelDetailRefreshLayout'", SmartRefreshLayout.class);
    target.btnRcjcPlus = Utils.findRequiredViewAsType(source, R.id.btn_rcjc_plus, "field 'btnRcjcPlus'", TextView.class);
    // The field name and the ID prefix differ here: btnJcjcPlus is filled from tunnel_jcjc_btn, so
    // renaming that ID in the layout must be matched on this line.
    target.btnJcjcPlus = Utils.findRequiredViewAsType(source, R.id.tunnel_jcjc_btn, "field 'btnJcjcPlus'", TextView.class);
    target.btnXiangqingPlus = Utils.findRequiredViewAsType(source, R.id.btn_xiangqing_plus, "field 'btnXiangqingPlus'", TextView.class);
    // These LinearLayouts wrap whole sections, so one of them can show or hide a section's title,
    // list and empty text together.
    target.llRcxc = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_rcxc_ll, "field 'llRcxc'", LinearLayout.class);
    target.llRcxcElec = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_rcxc_elec_ll, "field 'llRcxcElec'", LinearLayout.class);
    target.llRcxcOtherProj = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_rcxc_other_proj_ll, "field 'llRcxcOtherProj'", LinearLayout.class);
    target.llRcxcAll = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_rcxc_all_ll, "field 'llRcxcAll'", LinearLayout.class);
    target.llJcjc = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_jcjc_ll, "field 'llJcjc'", LinearLayout.class);
    // Each m-prefixed group below binds three views in the same order: the section container, its
    // no-data text and its list.
    target.mLinRegular = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_dqjc_ll, "field 'mLinRegular'", LinearLayout.class);
    target.mTxDqjcNoData = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_dqjc_no_data_txt, "field 'mTxDqjcNoData'", TextView.class);
    target.mRvDqjc = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_dqjc_rv_list, "field 'mRvDqjc'", RecyclerView.class);
    target.mLinSpecial = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_tsjc_ll, "field 'mLinSpecial'", LinearLayout.class);
    target.mTxTsjcNoData = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_tsjc_no_data_txt, "field 'mTxTsjcNoData'", TextView.class);
    target.mRvTsjc = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_tsjc_rv_list, "field 'mRvTsjc'", RecyclerView.class);
    target.mLinRecords = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_wxjl_ll, "field 'mLinRecords'", LinearLayout.class);
    target.mTxWxjlNoData = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_wxjl_no_data_txt, "field 'mTxWxjlNoData'", TextView.class);
    target.mRvWxjl = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_wxjl_rv_list, "field 'mRvWxjl'", RecyclerView.class);
    target.mLinJdssdqjx = Utils.findRequiredViewAsType(source, R.id.tunnel_detail_jdssdqjx_ll, "field 'mLinJdssdqjx'", LinearLayout.class);
    target.mTxtJdssdqjxNoData = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jdssdqjx_no_data_txt, "field 'mTxtJdssdqjxNoData'", TextView.class);
    target.mRvJdssdqjx = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_jdssdqjx_rv_list, "field 'mRvJdssdqjx'", RecyclerView.class);
  }

  /**
   * Releases the views bound by the constructor; after it returns, every field below reads null on
   * the fragment.
   */
  @Override
  public void unbind() {
    BaseDataTunnelDetailFragment target = this.target;
    // A second call lands here because the first call nulled target, so the caller has to make
    // sure unbind runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the field loop marks this binding spent, and the binding itself
    // no longer holds the fragment.
    this.target = null;

    // Setting the fields to null lets the fragment outlive its view tree without keeping those
    // views reachable; any fragment code that reads a field after this gets null and must check
    // before use.
    target.bdTunnelDetailTitleBar = null;
    target.bdTunnelDetailLxmcTxt = null;
    target.bdTunnelDetailLxbhTxt = null;
    target.bdTunnelDetailSxTxt = null;
    target.bdTunnelDetailTcsjTxt = null;
    target.bdTunnelDetailZxzhTxt = null;
    target.bdTunnelDetailCdTxt = null;
    target.bdTunnelDetailGydwTxt = null;
    target.bdTunnelDetailGldwdhImg = null;
    target.bdTunnelDetailSgdwTxt = null;
    target.bdTunnelDetailYhdwdhImg = null;
    target.bdTunnelDetailJiansdwTxt = null;
    target.bdTunnelDetailJsdwdhImg = null;
    target.bdTunnelDetailJgdwTxt = null;
    target.bdTunnelDetailJgdwdhImg = null;
    target.bdTunnelDetailSdjgTxt = null;
    target.bdTunnelDetailSdjkTxt = null;
    target.bdTunnelDetailSdpjTxt = null;
    target.bdTunnelDetailYhdjTxt = null;
    target.bdTunnelDetailJcjcNoDataTxt = null;
    target.bdTunnelDetailJcjcRvList = null;
    target.bdTunnelDetailRcxcRvList = null;
    target.bdTunnelDetailRcxcElecRvList = null;
    target.bdTunnelDetailRcxcOtherProjRvList = null;
    target.bdTunnelDetailRcxcAllRvList = null;
    target.bdTunnelDetailRcxcNoDataTxt = null;
    target.bdTunnelDetailRcxcElecNoDataTxt = null;
    target.bdTunnelDetailRcxcOtherProjNoDataTxt = null;
    target.bdTunnelDetailRcxcAllNoDataTxt = null;
    target.bdTunnelDetailZwqltpTxt = null;
    target.bdTunnelDetailQlzpBannerLayout = null;
    target.bdTunnelDetailRefreshLayout = null;
    target.btnRcjcPlus = null;
    target.btnJcjcPlus = null;
    target.btnXiangqingPlus = null;
    target.llRcxc = null;
    target.llRcxcElec = null;
    target.llRcxcOtherProj = null;
    target.llRcxcAll = null;
    target.llJcjc = null;
    target.mLinRegular = null;
    target.mTxDqjcNoData = null;
    target.mRvDqjc = null;
    target.mLinSpecial = null;
    target.mTxTsjcNoData = null;
    target.mRvTsjc = null;
    target.mLinRecords = null;
    target.mTxWxjlNoData = null;
    target.mRvWxjl = null;
    target.mLinJdssdqjx = null;
    target.mTxtJdssdqjxNoData = null;
    // This list has to match the constructor field for field: a field added there but not here
    // keeps its view referenced after unbind.
    target.mRvJdssdqjx = null;
  }
}
