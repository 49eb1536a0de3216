/*
 * Binds reply records to item_reply rows, copying the user name, record date and content straight
 * into three text views without formatting.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.rapairmanage.entity.ReplyVo;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 回复流程适配器
 */
public class FlowReplyAdapter extends BaseRvAdapter<ReplyVo> {

    public FlowReplyAdapter(Context context, List<ReplyVo> dataList) {
        super(context, R.layout.item_reply, dataList);
    }

    /**
     * The record date is shown exactly as the record returns it; no date conversion happens here.
     */
    @Override
    public void bindView(CommViewHolder holder, ReplyVo replyVo) {
        TextView nikeTxt = (TextView) holder.getView(R.id.reply_nick_txt);
        TextView replyTimeTxt = (TextView) holder.getView(R.id.reply_time_txt);
        TextView nrTxt = (TextView) holder.getView(R.id.reply_nr_txt);

        nikeTxt.setText(replyVo.getUserName());
        replyTimeTxt.setText(replyVo.getRecordDate());
        nrTxt.setText(replyVo.getNr());
    }


}
