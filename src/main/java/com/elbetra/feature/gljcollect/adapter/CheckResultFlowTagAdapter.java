/*
 * Binds flow-layout tags to TextViews inflated from safty_check_result_flow_tag_item, with items
 * typed as Object so one list can mix kinds. A TagVo item sets the tag's text, text color and
 * background. A plain String sets only the text. Any other item type leaves the view untouched.
 */
package com.elbetra.feature.gljcollect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.elbetra.feature.gljcollect.entity.TagVo;
import com.elbetra.patrolchat.R;

/**
 * @description FlowTagAdapter
 */
public class CheckResultFlowTagAdapter extends BaseTagAdapter<Object, TextView> {
    public CheckResultFlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag_item_x);
    }

    @Override
    protected void convert(TextView helper, Object item, int position) {
        if(item instanceof TagVo){
            TagVo tagVo = (TagVo) item;
            helper.setText(tagVo.getTagStr());
            helper.setTextColor(tagVo.getTxtColorRes());
            helper.setBackgroundResource(tagVo.getTxtBgRes());
        } else if(item instanceof String){
            helper.setText(item.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.safty_check_result_flow_tag_item;
    }

}
