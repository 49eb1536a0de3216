/*
 * Adapter that binds one project per row: the name, the route code, start and end stakes in
 * milestone form, the audit status, and a flow-status badge. The badge's background color is
 * chosen from its status text. Item clicks are attached to the row's top section rather than the
 * whole row. parseThreeDouble is a separate helper that trims numeric strings to at most three
 * decimals.
 */
package com.elbetra.feature.yhcprojectdzfz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectListRvAdapterPlus extends BaseRvAdapter<GljMpBaseInfo> {

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Field initialisers run after the superclass constructor, so this uses whatever mContext the
     * base adapter has stored by then.
     */
    private int dp80 = PxUtil.dip2px(mContext, 80);

    public YhcProjectListRvAdapterPlus(Context context, List<GljMpBaseInfo> dataList) {
        super(context, R.layout.item_yhc_project_rv_list, dataList);
    }

    public void setBaseQMUIeFragmentPlusWeakReference(WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }


    @Override
    public void bindView(CommViewHolder holder, GljMpBaseInfo entry) {
        RoundImageView projectImg = holder.getView(R.id.yhc_project_round_img);
        // Rounding is applied on every bind since row views are recycled; 10dp is converted to
        // pixels for the current screen density.
        int px10 = PxUtil.dip2px(mContext, 10);
        projectImg.setRoundPx(px10);

        LinearLayout topLln = holder.getView(R.id.yhc_project_top_lin);
        TextView distanceTxt = holder.getView(R.id.yhc_project_distance_txt);
        // The distance text is hidden on every bind, whatever the row's data.
        distanceTxt.setVisibility(View.GONE);
        TextView showLocationTxt = holder.getView(R.id.yhc_project_show_location_txt);
        View itemBgLn = holder.getView(R.id.yhc_project_item_bg);
        TextView nameTxt = holder.getView(R.id.yhc_project_name_txt);
        ImageView followTxt = holder.getView(R.id.yhc_project_follow_img);
        ImageView childImg = holder.getView(R.id.yhc_project_child_img);
        TextView tag1Txt = holder.getView(R.id.yhc_project_tag1_txt);
        TextView tag2Txt = holder.getView(R.id.yhc_project_tag2_txt);
        TextView tag3Txt = holder.getView(R.id.yhc_project_tag3_txt);
        TextView tagMoreTxt = holder.getView(R.id.yhc_project_tag_more_txt);

        TextView lxbm = holder.getView(R.id.yhc_project_lxbm_txt);
        TextView qdzh = holder.getView(R.id.yhc_project_qdzh_txt);
        TextView zdzh = holder.getView(R.id.yhc_project_zdzh_txt);
        TextView shzt = holder.getView(R.id.yhc_project_shzt_txt);
        TextView xmwt = holder.getView(R.id.yhc_project_xmwt_txt);
        View childSpan = holder.getView(R.id.yhc_project_show_child_span_view);
        LinearLayout urgeLin = holder.getView(R.id.yhc_project_urge_lin);
        TextView stateText = holder.getView(R.id.yhc_project_list_state_text);

        nameTxt.setText(entry.getMbiName());
        lxbm.setText("路线编码：" + entry.getMbiRoadCode());
        // Stakes are stored as numbers and turned into milestone text by Stake2FloatUtils.
        qdzh.setText("起点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(entry.getMbiStartStake()));
        zdzh.setText("止点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(entry.getMbiEndStake()));
        shzt.setText("审核状态：" + entry.getMbiAuditStatusDesc());
        stateText.setText(entry.getMbiFlowStatusDesc());
        // The badge color follows the status text: 基本情况 gets red, 在建 blue, and 完工 green. Any other
        // text, including null, falls through to orange.
        if ("基本情况".equals(entry.getMbiFlowStatusDesc())) {
            stateText.setBackgroundColor(Color.parseColor("#F56C6C"));
        } else if ("在建".equals(entry.getMbiFlowStatusDesc())) {
            stateText.setBackgroundColor(Color.parseColor("#409eff"));
        } else if ("完工".equals(entry.getMbiFlowStatusDesc())) {
            stateText.setBackgroundColor(Color.parseColor("#21BB7E"));
        } else {
            stateText.setBackgroundColor(Color.parseColor("#FF8000"));
        }


        // Only the top section gets the click handling, so this call does not make taps elsewhere
        // in the row open the item.
        setOnItemClick(entry, topLln, holder.getIndex());


    }

    /**
     * 数字格式化
     */
    public String parseThreeDouble(String info) {
        // Non-numeric input comes back unchanged. For numbers, the pattern #.### keeps up to three
        // decimals and drops trailing zeros; for example, "12.34567" gives "12.346" and "5.000"
        // gives "5".
        if (NumberUtil.isNumber(info)) {
            return NumberUtil.decimalFormat("#.###", NumberUtil.parseNumber(info));
        }
        return info;
    }
}
