/*
 * Connects the fragment's view fields to views looked up by id under a root view, and clears them
 * again on unbind. Every lookup requires the view to exist with the expected type.
 */
package com.elbetra.feature.specialproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.specialproject.view.ZXGCDetailInfoView;
import com.elbetra.feature.specialproject.view.ZXGCFlowView;
import com.elbetra.patrolchat.R;

public class ProjectDetailFragment_ViewBinding implements Unbinder {
  private ProjectDetailFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing or the view has
   * another type, so layout ids and field types must stay in step with the fragment's
   * declarations.
   */
  public ProjectDetailFragment_ViewBinding(ProjectDetailFragment target, View source) {
    this.target = target;

    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.disease_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.disease_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
    target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.disease_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
    target.zxgcDetailInfoVo = Utils.findRequiredViewAsType(source, R.id.zxgc_detail_info_view, "field 'zxgcDetailInfoVo'", ZXGCDetailInfoView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.sp_project_ditail_report, "field 'btnReport'", TextView.class);
    target.btnReadFJ = Utils.findRequiredViewAsType(source, R.id.sp_project_ditail_readfj, "field 'btnReadFJ'", TextView.class);
    target.minRepFlowView = Utils.findRequiredViewAsType(source, R.id.zxgc_detail_flow_view, "field 'minRepFlowView'", ZXGCFlowView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.sp_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  /**
   * Works once only: the target is nulled first, so a second call throws IllegalStateException
   * instead of clearing anything again.
   */
  @Override
  public void unbind() {
    ProjectDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.diseaseDetailDistanceView = null;
    target.zxgcDetailInfoVo = null;
    target.btnReport = null;
    target.btnReadFJ = null;
    target.minRepFlowView = null;
    target.mTitleBar = null;
  }
}
