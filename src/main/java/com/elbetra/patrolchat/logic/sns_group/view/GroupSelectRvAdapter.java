/*
 * Adapts a list of strings for the selection popup, showing each in one text view of a fixed row
 * layout.
 */
package com.elbetra.patrolchat.logic.sns_group.view;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

public class GroupSelectRvAdapter extends BaseRvAdapter<String> {

    public GroupSelectRvAdapter(Context context, List<String> list) {
        super(context, R.layout.item_group_list_select_condition, list);
    }

    @Override
    public void bindView(CommViewHolder commViewHolder, String s) {
        TextView textView = (TextView) commViewHolder.getView(R.id.item_condition_dialog_text);
        textView.setText(s);
        // On each bind, hands the string, the row view and its index to the base adapter's
        // setOnItemClick.
        setOnItemClick(s, commViewHolder.getConvertView(), commViewHolder.getIndex());
    }
}
