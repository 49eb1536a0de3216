package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.CpFileRateVo;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 附件审批步骤条：每项显示步骤名称，已完成的步骤显示完成日期；点击交给 OnItemClickListener
 */
public class AttachStepRvAdapter extends BaseRvAdapter<CpFileRateVo> {

    public AttachStepRvAdapter(Context context, List<CpFileRateVo> datas) {
        super(context, R.layout.item_glj_attach_step_list, datas);
    }

    @Override
    public void bindView(CommViewHolder holder, CpFileRateVo data) {
        TextView txtName = holder.getView(R.id.attach_step_name_txt);
        TextView txtDate = holder.getView(R.id.attach_step_date_txt);
        txtName.setText(data.getCfr_name());
        txtDate.setText(data.getCpFileRateInfoVo() != null ? data.getCpFileRateInfoVo().getCfri_info_timeDateShort() : "未完成");
        setOnItemClick(data, holder.getView(R.id.attach_step_root_lin), holder.getIndex());
    }
}
