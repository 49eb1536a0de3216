/*
 * Looks up thirteen views of the collection screen's layout by id, casts each one to its expected
 * type and stores it in a field of RoadCollect2024Fragment. unbind sets all of those fields back
 * to null. No click handlers are bound here, so unbind only clears fields.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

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

public class RoadCollect2024Fragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; null means the bindings were already cleared.
   */
  private RoadCollect2024Fragment target;

  /**
   * Every lookup is required. If an id is missing from the layout or the view has another type,
   * binding fails with an exception naming the quoted field, so layout ids and field types must
   * change together.
   */
  public RoadCollect2024Fragment_ViewBinding(RoadCollect2024Fragment target, View source) {
    this.target = target;

    // The map view is stored under the field name diseaseStatMapview, the name quoted in any
    // failure message.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.road_collect_map_view, "field 'diseaseStatMapview'", RoadCollectMapView.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
    target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.road_collect_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
    target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.road_collect_detail_view, "field 'mSafetyDetailView'", RoadTaskDetailInfoView.class);
    // End, start and pause are plain TextViews; their clicks are not wired here.
    target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.road_collect_end_btn, "field 'mTxtCollectEnd'", TextView.class);
    target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.road_collect_start_btn, "field 'mTxtCollectStart'", TextView.class);
    target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.road_collect_pause_btn, "field 'mTxtPause'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.road_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.road_collect_collect_options_gridview, "field 'mGridView'", GridView.class);
    target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
    target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.task_info_lin, "field 'taskInfoLin'", LinearLayout.class);
    target.mTxtSmallShow1 = Utils.findRequiredViewAsType(source, R.id.road_collect_small_show1_txt, "field 'mTxtSmallShow1'", TextView.class);
    target.mTxtSmallShow2 = Utils.findRequiredViewAsType(source, R.id.road_collect_small_show2_txt, "field 'mTxtSmallShow2'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadCollect2024Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is reset in the same order, so the fragment keeps no view references
    // after unbinding.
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
