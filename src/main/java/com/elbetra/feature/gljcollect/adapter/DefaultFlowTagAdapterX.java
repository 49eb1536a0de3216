/*
 * Shows plain string tags in a flow layout and reads back the tags the user selected as one
 * comma-separated string.
 */
package com.elbetra.feature.gljcollect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.elbetra.patrolchat.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * @description FlowTagAdapter
 */
public class DefaultFlowTagAdapterX extends BaseTagAdapter<String, TextView> {
    public DefaultFlowTagAdapterX(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag_item);
    }

    @Override
    protected void convert(TextView helper, String item, int position) {
        helper.setText(item);
    }

    /**
     * Maps each selected index to its item text, in the order getSelectedIndexs returns, and joins
     * the results with commas. For example, indexes [0, 2] over items ["A", "B", "C"] give "A,C".
     * With nothing selected the result is the empty string.
     */
    public String getSelectData(){
        List<Integer> sels = this.getSelectedIndexs();
        List<String> tagNames = sels.stream().map(i-> this.getItems().get(i)).collect(Collectors.toList());
        return tagNames.stream().collect(Collectors.joining(","));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safty_flow_tag_item;
    }

}
