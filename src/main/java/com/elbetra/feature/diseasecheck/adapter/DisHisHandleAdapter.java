/*
 * Binds handling-history entries to list rows that show the handler's nickname, a formatted
 * publish time and an avatar.
 */
package com.elbetra.feature.diseasecheck.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.diseasecheck.view.DisHistoryView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.time.DateUtilX;

import java.util.List;

public class DisHisHandleAdapter extends BaseRvAdapter<DisHistoryView.DisHandleHisVo> {
    public DisHisHandleAdapter(Context mContext, List<DisHistoryView.DisHandleHisVo> mData) {
        super(mContext, R.layout.item_dis_his_handle, mData);
    }

    @Override
    public void bindView(CommViewHolder holder, DisHistoryView.DisHandleHisVo data) {
        TextView timeTxt = holder.getView(R.id.dis_handle_his_time_txt);
        ImageView headImg = holder.getView(R.id.dis_handle_his_head_img);
        TextView nikeContentTxt = holder.getView(R.id.dis_handle_his_nike_txt);
        nikeContentTxt.setText(data.getNikeName());
        // The timestamp is formatted by DateUtilX.getDateTimeStr and prefixed with the 发布时间：
        // label.
        timeTxt.setText("发布时间：" + DateUtilX.getDateTimeStr(data.getTime()));
        // Glide uses the default avatar drawable both as the placeholder and as the error
        // fallback, so a row whose image is missing or fails to load still shows an avatar.
        Glide.with(mContext)
                .load(data.getHeadImg())
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                        .error(R.drawable.bbs_chatting_layout_avatar_defaulthed_img))
                .into(headImg);
    }
}
