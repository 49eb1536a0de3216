package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.KBaseListAdapter;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 采集类型宫格：每项显示类型图标和名称，选中的一项显示勾选标记
 */
public class GLJCollectOptionsAdapter extends KBaseListAdapter<BaseDictEntity> {

    private BaseDictEntity currentCheck;

    public GLJCollectOptionsAdapter(Context context, List<BaseDictEntity> list) {
        super(context, list);
    }

    public BaseDictEntity getCurrenCheck() {
        return currentCheck;
    }

    public void setCheck(BaseDictEntity baseDictEntity) {
        currentCheck = baseDictEntity;
        notifyDataSetChanged();
    }

    public void clearCheck() {
        currentCheck = null;
        notifyDataSetChanged();
    }

    @Override
    public View getItemView(BaseDictEntity model, int position, View convertView, ViewGroup parent) {
        CommViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_glj_collect_options, parent, false);
            holder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (CommViewHolder) convertView.getTag();
        }
        ImageView checkImg = holder.getView(R.id.collect_options_check_img);
        ImageView optionsImg = holder.getView(R.id.collect_options_img);
        TextView optionsTxt = holder.getView(R.id.collect_options_title_txt);
        optionsTxt.setText(model.getBdName());
        optionsImg.setImageResource(DBCommon.checktypeIcon.getOrDefault(model.getBdName(), R.drawable.icon_road_option));
        checkImg.setVisibility(currentCheck != null && TextUtils.equals(currentCheck.getBdId(), model.getBdId()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
