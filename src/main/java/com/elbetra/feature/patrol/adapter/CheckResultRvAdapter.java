/*
 * Shows each string of the list in the single text view of item_xun_cha_rvlist_result, one row per
 * string.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 *@description: 不再使用
 */
@Deprecated
public class CheckResultRvAdapter extends BaseRvAdapter<String> {

    public CheckResultRvAdapter(Context context, List<String> data) {
        super(context, R.layout.item_xun_cha_rvlist_result, data);
    }

    @Override
    public void bindView(CommViewHolder holder, String text) {
        // The view id comes from the butterknife library's R class, not from the app's own R.
        TextView text_view = holder.getView(butterknife.R.id.text);
        text_view.setText(text);
    }

}
