/*
 * RelativeLayout that inflates a fixed work-order details layout into itself and fills its text
 * fields from a WxRwdVo. The six TextViews are looked up once during construction. setWxRwdVo then
 * copies the order's fields into them and hides the status and type labels when their values are
 * empty.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;

/**
 * 工单详情信息view
 */
public class MinRepDetailInfoView extends RelativeLayout {

    private TextView mTxtWxnr;
    private TextView mTxtRwdName;
    private TextView mTxtRwdNum;
    private TextView mTxtOrderNick;
    private TextView mTxtOrderStatus;
    private TextView mTxtWxtype;

    public MinRepDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // attachToRoot true makes this view the parent of the inflated content, so the
        // findViewById calls below search that content.
        LayoutInflater.from(context).inflate(R.layout.layout_min_rep_detail_info_view, this, true);

        mTxtRwdName = findViewById(R.id.min_rep_order_name_txt);
        mTxtWxnr = findViewById(R.id.min_rep_order_content_txt);
        mTxtRwdNum = findViewById(R.id.min_rep_order_num_txt);
        mTxtOrderNick = findViewById(R.id.min_rep_nike_txt);
        mTxtOrderStatus = findViewById(R.id.min_rep_order_status_txt);
        mTxtWxtype = findViewById(R.id.min_rep_wxtype_txt);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * A null order is ignored, so the views keep whatever text a previous call set.
     */
    public void setWxRwdVo(WxRwdVo wxRwdVo) {
        if (wxRwdVo != null) {
            mTxtRwdName.setText(wxRwdVo.getWxxmmc());
            mTxtWxnr.setText(wxRwdVo.getWxnr());
            mTxtRwdNum.setText(wxRwdVo.getRwdNumber());
            mTxtOrderNick.setText(wxRwdVo.getXdr());
            mTxtOrderStatus.setText(wxRwdVo.getRwdState());
            // Status and type collapse with GONE when empty, so they take up no space; the other
            // four fields stay visible even when blank.
            mTxtOrderStatus.setVisibility(TextUtils.isEmpty(wxRwdVo.getRwdState()) ? GONE : VISIBLE);

            mTxtWxtype.setText(wxRwdVo.getWxType());
            mTxtWxtype.setVisibility(!TextUtils.isEmpty(wxRwdVo.getWxType()) ? VISIBLE : GONE);
        }
    }

}
