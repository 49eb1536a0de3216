/*
 * Binds the map view and title bar of BaseDataTrackMapFragment from its root view and clears both
 * fields on unbind. A missing id, or a view of the wrong class, throws IllegalStateException
 * during construction.
 */
package com.elbetra.feature.basedata.fragment.check.trackmap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.patrolchat.R;

public final class BaseDataTrackMapFragment_ViewBinding implements Unbinder {
  private BaseDataTrackMapFragment target;

  public BaseDataTrackMapFragment_ViewBinding(BaseDataTrackMapFragment target, View source) {
    this.target = target;

    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_view, "field 'diseaseStatMapview'", BaseDataMapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_track_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    BaseDataTrackMapFragment target = this.target;
    // Null here means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.mTitleBar = null;
  }
}
