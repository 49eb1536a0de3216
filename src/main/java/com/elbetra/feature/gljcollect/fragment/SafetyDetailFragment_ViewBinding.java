/*
 * Assigns the fragment's three view fields from the inflated layout by id, and nulls them again in
 * unbind.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;

public class SafetyDetailFragment_ViewBinding implements Unbinder {
  private SafetyDetailFragment target;

  public SafetyDetailFragment_ViewBinding(SafetyDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with the id exists or if the view has another type;
    // the quoted field name appears in that error message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyDetailFragment target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
