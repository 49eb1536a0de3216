package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 项目的子项目列表：名称前带状态图标（1 在建 2 未开工 3 竣工），下方显示更新时间
 */
public class GLJChildListRvAdapter extends BaseRvAdapter<GljProjectVo> {

    public GLJChildListRvAdapter(Context context, List<GljProjectVo> datas) {
        super(context, R.layout.item_glj_child_project_rv_list, datas);
    }

    @Override
    public void bindView(CommViewHolder holder, GljProjectVo bean) {
        TextView nameTxt = holder.getView(R.id.glj_child_name_txt);
        TextView updateTxt = holder.getView(R.id.glj_child_update_txt);
        CharSequence cbiName = bean.getCbiName();
        if (TextUtils.equals("1", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_kg);
        } else if (TextUtils.equals("2", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_wkg);
        } else if (TextUtils.equals("3", bean.getCbiStatus())) {
            cbiName = CenterImageSpan.set_img(getContext(), bean.getCbiName(), R.drawable.icon_glj_status_wg);
        }
        nameTxt.setText(cbiName);
        updateTxt.setText("更新时间：" + bean.getCbiUpdateTimeSubString());
        setOnItemClick(bean, holder.getView(R.id.glj_child_root_lin), holder.getIndex());
    }
}
