/*
 * Binds the three view fields of CovidDetailFragment by id from an inflated layout and clears them
 * again. The constructor looks up each id in the source view and fails if a view is missing or has
 * the wrong type. unbind nulls the fields and may run only once, because a second call finds
 * target already null and throws.
 */
package com.elbetra.feature.covidcheckpoint.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.covidcheckpoint.view.CovidDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.patrolchat.R;

public class CovidDetailFragment_ViewBinding implements Unbinder {
  private CovidDetailFragment target;

  public CovidDetailFragment_ViewBinding(CovidDetailFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the type
    // does not match.
    target.disPoiDetBaseInfoView = Utils.findRequiredViewAsType(source, R.id.dis_poi_det_base_info_view, "field 'disPoiDetBaseInfoView'", CovidDetailBaseInfoView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.disaster_poi_detail_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disPoiDetAttachView = Utils.findRequiredViewAsType(source, R.id.dis_poi_det_attach_view, "field 'disPoiDetAttachView'", DisPoiDetailAttachView.class);
  }

  @Override
  public void unbind() {
    CovidDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disPoiDetBaseInfoView = null;
    target.mTitleBar = null;
    target.disPoiDetAttachView = null;
  }
}
