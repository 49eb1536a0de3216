/*
 * Shows one collect task's road on a full-screen map with the safety check markers loaded from the
 * server, plus a bottom popup for whichever marker the user taps. A caller opens it through
 * showFullDetailFragment, which stores the task in the arguments bundle under "collectTaskInfo".
 * initContent reads the task back, draws the road line, loads the server records and wires the
 * marker and back listeners. The lifecycle overrides pass resume, pause, save and destroy on to
 * the map view, so the map follows the fragment's state.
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
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class SafetyCheck2024FullDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView diseaseStatMapview;
    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;
    private CollectTaskInfo collectTaskInfo;

    /**
     * Reuses the caller's bundle when one is given, so any extra arguments already in it travel
     * along; the task goes in under the key that initContent reads back.
     */
    public static void showFullDetailFragment(BaseQMUIFragment baseXpageFragment, Bundle bundle, CollectTaskInfo collectTaskInfo1) {
        if (bundle == null) bundle = new Bundle();
        bundle.putSerializable("collectTaskInfo", collectTaskInfo1);
        SafetyCheck2024FullDetailFragment xpageFragment = new SafetyCheck2024FullDetailFragment();
        xpageFragment.setArguments(bundle);
        baseXpageFragment.startFragment(xpageFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_2024_detail_full, null);
    }

    @Override
    protected void initContent() {
        // The map view gets its onCreate, with the saved state the base fragment holds, before
        // anything is drawn on it.
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        }
        // When there is no task, setup stops here, so nothing is drawn, no marker listener is set
        // and the title bar's back button is never wired.
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        mTitleBarView.setTitle(collectTaskInfo.getrName());
        diseaseStatMapview.setNeed2022(true);
        diseaseStatMapview.setNeedReview(true);
        //画线
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, true);
        //填充地图
        diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);
        // Tapping a marker hands its check record to the bottom popup; taps that yield a null
        // record are ignored.
        diseaseStatMapview.setSafetyMarkClickListener(cimsRoadCheck -> {
            if (mPopDetailView != null && cimsRoadCheck != null)
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
        });
        diseaseStatMapview.requesNowPostion(this);
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The binding clears this field on unbind, so a lifecycle call that arrives after
        // unbinding skips the map instead of throwing.
        if (diseaseStatMapview != null) diseaseStatMapview.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) diseaseStatMapview.onDestroy();
    }


}
