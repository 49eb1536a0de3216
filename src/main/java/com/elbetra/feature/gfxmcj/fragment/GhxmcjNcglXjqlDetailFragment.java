/*
 * Shows one road-project record, passed in as a Serializable argument under the key "project", as
 * a read-only detail page. The static start method packs the record into a Bundle and starts the
 * fragment. initContent sets up the title bar, reads the record back and, only when it is present,
 * fills every labelled TextView through setText. setText shows "无" in place of null text,
 * formatBigDecimal turns decimal fields into two-place strings, and the numeric audit flag is
 * mapped to a status label before display.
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

/**
 * Holds no state beyond the record it displays; every field shown on screen is read once in
 * initViews and is not refreshed afterwards.
 */
public class GhxmcjNcglXjqlDetailFragment extends BaseQMUIFragment {

    /**
     * Record read from the arguments in initContent; it stays null when the caller passed none,
     * and initViews is then skipped.
     */
    private GhxmhcNcglYjdb handoverCheckRecord;

    /**
     * 跳转
     */
    public static void startGhxmcjDetailFragment(BaseQMUIFragment from, GhxmhcNcglYjdb bridgeList) {
        // A Bundle is always set, so getArguments() in initContent is non-null when the fragment
        // is opened through this method.
        Bundle bundle = new Bundle();
        // A null record leaves the "project" key out, so getSerializable later returns null and
        // the page keeps its layout defaults.
        if (bridgeList != null) {
            bundle.putSerializable("project", bridgeList);
        }
        GhxmcjNcglXjqlDetailFragment fragment = new GhxmcjNcglXjqlDetailFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment; the record
     * travels only through the arguments.
     */
    public GhxmcjNcglXjqlDetailFragment(){}

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the layout must contain R.id.title_bar because the view
        // binding requires it.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ncgl_detail, null);
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // The cast assumes the caller stored a GhxmhcNcglYjdb under "project"; a different
        // Serializable there would throw ClassCastException.
        handoverCheckRecord = (GhxmhcNcglYjdb) getArguments().getSerializable("project");
        if (handoverCheckRecord != null) {
            initViews();
        }
    }

    /**
     * 设置文本内容
     *
     * @param id
     * @param text
     */
    private void setText(int id, String text) {
        // A missing view id is skipped silently rather than failing, so the layout may leave out
        // any of the fields.
        TextView tv = (TextView) findViewByID(id);
        if (tv != null) {
            // Only null becomes "无"; an empty string stays blank, which is how an unknown audit
            // flag ends up shown.
            tv.setText(text == null ? "无" : text);
        }
    }

    /**
     * 初始化展示数据
     */
    private void initViews() {
        // 设置文本内容
        setText(R.id.tv_serial_num, handoverCheckRecord.getSerialNum());
        setText(R.id.tv_city, handoverCheckRecord.getCity());
        setText(R.id.tv_county, handoverCheckRecord.getCounty());
        setText(R.id.tv_project_name, handoverCheckRecord.getProjectName());
        setText(R.id.tv_construction_type, handoverCheckRecord.getConstructionType());
        setText(R.id.tv_planned_mileage, handoverCheckRecord.getPlannedMileage());
        setText(R.id.tv_handover_status, handoverCheckRecord.getHandoverStatus());
        setText(R.id.tv_handover_date, handoverCheckRecord.getHandoverDate());
        setText(R.id.tv_handover_scale, handoverCheckRecord.getHandoverScale());
        setText(R.id.tv_handover_width, handoverCheckRecord.getHandoverWidth());
        setText(R.id.tv_handover_collected_mileage, handoverCheckRecord.getHandoverCollectedMileage());
        setText(R.id.tv_handover_track_consistency, handoverCheckRecord.getHandoverTrackConsistency());
        setText(R.id.tv_handover_overlap_mileage, handoverCheckRecord.getHandoverOverlapMileage());
        setText(R.id.tv_handover_check_items, handoverCheckRecord.getHandoverCheckItems());
        setText(R.id.tv_field_check_time, handoverCheckRecord.getFieldCheckTime());

        // 数值类型保留两位小数
        setText(R.id.tv_field_check_width, formatBigDecimal(handoverCheckRecord.getFieldCheckWidth()));
        setText(R.id.tv_field_check_collected_mileage, formatBigDecimal(handoverCheckRecord.getFieldCheckCollectedMileage()));

        setText(R.id.tv_field_check_track_consistency, handoverCheckRecord.getFieldCheckTrackConsistency());
        setText(R.id.tv_field_check_overlap_mileage, formatBigDecimal(handoverCheckRecord.getFieldCheckOverlapMileage()));
        setText(R.id.tv_field_check_items1, handoverCheckRecord.getFieldCheckItems1());
        setText(R.id.tv_field_check_items2, handoverCheckRecord.getFieldCheckItems2());
        setText(R.id.tv_field_check_recent_construction, handoverCheckRecord.getFieldCheckRecentConstruction());


        setText(R.id.tv_remarks, handoverCheckRecord.getRemarks());
        setText(R.id.tv_collector_name, handoverCheckRecord.getCollectorName());
        setText(R.id.tv_collection_time, handoverCheckRecord.getCollectionTime());
        // 根据审核标志转换中文
        String shFlagStr;
        // Values 0 to 6 map to fixed status labels; any other value gives "", which setText shows
        // as an empty field rather than "无".
        switch (handoverCheckRecord.getShFlag()) {
            case 0:
                shFlagStr = "区县未采集";
                break;
            case 1:
                shFlagStr = "区县待审核";
                break;
            case 2:
                shFlagStr = "区县未通过";
                break;
            case 3:
                shFlagStr = "市州待审核";
                break;
            case 4:
                shFlagStr = "市州通过";
                break;
            case 5:
                shFlagStr = "省局待审核";
                break;
            case 6:
                shFlagStr = "省局已通过";
                break;
            default:
                shFlagStr = "";
                break;
        }
        setText(R.id.tv_sh_flag, shFlagStr);

        setText(R.id.tv_xzqhdm, handoverCheckRecord.getXzqhdm());
        setText(R.id.tv_org_area_code, handoverCheckRecord.getOrgAreaCode());
        // String.valueOf prints the raw numbers and booleans, for example an update flag of 2 as
        // "2" and the checked state as "true" or "false".
        setText(R.id.tv_update_flag, String.valueOf(handoverCheckRecord.getUpdateFlag()));
        setText(R.id.tv_checked, String.valueOf(handoverCheckRecord.isChecked()));
    }

    /**
     * 格式化数值，保留两位小数
     *
     * @param value Double类型的值
     * @return 格式化后的字符串
     */
    private String formatBigDecimal(Double value) {
        if (value == null) {
            return "无";
        }
        // Locale.CHINA keeps the decimal point as "." whatever the device locale is; %.2f always
        // prints exactly two decimals.
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
