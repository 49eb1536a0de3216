/*
 * Shows one record, passed as a `Serializable` under the key "project", as a read-only detail
 * page. `sGhxmcjDetailFragment` builds the argument bundle and pushes a new instance from the
 * calling fragment. `onCreateViewPlus` inflates the layout. `initContent` then wires the title
 * bar, reads the record back and fills each bound `TextView`. Null record values become the
 * placeholder "暂无" through `getSafeText`, `formatDouble`, `formatLngLat` and `formatShFlag`. If no
 * record was passed, only the title bar is set up.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
import com.elbetra.patrolchat.R;

public class GhxmcjQtNcglwqgzDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * The record read from the arguments in `initContent`. It stays null when the caller passed
     * none.
     */
    private GhxmhcBridge26FinishQtwqgz qtwqgz;
    @BindView(R.id.tv_gb_id)
    TextView tvGbId;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;          // 项目名称
    @BindView(R.id.tv_bridge_code)
    TextView tvBridgeCode;           // 桥梁代码
    @BindView(R.id.tv_lng_lat)
    TextView tvLngLat;               // 经纬度
    @BindView(R.id.tv_road_admin_level)
    TextView tvRoadAdminLevel;
    @BindView(R.id.tv_city)
    TextView tvCity;                 // 市
    @BindView(R.id.tv_county)
    TextView tvCounty;               // 县
    @BindView(R.id.tv_xzqhdm)
    TextView tvXzqhdm;               // 行政区划代码
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;            // 开始时间
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;         // 完成时间
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;           // 创建时间
    @BindView(R.id.tv_cj_time)
    TextView tvCjTime;               // 采集时间
    @BindView(R.id.tv_after_reno_length)
    TextView tvAfterRenoLength;      // 改造后桥长
    @BindView(R.id.tv_after_reno_width)
    TextView tvAfterRenoWidth;       // 改造后桥宽
    @BindView(R.id.tv_reno_type)
    TextView tvRenoType;             // 改造类型
    @BindView(R.id.tv_pfztzqz)
    TextView tvPfztzqz;
    @BindView(R.id.tv_sfjbkgtj)
    TextView tvSfjbkgtj;
    @BindView(R.id.tv_in_people_livelihood)
    TextView tvInPeopleLivelihood;   // 是否民生工程
    @BindView(R.id.tv_need_site_check)
    TextView tvNeedSiteCheck;        // 是否需实地核查
    @BindView(R.id.tv_field_check_items1)
    TextView tvFieldCheckItems1;     // 实地核查内容
    @BindView(R.id.tv_field_check_items2)
    TextView tvFieldCheckItems2;
    @BindView(R.id.tv_field_check_items3)
    TextView tvFieldCheckItems3;
    @BindView(R.id.tv_build_status)
    TextView tvBuildStatus;
    @BindView(R.id.tv_qtsgjd)
    TextView tvQtsgjd;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_batch_no)
    TextView tvBatchNo;              // 批次号
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;          // 项目类型
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sh_flag)
    TextView tvShFlag;
    @BindView(R.id.tv_create_user_name)
    TextView tvCreateUserName;       // 创建用户
    @BindView(R.id.tv_create_org_name)
    TextView tvCreateOrgName;        // 创建单位
    @BindView(R.id.tv_cjr_name)
    TextView tvCjrName;              // 采集人
    @BindView(R.id.tv_notes)
    TextView tvNotes;                // 备注


    /**
     * Starts the detail page from `fragment`. A null record leaves the bundle without the
     * "project" key, so `initContent` reads null and stops after setting up the title bar.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment fragment, GhxmhcBridge26FinishQtwqgz ghxmcjQtwqgz){
        Bundle bundle = new Bundle();
        if (ghxmcjQtwqgz != null)
            bundle.putSerializable("project", ghxmcjQtwqgz);
        GhxmcjQtNcglwqgzDetailFragment detailFragment = new GhxmcjQtNcglwqgzDetailFragment();
        detailFragment.setArguments(bundle);
        fragment.startFragment(detailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root's `layout_*` attributes are not applied when
        // the view is created.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_qtncglwqgz_detail, null);
    }

    @Override
    protected void initContent() {
        // The title bar's back button goes through the fragment's own `onBackPressed`, the same
        // path as the system back key.
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");

        // Assumes `getArguments()` is non-null. A bundle is always set when the page is opened
        // through `sGhxmcjDetailFragment`, even for a null record.
        qtwqgz = (GhxmhcBridge26FinishQtwqgz) getArguments().getSerializable("project");
        // Returning here leaves every `TextView` showing its layout text.
        if (qtwqgz == null) {
            return;
        }

        // 初始化所有文本框
        tvGbId.setText(getSafeText(qtwqgz.getGbId()));
        // The id is written into the view but the view is hidden, so it never appears on screen.
        tvGbId.setVisibility(View.GONE);
        tvProjectName.setText(getSafeText(qtwqgz.getProjectName()));
        tvBridgeCode.setText(getSafeText(qtwqgz.getBridgeCode()));
        // A missing longitude or latitude shows "暂无" for both. For example, lng 104.0657 and lat
        // 30.6595 give "经度:104.065700 纬度:30.659500". `String.format` uses the default locale here,
        // so the decimal separator follows the device setting.
        tvLngLat.setText(formatLngLat(qtwqgz.getLng(), qtwqgz.getLat()));
        tvRoadAdminLevel.setText(getSafeText(qtwqgz.getRoadAdminLevel()));
        tvCity.setText(getSafeText(qtwqgz.getCity()));
        tvCounty.setText(getSafeText(qtwqgz.getCounty()));
        tvXzqhdm.setText(getSafeText(qtwqgz.getXzqhdm()));

        tvStartTime.setText(getSafeText(qtwqgz.getStartTime()));
        tvCompleteTime.setText(getSafeText(qtwqgz.getCompleteTime()));
        tvCreateTime.setText(getSafeText(qtwqgz.getCreateTime()));
        tvCjTime.setText(getSafeText(qtwqgz.getCjTime()));

        // `Double` concatenation uses `Double.toString`: 12.5 shows "12.5米" and 12.0 shows
        // "12.0米", not "12米".
        tvAfterRenoLength.setText(formatDouble(qtwqgz.getAfterRenoLength(), "米"));
        tvAfterRenoWidth.setText(formatDouble(qtwqgz.getAfterRenoWidth(), "米"));
        tvRenoType.setText(getSafeText(qtwqgz.getRenoType()));
        tvPfztzqz.setText(getSafeText(qtwqgz.getPfztzqz()));
        tvSfjbkgtj.setText(getSafeText(qtwqgz.getSfjbkgtj()));
        tvInPeopleLivelihood.setText(getSafeText(qtwqgz.getInPeopleLivelihood()));
        tvNeedSiteCheck.setText(getSafeText(qtwqgz.getNeedSiteCheck()));

        tvFieldCheckItems1.setText(getSafeText(qtwqgz.getFieldCheckItems1()));
        tvFieldCheckItems2.setText(getSafeText(qtwqgz.getFieldCheckItems2()));
        tvFieldCheckItems3.setText(getSafeText(qtwqgz.getFieldCheckItems3()));

        tvBuildStatus.setText(getSafeText(qtwqgz.getBuildStatus()));
        tvQtsgjd.setText(getSafeText(qtwqgz.getQtsgjd()));
        tvType.setText(getSafeText(qtwqgz.getType()));
        tvBatchNo.setText(getSafeText(qtwqgz.getBatchNo()));
        tvProjectType.setText(getSafeText(qtwqgz.getProjectType()));
        tvStatus.setText(getSafeText(qtwqgz.getStatus()));
        // The integer flag becomes a status label, with null giving "暂无". For example, 3 gives
        // "市州待审核" and 7 gives "未知状态".
        tvShFlag.setText(formatShFlag(qtwqgz.getShFlag()));

        tvCreateUserName.setText(getSafeText(qtwqgz.getCreateUserName()));
        tvCreateOrgName.setText(getSafeText(qtwqgz.getCreateOrgName()));
        tvCjrName.setText(getSafeText(qtwqgz.getCjrName()));
        tvNotes.setText(getSafeText(qtwqgz.getNotes()));

    }

    private String formatDouble(Double value, String unit) {
        // Null becomes "暂无". Otherwise the unit is appended with no space and the number is not
        // rounded.
        return value == null ? "暂无" : value + unit;
    }

    private String formatLngLat(Double lng, Double lat) {
        return (lng == null || lat == null) ? "暂无" : String.format("经度:%.6f 纬度:%.6f", lng, lat);
    }

    /**
     * The null check must come before the `switch`, because switching on a null `Integer` throws a
     * `NullPointerException` when it is unboxed.
     */
    private String formatShFlag(Integer shFlag) {
        if (shFlag == null) return "暂无";
        // Values 0 to 6 each have a label. Any other value, including a negative one, falls to
        // "未知状态".
        switch (shFlag) {
            case 0: return "区县未采集";
            case 1: return "区县待审核";
            case 2: return "区县未通过";
            case 3: return "市州待审核";
            case 4: return "市州通过";
            case 5: return "省局待审核";
            case 6: return "省局已通过";
            default: return "未知状态";
        }
    }

    private void setTextSafe(TextView textView, String value) {
        if (textView != null) {
            textView.setText(value == null ? "" : value);
        }
    }

    private void setTextSafe(TextView textView, Double value) {
        if (textView != null) {
            textView.setText(value != null ? String.valueOf(value) : "");
        }
    }

    private void setTextSafe(TextView textView, Integer value) {
        if (textView != null) {
            textView.setText(value != null ? String.valueOf(value) : "");
        }
    }

    private String formatDouble(Double value) {
        return value == null ? "" : String.format("%.2f", value);
    }

    private String formatInteger(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void setText(int resId, String text) {
        TextView textView = (TextView) findViewByID(resId);
        if (textView != null) {
            textView.setText(text == null ? "无" : text);
        }
    }

    private String formatWithUnit(String value, String unit) {
        return value == null || value.isEmpty() ? "未知" : value + " " + unit;
    }

    private String formatWithUnit(Double value, String unit) {
        return value == null ? "未知" : value + " " + unit;
    }

    /**
     * Only null is replaced with "暂无". An empty string passes through, so that field shows blank.
     */
    private String getSafeText(String value) {
        return value == null ? "暂无" : value;
    }

    private String getShFlagText(int shFlag) {
        switch (shFlag) {
            case 0: return "区县未采集";
            case 1: return "区县待审核";
            case 2: return "区县未通过";
            case 3: return "市州待审核";
            case 4: return "市州通过";
            case 5: return "省局待审核";
            case 6: return "省局已通过";
            default: return "未知状态";
        }
    }

    private String getYesNoText(String value) {
        return value;
    }

}
