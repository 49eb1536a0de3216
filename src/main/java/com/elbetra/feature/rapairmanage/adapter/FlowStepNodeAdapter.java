/*
 * Renders the handler nodes of one step: the handler name, the handling time, a state line and a
 * detail link. The state line shows a countdown, is empty, or shows done. Tapping the link posts a
 * FlowDetailEventBean on the default EventBus, carrying the form code and rwdId given by the
 * parent adapters, for any registered subscriber to handle.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.feature.rapairmanage.entity.StepNodeInstanceVoListBean;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 流程节点适配器
 */
public class FlowStepNodeAdapter extends BaseRvAdapter<StepNodeInstanceVoListBean> {

    private String planNodeFormCode;
    //是否显示查看详情
    private boolean showDetailBtn = true;

    public boolean isShowDetailBtn() {
        return showDetailBtn;
    }

    public void setShowDetailBtn(boolean showDetailBtn) {
        this.showDetailBtn = showDetailBtn;
    }

    private String userId;

    /**
     * Reads the cached DetailUser from the UserInfo ACache store. userId is set only when that
     * object and its user are both present, and stays null otherwise.
     */
    public FlowStepNodeAdapter(Context context, List<StepNodeInstanceVoListBean> dataList, String planNodeFormCode) {
        super(context, R.layout.item_flow_step_node_list, dataList);
        this.planNodeFormCode = planNodeFormCode;
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if(detailUser != null && detailUser.getUser() != null){
            userId = detailUser.getUser().getuId();
        }
    }

    private String rwdId;

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    /**
     * Per-step timeout passed to the countdown text of the current node; it stays 0 until set.
     */
    public void setStepTimeOut(int stepTimeOut) {
        this.stepTimeOut = stepTimeOut;
    }

    private int stepTimeOut;

    @Override
    public void bindView(CommViewHolder holder, StepNodeInstanceVoListBean stepInstanceVoListBean) {

        TextView nikeTxt = (TextView) holder.getView(R.id.step_node_nike_txt);
        Button handleBtn = (Button) holder.getView(R.id.step_node_handle_btn);
        TextView showDetailTxt = (TextView) holder.getView(R.id.step_node_show_detail_txt);
        //处理时间
        TextView handleTimeTxt = (TextView) holder.getView(R.id.step_node_handle_time_txt);
        //倒计时
        TextView handleTimeStatusTxt = (TextView) holder.getView(R.id.step_node_handle_time_status_txt);

        nikeTxt.setText(stepInstanceVoListBean.getStepNodeUserName());
        //处理按钮
        handleBtn.setVisibility(View.GONE);
        // The detail link shows only for finished nodes, and the flag set by the parent adapters
        // can hide it for every row.
        showDetailTxt.setVisibility(stepInstanceVoListBean.isStepNodeInstanceFinished() ? View.VISIBLE : View.GONE);
        if (!showDetailBtn) {
            showDetailTxt.setVisibility(View.GONE);
        }

        // The event carries the form code as cfCode and the task id as dataId. rwdId is read at
        // tap time, so the event gets the value held at that moment.
        showDetailTxt.setOnClickListener(v -> {
            FlowDetailEventBean flowDetailEventBean = new FlowDetailEventBean();
            flowDetailEventBean.setCfCode(planNodeFormCode);
            flowDetailEventBean.setDataId(rwdId);
            flowDetailEventBean.setFlowAction("showDetail");
            flowDetailEventBean.setTitle("查看详情");
            EventBus.getDefault().post(flowDetailEventBean);
        });

        //处理时间
        handleTimeTxt.setText("处理时间:"+stepInstanceVoListBean.getStepNodeInstanceDoDate());



        boolean isFinish = stepInstanceVoListBean.isStepNodeInstanceFinished();
        boolean isCur = stepInstanceVoListBean.isCurrent();
        // A finished node shows a green done label. An unfinished current node shows
        // getSpanStepOverTimeStr's text for stepTimeOut in blue. Any other unfinished node gets
        // empty text.
        if(!isFinish){
            if(isCur){
                handleTimeStatusTxt.setText(stepInstanceVoListBean.getSpanStepOverTimeStr(stepTimeOut));
                handleTimeStatusTxt.setTextColor(Color.parseColor("#0060FF"));
            }else {
                handleTimeStatusTxt.setText("");
            }
        }else {
            handleTimeStatusTxt.setTextColor(Color.parseColor("#1CC939"));
            handleTimeStatusTxt.setText("已完成");
        }

    }


}
