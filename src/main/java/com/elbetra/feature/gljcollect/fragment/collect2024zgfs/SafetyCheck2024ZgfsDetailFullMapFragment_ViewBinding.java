/*
 * Wires the three views of the full-map detail fragment. The constructor looks each view up by id
 * under the given root view and stores it in the fragment's package-visible field. unbind later
 * nulls those fields and drops the fragment reference, and it can run only once.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2024ZgfsDetailFullMapFragment_ViewBinding implements Unbinder {
  private SafetyCheck2024ZgfsDetailFullMapFragment target;

  public SafetyCheck2024ZgfsDetailFullMapFragment_ViewBinding(
      SafetyCheck2024ZgfsDetailFullMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // quoted field in its message, so a layout change that drops one of these ids breaks
    // construction.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2024ZgfsDetailFullMapFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
