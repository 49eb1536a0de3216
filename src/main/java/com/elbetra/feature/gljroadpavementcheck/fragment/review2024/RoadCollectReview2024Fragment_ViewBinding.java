/*
 * Attaches the thirteen views of the 2024 road collection review screen to fields of
 * RoadCollectReview2024Fragment and detaches them again. The constructor finds each view by id in
 * the inflated source and casts it to its field's type. unbind sets the same fields and the stored
 * target back to null. The fields cover the map, the title bar, distance and detail panels, the
 * start, pause and end buttons, a scroll layout, an options grid and several text views.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class RoadCollectReview2024Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null marks the bindings as cleared.
   */
  private RoadCollectReview2024Fragment target;

  public RoadCollectReview2024Fragment_ViewBinding(RoadCollectReview2024Fragment target,
      View source) {
    // Any missing id or mismatched view type throws an IllegalStateException naming the quoted
    // field, before the later fields are set. The title bar id has no review-specific prefix, so
    // the layout must contain that shared id.
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.road_collect_review_map_view, "field 'diseaseStatMapview'", RoadCollectMapView.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
    target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.road_collect_review_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
    target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.road_collect_review_detail_view, "field 'mSafetyDetailView'", RoadTaskDetailInfoView.class);
    target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.road_collect_review_end_btn, "field 'mTxtCollectEnd'", TextView.class);
    target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.road_collect_review_start_btn, "field 'mTxtCollectStart'", TextView.class);
    target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.road_collect_review_pause_btn, "field 'mTxtPause'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.road_collect_review_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.road_collect_review_collect_options_gridview, "field 'mGridView'", GridView.class);
    target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.road_collect_review_collect_type_tv, "field 'collectTypeTv'", TextView.class);
    target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.road_collect_review_task_info_lin, "field 'taskInfoLin'", LinearLayout.class);
    target.mTxtSmallShow1 = Utils.findRequiredViewAsType(source, R.id.road_collect_review_small_show1_txt, "field 'mTxtSmallShow1'", TextView.class);
    target.mTxtSmallShow2 = Utils.findRequiredViewAsType(source, R.id.road_collect_review_small_show2_txt, "field 'mTxtSmallShow2'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled so the fragment's views can
    // still be cleared. A repeated call finds null and throws instead of silently doing nothing.
    RoadCollectReview2024Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references keeps the fragment from holding its views after unbind.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.mSafetyDistanceView = null;
    target.mSafetyDetailView = null;
    target.mTxtCollectEnd = null;
    target.mTxtCollectStart = null;
    target.mTxtPause = null;
    target.mScrollLayout = null;
    target.mGridView = null;
    target.collectTypeTv = null;
    target.taskInfoLin = null;
    target.mTxtSmallShow1 = null;
    target.mTxtSmallShow2 = null;
  }
}
