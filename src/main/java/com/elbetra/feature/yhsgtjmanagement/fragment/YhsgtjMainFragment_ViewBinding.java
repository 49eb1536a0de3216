/*
 * Binds the views of a YhsgtjMainFragment to its fields in ButterKnife's generated style, and
 * clears them again. The constructor looks up every field by resource id in the given root view
 * and assigns it straight into the fragment, so each field must be non-private and its id must
 * exist in the inflated layout. unbind nulls the same fields and may run only once; a second call
 * throws. Adding, renaming or removing a bound field means changing both the constructor and
 * unbind, or a reference will either be missed or outlive the view.
 */
package com.elbetra.feature.yhsgtjmanagement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

public class YhsgtjMainFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; being null marks the bindings as cleared.
     */
    private YhsgtjMainFragment target;

    /**
     * source is the fragment's root view; every lookup searches beneath it, so it must already be
     * inflated.
     */
    public YhsgtjMainFragment_ViewBinding(YhsgtjMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class; the quoted field text only appears in that message.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        // The map view is a custom ZnsbxxMapView, so the layout must declare that class at this id
        // or the type check fails.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_mapview, "field 'diseaseStatMapview'", ZnsbxxMapView.class);
        // These three are plain MPAndroidChart PieCharts, not YhcStatisticsPieChart, so the
        // fragment styles them itself.
        target.sbfltjChart = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_piechart, "field 'sbfltjChart'", PieChart.class);
        target.sbsyqkChart = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbqyqk_piechart, "field 'sbsyqkChart'", PieChart.class);
        target.sbxzqkChart = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqk_piechart, "field 'sbxzqkChart'", PieChart.class);
        target.mBarChartSgzt = Utils.findRequiredViewAsType(source, R.id.yhsgtj_zbzxtj_barChart, "field 'mBarChartSgzt'", BarChart.class);
        // Each group below binds a container, a number and a name view, and for the first two
        // groups a further Hz view, under a shared id prefix.
        target.znztsgLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsg_lin, "field 'znztsgLin'", LinearLayout.class);
        target.znztsgNum = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsg_num, "field 'znztsgNum'", TextView.class);
        target.znztsgName = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsg_name, "field 'znztsgName'", TextView.class);
        target.znztsgHz = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsg_hz, "field 'znztsgHz'", TextView.class);
        target.znztsguLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsgu_lin, "field 'znztsguLin'", LinearLayout.class);
        target.znztsguNum = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsgu_num, "field 'znztsguNum'", TextView.class);
        target.znztsguName = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsgu_name, "field 'znztsguName'", TextView.class);
        target.znztsguHz = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_znztsgu_hz, "field 'znztsguHz'", TextView.class);
        target.bpsbLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_bpsb_lin, "field 'bpsbLin'", LinearLayout.class);
        target.bpsbNum = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_bpsb_num, "field 'bpsbNum'", TextView.class);
        target.bpsbName = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_bpsb_name, "field 'bpsbName'", TextView.class);
        target.hwjLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_hwj_lin, "field 'hwjLin'", LinearLayout.class);
        target.hwjNum = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_hwj_num, "field 'hwjNum'", TextView.class);
        target.hwjName = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_hwj_name, "field 'hwjName'", TextView.class);
        target.sbzsTotal = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbzs_total, "field 'sbzsTotal'", TextView.class);
        target.sbzsZx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbzs_zx, "field 'sbzsZx'", TextView.class);
        target.sbzsLx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbzs_lx, "field 'sbzsLx'", TextView.class);
        target.sbzsDlbz = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbzs_dlbz, "field 'sbzsDlbz'", TextView.class);
        // Ids here do not follow the field names, so the id alone decides which view a field gets;
        // renaming either side means editing this line.
        target.sbzsFlTotal = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_num_tv, "field 'sbzsFlTotal'", TextView.class);
        target.sbzsFlZxLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbtjfl_zx_lin, "field 'sbzsFlZxLin'", LinearLayout.class);
        target.sbzsFlLxLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbtjfl_lx_lin, "field 'sbzsFlLxLin'", LinearLayout.class);
        target.sbzsFlSbzsLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbtjfl_sbzs_lin, "field 'sbzsFlSbzsLin'", LinearLayout.class);
        target.sbzsFlZx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_zxs_num_tv, "field 'sbzsFlZx'", TextView.class);
        target.sbzsFlLx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_lxs_num_tv, "field 'sbzsFlLx'", TextView.class);
        // findRequiredView only checks presence and returns a plain View, matching the fields'
        // View type.
        target.sbzsFlZxView = Utils.findRequiredView(source, R.id.yhsgtj_main_legend_zx_v, "field 'sbzsFlZxView'");
        target.sbzsFlLxView = Utils.findRequiredView(source, R.id.yhsgtj_main_legend_lx_v, "field 'sbzsFlLxView'");
        target.sbsyqktjTotal = Utils.findRequiredViewAsType(source, R.id.znsbxx_sbsyqktj_count_num_tv, "field 'sbsyqktjTotal'", TextView.class);
        target.sbsyqktjZzsy = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbsyqk_zzsy_num_tv, "field 'sbsyqktjZzsy'", TextView.class);
        target.sbsyqktjKx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbsyqk_kx_num_tv, "field 'sbsyqktjKx'", TextView.class);
        target.sbsyqktjSbzsLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbsyqktj_total_lin, "field 'sbsyqktjSbzsLin'", LinearLayout.class);
        target.sbsyqktjZzsyLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbsyqktj_zzsy_lin, "field 'sbsyqktjZzsyLin'", LinearLayout.class);
        target.sbsyqktjKxLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbsyqktj_kx_lin, "field 'sbsyqktjKxLin'", LinearLayout.class);
        target.sbsyqktjView1 = Utils.findRequiredView(source, R.id.znsbxx_sbsyqktj_legend1_v, "field 'sbsyqktjView1'");
        // The id name ends in _tv, but the field takes it as a plain View, which findRequiredView
        // allows.
        target.sbsyqktjView2 = Utils.findRequiredView(source, R.id.znsbxx_sbsyqktj_legend2_tv, "field 'sbsyqktjView2'");
        target.sbxzqktjTotal = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqk_count_num_tv, "field 'sbxzqktjTotal'", TextView.class);
        // Field sbxzqktjZzsy receives the jcsy view and sbxzqktjKx the xz view; the ids, not the
        // field names, fix this mapping.
        target.sbxzqktjZzsy = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqk_jcsy_num_tv, "field 'sbxzqktjZzsy'", TextView.class);
        target.sbxzqktjKx = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqk_xz_num_tv, "field 'sbxzqktjKx'", TextView.class);
        target.sbxzqktjView1 = Utils.findRequiredView(source, R.id.yhsgtj_main_sbxzqk_legend1_tv, "field 'sbxzqktjView1'");
        target.sbxzqktjView2 = Utils.findRequiredView(source, R.id.yhsgtj_main_sbxzqk_legend2_tv, "field 'sbxzqktjView2'");
        // The three containers for this group are bound last, after its numbers and legend views.
        target.sbxzqktjTotalLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqktj_total_lin, "field 'sbxzqktjTotalLin'", LinearLayout.class);
        target.sbxzqktjJcsyLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqktj_jcsy_lin, "field 'sbxzqktjJcsyLin'", LinearLayout.class);
        target.sbxzqktjXzLin = Utils.findRequiredViewAsType(source, R.id.yhsgtj_main_sbxzqktj_xz_lin, "field 'sbxzqktjXzLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the fields can still be nulled after this.target is cleared
        // below.
        YhsgtjMainFragment target = this.target;
        // Guards against a second unbind, which would otherwise find nothing to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view tree, so it can
        // be freed while the fragment object lives on.
        target.titleBarView = null;
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.sbfltjChart = null;
        target.sbsyqkChart = null;
        target.sbxzqkChart = null;
        target.mBarChartSgzt = null;
        target.znztsgLin = null;
        target.znztsgNum = null;
        target.znztsgName = null;
        target.znztsgHz = null;
        target.znztsguLin = null;
        target.znztsguNum = null;
        target.znztsguName = null;
        target.znztsguHz = null;
        target.bpsbLin = null;
        target.bpsbNum = null;
        target.bpsbName = null;
        target.hwjLin = null;
        target.hwjNum = null;
        target.hwjName = null;
        target.sbzsTotal = null;
        target.sbzsZx = null;
        target.sbzsLx = null;
        target.sbzsDlbz = null;
        target.sbzsFlTotal = null;
        target.sbzsFlZxLin = null;
        target.sbzsFlLxLin = null;
        target.sbzsFlSbzsLin = null;
        target.sbzsFlZx = null;
        target.sbzsFlLx = null;
        target.sbzsFlZxView = null;
        target.sbzsFlLxView = null;
        // The list follows the constructor's order exactly, which makes a field missed in either
        // place easy to spot.
        target.sbsyqktjTotal = null;
        target.sbsyqktjZzsy = null;
        target.sbsyqktjKx = null;
        target.sbsyqktjSbzsLin = null;
        target.sbsyqktjZzsyLin = null;
        target.sbsyqktjKxLin = null;
        target.sbsyqktjView1 = null;
        target.sbsyqktjView2 = null;
        // Last group cleared; after this the fragment holds none of the views bound above.
        target.sbxzqktjTotal = null;
        target.sbxzqktjZzsy = null;
        target.sbxzqktjKx = null;
        target.sbxzqktjView1 = null;
        target.sbxzqktjView2 = null;
        target.sbxzqktjTotalLin = null;
        target.sbxzqktjJcsyLin = null;
        target.sbxzqktjXzLin = null;
    }
}
