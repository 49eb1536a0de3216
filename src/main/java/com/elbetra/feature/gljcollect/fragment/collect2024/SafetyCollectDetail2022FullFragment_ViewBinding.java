/*
 * Butter Knife view binding for the full-map detail fragment. The constructor resolves three
 * required child views by id (title bar, map view, bottom detail panel) into the fragment's fields
 * and throws if one is missing or has the wrong type. unbind() nulls them once, and a repeated
 * call throws.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView2022;
import com.elbetra.patrolchat.R;

public class SafetyCollectDetail2022FullFragment_ViewBinding implements Unbinder {
  private SafetyCollectDetail2022FullFragment target;

  public SafetyCollectDetail2022FullFragment_ViewBinding(SafetyCollectDetail2022FullFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_detail_mapview, "field 'diseaseStatMapview'", SafetyCollectMapView2022.class);
    target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.safety_bottom_pop_detail_view, "field 'mPopDetailView'", SafetyBottomPopDetailView.class);
  }

  @Override
  public void unbind() {
    SafetyCollectDetail2022FullFragment target = this.target;
    // The target is nulled on the first call, so calling unbind twice raises an
    // IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the map and panel views.
    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.mPopDetailView = null;
  }
}
