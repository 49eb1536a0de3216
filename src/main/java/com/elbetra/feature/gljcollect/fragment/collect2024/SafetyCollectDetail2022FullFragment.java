/*
 * Full-screen map view of one safety collect task. The static helper puts the task into the
 * fragment arguments under "collectTaskInfo" and pushes the fragment. initContent reads the task
 * back from the arguments, titles the page, and asks the map view to draw the road line and load
 * the collect data from the server. Tapping a map marker fills the bottom detail panel. Each
 * lifecycle callback is forwarded to the map view, which needs these calls in step with the
 * fragment.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView2022;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

/**
 * 安全检查查看详情（地图展示）
 **/
public class SafetyCollectDetail2022FullFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView2022 diseaseStatMapview;
    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;

    private CollectTaskInfo collectTaskInfo;


    /**
     * Caller-supplied args are reused, and any existing "collectTaskInfo" entry is overwritten. A
     * null Bundle is replaced with a new one, so callers can pass null.
     */
    public static void showSafetyReviewDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, CollectTaskInfo collectTaskInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("collectTaskInfo", collectTaskInfo);
        SafetyCollectDetail2022FullFragment fragment = new SafetyCollectDetail2022FullFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_review_detail, null);
    }

    @Override
    protected void initContent() {
        // The map view receives onCreate before any drawing or loading call. This pairs with the
        // onResume, onPause, onSaveInstanceState and onDestroy forwarding below.
        diseaseStatMapview.onCreate(savedInstanceState);
        // The detail panel gets this fragment as its host before any marker click can reach it.
        mPopDetailView.setBaseXpageFragment(this);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) bundle.getSerializable("collectTaskInfo");
        }
        // If the argument is missing or null, only a toast appears. The title, the map content,
        // the marker listener and the back-button listener are all left unset.
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        mTitleBarView.setTitle(collectTaskInfo.getrName());
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo);
        diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);

        diseaseStatMapview.setSafetyMarkClickListener(cimsRoadCheckList -> {
            // Clicks that carry no check record are ignored, so the panel keeps whatever it last
            // showed.
            if (mPopDetailView != null && cimsRoadCheckList != null) {
                mPopDetailView.setCimsRoadCheck(cimsRoadCheckList);
            }
        });

        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each forwarded callback checks the bound map view first, because the field can be null
        // when the callback runs.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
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
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

}
