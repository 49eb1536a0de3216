package com.elbetra.feature.diseasecheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.diseasecheck.adapter.DiseaseListAdapter;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.patrolchat.R;

/**
 * The disease card of the detail page: the same card as a row of the disease list.
 */
public class DisDetailInfoView extends RelativeLayout {

    public DisDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public DisDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dis_detail_info_view, this, true);
    }

    public void setDiseaseInfoData(DiseaseInfoVo data) {
        if (data != null) {
            new DiseaseListAdapter(getContext()).bindView(new CommViewHolder(getContext(), getChildAt(0), this), data);
        }
    }
}
