/*
 * Finds the title bar, map view and bottom panel of SafetyReviewCollect2024FullDetailLocalFragment
 * by id in the inflated layout and assigns them to its fields, then clears them on unbind. The
 * constructor throws if any of these views is missing or has another type. After unbind the three
 * fields are null, which the fragment's lifecycle methods check for diseaseStatMapview.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyReviewCollect2024FullDetailLocalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null when unbind runs.
   */
  private SafetyReviewCollect2024FullDetailLocalFragment target;

  public SafetyReviewCollect2024FullDetailLocalFragment_ViewBinding(
      SafetyReviewCollect2024FullDetailLocalFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyReviewCollect2024FullDetailLocalFragment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
