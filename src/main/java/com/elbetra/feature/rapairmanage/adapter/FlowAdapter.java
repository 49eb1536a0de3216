/*
 * Draws the stages of a process as a vertical timeline and nests two more lists in each stage:
 * FlowAdapter builds a FlowStepInstanceAdapter for the stage's steps, which in turn builds a
 * FlowStepNodeAdapter for each step's nodes. The detail-button flag and rwdId set here are copied
 * into the child adapter at bind time. Set them before the list is bound; a later change reaches a
 * row only when that row is bound again.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.rapairmanage.entity.StepInstanceVoListBean;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 流程适配器
 */
public class FlowAdapter extends BaseRvAdapter<FlowVo> {
    //是否显示查看详情
    private boolean showDetailBtn = true;

    public FlowAdapter(Context context, List<FlowVo> dataList) {
        super(context, R.layout.item_flow_list, dataList);
    }

    public boolean isShowDetailBtn() {
        return showDetailBtn;
    }

    public void setShowDetailBtn(boolean showDetailBtn) {
        this.showDetailBtn = showDetailBtn;
    }

    /**
     * Task id handed down through the nested adapters; the node rows put it in the detail event as
     * its data id.
     */
    private String rwdId;

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    @Override
    public void bindView(CommViewHolder holder, FlowVo flowVo) {


        View upLine = holder.getView(R.id.flow_step_time_line_top_view);
        View bottomLine = holder.getView(R.id.flow_step_time_line_bottom_view);
        TextView flowStepNameTxt = (TextView) holder.getView(R.id.flow_step_name_txt);
        TextView flowStatusTxt = (TextView) holder.getView(R.id.flow_step_status_txt);
        TextView flowTimeTxt = (TextView) holder.getView(R.id.flow_step_time_txt);
        TextView flowNoticeTxt = (TextView) holder.getView(R.id.flow_step_notice_txt);
        RecyclerView rcv = (RecyclerView) holder.getView(R.id.flow_step_instance_rvlist);

        // Timeline ends: with three stages, row 0 hides its top line and row 2 hides its bottom
        // line, and a single stage hides both. INVISIBLE keeps the space, so the row layout does
        // not shift.
        int position = holder.getIndex();
        int count = getItemCount();
        upLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        bottomLine.setVisibility((position == count - 1) ? View.INVISIBLE : View.VISIBLE);
        //是否显示通知描述
        flowNoticeTxt.setVisibility((!flowVo.isCureent() && !flowVo.isFinish()) ? View.VISIBLE : View.GONE);
        //显示时间
        flowTimeTxt.setVisibility((flowVo.isCureent() || flowVo.isFinish()) ? View.VISIBLE : View.GONE);

        flowStepNameTxt.setText(flowVo.getPlanNodeName());


        // Current is tested first, so a stage flagged both current and finished shows as in
        // progress.
        if (flowVo.isCureent()) {
            flowStatusTxt.setText("进行中");
            flowStatusTxt.setBackgroundResource(R.drawable.shape_time_line_tag_current);
        } else if (flowVo.isFinish()) {
            flowStatusTxt.setText("已完成");
            flowStatusTxt.setBackgroundResource(R.drawable.shape_time_line_tag_finish);
        } else {
            flowStatusTxt.setText("未到该阶段");
            flowStatusTxt.setBackgroundResource(R.drawable.shape_time_line_tag_not_arrive);
        }

        //本阶段时间
        flowTimeTxt.setText("");

        // Vertical scrolling is switched off for the nested list so that it does not scroll inside
        // the outer list's row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            //禁止内部列表纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        List<StepInstanceVoListBean> stepVoList = flowVo.getStepInstanceVoList();
        // A new child adapter is made on every bind, carrying this stage's form code so node rows
        // can put it in their detail events.
        FlowStepInstanceAdapter flowStepInstanceAdapter = new FlowStepInstanceAdapter(mContext, stepVoList, flowVo.getPlanNodeFormCode());
        flowStepInstanceAdapter.setShowDetailBtn(showDetailBtn);
        flowStepInstanceAdapter.setRwdId(rwdId);
        rcv.setLayoutManager(mLayoutManager);
        rcv.setAdapter(flowStepInstanceAdapter);
    }
}
