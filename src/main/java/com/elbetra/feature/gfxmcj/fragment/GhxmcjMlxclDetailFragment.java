/*
 * Shows a read-only detail screen for one GhxmhcXcl record. The static launcher stores the record
 * in the fragment arguments under the key "project" and starts a new instance from the calling
 * fragment. initContent reads the record back, wires the title bar, and then fills each TextView
 * in fragment_mlxcl_detail from the record's getters. String getters go straight to setText, while
 * Double getters go through formatDouble first, so both paths show the same placeholder for a null
 * value. The title bar field is assigned by the generated binding class in the same package, not
 * by this class.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.patrolchat.R;

import java.util.Locale;

public class GhxmcjMlxclDetailFragment extends BaseQMUIFragment {

    /**
     * Left package-private because the generated GhxmcjMlxclDetailFragment_ViewBinding assigns it
     * directly from the layout's title_bar view.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * The record being displayed, taken from the arguments in initContent; initViews only reads
     * its getters and never changes it.
     */
    private GhxmhcXcl ghxmhcGsd;

    /**
     * Static launcher: the caller passes the fragment it navigates from, and that fragment's
     * startFragment pushes the new detail screen.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcXcl xcl) {
        Bundle bundle = new Bundle();
        if (xcl != null) {
            // The key "project" must match the one read back in initContent; a null record simply
            // leaves the key out of the bundle.
            bundle.putSerializable("project", xcl);
        }
        GhxmcjMlxclDetailFragment detailFragment = new GhxmcjMlxclDetailFragment();
        detailFragment.setArguments(bundle);
        fragment.startFragment(detailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root's XML layout params are not applied against
        // a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_mlxcl_detail, null);
    }

    @Override
    protected void initContent() {
        // The back arrow in the title bar behaves like the system back action for this screen.
        gljTitleBarView.setBackClickListener(view -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // Restores the record that the launcher stored, so the screen gets its data from the
        // arguments and not from any field shared with the caller.
        ghxmhcGsd = (GhxmhcXcl) getArguments().getSerializable("project");
        initViews();
    }

    /**
     * Shared writer for every field: an id that findViewByID cannot resolve is skipped without
     * error, and the cast means any view found under the id must be a TextView.
     */
    private void setText(int id, String text) {
        TextView view = (TextView) findViewByID(id);
        if (view != null) {
            // A null value is shown as the placeholder 无, the same text that formatDouble returns
            // for a null number.
            view.setText(text != null ? text : "无");
        }
    }

    /**
     * Copies each display value into its TextView in fixed groups that follow the layout's
     * sections. Each id must exist in fragment_mlxcl_detail or that row stays as the layout left
     * it. Adding a field takes a view id in the layout plus one setText line here.
     */
    private void initViews() {
        setText(R.id.tv_city, ghxmhcGsd.getSz());
        setText(R.id.tv_county, ghxmhcGsd.getXqs());
        setText(R.id.tv_project_name, ghxmhcGsd.getXmmc());
        setText(R.id.tv_project_code, ghxmhcGsd.getXmwybm());
        setText(R.id.tv_construction_nature, ghxmhcGsd.getJsxz());
        setText(R.id.tv_area_code, ghxmhcGsd.getXzqhdm());

        setText(R.id.tv_road_total, ghxmhcGsd.getDlxzHj());
        setText(R.id.tv_road_level1, ghxmhcGsd.getDlxzYj());
        setText(R.id.tv_road_level2, ghxmhcGsd.getDlxzEj());
        setText(R.id.tv_road_level3, ghxmhcGsd.getDlxzSj());
        setText(R.id.tv_road_level4_double, ghxmhcGsd.getDlxzSjsc());
        setText(R.id.tv_road_level4_single, ghxmhcGsd.getDlxzSjdc());
        setText(R.id.tv_road_no_level, ghxmhcGsd.getDlxzDwwl());

        setText(R.id.tv_approval_no, ghxmhcGsd.getGkpfPhwh());
        setText(R.id.tv_approval_time, ghxmhcGsd.getGkpfPhtime());
        setText(R.id.tv_tech_level, ghxmhcGsd.getGkpfJsdj());
        setText(R.id.tv_construction_mileage, ghxmhcGsd.getGkpfJslc());
        setText(R.id.tv_total_investment, ghxmhcGsd.getGkpfZtz());
        setText(R.id.tv_construction_cost, ghxmhcGsd.getGkpfJaf());

        setText(R.id.tv_cspf_approval_no, ghxmhcGsd.getCspfPhwh());
        setText(R.id.tv_cspf_approval_time, ghxmhcGsd.getCspfPhtime());
        setText(R.id.tv_cspf_tech_level, ghxmhcGsd.getCspfJsdj());
        setText(R.id.tv_cspf_construction_mileage, ghxmhcGsd.getCspfJslc());
        setText(R.id.tv_cspf_total_investment, ghxmhcGsd.getCspfZtz());
        setText(R.id.tv_cspf_construction_cost, ghxmhcGsd.getCspfJaf());

        setText(R.id.tv_sspf_approval_no, ghxmhcGsd.getSspfPhwh());
        setText(R.id.tv_sspf_approval_time, ghxmhcGsd.getSspfPhtime());
        setText(R.id.tv_sspf_tech_level, ghxmhcGsd.getSspfJsdj());
        setText(R.id.tv_sspf_construction_mileage, ghxmhcGsd.getSspfJslc());
        setText(R.id.tv_sspf_total_investment, ghxmhcGsd.getSspfZtz());
        setText(R.id.tv_sspf_construction_cost, ghxmhcGsd.getSspfJaf());

        setText(R.id.tv_bid_consistency, ghxmhcGsd.getZbggSfyz());
        setText(R.id.tv_bid_time, ghxmhcGsd.getZbggZbtime());
        setText(R.id.tv_bid_notice_time, ghxmhcGsd.getZbggZbtzs());

        setText(R.id.tv_contract_sign_time, ghxmhcGsd.getSghtQdtime());
        setText(R.id.tv_construction_start_time, ghxmhcGsd.getSghtKgtime());
        setText(R.id.tv_contract_period, ghxmhcGsd.getSghtHtgq());
        setText(R.id.tv_contract_amount, ghxmhcGsd.getSghtHtje());
        setText(R.id.tv_is_epc, ghxmhcGsd.getSghtEpc());

        setText(R.id.tv_construction_status, ghxmhcGsd.getGttjJszt());
        setText(R.id.tv_total_investment_stats, ghxmhcGsd.getGttjZtz());
        setText(R.id.tv_current_year_investment, ghxmhcGsd.getGttjBnwctz());
        setText(R.id.tv_cumulative_investment, ghxmhcGsd.getGttjLjwctz());
        setText(R.id.tv_current_year_mileage, ghxmhcGsd.getGttjBncjlc());
        setText(R.id.tv_cumulative_mileage, ghxmhcGsd.getGttjLjcjlc());

        setText(R.id.tv_estimated_total_funds, ghxmhcGsd.getZsbzYsze());
        setText(R.id.tv_cumulative_issued_funds, ghxmhcGsd.getZsbzLjxdze());
        setText(R.id.tv_cumulative_paid_funds, ghxmhcGsd.getZsbzLjzcze());

        setText(R.id.tv_is_completed, ghxmhcGsd.getJgqkSfjg());
        setText(R.id.tv_completion_time, ghxmhcGsd.getJgqkJgtime());
        setText(R.id.tv_actual_investment, ghxmhcGsd.getJgqkSjtz());
        setText(R.id.tv_completion_scale, ghxmhcGsd.getJgqkJggm());

        setText(R.id.tv_check_time, ghxmhcGsd.getXchcHctime());
        setText(R.id.tv_is_started, ghxmhcGsd.getXchcSfkg());
        setText(R.id.tv_current_status, ghxmhcGsd.getXchcDqjszt());
        setText(R.id.tv_has_work_area, ghxmhcGsd.getXchcSfzy());
        setText(R.id.tv_stop_reason, ghxmhcGsd.getXchcTgywkg());

        setText(R.id.tv_cumulative_subgrade, ghxmhcGsd.getXchcLjcjlj());
        setText(R.id.tv_cumulative_pavement, ghxmhcGsd.getXchcLjcjlm());
        setText(R.id.tv_bridge_progress, ghxmhcGsd.getXchcQlgc());
        setText(R.id.tv_tunnel_progress, ghxmhcGsd.getXchcSdgc());

        setText(R.id.tv_investment_consistency, ghxmhcGsd.getXchcTzwcgq());
        setText(R.id.tv_measurement_amount, ghxmhcGsd.getXchcJlpz());
        setText(R.id.tv_payment_amount, ghxmhcGsd.getXchcZfpz());
        setText(R.id.tv_fund_consistency, ghxmhcGsd.getXchcZjzcgq());

        setText(R.id.tv_scale_consistency, ghxmhcGsd.getXchcJcgm());
        setText(R.id.tv_track_consistency, ghxmhcGsd.getXchcCjlc());
        setText(R.id.tv_overlap_mileage, ghxmhcGsd.getXchcChlc());

        setText(R.id.tv_pavement_structure_consistency, ghxmhcGsd.getXchcLmjgyz());
        setText(R.id.tv_pavement_width_consistency, ghxmhcGsd.getXchcLmkdyz());
        setText(R.id.tv_is_substantive_start, ghxmhcGsd.getSfxsxkg());

        setText(R.id.tv_current_tech_level, ghxmhcGsd.getXzjsdj());
        // Numeric fields are Double, so they are turned into text by formatDouble before reaching
        // setText; a null Double also ends up as the placeholder.
        setText(R.id.tv_current_pavement_width, formatDouble(ghxmhcGsd.getXzlmkd()));
        setText(R.id.tv_width_consistency, ghxmhcGsd.getXzlmkdYb());
        setText(R.id.tv_road_condition, ghxmhcGsd.getDlxjcd());
        setText(R.id.tv_is_recently_completed, ghxmhcGsd.getSfjnjc());

        setText(R.id.tv_site_pavement_structure, ghxmhcGsd.getXcsglmjg());
        setText(R.id.tv_structure_consistency, ghxmhcGsd.getLmjgYz());
        setText(R.id.tv_subgrade_progress, formatDouble(ghxmhcGsd.getLjcjlj()));
        setText(R.id.tv_pavement_progress, formatDouble(ghxmhcGsd.getLjcjlm()));
        setText(R.id.tv_track_relation, ghxmhcGsd.getCjgjLjgx());
        setText(R.id.tv_track_overlap_mileage, formatDouble(ghxmhcGsd.getCjgjChlc()));

        setText(R.id.tv_measurement_total, formatDouble(ghxmhcGsd.getGcjlWctz()));
        setText(R.id.tv_payment_total, formatDouble(ghxmhcGsd.getGcjlZjzf()));

        setText(R.id.tv_stop_section, ghxmhcGsd.getTgddZjh());
        setText(R.id.tv_stop_reason_detail, ghxmhcGsd.getTgyy());
        setText(R.id.tv_not_start_section, ghxmhcGsd.getWkgddZjh());
        setText(R.id.tv_not_start_reason, ghxmhcGsd.getWkgyy());

        setText(R.id.tv_other_progress, ghxmhcGsd.getQtjzqk());
        setText(R.id.tv_problem_record, ghxmhcGsd.getWtjl());
        setText(R.id.tv_remark, ghxmhcGsd.getBz());

        setText(R.id.tv_collector_name, ghxmhcGsd.getCjrName());
        setText(R.id.tv_collection_time, ghxmhcGsd.getCjTime());
    }

    /**
     * Turns an optional number into display text with exactly two decimals, or the placeholder
     * when the value is missing.
     */
    private String formatDouble(Double value) {
        if (value == null) {
            return "无";
        }
        // Locale.CHINA keeps the decimal separator a dot whatever the device locale is. For
        // example, 3.456 becomes "3.46" and 7.0 becomes "7.00".
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
