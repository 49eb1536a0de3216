/*
 * Fills a hidden-danger summary card from one of three record types: geological disaster, bridge
 * scour or long slope. initView inflates the card and caches its six text views. loadGeological
 * writes road name and code, direction, stake, type and organisation from each non-null record in
 * that order, so a later record overwrites the earlier texts. Only the geological record fills the
 * severity badge and picks its background from the severity text; the other two hide the badge.
 */
package com.elbetra.feature.hiddendanger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.hiddendanger.entity.BridgeWash;
import com.elbetra.feature.hiddendanger.entity.Geological;
import com.elbetra.feature.hiddendanger.entity.LongSlope;
import com.elbetra.patrolchat.R;

public class HDDetailView extends RelativeLayout
    {


    TextView mTxtType;

    TextView mTxtRoadName;

    /**
     * Severity badge; its background follows the geological severity value, and it is set to GONE
     * for the other two record types.
     */
    TextView mTxtYZCD;

    TextView mTxtOrg;

    TextView mTxtRoadDir;

    TextView mTxtCenterStake;

    public HDDetailView(Context context) {
        super(context);
        initView(context);
    }

    public HDDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HDDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dh_detail_view, this, true);
        mTxtType = findViewById(R.id.hd_detail_type);
        mTxtRoadName = findViewById(R.id.hd_detail_road_Name_txt);
        mTxtYZCD = findViewById(R.id.hd_detail_order_status_txt);
        mTxtOrg = findViewById(R.id.hd_detail_org);
        mTxtRoadDir = findViewById(R.id.hd_detail_road_dir_txt);
        mTxtCenterStake = findViewById(R.id.hd_detail_center_stake_txt);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * More than one non-null argument is accepted; the last one applied wins for every field they
     * share.
     */
    public void loadGeological(Geological geological, BridgeWash bridgeWash, LongSlope longSlope) {
        if (geological != null) {
            mTxtRoadName.setText("线路名称:" + geological.getBdRoadName() + "(" + geological.getBdRoadCode() + ")");
            mTxtRoadDir.setText("路线方向: " + geological.getBdRoadDir());
            mTxtCenterStake.setText("中心桩号: " + geological.getBdStake());
            mTxtType.setText(geological.getBdDisaterType());
            mTxtOrg.setText("运营公司: " + geological.getBdOrg());
            mTxtYZCD.setText(geological.getBdSeverity());
            // Three severity texts have their own background; any other text, or null, falls back
            // to the default green drawable, e.g. "严重" selects bg_radius_red.
            if (geological.getBdSeverity() != null) {
                switch (geological.getBdSeverity()) {
                    case "中":
                        mTxtYZCD.setBackgroundResource(R.drawable.bg_xdzt);
                        break;
                    case "较轻":
                        mTxtYZCD.setBackgroundResource(R.drawable.bg_radius_green_hd);
                        break;
                    case "严重":
                        mTxtYZCD.setBackgroundResource(R.drawable.bg_radius_red);
                        break;
                    default:
                        mTxtYZCD.setBackgroundResource(R.drawable.bg_radius_green);
                        break;
                }
            } else {
                mTxtYZCD.setBackgroundResource(R.drawable.bg_radius_green);
            }
        }
        if (bridgeWash != null) {
            mTxtRoadName.setText("线路名称:" + bridgeWash.getBwRoadName() + "(" + bridgeWash.getBwRoadCode() + ")");
            mTxtRoadDir.setText("路线方向: " + bridgeWash.getBwRoadDir());
            mTxtCenterStake.setText("中心桩号: " + bridgeWash.getBwCenterstake());
            // A null type falls back to a placeholder text; the other fields are concatenated as
            // returned.
            mTxtType.setText(bridgeWash.getBwBaseinfoDesc() != null ? bridgeWash.getBwBaseinfoDesc() : "未填报");
            mTxtOrg.setText("桥梁名称: " + bridgeWash.getBbName());
            mTxtYZCD.setVisibility(GONE);
        }
        if (longSlope != null) {
            mTxtRoadName.setText("线路名称:" + longSlope.getLrRoadName() + "(" + longSlope.getLrRoadCode() + ")");
            mTxtRoadDir.setText("路线方向: " + longSlope.getLrDir());
            // Long slopes label this field as a start stake rather than a centre stake, and the
            // organisation falls back to a placeholder when null.
            mTxtCenterStake.setText("起点桩号: " + longSlope.getLrStake());
            mTxtType.setText(longSlope.getLrName() != null ? longSlope.getLrName() : "未填报");
            mTxtOrg.setText("管理单位: " + (longSlope.getLrOrg() != null ? longSlope.getLrOrg() : "暂无"));
            mTxtYZCD.setVisibility(GONE);
        }
    }
}
