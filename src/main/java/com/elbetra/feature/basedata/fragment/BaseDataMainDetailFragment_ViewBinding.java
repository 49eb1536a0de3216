/*
 * Connects a BaseDataMainDetailFragment to the views of an inflated layout and later releases
 * them, following the Butter Knife Unbinder contract. The constructor looks up each view by
 * resource id inside the given root view and stores it straight into a field of the fragment.
 * Those fields are therefore usable only between construction and unbind. unbind is the single
 * teardown path: it first drops the stored fragment reference, then nulls every field the
 * constructor filled. Calls must come in that order, with at most one unbind per instance.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds no views itself; its only state is the fragment reference. The views live in the
 * fragment's own fields, which this class assigns directly, so those fields cannot be private.
 */
public final class BaseDataMainDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null value here as the sign that the
   * bindings were already cleared.
   */
  private BaseDataMainDetailFragment target;

  /**
   * The source view must already contain every id looked up below. findRequiredViewAsType throws
   * IllegalStateException, naming the quoted field, if an id is absent or the view found is not of
   * the requested class. A layout edit that removes or retypes one of these views therefore fails
   * when the binding is created, not later when the view is used.
   */
  public BaseDataMainDetailFragment_ViewBinding(BaseDataMainDetailFragment target, View source) {
    // Kept so unbind can reach the same fragment without the caller passing it again.
    this.target = target;

    // The third argument is used only as the field description in the error message. Nothing
    // checks it against the field being assigned, so keep the two in step when renaming.
    target.baseDataTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_title_bar, "field 'baseDataTitleBar'", CommonTitleBarView.class);
    // The bridge count text views start here, one per category id, and each field name mirrors its
    // id. Adding a category means adding the layout view, a fragment field, a line here and the
    // matching null in unbind.
    target.baseDataBdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_count_tv, "field 'baseDataBdCountTv'", TextView.class);
    target.baseDataBdZxglqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zxglq_count_tv, "field 'baseDataBdZxglqCountTv'", TextView.class);
    target.baseDataBdKxqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_kxq_count_tv, "field 'baseDataBdKxqCountTv'", TextView.class);
    target.baseDataBdZdqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zdq_count_tv, "field 'baseDataBdZdqCountTv'", TextView.class);
    target.baseDataBdTdqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_tdq_count_tv, "field 'baseDataBdTdqCountTv'", TextView.class);
    target.baseDataBdDqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_dq_count_tv, "field 'baseDataBdDqCountTv'", TextView.class);
    target.baseDataBdZqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zq_count_tv, "field 'baseDataBdZqCountTv'", TextView.class);
    target.baseDataBdXqCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_xq_count_tv, "field 'baseDataBdXqCountTv'", TextView.class);
    target.baseDataBdWpdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_wpd_count_tv, "field 'baseDataBdWpdCountTv'", TextView.class);
    target.baseDataBdOneCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_one_count_tv, "field 'baseDataBdOneCountTv'", TextView.class);
    target.baseDataBdTwoCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_two_count_tv, "field 'baseDataBdTwoCountTv'", TextView.class);
    target.baseDataBdThreeCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_three_count_tv, "field 'baseDataBdThreeCountTv'", TextView.class);
    target.baseDataBdFourCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_four_count_tv, "field 'baseDataBdFourCountTv'", TextView.class);
    target.baseDataBdFiveCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_bd_five_count_tv, "field 'baseDataBdFiveCountTv'", TextView.class);
    // Tunnel count views follow the same pattern as the bridge block, using ids under the
    // base_data_tunnel prefix.
    target.baseDataTunnelCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_count_tv, "field 'baseDataTunnelCountTv'", TextView.class);
    target.baseDataTunnelTcsdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_tcsd_count_tv, "field 'baseDataTunnelTcsdCountTv'", TextView.class);
    target.baseDataTunnelCsdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_csd_count_tv, "field 'baseDataTunnelCsdCountTv'", TextView.class);
    target.baseDataTunnelZsdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_zsd_count_tv, "field 'baseDataTunnelZsdCountTv'", TextView.class);
    target.baseDataTunnelDsdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_dsd_count_tv, "field 'baseDataTunnelDsdCountTv'", TextView.class);
    target.baseDataTunnelWpdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_wpd_count_tv, "field 'baseDataTunnelWpdCountTv'", TextView.class);
    target.baseDataTunnelOneCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_one_count_tv, "field 'baseDataTunnelOneCountTv'", TextView.class);
    target.baseDataTunnelTwoCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_two_count_tv, "field 'baseDataTunnelTwoCountTv'", TextView.class);
    target.baseDataTunnelThreeCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_three_count_tv, "field 'baseDataTunnelThreeCountTv'", TextView.class);
    target.baseDataTunnelFourCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_four_count_tv, "field 'baseDataTunnelFourCountTv'", TextView.class);
    target.baseDataTunnelFiveCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_five_count_tv, "field 'baseDataTunnelFiveCountTv'", TextView.class);
    // Culvert count views; unlike bridges and tunnels, this group has no length views bound
    // further down.
    target.baseDataCulvertCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_count_tv, "field 'baseDataCulvertCountTv'", TextView.class);
    target.baseDataCulvertZxhdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_zxhd_count_tv, "field 'baseDataCulvertZxhdCountTv'", TextView.class);
    target.baseDataCulvertZdhdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_zdhd_count_tv, "field 'baseDataCulvertZdhdCountTv'", TextView.class);
    target.baseDataCulvertChdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_chd_count_tv, "field 'baseDataCulvertChdCountTv'", TextView.class);
    target.baseDataCulvertDaohongxiCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_daohongxi_count_tv, "field 'baseDataCulvertDaohongxiCountTv'", TextView.class);
    target.baseDataCulvertGonghanCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_gonghan_count_tv, "field 'baseDataCulvertGonghanCountTv'", TextView.class);
    target.baseDataCulvertBanhanCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_banhan_count_tv, "field 'baseDataCulvertBanhanCountTv'", TextView.class);
    target.baseDataCulvertXianghanCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_xianghan_count_tv, "field 'baseDataCulvertXianghanCountTv'", TextView.class);
    target.baseDataCulvertGuanhanCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_guanhan_count_tv, "field 'baseDataCulvertGuanhanCountTv'", TextView.class);
    target.baseDataCulvertQtCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_qt_count_tv, "field 'baseDataCulvertQtCountTv'", TextView.class);
    target.baseDataCulvertGoodCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_good_count_tv, "field 'baseDataCulvertGoodCountTv'", TextView.class);
    target.baseDataCulvertBetterCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_better_count_tv, "field 'baseDataCulvertBetterCountTv'", TextView.class);
    target.baseDataCulvertRPoorCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_r_poor_count_tv, "field 'baseDataCulvertRPoorCountTv'", TextView.class);
    target.baseDataCulvertPoorCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_poor_count_tv, "field 'baseDataCulvertPoorCountTv'", TextView.class);
    target.baseDataCulvertDangerCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_danger_count_tv, "field 'baseDataCulvertDangerCountTv'", TextView.class);
    target.baseDataCulvertWpdCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_culvert_wpd_count_tv, "field 'baseDataCulvertWpdCountTv'", TextView.class);
    // Serzone and, just below, tollgate each bind a total view plus one close count view.
    target.baseDataSerzoneCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_count_tv, "field 'baseDataSerzoneCountTv'", TextView.class);
    target.baseDataSerzoneCloseCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_close_count_tv, "field 'baseDataSerzoneCloseCountTv'", TextView.class);
    target.baseDataTollgateCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_count_tv, "field 'baseDataTollgateCountTv'", TextView.class);
    target.baseDataTollgateCloseCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_count_tv, "field 'baseDataTollgateCloseCountTv'", TextView.class);
    // The ht group binds a total and two sub-count views.
    target.baseDataHtCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_ht_count_tv, "field 'baseDataHtCountTv'", TextView.class);
    target.baseDataHtGjgCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_ht_gjg_count_tv, "field 'baseDataHtGjgCountTv'", TextView.class);
    target.baseDataHtQtCountTv = Utils.findRequiredViewAsType(source, R.id.base_data_ht_qt_count_tv, "field 'baseDataHtQtCountTv'", TextView.class);
    // Bound as SmartRefreshLayout. If the layout declares a different class at this id, binding
    // fails with the wrong-type error rather than at the first refresh call.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    // Six LinearLayout section headers are bound here, one per group. Their ids follow the
    // base_data_main_<section>_top_ll pattern, while the field names use the shorter mLl prefix.
    target.mLlTopBd = Utils.findRequiredViewAsType(source, R.id.base_data_main_bd_top_ll, "field 'mLlTopBd'", LinearLayout.class);
    target.mLlTopTunnel = Utils.findRequiredViewAsType(source, R.id.base_data_main_tunnel_top_ll, "field 'mLlTopTunnel'", LinearLayout.class);
    target.mLlTopCulvert = Utils.findRequiredViewAsType(source, R.id.base_data_main_culvert_top_ll, "field 'mLlTopCulvert'", LinearLayout.class);
    target.mLlTopSerzone = Utils.findRequiredViewAsType(source, R.id.base_data_main_serzone_top_ll, "field 'mLlTopSerzone'", LinearLayout.class);
    target.mLlTopTollgate = Utils.findRequiredViewAsType(source, R.id.base_data_main_tollgate_top_ll, "field 'mLlTopTollgate'", LinearLayout.class);
    target.mLlTopHt = Utils.findRequiredViewAsType(source, R.id.base_data_main_ht_top_ll, "field 'mLlTopHt'", LinearLayout.class);
    // Length text views start here, with ids ending in count_len_tv. Bridges get the total plus
    // seven categories. The field names do not repeat the id: mTxtZxqLen, for example, is bound to
    // base_data_bd_zxglq_count_len_tv, so a search by field name alone will not find the layout
    // view.
    target.mTxtBridgeTotalLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_count_len_tv, "field 'mTxtBridgeTotalLen'", TextView.class);
    target.mTxtZxqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zxglq_count_len_tv, "field 'mTxtZxqLen'", TextView.class);
    target.mTxtKxqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_kxq_count_len_tv, "field 'mTxtKxqLen'", TextView.class);
    target.mTxtZdqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zdq_count_len_tv, "field 'mTxtZdqLen'", TextView.class);
    target.mTxtTdqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_tdq_count_len_tv, "field 'mTxtTdqLen'", TextView.class);
    target.mTxtDqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_dq_count_len_tv, "field 'mTxtDqLen'", TextView.class);
    target.mTxtZqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_zq_count_len_tv, "field 'mTxtZqLen'", TextView.class);
    target.mTxtXqLen = Utils.findRequiredViewAsType(source, R.id.base_data_bd_xq_count_len_tv, "field 'mTxtXqLen'", TextView.class);
    // Tunnel length views cover only the total and four categories. Tunnel categories with no line
    // here have no length view to update.
    target.mTxtTunnelTotalLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_count_len_tv, "field 'mTxtTunnelTotalLen'", TextView.class);
    target.mTxtTcsdLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_tcsd_count_len_tv, "field 'mTxtTcsdLen'", TextView.class);
    target.mTxtCsdLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_csd_count_len_tv, "field 'mTxtCsdLen'", TextView.class);
    target.mTxtZsdLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_zsd_count_len_tv, "field 'mTxtZsdLen'", TextView.class);
    target.mTxtDsdLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_dsd_count_len_tv, "field 'mTxtDsdLen'", TextView.class);
  }

  /**
   * Call once, after the constructor. A second call throws rather than doing nothing, which
   * exposes lifecycle code that unbinds twice.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are touched.
    BaseDataMainDetailFragment target = this.target;
    // Null here means an earlier unbind already ran, since only this method sets the field to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding counts as released from this point on. The
    // fragment stays reachable only through the local for the rest of the method.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, which releases the view
    // hierarchy from the fragment. A field added to the constructor without a line here keeps
    // pointing at its view after unbind. Fragment code that reads these fields after unbind gets
    // null.
    target.baseDataTitleBar = null;
    target.baseDataBdCountTv = null;
    target.baseDataBdZxglqCountTv = null;
    target.baseDataBdKxqCountTv = null;
    target.baseDataBdZdqCountTv = null;
    target.baseDataBdTdqCountTv = null;
    target.baseDataBdDqCountTv = null;
    target.baseDataBdZqCountTv = null;
    target.baseDataBdXqCountTv = null;
    target.baseDataBdWpdCountTv = null;
    target.baseDataBdOneCountTv = null;
    target.baseDataBdTwoCountTv = null;
    target.baseDataBdThreeCountTv = null;
    target.baseDataBdFourCountTv = null;
    target.baseDataBdFiveCountTv = null;
    target.baseDataTunnelCountTv = null;
    target.baseDataTunnelTcsdCountTv = null;
    target.baseDataTunnelCsdCountTv = null;
    target.baseDataTunnelZsdCountTv = null;
    target.baseDataTunnelDsdCountTv = null;
    target.baseDataTunnelWpdCountTv = null;
    target.baseDataTunnelOneCountTv = null;
    target.baseDataTunnelTwoCountTv = null;
    target.baseDataTunnelThreeCountTv = null;
    target.baseDataTunnelFourCountTv = null;
    target.baseDataTunnelFiveCountTv = null;
    target.baseDataCulvertCountTv = null;
    target.baseDataCulvertZxhdCountTv = null;
    target.baseDataCulvertZdhdCountTv = null;
    target.baseDataCulvertChdCountTv = null;
    target.baseDataCulvertDaohongxiCountTv = null;
    target.baseDataCulvertGonghanCountTv = null;
    target.baseDataCulvertBanhanCountTv = null;
    target.baseDataCulvertXianghanCountTv = null;
    target.baseDataCulvertGuanhanCountTv = null;
    target.baseDataCulvertQtCountTv = null;
    target.baseDataCulvertGoodCountTv = null;
    target.baseDataCulvertBetterCountTv = null;
    target.baseDataCulvertRPoorCountTv = null;
    target.baseDataCulvertPoorCountTv = null;
    target.baseDataCulvertDangerCountTv = null;
    target.baseDataCulvertWpdCountTv = null;
    target.baseDataSerzoneCountTv = null;
    target.baseDataSerzoneCloseCountTv = null;
    target.baseDataTollgateCountTv = null;
    target.baseDataTollgateCloseCountTv = null;
    target.baseDataHtCountTv = null;
    target.baseDataHtGjgCountTv = null;
    target.baseDataHtQtCountTv = null;
    // The refresh layout and the header layouts are cleared by plain assignment, like the text
    // views. No listener or other cleanup is done on them here.
    target.bridgeCheckAddRefreshLayout = null;
    target.mLlTopBd = null;
    target.mLlTopTunnel = null;
    target.mLlTopCulvert = null;
    target.mLlTopSerzone = null;
    target.mLlTopTollgate = null;
    target.mLlTopHt = null;
    // The length views are cleared last, in the same order as their lookups, so the constructor
    // and this method can be compared entry for entry when editing either.
    target.mTxtBridgeTotalLen = null;
    target.mTxtZxqLen = null;
    target.mTxtKxqLen = null;
    target.mTxtZdqLen = null;
    target.mTxtTdqLen = null;
    target.mTxtDqLen = null;
    target.mTxtZqLen = null;
    target.mTxtXqLen = null;
    target.mTxtTunnelTotalLen = null;
    target.mTxtTcsdLen = null;
    target.mTxtCsdLen = null;
    target.mTxtZsdLen = null;
    // Last entry; it matches the final lookup in the constructor, and nothing else is released
    // after it.
    target.mTxtDsdLen = null;
  }
}
