/*
 * Shows a read-only detail screen for one GhxmhcBridge26FirstWqgz record. The static starter
 * stores the record in the arguments under "project" and pushes a new instance of the fragment.
 * initContent reads the record back and, only when it is present, fills each TextView by id. Each
 * value goes through getObjStr, formatWithUnit or getYesNoText before setText, which shows "无" in
 * place of null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FirstWqgzDetailFragment extends BaseQMUIFragment {


    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;

    /**
     * Set in initContent from the arguments; initViews relies on it being non-null.
     */
    private GhxmhcBridge26FirstWqgz GhxmhcRoadMaintenance26;


    /**
     * With a null bean26 nothing is stored under "project", so initContent reads null and skips
     * initViews, and the layout keeps its own text.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment QMUIFragment, GhxmhcBridge26FirstWqgz bean26) {
        Bundle bundle = new Bundle();
        if (bean26 != null) {
            bundle.putSerializable("project", bean26);
        }
        GhxmcjBridge26FirstWqgzDetailFragment fragmentDetail = new GhxmcjBridge26FirstWqgzDetailFragment();
        fragmentDetail.setArguments(bundle);
        QMUIFragment.startFragment(fragmentDetail);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root view's layout parameters are not resolved
        // against a parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge26_first_detail, null);
    }

    @Override
    protected void initContent() {
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // Requires arguments to have been set, as sGhxmcjDetailFragment does; the cast expects the
        // type stored there.
        GhxmhcRoadMaintenance26 = (GhxmhcBridge26FirstWqgz) getArguments().getSerializable("project");
        if (GhxmhcRoadMaintenance26 != null) {
            initViews();
        }
    }


    /**
     * Ids that are not found in the inflated layout are skipped silently; null text shows as "无",
     * while an empty string is shown as empty.
     */
    private void setText(int viewId, String text) {
        TextView textView = (TextView) findViewByID(viewId);
        if (textView != null) {
            textView.setText(text != null ? text : "无");
        }
    }

    private void initViews() {
        setText(R.id.tv_xh, GhxmhcRoadMaintenance26.getNo());
        setText(R.id.tv_rm_id, GhxmhcRoadMaintenance26.getGbId());
        setText(R.id.tv_no, GhxmhcRoadMaintenance26.getNo());
        setText(R.id.tv_project_unique_code, GhxmhcRoadMaintenance26.getProjectCode());
        setText(R.id.tv_project_type, GhxmhcRoadMaintenance26.getProjectType());
        setText(R.id.tv_city, GhxmhcRoadMaintenance26.getCity());
        setText(R.id.tv_county, GhxmhcRoadMaintenance26.getCounty());
        setText(R.id.tv_project_name, GhxmhcRoadMaintenance26.getProjectName());
        setText(R.id.tv_construction_nature, GhxmhcRoadMaintenance26.getConstructNature());
        setText(R.id.tv_xtnqldm, GhxmhcRoadMaintenance26.getSystemBridgeCode());
        // Coordinates and lengths are passed as objects, so getObjStr turns null into "" before
        // display.
        setText(R.id.tv_jd, getObjStr(GhxmhcRoadMaintenance26.getLng()));
        setText(R.id.tv_wd, getObjStr(GhxmhcRoadMaintenance26.getLat()));
        setText(R.id.tv_qm, GhxmhcRoadMaintenance26.getBridgeName());
        setText(R.id.tv_qldm, GhxmhcRoadMaintenance26.getBridgeCode());
        // For example, a length whose toString is "12.5" shows as "12.5 米", and a null length
        // becomes "" in getObjStr and then "未知".
        setText(R.id.tv_qc, formatWithUnit(getObjStr(GhxmhcRoadMaintenance26.getTotalLength()), "米"));
        setText(R.id.tv_jk, formatWithUnit(getObjStr(GhxmhcRoadMaintenance26.getClearWidth()), "米"));
        setText(R.id.tv_sdrkzh, GhxmhcRoadMaintenance26.getTunnelEntryStake());
        setText(R.id.tv_jszt, GhxmhcRoadMaintenance26.getConstructStatus());
        setText(R.id.tv_gzlx, getYesNoText(GhxmhcRoadMaintenance26.getRenovationType()));
        setText(R.id.tv_yqlsfykt, getYesNoText(GhxmhcRoadMaintenance26.getIsCollapsed()));
        setText(R.id.tv_sfszxdg, getYesNoText(GhxmhcRoadMaintenance26.getIsStarted()));
        setText(R.id.tv_gzqhqlzxzhzxjl, formatWithUnit(getObjStr(GhxmhcRoadMaintenance26.getCenterStakeDistance()), "米"));
        setText(R.id.tv_gzhqlqc, formatWithUnit(getObjStr(GhxmhcRoadMaintenance26.getRenovatedLength()), "米"));
        setText(R.id.tv_gzhqlqk, formatWithUnit(getObjStr(GhxmhcRoadMaintenance26.getRenovatedWidth()), "米"));
        // These three strings go straight to setText, so a null shows as "无" rather than "未知".
        setText(R.id.tv_sjjcgmyjhxdqkbyz, GhxmhcRoadMaintenance26.getScaleInconsistent());
        setText(R.id.tv_sjgzlxyjhxdqkbyz, GhxmhcRoadMaintenance26.getTypeInconsistent());
        setText(R.id.tv_sjssnrsfyjjgysbgyz, GhxmhcRoadMaintenance26.getContentConsistent());
    }

    /**
     * Maps null to the empty string, which formatWithUnit then treats as missing.
     */
    private String getObjStr(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * Null and empty both count as missing; any other value gets a space and the unit appended.
     */
    private String formatWithUnit(String value, String unit) {
        return value == null || value.isEmpty() ? "未知" : value + " " + unit;
    }

    /**
     * Maps codes 0 through 6 to status labels; any other code, including negative ones, gives
     * "未知状态".
     */
    private String getShFlagText(int flag) {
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
                return "未知状态";
        }
    }

    /**
     * Returns the value unchanged, so a null still reaches setText and becomes "无".
     */
    private String getYesNoText(String flag) {
        return flag;
    }


}
