/*
 * Lists string options for a query condition and marks the one equal to the current selection with
 * a highlight text colour and a right-side check icon. The selection lives in the adapter and is
 * changed only through setCurrentSelectOption, which redraws every row.
 */
package com.elbetra.feature.specialproject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 任务编辑，选择查询条件
 */
public class SpeTaskSelectRvAdapter extends BaseRvAdapter<String> {
    private String optionStr = "";//默认选中的
    public SpeTaskSelectRvAdapter(Context context, List<String> list) {
        super(context, R.layout.item_task_list_select_condition, list);
    }

    @Override
    public void bindView(CommViewHolder holder, String option) {
        TextView optionTxt = (TextView) holder.getView(R.id.item_condition_dialog_text_1);
        optionTxt.setText(option);
        // TextUtils.equals also treats two nulls as equal; the else branch must reset both colour
        // and icon because a recycled view keeps whatever the last bound row set.
        if(TextUtils.equals(option,optionStr)){
            optionTxt.setTextColor(Color.parseColor("#0060FF"));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_item_select3);
            optionTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            optionTxt.setTextColor(Color.parseColor("#001436"));
            optionTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        setOnItemClick(option, holder.getConvertView(), holder.getIndex());
    }

    public void setCurrentSelectOption(String optionStr) {
        this.optionStr = optionStr;
        // A full refresh is needed since both the newly selected row and the previously selected
        // row change.
        this.notifyDataSetChanged();
    }
}
