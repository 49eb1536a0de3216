/*
 * Shows one road pavement check task full-screen: a map with the task's road line and its
 * collected records, and a bottom detail view for one record. The task comes in as a serialized
 * fragment argument, which the static launcher writes and initContent reads back. initContent
 * draws the road and loads data only once the task is present. Tapping a map marker sends that
 * record to the bottom view. Each lifecycle callback passes on to the map so it keeps its own
 * state in step with the fragment.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class RoadCollectDetailFullFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_detail_mapview)
    RoadCollectMapView diseaseStatMapview;
    @BindView(R.id.safety_bottom_pop_detail_view)
    RoadCollectBottomPopDetailView mPopDetailView;
    private GljRoadPavementCheckTask collectTaskInfo;

    /**
     * A null bundle is replaced with an empty one, so the task can always be attached; any extras
     * the caller passed stay beside it under their own keys.
     */
    public static void showRoadCollectDetailFullFragment(BaseQMUIFragment fromFragment, Bundle bundle, GljRoadPavementCheckTask collectTaskInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        RoadCollectDetailFullFragment fragment = new com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollectDetailFullFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_road_collect_detail, null);
    }

    @Override
    protected void initContent() {
        // The map has to receive onCreate before any drawing or loading call below; it gets the
        // fragment's saved state so it can restore itself after recreation.
        diseaseStatMapview.onCreate(savedInstanceState);

        // The detail view is tied to this fragment before the task check, so it is set even when
        // the method returns early.
        mPopDetailView.setBaseXpageFragment(this);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (GljRoadPavementCheckTask) getArguments().getSerializable("collectTaskInfo");
        }
        // A missing argument or a null task stops setup here with a short toast, leaving the map
        // empty and the back button without a listener.
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        mTitleBarView.setTitle(collectTaskInfo.getRoadName());
        // The road code plus start and end stakes pick the stretch of road to trace; the server
        // load then adds the task's collected records.
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo.getRoadCode(), collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
        diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);

        diseaseStatMapview.setSafetyMarkClickListener(cimsRoadCheck -> {
            // Records from the map are ignored when null, so the bottom view keeps showing the
            // last valid one.
            if (mPopDetailView != null && cimsRoadCheck != null) {
                mPopDetailView.setCimsRoadCheck(cimsRoadCheck);
            }
        });
        mTitleBarView.setBackClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // These null checks cover the time after the view fields have been unbound and set to
        // null.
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
