/*
 * Wires the fragment's view fields to views in its layout, and later clears them. The constructor
 * looks up each resource id under the given root view, checks the view's class, and stores it in
 * the matching fragment field. Unbind drops the target and sets each of those fields back to null,
 * so the fragment keeps no view references after teardown. The constructor must run before the
 * fragment uses these fields, and unbind can succeed only once per binding.
 */
package com.elbetra.feature.sgxxzhzs.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.sgxxzhzs.view.SgxxzhzsMapView;
import com.elbetra.patrolchat.R;

public class SgxxzhzsMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private SgxxzhzsMainFragment target;

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id has no view under source or
   * the view is of another class, and the quoted field name goes into that message. So a layout
   * change that drops or retypes one of these views fails here, at bind time, rather than later as
   * a null or cast error inside the fragment.
   */
  public SgxxzhzsMainFragment_ViewBinding(SgxxzhzsMainFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_mapview, "field 'diseaseStatMapview'", SgxxzhzsMapView.class);
    target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
    target.sgcstjChart = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgcstj_piechart, "field 'sgcstjChart'", PieChart.class);
    target.sgbjxxtjChart = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgzybjxxtj_piechart, "field 'sgbjxxtjChart'", PieChart.class);
    target.mBarChartSbbjlxtj = Utils.findRequiredViewAsType(source, R.id.yhsgtj_sbbjlxtj_barChart, "field 'mBarChartSbbjlxtj'", BarChart.class);
    target.mBarChartSglxtj = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_barChart, "field 'mBarChartSglxtj'", BarChart.class);
    target.mBarChartSgzttj = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sgzttj_barChart, "field 'mBarChartSgzttj'", BarChart.class);
    target.sbzsTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sbzs_total, "field 'sbzsTotal'", TextView.class);
    target.sbzsZx = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sbzs_zx, "field 'sbzsZx'", TextView.class);
    target.sbzsLx = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sbzs_lx, "field 'sbzsLx'", TextView.class);
    target.sbzsDlbz = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sbzs_dlbz, "field 'sbzsDlbz'", TextView.class);
    target.sgcstjZc = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgcstj_zc_num_tv, "field 'sgcstjZc'", TextView.class);
    target.sgcstjCswjc = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgcstj_cswjc_num_tv, "field 'sgcstjCswjc'", TextView.class);
    target.sgcstjCswcc = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgcstj_cswcc_num_tv, "field 'sgcstjCswcc'", TextView.class);
    target.sgbjxxtjTotal = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgbjxxtj_count_num_tv, "field 'sgbjxxtjTotal'", TextView.class);
    target.sgbjxxtjZzsy = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgbjxxtj_zzsg_num_tv, "field 'sgbjxxtjZzsy'", TextView.class);
    target.sgbjxxtjKx = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_main_sgbjxxtj_zzbj_num_tv, "field 'sgbjxxtjKx'", TextView.class);
    // The drawer and the layer list are looked up in the same source as the charts and counters,
    // so they must sit inside that same inflated root.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLayerRvList = Utils.findRequiredViewAsType(source, R.id.construction_road_layer_rv_list, "field 'mLayerRvList'", RecyclerView.class);
    target.btnSeeSglx = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sglxtj_see_detial, "field 'btnSeeSglx'", TextView.class);
    target.btnSeeSgzt = Utils.findRequiredViewAsType(source, R.id.sgxxzhzs_sgzttj_see_detial, "field 'btnSeeSgzt'", TextView.class);
  }

  @Override
  public void unbind() {
    SgxxzhzsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so a newly bound view needs a line in both
    // places; a field left out would keep its view reachable from the fragment after teardown.
    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.drawLayoutRefreshLayout = null;
    target.sgcstjChart = null;
    target.sgbjxxtjChart = null;
    target.mBarChartSbbjlxtj = null;
    target.mBarChartSglxtj = null;
    target.mBarChartSgzttj = null;
    target.sbzsTotal = null;
    target.sbzsZx = null;
    target.sbzsLx = null;
    target.sbzsDlbz = null;
    target.sgcstjZc = null;
    target.sgcstjCswjc = null;
    target.sgcstjCswcc = null;
    target.sgbjxxtjTotal = null;
    target.sgbjxxtjZzsy = null;
    target.sgbjxxtjKx = null;
    target.mDrawerLayout = null;
    target.mLayerRvList = null;
    target.btnSeeSglx = null;
    target.btnSeeSgzt = null;
  }
}
