/*
 * Shows the basic info of a repair order in six text fields. Each of the two setWxRwdVo overloads
 * fills the same fields from its own entity type, and both hide the status and repair-type lines
 * when that value is empty.
 */
package com.elbetra.feature.noflowrepairmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;

/**
 * 小修，无流程工单详情的基础信息组件
 */
public class MinRepNoFlowDetailInfoView extends LinearLayout {
    private TextView mTxtRwdName;
    private TextView mTxtWxnr;  //报修内容描述
    private TextView mTxtRwdNum;    //工单编号
    private TextView mTxtOrderNick; //开单人
    private TextView mTxtOrderStatus;   //工单状态
    private TextView mTxtWxtype;    //维修类型


    public MinRepNoFlowDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepNoFlowDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepNoFlowDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated into this view first, so the six findViewById lookups that follow
     * find the inflated children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_min_rep_detail_info_view, this, true);
        mTxtRwdName = (TextView) findViewById(R.id.min_rep_order_name_txt);
        mTxtWxnr = (TextView) findViewById(R.id.min_rep_order_content_txt);
        mTxtRwdNum = (TextView) findViewById(R.id.min_rep_order_num_txt);
        mTxtOrderNick = (TextView) findViewById(R.id.min_rep_nike_txt);
        mTxtOrderStatus = (TextView) findViewById(R.id.min_rep_order_status_txt);
        mTxtWxtype = (TextView) findViewById(R.id.min_rep_wxtype_txt);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null entity is ignored, leaving earlier text in place. Otherwise getWxxmmc, getWxnr,
     * getRwdNumber and getXdr fill the name, content, number and order-creator fields.
     */
    public void setWxRwdVo(WxRwdVo wxRwdVo){
        if(wxRwdVo != null){
            mTxtRwdName.setText(wxRwdVo.getWxxmmc());
            mTxtWxnr.setText(wxRwdVo.getWxnr());
            mTxtRwdNum.setText(wxRwdVo.getRwdNumber());
            mTxtOrderNick.setText(wxRwdVo.getXdr());

            mTxtOrderStatus.setText(wxRwdVo.getRwdState());
            // TextUtils.isEmpty treats null and "" alike, so either one hides the status line and
            // any other value shows it.
            mTxtOrderStatus.setVisibility(TextUtils.isEmpty(wxRwdVo.getRwdState()) ? View.GONE: View.VISIBLE);

            mTxtWxtype.setText(wxRwdVo.getWxType());
            mTxtWxtype.setVisibility(!TextUtils.isEmpty(wxRwdVo.getWxType()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the same fields as the other overload, reading NoFlowWxRwdVo's getRwdName, getRwdDesc,
     * getRwdNumber and getRwdCreator. A null entity is ignored in the same way.
     */
    public void setWxRwdVo(NoFlowWxRwdVo wxRwdVo){
        if(wxRwdVo != null){
            mTxtRwdName.setText(wxRwdVo.getRwdName());
            mTxtWxnr.setText(wxRwdVo.getRwdDesc());
            mTxtRwdNum.setText(wxRwdVo.getRwdNumber());
            mTxtOrderNick.setText(wxRwdVo.getRwdCreator());

            mTxtOrderStatus.setText(wxRwdVo.getRwdStatus());
            mTxtOrderStatus.setVisibility(TextUtils.isEmpty(wxRwdVo.getRwdStatus()) ? View.GONE: View.VISIBLE);

            mTxtWxtype.setText(wxRwdVo.getRepairType());
            // The repair-type line shows only when getRepairType is non-empty, following the same
            // rule as the status line.
            mTxtWxtype.setVisibility(!TextUtils.isEmpty(wxRwdVo.getRepairType()) ? View.VISIBLE : View.GONE);
        }
    }
}
