package com.elbetra.feature.cloudalbum.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.elbetra.feature.cloudalbum.entity.EmpFileTag;
import com.elbetra.patrolchat.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * @description FlowTagAdapter of the cloud album's file tags
 */
public class DefaultFlowTagAdapterY extends BaseTagAdapter<EmpFileTag, TextView> {
    public DefaultFlowTagAdapterY(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag_item);
    }

    @Override
    protected void convert(TextView helper, EmpFileTag item, int position) {
        helper.setText(item.getTag());
    }

    /**
     * The selected tags in selected-index order.
     */
    public List<EmpFileTag> getSelectData() {
        return this.getSelectedIndexs().stream().map(i -> this.getItems().get(i)).collect(Collectors.toList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safty_flow_tag_item;
    }

}
