package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.GljCpDynamicVo;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 施工动态列表：每条显示填报人、时间、内容、现场照片和位置
 */
public class GLHSGDTAdapter extends BaseRvAdapter<GljCpDynamicVo> {

    public GLHSGDTAdapter(Context context, List<GljCpDynamicVo> datas) {
        super(context, R.layout.item_glj_sgdt_rv_list, datas);
    }

    @Override
    public void bindView(CommViewHolder holder, GljCpDynamicVo vo) {
        TextView userTxt = holder.getView(R.id.glj_sgdt_user_txt);
        TextView timeTxt = holder.getView(R.id.glj_sgdt_time_txt);
        TextView contentTxt = holder.getView(R.id.glj_sgdt_content_txt);
        TextView locationTxt = holder.getView(R.id.glj_sgdt_location_txt);
        GridView imgGridView = holder.getView(R.id.glj_sgdt_img_gridview);

        userTxt.setText(vo.getCdUserName());
        timeTxt.setText(vo.getCdCreateTime());
        contentTxt.setText(vo.getCdContent());
        locationTxt.setText(vo.getCdLocation());

        GljAttachStepAdapter imgAdapter = new GljAttachStepAdapter(getContext(), vo.getCdUrlList());
        imgGridView.setAdapter(imgAdapter);
        imgGridView.post(() -> imgAdapter.setWidth(imgGridView.getWidth()));
    }
}
