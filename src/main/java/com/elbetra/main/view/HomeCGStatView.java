/*
 * Shows the home-screen operation-statistics card, which holds an image banner, a "more" row, a
 * map button and five data panels. Construction inflates the layout, binds the fields through
 * ButterKnife and wires click handlers, each of which starts an activity. refresh() is the only
 * later entry point. It rereads a switch for each panel from preferences, hides the panels that
 * are switched off and asks each visible one to load its data. The banner position decides which
 * detail fragment the statistics activity opens.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.feature.cgoperate.activity.CgMapQueryActivity;
import com.elbetra.feature.cgoperate.activity.CgOperateStatMainActivity;
import com.elbetra.feature.cgoperate.fragment.CgChargeInfoDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgMaintainEleDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgMaintainInfoDetailFragment;
import com.elbetra.feature.cgoperate.fragment.CgTrafficInfoDetailFragment;
import com.elbetra.feature.cgoperate.view.CgSuperviseView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.feature.cgoperate.view.MaintainDataView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.main.adapter.CgBannerImgRvAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCGStatView extends LinearLayout {
    /**
     * These fields are filled by ButterKnife.bind in initViews and are null until then, so nothing
     * may touch them before a constructor has finished.
     */
    @BindView(R.id.cg_stat_banner)
    CusBannerLayout                         banner;
    @BindView(R.id.cg_stat_more_lin)
    LinearLayout                            mLinCgStatMore;
    @BindView(R.id.cg_stat_mqp_query_img)
    ImageView                               mImgMapQuery;
    /**
     * Adapter for the banner images; it also carries the item-click listener that maps a banner
     * position to a detail fragment.
     */
    private CgBannerImgRvAdapter            cgBannerImgRvAdapter;

    @BindView(R.id.cg_leader_duty_view)
    LeaderDutyView dutyView;

    @BindView(R.id.cg_traffic_info_view)
    TrafficInfoView trafficInfoView;

    @BindView(R.id.cg_charge_info_view)
    ChargeInfoView chargeInfoView;

    @BindView(R.id.cg_supervise_info_view)
    CgSuperviseView superviseView;

    @BindView(R.id.cg_maintain_info_view)
    MaintainDataView maintainDataView;

    /**
     * All three constructors run initViews, so the view works whether it is created from code or
     * inflated from XML.
     */
    public HomeCGStatView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeCGStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeCGStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the layout's children become children of this LinearLayout;
        // bind must come after this, because it looks the ids up among those children.
        LayoutInflater.from(context).inflate(R.layout.view_cg_stat_view, this, true);
        ButterKnife.bind(this);
        // Four banner entries all use the same drawable; the list size is what limits the
        // positions the click handler can receive to 0 through 3.
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.icon_cg_home);
        data.add(R.mipmap.icon_cg_home);
        data.add(R.mipmap.icon_cg_home);
        data.add(R.mipmap.icon_cg_home);
        cgBannerImgRvAdapter = new CgBannerImgRvAdapter(context, data);
        banner.setAdapter(cgBannerImgRvAdapter);
        // The banner count comes from the same list, so the indicator matches the adapter size,
        // here 4.
        banner.setCusBannerCount(data.size());
        banner.setOnIndicatorIndexChangedListener(new BannerLayout.OnIndicatorIndexChangedListener() {
            /**
             * 监听当前滑动的页面
             *
             * @param index
             */
            @Override
            public void onIndexChanged(int index) {
                // Passes the index reported by the indicator back into the banner's current
                // position, which keeps the two in step as the user swipes.
                banner.setCusBannerCurrentPosition(index);
            }
        });
        cgBannerImgRvAdapter.setOnItemClickListener(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item, View view, int pos) {
                // Starts from the charge fragment so that a position outside 0–3 still opens a
                // valid page; for example, pos 2 replaces it with the maintenance-info fragment.
                String strFragmentName = CgChargeInfoDetailFragment.class.getName();
                if (pos == 0) {
                    strFragmentName = CgChargeInfoDetailFragment.class.getName();
                } else if (pos == 1) {
                    strFragmentName = CgTrafficInfoDetailFragment.class.getName();
                } else if (pos == 2) {
                    strFragmentName = CgMaintainInfoDetailFragment.class.getName();
                } else if (pos == 3) {
                    strFragmentName = CgMaintainEleDetailFragment.class.getName();
                }
                // An empty Bundle goes as the fragment argument; it travels with the chosen
                // fragment class name under the two string keys below.
                Bundle data = new Bundle();
                Intent intent = new Intent();
                intent.setClass(getContext(), CgOperateStatMainActivity.class);
                intent.putExtra("qmui_intent_dst_fragment_name", strFragmentName);
                intent.putExtra("qmui_intent_fragment_arg", data);
                getContext().startActivity(intent);
            }
        });

        //更多点击
        mLinCgStatMore.setOnClickListener(v -> {
            // "More" opens the statistics activity without any fragment extras.
            Intent intent = new Intent();
            intent.setClass(getContext(), CgOperateStatMainActivity.class);
            getContext().startActivity(intent);
        });
        //地图显示
        mImgMapQuery.setOnClickListener(v -> {
            // The map button opens the map query activity, also with no extras.
            Intent intent = new Intent();
            intent.setClass(getContext(), CgMapQueryActivity.class);
            getContext().startActivity(intent);
        });
    }

    public void refresh() {
        // Each switch is read from the "cg_big_screen_setting" preference file and defaults to
        // true, so every panel shows until a switch is stored as false. The cast expects the
        // stored value to be a Boolean.
        boolean trafficInfoFlag = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "trafficInfo", true);
        boolean chargeInfoFlag = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "chargeInfo", true);
        boolean superviseFlag = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "superviseInfo", true);
        boolean dutyFlag = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "dutyInfo", true);
        boolean maintainFlag = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "maintainInfo", true);

        // Hidden panels use GONE so they take no space, and they are not asked to load. A panel
        // that is switched back on reloads on the next refresh call.
        trafficInfoView.setVisibility(trafficInfoFlag ? VISIBLE: GONE);
        if(trafficInfoFlag) {
            trafficInfoView.loadData("");
        }

        chargeInfoView.setVisibility(chargeInfoFlag ? VISIBLE: GONE);
        if(chargeInfoFlag) {
            chargeInfoView.loadData("");
        }

        superviseView.setVisibility(superviseFlag ? VISIBLE: GONE);
        if(superviseFlag) {
            superviseView.loadData("");
        }

        dutyView.setVisibility(dutyFlag ? VISIBLE: GONE);
        if(dutyFlag) {
            dutyView.loadData("");
        }

        maintainDataView.setVisibility(maintainFlag ? VISIBLE: GONE);
        if(maintainFlag) {
            maintainDataView.loadData("");
        }
    }
}
