/*
 * Binds the title bar, the map view and the bottom detail panel of
 * SafetyCheck2025SjDetailFullMapFragment by id, and nulls them on unbind. Each lookup throws
 * IllegalStateException when its id is missing or holds another view type.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2025SjDetailFullMapFragment_ViewBinding implements Unbinder {
  private SafetyCheck2025SjDetailFullMapFragment target;

  public SafetyCheck2025SjDetailFullMapFragment_ViewBinding(
      SafetyCheck2025SjDetailFullMapFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2025SjDetailFullMapFragment target = this.target;
    // Only the first unbind call passes this check, because that call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
