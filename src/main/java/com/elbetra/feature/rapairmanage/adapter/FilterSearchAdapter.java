/*
 * Adapts a list of plain strings to rows of the item_patrol_not_finish layout through
 * BaseRvAdapter, which is given the context, layout and list. Each bind looks up the six text
 * views of that row by id and writes no text into them.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 任务检索过滤适配器
 */
public class FilterSearchAdapter extends BaseRvAdapter<String> {

    public FilterSearchAdapter(Context context, List<String> dataList) {
        super(context, R.layout.item_patrol_not_finish, dataList);
    }

    /**
     * Called with each row's holder and its string; the views it fetches are local to this call
     * and are not kept.
     */
    @Override
    public void bindView(CommViewHolder holder, String patrolTaskVo) {
        TextView txtMarkCount = (TextView) holder.getView(R.id.patrol_not_finish_txt_mark_count);
        TextView fzrTxt = (TextView) holder.getView(R.id.patrol_not_finish_fuzheren);
        TextView startTimeTxt = (TextView) holder.getView(R.id.patrol_not_finish_start_time);
        TextView ptrTxt = (TextView) holder.getView(R.id.patrol_not_finish_peitongren);
        TextView endTimeTxt = (TextView) holder.getView(R.id.patrol_not_finish_shichang);
        TextView distanceTxt = (TextView) holder.getView(R.id.patrol_not_finish_licheng);
    }

}
