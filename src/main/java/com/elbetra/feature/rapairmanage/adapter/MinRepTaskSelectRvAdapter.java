/*
 * Shows selectable options as text rows and highlights the one equal to optionStr in blue, with a
 * check icon at the end. Setting the selection or a fixed row width redraws the whole list. Clicks
 * go through BaseRvAdapter's item click with the option string.
 */
package com.elbetra.feature.rapairmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * @description 选择对话框
 */
public class MinRepTaskSelectRvAdapter extends BaseRvAdapter<String> {
    private String optionStr = "";

    /**
     * Forced row width in pixels; 0 or less keeps the layout's own width.
     */
    private int widthX = 0;

    public void setRcvListWidth (int width) {
        this.widthX = width;
        notifyDataSetChanged();
    }

    public MinRepTaskSelectRvAdapter(Context context, List<String> models) {
        super(context, R.layout.item_task_list_select_condition, models);
    }

    @Override
    public void bindView(CommViewHolder holder, String option) {
        ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
        if (widthX > 0) {
            params.width = widthX;
            holder.getConvertView().setLayoutParams(params);
        }

        TextView textView = (TextView) holder.getView(R.id.item_condition_dialog_text_1);
        textView.setText(option);
        // TextUtils.equals treats two nulls as equal, so a null option matches a null selection.
        if (TextUtils.equals(option, optionStr)) {
            textView.setTextColor(Color.parseColor("#0060FF"));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_item_select3);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,drawable, null);
        } else {
            textView.setTextColor(Color.parseColor("#001436"));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        setOnItemClick(option, holder.getConvertView(), holder.getIndex());
    }

    public void setCurrentSelectOption(String optionStr) {
        this.optionStr = optionStr;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first entry equal to optionName, or -1 when nothing matches or
     * optionName is null. Null entries are skipped.
     */
    public int getCurrentSelectOptionIndex(String optionName) {
        List<String> datas = getDatas();
        for (int i = 0; i < datas.size(); i++) {
            String s = datas.get(i);
            if (s != null && optionName != null) {
                if (TextUtils.equals(optionName, s)) return i;
            }
        }
        return -1;
    }
}
