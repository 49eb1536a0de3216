/*
 * Shows the detail screen for one hidden-danger record (a Geological, BridgeWash or LongSlope)
 * that arrives as a Serializable fragment argument. showHDDetailFragment packs the record into the
 * bundle and starts the fragment. initContent then reads whichever key is present, hands that same
 * record to the info, flow, distance and map views, and routes reply clicks to HDReplyFragment
 * with the record's id. initView turns the ScrollLayout into a draggable sheet over the map, and
 * the sheet's background and the map's locate button fade with scroll progress. The map view
 * follows the fragment's lifecycle callbacks, and the EventBus registration spans onCreate to
 * onDestroy.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.eventbusbean.FlowRefreshEvent;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.hiddendanger.entity.BridgeWash;
import com.elbetra.feature.hiddendanger.entity.Geological;
import com.elbetra.feature.hiddendanger.entity.LongSlope;
import com.elbetra.feature.hiddendanger.view.HDDetailDistanceView;
import com.elbetra.feature.hiddendanger.view.HDDetailFlowView;
import com.elbetra.feature.hiddendanger.view.HDDetailView;
import com.elbetra.feature.hiddendanger.view.HDMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HDDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.hd_detail_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.hd_detail_mapview)
    HDMapView diseaseStatMapview;
    @BindView(R.id.hd_detail_distance_view)
    HDDetailDistanceView detailDistanceView;
    @BindView(R.id.hd_detail_info_view)
    HDDetailView hdDetailView;
    @BindView(R.id.hd_detail_flow_view)
    HDDetailFlowView detailFlowView;
    @BindView(R.id.hd_detail_title_bar)
    CommonTitleBarView mTitleBar;

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Starts as OPENED, so the first settled scroll is compared against an open sheet;
     * onScrollFinished replaces it after every settle.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    // 需要布置的标识
    private BridgeWash bridgeWash;
    private Geological geological;
    private LongSlope longSlope;

    /**
     * Reuses the caller's bundle when given, otherwise a new one. A null record adds no key, so
     * only non-null records reach initContent. Any combination may be passed, and initContent runs
     * one branch for each key present.
     */
    public static void showHDDetailFragment(BaseQMUIFragment fragment, Bundle bundle, Geological geological, BridgeWash bridgeWash, LongSlope longSlope) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (geological != null) {
            bundle.putSerializable("geological", geological);
        }
        if (bridgeWash != null) {
            bundle.putSerializable("bridgeWash", bridgeWash);
        }
        if (longSlope != null) {
            bundle.putSerializable("longSlope", longSlope);
        }
        HDDetailFragment hdDetailFragment = new HDDetailFragment();
        hdDetailFragment.setArguments(bundle);
        fragment.startFragment(hdDetailFragment);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map field is null before binding and after unbind clears it, so each map lifecycle
        // call is guarded.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {
        //上方标题设置
        mTitleBar.setBackClickListener(view -> onBackPressed());
        //地图设置
        diseaseStatMapview.onCreate(savedInstanceState);
        diseaseStatMapview.setCustomMapStyle();
        detailFlowView.setBaseQMUIFragmentPlusWeakReference(this);

        // 判断需要加载什么布置
        if (getArguments() != null && getArguments().containsKey("geological")) {
            mTitleBar.setTitle("重大地质灾害详情");
            geological = (Geological) getArguments().getSerializable("geological");
            hdDetailView.loadGeological(geological, null, null);
            detailFlowView.loadConstruction(geological.getBdId());
            detailDistanceView.loadConstruction(geological, null, null);
            diseaseStatMapview.addDisease(geological, null, null);
            // The lambda reads the geological field when the click happens, so it uses that
            // field's value at that time.
            detailFlowView.setOnReplyClickListener(() -> HDReplyFragment.showHDReplyFragment(this, geological.getBdId()));
        }
        if (getArguments() != null && getArguments().containsKey("bridgeWash")) {
            mTitleBar.setTitle("桥梁桩基冲刷详情");
            bridgeWash = (BridgeWash) getArguments().getSerializable("bridgeWash");
            hdDetailView.loadGeological(null, bridgeWash, null);
            detailFlowView.loadConstruction(bridgeWash.getBwId());
            detailDistanceView.loadConstruction(null, bridgeWash, null);
            diseaseStatMapview.addDisease(null, bridgeWash, null);
            detailFlowView.setOnReplyClickListener(() -> HDReplyFragment.showHDReplyFragment(this, bridgeWash.getBwId()));
        }
        if (getArguments() != null && getArguments().containsKey("longSlope")) {
            mTitleBar.setTitle("长大下坡详情");
            longSlope = (LongSlope) getArguments().getSerializable("longSlope");
            hdDetailView.loadGeological(null, null, longSlope);

            detailFlowView.loadConstruction(longSlope.getLrId());
            detailDistanceView.loadConstruction(null, null, longSlope);
            diseaseStatMapview.addDisease(null, null, longSlope);
            detailFlowView.setOnReplyClickListener(() -> HDReplyFragment.showHDReplyFragment(this, longSlope.getLrId()));
        }
        //整体布局设置
        initView();
    }


    private void initView() {
        // Offsets are pixels measured from the top: fully open at 5dp, exit at 150dp, and the
        // lowest resting position 300dp above the screen bottom. For example, on a 2000px screen
        // at density 3 the max offset is 2000 - 900 = 1100.
        int min = PxUtil.dip2px(getContext(), 5);//隐藏时的顶部距离顶上尺寸
        int h = PxUtil.dip2px(getContext(), 50);
        int exitH = PxUtil.dip2px(getContext(), 150);//隐藏时的底部距离顶上尺寸
        int h2 = PxUtil.dip2px(getContext(), 200);
        int h3 = PxUtil.dip2px(getContext(), 300);//打开状态时距离底部的尺寸
        int s = ScreenUtils.getScreenHeight();
        int offset = s - h3;//底部状态时，距离顶上尺寸
        mScrollLayout.setMinOffset(min);
        mScrollLayout.setMaxOffset(offset);
        mScrollLayout.setExitOffset(exitH);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Non-negative progress fades the sheet background out as it grows. Progress 0.4
                // gives 102, so the alpha is 255 - 102 = 153. The clamp keeps the cast within
                // 0..255.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }
                }

                // Negative progress fades in the map's locate button. Progress -0.6 gives 153,
                // then 255 * 53 / 95 ≈ 142. Anything from 0 down to about -0.39 clamps to 0, and
                // -0.77 or lower clamps to 255.
                if (currentProgress < 0) {
                    float precent = (255 * Math.abs(currentProgress));
                    float precent1 = 255 * ((precent - 100) / (255 - 160));
                    if (precent1 < 0) {
                        precent1 = 0;
                    } else if (precent1 > 255) {
                        precent1 = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha((int) precent1);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Logs only on transitions, either entering EXIT or returning from EXIT to OPENED,
                // because lastStatus is updated after both checks.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                }
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                }
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // Starts open, with a transparent sheet background and a hidden locate button, until
        // progress callbacks adjust them.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        // With a null parent, layout attributes on the layout's root element are not applied by
        // this inflate.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_hd_detail, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes state to the map view so it can restore from the bundle later given to its
        // onCreate in initContent.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the subscription outlives view destruction
        // until the fragment itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (diseaseStatMapview != null) {
            // Map destruction follows the view's lifetime rather than the fragment's, since the
            // map is part of the inflated view.
            diseaseStatMapview.onDestroy();
        }
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
    }
    @Subscribe
    public void onEventMainThread(FlowRefreshEvent flowRefreshEvent) {
    }
    @Subscribe
    public void onEventMainThread(FlowDetailEventBean flowDetailEventBean) {
    }


}
