/*
 * Shows one road pavement check task on a map in review mode, with a bottom panel for a tapped
 * point. The static launcher stores the task in the arguments under "collectTaskInfo", and
 * initContent reads it back under the same key. It then sets the title, draws the road between its
 * start and end stakes, marks the map for review, loads the collected data from the server and
 * sets a marker tap listener. The lifecycle overrides pass resume, pause, state saving and destroy
 * on to the map view.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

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

/**
 * 复核用的完整详情视图.
 */
public class RoadCollectReviewDetailFullFragment extends BaseQMUIFragment {
  @BindView(R.id.road_collect_review_detail_mapview)
  RoadCollectMapView diseaseStatMapview;//地图view
  @BindView(R.id.road_collect_review_detail_title_bar)
  CommonTitleBarView mTitleBarView;//顶部title
  @BindView(R.id.road_collect_review_bottom_pop_detail_view)
  RoadCollectBottomPopDetailView mPopDetailView;//point详情
  private GljRoadPavementCheckTask collectTaskInfo;//数据

  //打开详情页
  public static void showRoadCollectReviewDetailFullFragment(BaseQMUIFragment xPageFragment,
      Bundle bundle, GljRoadPavementCheckTask collectTaskInfo) {
    // A null bundle is replaced; a passed bundle is changed in place and any earlier
    // "collectTaskInfo" entry is overwritten.
    if (bundle == null) {
      bundle = new Bundle();
    }
    // This key must match the one read in initContent.
    bundle.putSerializable("collectTaskInfo", collectTaskInfo);
    RoadCollectReviewDetailFullFragment form = new RoadCollectReviewDetailFullFragment();
    form.setArguments(bundle);
    xPageFragment.startFragment(form);
  }

  @Override protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext())
        .inflate(R.layout.fragment_road_collect_review_detail, null);
  }

  @Override protected void initContent() {
    // The map view receives onCreate with the base fragment's saved state before any drawing or
    // loading call below.
    diseaseStatMapview.onCreate(savedInstanceState);
    mPopDetailView.setBaseXpageFragment(this);
    //读取任务数据
    if (getArguments() != null) {
      if (getArguments().containsKey("collectTaskInfo")) {
        // Only an argument stored under the exact key is read; missing arguments leave
        // collectTaskInfo null.
        collectTaskInfo =
            (GljRoadPavementCheckTask) (getArguments().getSerializable("collectTaskInfo"));
      }
    }
    //空数据
    if (collectTaskInfo == null) {
      // Returning here skips the drawing and also the marker and back listeners set below.
      MyToastUtil.showShort(getContext(), "数据不对");
      return;
    }

    mTitleBarView.setTitle(collectTaskInfo.getRoadName());
    diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo.getRoadCode(),
        collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
    // Review mode is set before loadCollectInfoFromServer, so the load runs with the flag already
    // on.
    diseaseStatMapview.setNeedReview(true);//复核
    diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);

    diseaseStatMapview.setSafetyMarkClickListener(bean -> {
      // A tapped marker fills the bottom detail panel only when both the panel and the tapped item
      // are non-null.
      if (mPopDetailView != null && bean != null) {
        mPopDetailView.setCimsRoadCheck(bean);
      }
    });
    //返回
    mTitleBarView.setBackClickListener(view -> {
      onBackPressed();
    });
  }

  @Override public void onResume() {
    super.onResume();
    // Each forward is skipped while the map field is null, which unbind sets.
    if (diseaseStatMapview != null) diseaseStatMapview.onResume();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);
  }

  @Override public void onPause() {
    super.onPause();
    if (diseaseStatMapview != null) diseaseStatMapview.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (diseaseStatMapview != null) diseaseStatMapview.onDestroy();
  }
}
