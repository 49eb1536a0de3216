/*
 * Shows a read-only detail page for one GhxmhcNcglYjdb record. A caller opens it through
 * startGhxmcjDetailFragment, which packs the record into the argument bundle. initContent then
 * sets up the title bar, reads the record back and, when one is present, fills thirty TextViews
 * through setText. Double fields pass through formatBigDecimal and the shFlag code passes through
 * formatShFlag before display, and any null text is shown as "无".
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.patrolchat.R;

import java.util.Locale;

public class GhxmcjNcglDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * Record being shown. It stays null when the arguments carry none, and then no field is filled
     * and the layout keeps its own text.
     */
    private GhxmhcNcglYjdb ghxmhcGsd;

    public static void startGhxmcjDetailFragment(BaseQMUIFragment from, GhxmhcNcglYjdb roadCheckRecordXlqkEntity) {
        Bundle bundle = new Bundle();
        // A null record is simply not stored, so getSerializable in initContent returns null and
        // the view filling is skipped.
        if (roadCheckRecordXlqkEntity != null) {
            bundle.putSerializable("project", roadCheckRecordXlqkEntity);
        }
        GhxmcjNcglDetailFragment fragment = new GhxmcjNcglDetailFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ncgl_detail, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        // Reads the record under the same "project" key the factory writes. The title bar is set
        // up first, so back navigation works even when no record arrived.
        ghxmhcGsd = (GhxmhcNcglYjdb) getArguments().getSerializable("project");
        if (ghxmhcGsd != null) {
            initViews();
        }
    }

    private void initTitle() {
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");
    }

    /**
     * Looks the view up by id and does nothing when the lookup returns null. A null value is
     * replaced by "无" so empty fields still show a placeholder.
     */
    private void setText(int id, String text) {
        TextView view = (TextView) findViewByID(id);
        if (view != null) {
            view.setText(text != null ? text : "无");
        }
    }

    private void initViews() {
        setText(R.id.tv_serial_num, ghxmhcGsd.getSerialNum());
        setText(R.id.tv_city, ghxmhcGsd.getCity());
        setText(R.id.tv_county, ghxmhcGsd.getCounty());
        setText(R.id.tv_project_name, ghxmhcGsd.getProjectName());
        setText(R.id.tv_construction_type, ghxmhcGsd.getConstructionType());
        setText(R.id.tv_planned_mileage, ghxmhcGsd.getPlannedMileage());
        setText(R.id.tv_handover_status, ghxmhcGsd.getHandoverStatus());
        setText(R.id.tv_handover_date, ghxmhcGsd.getHandoverDate());
        setText(R.id.tv_handover_scale, ghxmhcGsd.getHandoverScale());
        setText(R.id.tv_handover_width, ghxmhcGsd.getHandoverWidth());
        setText(R.id.tv_handover_collected_mileage, ghxmhcGsd.getHandoverCollectedMileage());
        setText(R.id.tv_handover_track_consistency, ghxmhcGsd.getHandoverTrackConsistency());
        setText(R.id.tv_handover_overlap_mileage, ghxmhcGsd.getHandoverOverlapMileage());
        setText(R.id.tv_handover_check_items, ghxmhcGsd.getHandoverCheckItems());
        setText(R.id.tv_field_check_time, ghxmhcGsd.getFieldCheckTime());
        // Width and mileage fields are Doubles and go through formatBigDecimal, which also
        // supplies "无" for null.
        setText(R.id.tv_field_check_width, formatBigDecimal(ghxmhcGsd.getFieldCheckWidth()));
        setText(R.id.tv_field_check_collected_mileage, formatBigDecimal(ghxmhcGsd.getFieldCheckCollectedMileage()));
        setText(R.id.tv_field_check_track_consistency, ghxmhcGsd.getFieldCheckTrackConsistency());
        setText(R.id.tv_field_check_overlap_mileage, formatBigDecimal(ghxmhcGsd.getFieldCheckOverlapMileage()));
        setText(R.id.tv_field_check_items1, ghxmhcGsd.getFieldCheckItems1());
        setText(R.id.tv_field_check_items2, ghxmhcGsd.getFieldCheckItems2());
        setText(R.id.tv_field_check_recent_construction, ghxmhcGsd.getFieldCheckRecentConstruction());
        setText(R.id.tv_remarks, ghxmhcGsd.getRemarks());
        setText(R.id.tv_collector_name, ghxmhcGsd.getCollectorName());
        setText(R.id.tv_collection_time, ghxmhcGsd.getCollectionTime());
        // The status code is turned into a label first. An unknown code gives an empty string,
        // which setText shows as blank rather than "无".
        setText(R.id.tv_sh_flag, formatShFlag(ghxmhcGsd.getShFlag()));
        setText(R.id.tv_xzqhdm, ghxmhcGsd.getXzqhdm());
        setText(R.id.tv_org_area_code, ghxmhcGsd.getOrgAreaCode());
        // String.valueOf never yields null here, so these two rows always show a value; isChecked
        // prints as "true" or "false".
        setText(R.id.tv_update_flag, String.valueOf(ghxmhcGsd.getUpdateFlag()));
        setText(R.id.tv_checked, String.valueOf(ghxmhcGsd.isChecked()));
    }

    /**
     * Renders a Double with exactly two decimals using Chinese locale formatting. For example,
     * 12.5 becomes "12.50" and 3.456 becomes "3.46", while null gives "无".
     */
    private String formatBigDecimal(Double value) {
        if (value == null) return "无";
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Maps the review status code to its stage label: 0 to 2 are county stages, 3 and 4 are city
     * stages, and 5 and 6 are province stages, so 4 gives "市州通过". Any other value, including
     * negatives, falls to the empty string.
     */
    private String formatShFlag(int flag) {
        switch (flag) {
            case 0:
                return "区县未采集";
            case 1:
                return "区县待审核";
            case 2:
                return "区县未通过";
            case 3:
                return "市州待审核";
            case 4:
                return "市州通过";
            case 5:
                return "省局待审核";
            case 6:
                return "省局已通过";
            default:
                return "";
        }
    }

}
