/*
 * Lists the steps of one process stage, marking each step name with a state icon and nesting a
 * FlowStepNodeAdapter for the step's nodes. When a step is bound, the detail flag, rwdId and form
 * code received from the stage adapter are passed on to its node adapter, together with the step's
 * timeout.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.rapairmanage.entity.StepInstanceVoListBean;
import com.elbetra.feature.rapairmanage.entity.StepNodeInstanceVoListBean;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 流程步骤适配器
 */
public class FlowStepInstanceAdapter extends BaseRvAdapter<StepInstanceVoListBean> {

    //进行中
    private Drawable drawableWait = mContext.getDrawable(R.drawable.icon_step_instance_wait);
    //未进行
    private Drawable drawableWaitGray = mContext.getDrawable(R.drawable.icon_step_instance_wait1);
    //已完成
    private Drawable drawableFinish = mContext.getDrawable(R.drawable.icon_step_instance_finish);

    //是否显示查看详情
    private boolean showDetailBtn = true;

    public boolean isShowDetailBtn() {
        return showDetailBtn;
    }

    public void setShowDetailBtn(boolean showDetailBtn) {
        this.showDetailBtn = showDetailBtn;
    }

    private String rwdId;

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    private String planNodeFormCode;

    /**
     * The form code is fixed for each adapter and is copied into every node adapter created in
     * bindView.
     */
    public FlowStepInstanceAdapter(Context context, List<StepInstanceVoListBean> dataList, String planNodeFormCode) {
        super(context, R.layout.item_flow_step_instance_list, dataList);
        this.planNodeFormCode = planNodeFormCode;
    }

    @Override
    public void bindView(CommViewHolder holder, StepInstanceVoListBean stepInstanceVoListBean) {

        TextView nameTxt = (TextView) holder.getView(R.id.step_instance_name_txt);
        RecyclerView rcv = (RecyclerView) holder.getView(R.id.step_node_rvlist);

        nameTxt.setText(stepInstanceVoListBean.getStepName());
        // Icon choice: a step that is neither current nor finished gets the gray wait icon.
        // Otherwise finished wins over current, so a step flagged both shows the finish icon.
        boolean isCur = stepInstanceVoListBean.getCurrent();
        boolean isFinish = stepInstanceVoListBean.getStepInstanceFinished();
        //判断当前是否正在进行
        if (!isCur && !isFinish) {
            nameTxt.setCompoundDrawablesWithIntrinsicBounds(drawableWaitGray, null, null, null);
        } else {
            nameTxt.setCompoundDrawablesWithIntrinsicBounds(isFinish ? drawableFinish : drawableWait, null, null, null);
        }


        // Scrolling is disabled so that the node list does not scroll inside the step row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            //禁止内部列表纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        List<StepNodeInstanceVoListBean> listBeans = stepInstanceVoListBean.getStepNodeInstanceVoList();
        FlowStepNodeAdapter stepNodeAdapter = new FlowStepNodeAdapter(mContext, listBeans, planNodeFormCode);
        stepNodeAdapter.setShowDetailBtn(showDetailBtn);
        stepNodeAdapter.setRwdId(rwdId);
        rcv.setLayoutManager(mLayoutManager);
        rcv.setAdapter(stepNodeAdapter);
        // The timeout is set after the adapter is attached. Node rows read it only when they are
        // bound, so it must be in place before that bind happens.
        stepNodeAdapter.setStepTimeOut(stepInstanceVoListBean.getStepTimeOut());
    }


}
