/*
 * Ties the local detail fragment's title bar, map view and bottom popup to its inflated layout.
 * The constructor finds each view by id and stores it in the fragment's field. unbind later nulls
 * those fields so the fragment stops holding the views.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2024FullDetailLocalFragment_ViewBinding implements Unbinder {
  private SafetyCheck2024FullDetailLocalFragment target;

  public SafetyCheck2024FullDetailLocalFragment_ViewBinding(
      SafetyCheck2024FullDetailLocalFragment target, View source) {
    this.target = target;

    // If an id is absent from the layout or the view has the wrong type, the lookup throws with
    // the field's name in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2024FullDetailLocalFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
