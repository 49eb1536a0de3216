/*
 * RecyclerView adapter that binds project records into list rows. Each row shows the name, the
 * road code, start and end stakes turned into milestone text by Stake2FloatUtils, the audit
 * status, a flow-status badge coloured by its text, and a distance line only when there is one.
 * Only the top layout of a row is passed to the base class as the click target. parseThreeDouble
 * reformats numeric strings to at most three decimals.
 */
package com.elbetra.feature.yhcprojectqljc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectListRvAdapterPlus extends BaseRvAdapter<GljMpBaseInfo> {


    /**
     * 80dp converted to pixels once, for the device's density, when the adapter is built.
     */
    private int dp80;

    /**
     * Held weakly, so it does not keep the fragment from being collected; get() may return null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcProjectListRvAdapterPlus(Context context, List<GljMpBaseInfo> dataList) {
        super(context, R.layout.item_yhc_project_rv_list, dataList);
        dp80 = PxUtil.dip2px(mContext, 80);
    }

    public void setBaseQMUIeFragmentPlusWeakReference(WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = baseQMUIFragmentPlusWeakReference;
    }

    @Override
    public void bindView(CommViewHolder holder, GljMpBaseInfo dto) {
        RoundImageView roundImageView = holder.getView(R.id.yhc_project_round_img);
        // Corner radius of 10dp, converted to pixels on each bind.
        roundImageView.setRoundPx(PxUtil.dip2px(mContext, 10));

        LinearLayout ll_top = holder.getView(R.id.yhc_project_top_lin);

        TextView distance_txt = holder.getView(R.id.yhc_project_distance_txt);

        TextView show_location_txt = holder.getView(R.id.yhc_project_show_location_txt);

        View view_bg = holder.getView(R.id.yhc_project_item_bg);

        TextView textViewName = (TextView) holder.getView(R.id.yhc_project_name_txt);

        ImageView img_follow = holder.getView(R.id.yhc_project_follow_img);

        ImageView img_child = holder.getView(R.id.yhc_project_child_img);

        TextView tv_tag1 = holder.getView(R.id.yhc_project_tag1_txt);
        TextView tv_tag2 = holder.getView(R.id.yhc_project_tag2_txt);
        TextView tv_tag3 = holder.getView(R.id.yhc_project_tag3_txt);

        TextView tv_more = holder.getView(R.id.yhc_project_tag_more_txt);

        TextView tv_lxbm = holder.getView(R.id.yhc_project_lxbm_txt);
        TextView tv_qdzh = holder.getView(R.id.yhc_project_qdzh_txt);
        TextView tv_zdzh = holder.getView(R.id.yhc_project_zdzh_txt);
        TextView tv_shzt = holder.getView(R.id.yhc_project_shzt_txt);
        TextView tv_xygm = holder.getView(R.id.yhc_project_xmwt_txt);

        View img_span = holder.getView(R.id.yhc_project_show_child_span_view);


        LinearLayout yhc_project_urge_lin = (LinearLayout) holder.getView(R.id.yhc_project_urge_lin);


        TextView listStateText = (TextView) holder.getView(R.id.yhc_project_list_state_text);


        textViewName.setText(dto.getMbiName());


        tv_lxbm.setText("路线编码：" + dto.getMbiRoadCode());
        tv_qdzh.setText("起点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(dto.getMbiStartStake()));
        tv_zdzh.setText("止点桩号：" + Stake2FloatUtils.FloatToMilestoneNo(dto.getMbiEndStake()));

        tv_shzt.setText("审核状态：" + dto.getMbiAuditStatusDesc());

        listStateText.setText(dto.getMbiFlowStatusDesc());


        // Exact text match against known statuses; the literal is the receiver, so a null
        // description is handled and falls to the orange default like any other unknown text.
        if ("基本情况".equals(dto.getMbiFlowStatusDesc())) {
            listStateText.setBackgroundColor(Color.parseColor("#F56C6C"));
        }else if("在建".equals(dto.getMbiFlowStatusDesc())){
            listStateText.setBackgroundColor(Color.parseColor("#409eff"));
        }else if("完工".equals(dto.getMbiFlowStatusDesc())){
            listStateText.setBackgroundColor(Color.parseColor("#21BB7E"));
        }else {
            listStateText.setBackgroundColor(Color.parseColor("#FF8000"));
        }


        // Both branches set visibility because rows are recycled; without the GONE branch, a row
        // that once showed a distance would keep it for a record with none.
        if (!TextUtils.isEmpty(dto.getDistanceDes())) {
            distance_txt.setText(dto.getDistanceDes());
            distance_txt.setVisibility(View.VISIBLE);
        } else {
            distance_txt.setVisibility(View.GONE);
        }

        // Only ll_top gets the click handler, with the record and its position.
        setOnItemClick(dto, ll_top, holder.getIndex());
    }

    /**
     * Strings NumberUtil does not see as numbers come back unchanged; numbers go through the
     * pattern #.###, so "3.14159" gives "3.142", "2.500" gives "2.5" and "12" stays "12".
     */
    public String parseThreeDouble(String value) {
        if (!NumberUtil.isNumber(value))
            return value;

        Number number = NumberUtil.parseNumber(value);
        return NumberUtil.decimalFormat("#.###", number);
    }
}
