/*
 * Shows one special-project record as a read-only info card built on a shared detail layout. Each
 * constructor inflates that layout into this RelativeLayout and caches its child views, so
 * setDiseaseInfoData can copy the record's title, registrant, time, road and stake, and two status
 * values into them. The stake value is turned into a "K<thousands>+<remainder>" label by
 * stakeStringStyle before it is joined with the road name.
 */
package com.elbetra.feature.specialproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.diseasecheck.view.DiseaseItemViewPager;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

public class ZXGCDetailInfoView extends RelativeLayout {

    private ImageView mHeadImg;
    private TextView mTxtName;
    private TextView mTxtOrderStatus;
    private TextView mTxtBhbh;
    private TextView mTxtZHFX;
    private TextView mTxtCount;
    private DiseaseItemViewPager mViewPagerImg;
    private TextView mTxtDjPerson;
    private TextView mTxtDjTime;
    private TextView mTxtDegree;
    private TextView mTxtWxzt;

    public ZXGCDetailInfoView(Context context) {
        super(context);
        initView(context);
    }

    public ZXGCDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZXGCDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view; every
     * constructor calls this, so the cached fields are set before any setter can run.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dis_detail_info_view, this, true);
        mHeadImg = view.findViewById(R.id.dis_list_avatarView);
        mTxtName = view.findViewById(R.id.dis_name_txt);
        mTxtCount = view.findViewById(R.id.dis_count_txt);
        mTxtBhbh = view.findViewById(R.id.dis_bhbh_txt);
        mTxtZHFX = view.findViewById(R.id.dis_zh_fx_txt);
        mViewPagerImg = view.findViewById(R.id.dis_img_viewpager);
        mTxtDjPerson = view.findViewById(R.id.dis_person_txt);
        mTxtDjTime = view.findViewById(R.id.dis_time_txt);
        mTxtDegree = view.findViewById(R.id.disease_degree_txt);
        mTxtOrderStatus = view.findViewById(R.id.disease_order_status_txt);
        mTxtWxzt = view.findViewById(R.id.disease_wxzt_txt);

        // These three views are hidden once at inflation, and nothing in this class makes them
        // visible again.
        mTxtCount.setVisibility(GONE);
        mTxtDegree.setVisibility(GONE);
        mTxtZHFX.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null record returns before any view is touched, so the card keeps whatever it showed
     * before.
     */
    public void setDiseaseInfoData(SPProjectVO wxRwdVoX) {
        if (wxRwdVoX == null) {
            return;
        }

        // 标题
        mTxtName.setText(wxRwdVoX.getZpmmTitle());
        // 图片
        mViewPagerImg.setRoundPx(PxUtil.dip2px(getContext(), 10));
        // 登记人
        mTxtDjPerson.setText(wxRwdVoX.getZpmmUserName() + "");
        // 时间
        mTxtDjTime.setText(wxRwdVoX.getZpmmDjDatetime() + "");
        // 标段标号
        if (wxRwdVoX.getZpmmObjectStake() != null) {
            // The road name and stake label are joined with " | ", e.g. road "G1" with stake
            // 12.3456 gives "G1 | K12+346".
            String format = String.format("%s | %s", wxRwdVoX.getZpmmRoadName(), stakeStringStyle(wxRwdVoX.getZpmmObjectStake().doubleValue()));
            mTxtBhbh.setText(format);
        } else {
            // Without a stake only the road name is shown, with no separator.
            mTxtBhbh.setText(wxRwdVoX.getZpmmRoadName());
        }

        // 维修状态
        mTxtWxzt.setText(wxRwdVoX.getZpmmType());
        // 单据状态
        mTxtOrderStatus.setText(wxRwdVoX.getZpmmObject()+"");
    }

    /**
     * Rounds the value to whole thousandths and splits that integer by 1000. For example, 12.3456
     * becomes 12346 and then "K12+346". The remainder is not zero-padded, so 5.007 gives "K5+7".
     */
    public String stakeStringStyle(double shumoLength) {
        // Rounding happens before the int cast, so 1.9995 becomes 2000 ("K2+0") and not 1999.
        int stakeMeters = (int) Math.round(shumoLength * 1000);
        return "K" + stakeMeters / 1000 + "+" + stakeMeters % 1000;
    }
}
