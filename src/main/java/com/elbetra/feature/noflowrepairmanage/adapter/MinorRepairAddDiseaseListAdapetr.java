/*
 * Lists the diseases already chosen, one title line each, with a delete control that asks for
 * confirmation before removing the item. On confirm, the item is removed from the adapter's data
 * and a RefreshRwdInfoEvent is posted on the default EventBus for subscribers elsewhere. The title
 * text is built in generateTitle from the route, stake range, direction, position, quantity and
 * type.
 */
package com.elbetra.feature.noflowrepairmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.noflowrepairmanage.eventbean.RefreshRwdInfoEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinorRepairAddDiseaseListAdapetr extends BaseRvAdapter<DiseaseInfoVo> {
    public MinorRepairAddDiseaseListAdapetr(Context context, List<DiseaseInfoVo> data) {
        super(context, R.layout.item_no_flow_choosed_disease_list, data);
    }


    @Override
    public void bindView(CommViewHolder holder, DiseaseInfoVo data) {
        TextView titleTv = holder.getView(R.id.choosed_dis_title_tv);
        TextView delTv = holder.getView(R.id.choosed_dis_del_tv);

        titleTv.setText(generateTitle(data));

        delTv.setOnClickListener(view -> showDelAlert(data));
    }

    private void showDelAlert(DiseaseInfoVo data) {
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("请确认是否删除该病害！");
        // The dialog is dismissed first, and the item is then wrapped in a one-element list
        // because removeData takes a list. The refresh event is posted only after the removal.
        dialog.setOnSureClickListener(v -> {
            dialog.dismiss();
            List<DiseaseInfoVo> dataList = new ArrayList<>();
            dataList.add(data);
            removeData(dataList);
            EventBus.getDefault().post(new RefreshRwdInfoEvent());
        });

        dialog.setOnCancleClickListener(v -> {

        });
        dialog.show();
    }


    /**
     * The pieces are joined with no separators except the dash between stakes and the 位置
     * (position) suffix. If any step throws, the exception is printed and the text built so far is
     * returned.
     */
    private String generateTitle(DiseaseInfoVo data){

        StringBuffer sb = new StringBuffer();

        try{
            sb.append(data.getLxName());

            sb.append(Stake2FloatUtils.FloatToMilestoneNo(data.getStartLocation()));
            // An end location of 0 or less means a single point, so only the start stake appears.
            // When both are positive the text reads start-end.
            if (data.getEndLocation() > 0) {
                sb.append("-").append(Stake2FloatUtils.FloatToMilestoneNo(data.getEndLocation()));
            }

            sb.append(data.getLxDirection());
            sb.append(data.getBhPosition()).append("位置");

            sb.append(data.getBhNumber() + data.getUnit());

            // bhName is preferred over bhType. Nothing is added when bhType is empty, even if
            // bhName is set.
            if(!TextUtils.isEmpty(data.getBhType())){
                if (TextUtils.isEmpty(data.getBhName())) {
                    sb.append(data.getBhType());
                } else {
                    sb.append(data.getBhName());
                }
            } else {
                sb.append("");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sb.toString();
    }
}
