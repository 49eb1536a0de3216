/*
 * Shows each GljMpBaseInfo project as a list card. The card shows the name, the route code, the
 * start and end stakes formatted by Stake2FloatUtils, and the audit status, plus a flow-status
 * label colored by its text. Tapping the card's top row goes through the base adapter's item
 * click. parseThreeDouble is a separate helper that formats numeric strings to at most three
 * decimal places.
 */
package com.elbetra.feature.yhcproject.adapter;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectListRvAdapterPlus extends BaseRvAdapter<GljMpBaseInfo> {


    public YhcProjectListRvAdapterPlus(Context context, List<GljMpBaseInfo> list) {
        super(context, R.layout.item_yhc_project_rv_list, list);
    }

    /**
     * Field initializers run after the superclass constructor returns, so this reads mContext as
     * the base adapter left it.
     */
    private int dp80 = PxUtil.dip2px(mContext, 80);

    /**
     * Kept weak, so the adapter does not keep the fragment alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIeFragmentPlusWeakReference(WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }

    @Override
    public void bindView(CommViewHolder viewHolder, GljMpBaseInfo vpo) {
        RoundImageView roundImageview = viewHolder.getView(R.id.yhc_project_round_img);
        roundImageview.setRoundPx(PxUtil.dip2px(mContext, 10));
        LinearLayout topLin = viewHolder.getView(R.id.yhc_project_top_lin);
        TextView distanceTxt = viewHolder.getView(R.id.yhc_project_distance_txt);
        // The distance text is hidden on every bind.
        distanceTxt.setVisibility(View.GONE);

        TextView showLocation = viewHolder.getView(R.id.yhc_project_show_location_txt);

        View item_bg_view = viewHolder.getView(R.id.yhc_project_item_bg);

        TextView nameTxt = viewHolder.getView(R.id.yhc_project_name_txt);
        ImageView follow = viewHolder.getView(R.id.yhc_project_follow_img);

        ImageView childImg = viewHolder.getView(R.id.yhc_project_child_img);
        TextView tag1Txt = viewHolder.getView(R.id.yhc_project_tag1_txt);
        TextView tag2Txt = viewHolder.getView(R.id.yhc_project_tag2_txt);
        TextView tag3Txt = viewHolder.getView(R.id.yhc_project_tag3_txt);
        TextView tagMoreTxt = viewHolder.getView(R.id.yhc_project_tag_more_txt);

        TextView stakeNoStartTxt = viewHolder.getView(R.id.yhc_project_lxbm_txt);
        TextView startTxt = viewHolder.getView(R.id.yhc_project_qdzh_txt);
        TextView endTxt = viewHolder.getView(R.id.yhc_project_zdzh_txt);
        TextView startEndTxt = viewHolder.getView(R.id.yhc_project_shzt_txt);
        TextView totalSpanTxt = viewHolder.getView(R.id.yhc_project_xmwt_txt);
        View childSpanView = viewHolder.getView(R.id.yhc_project_show_child_span_view);
        LinearLayout urgeLin = viewHolder.getView(R.id.yhc_project_urge_lin);
        TextView list_state = viewHolder.getView(R.id.yhc_project_list_state_text);

        nameTxt.setText(vpo.getMbiName());

        stakeNoStartTxt.setText("路线编码：" + vpo.getMbiRoadCode());
        startTxt.setText("起点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(vpo.getMbiStartStake()));
        endTxt.setText("止点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(vpo.getMbiEndStake()));
        startEndTxt.setText("审核状态：" + vpo.getMbiAuditStatusDesc());
        list_state.setText(vpo.getMbiFlowStatusDesc());
        // getMbiFlowStatusDesc() must not be null, or equals throws. "基本情况" is shown red, "在建"
        // blue and "完工" green, and any other text, such as an empty string, is shown orange.
        if (vpo.getMbiFlowStatusDesc().equals("基本情况")) {
            list_state.setBackgroundColor(Color.parseColor("#F56C6C"));
        } else if (vpo.getMbiFlowStatusDesc().equals("在建")) {
            list_state.setBackgroundColor(Color.parseColor("#409eff"));
        } else if (vpo.getMbiFlowStatusDesc().equals("完工")) {
            list_state.setBackgroundColor(Color.parseColor("#21BB7E"));
        } else {
            list_state.setBackgroundColor(Color.parseColor("#FF8000"));
        }

        // Only the top row takes the click, not the whole card.
        setOnItemClick(vpo, topLin, viewHolder.getIndex());
    }


    /**
     * Numeric strings are formatted with "#.###", which gives at most three decimals and drops
     * trailing zeros: "1.23456" becomes "1.235" and "2.500" becomes "2.5". A string that is not a
     * number, such as "abc", is returned unchanged.
     */
    public String parseThreeDouble(String dou3) {
        String format = "#.###";
        if (NumberUtil.isNumber(dou3)) {
            Number number = NumberUtil.parseNumber(dou3);
            return NumberUtil.decimalFormat(format, number);
        } else {
            return dou3;
        }
    }

}
