/*
 * Binds the detail fragment's title bar and thirty-three TextViews to its fields by looking each
 * one up by resource id in the inflated view, then clears them all again on unbind. The
 * constructor needs a view that holds every listed id, and unbind may follow only once. The
 * fragment can read these fields only between the two calls, because outside that window they are
 * null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Each required lookup throws an IllegalStateException naming the field in its message when the id
 * is missing from the view. Binding therefore fails at once rather than leaving a field null until
 * later use.
 */
public class GhxmcjQtNcglwqgzDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is set to null by unbind, which is also how a second unbind
   * is detected.
   */
  private GhxmcjQtNcglwqgzDetailFragment target;

  /**
   * The source view must be the fragment's own inflated layout. Every id below is searched inside
   * it, and the result is cast to the given class, so a view of the wrong type also fails here.
   */
  public GhxmcjQtNcglwqgzDetailFragment_ViewBinding(GhxmcjQtNcglwqgzDetailFragment target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same fragment.
    this.target = target;

    // The quoted text is used only in the error message, to say which field could not be bound.
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    target.tvGbId = Utils.findRequiredViewAsType(source, R.id.tv_gb_id, "field 'tvGbId'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvBridgeCode = Utils.findRequiredViewAsType(source, R.id.tv_bridge_code, "field 'tvBridgeCode'", TextView.class);
    target.tvLngLat = Utils.findRequiredViewAsType(source, R.id.tv_lng_lat, "field 'tvLngLat'", TextView.class);
    target.tvRoadAdminLevel = Utils.findRequiredViewAsType(source, R.id.tv_road_admin_level, "field 'tvRoadAdminLevel'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCounty = Utils.findRequiredViewAsType(source, R.id.tv_county, "field 'tvCounty'", TextView.class);
    target.tvXzqhdm = Utils.findRequiredViewAsType(source, R.id.tv_xzqhdm, "field 'tvXzqhdm'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
    target.tvAfterRenoLength = Utils.findRequiredViewAsType(source, R.id.tv_after_reno_length, "field 'tvAfterRenoLength'", TextView.class);
    target.tvAfterRenoWidth = Utils.findRequiredViewAsType(source, R.id.tv_after_reno_width, "field 'tvAfterRenoWidth'", TextView.class);
    target.tvRenoType = Utils.findRequiredViewAsType(source, R.id.tv_reno_type, "field 'tvRenoType'", TextView.class);
    target.tvPfztzqz = Utils.findRequiredViewAsType(source, R.id.tv_pfztzqz, "field 'tvPfztzqz'", TextView.class);
    target.tvSfjbkgtj = Utils.findRequiredViewAsType(source, R.id.tv_sfjbkgtj, "field 'tvSfjbkgtj'", TextView.class);
    target.tvInPeopleLivelihood = Utils.findRequiredViewAsType(source, R.id.tv_in_people_livelihood, "field 'tvInPeopleLivelihood'", TextView.class);
    target.tvNeedSiteCheck = Utils.findRequiredViewAsType(source, R.id.tv_need_site_check, "field 'tvNeedSiteCheck'", TextView.class);
    target.tvFieldCheckItems1 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items1, "field 'tvFieldCheckItems1'", TextView.class);
    target.tvFieldCheckItems2 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items2, "field 'tvFieldCheckItems2'", TextView.class);
    target.tvFieldCheckItems3 = Utils.findRequiredViewAsType(source, R.id.tv_field_check_items3, "field 'tvFieldCheckItems3'", TextView.class);
    target.tvBuildStatus = Utils.findRequiredViewAsType(source, R.id.tv_build_status, "field 'tvBuildStatus'", TextView.class);
    target.tvQtsgjd = Utils.findRequiredViewAsType(source, R.id.tv_qtsgjd, "field 'tvQtsgjd'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBatchNo = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tvBatchNo'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShFlag = Utils.findRequiredViewAsType(source, R.id.tv_sh_flag, "field 'tvShFlag'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tv_create_user_name, "field 'tvCreateUserName'", TextView.class);
    target.tvCreateOrgName = Utils.findRequiredViewAsType(source, R.id.tv_create_org_name, "field 'tvCreateOrgName'", TextView.class);
    target.tvCjrName = Utils.findRequiredViewAsType(source, R.id.tv_cjr_name, "field 'tvCjrName'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    GhxmcjQtNcglwqgzDetailFragment target = this.target;
    // Guards against a double unbind: the first call nulls the target, so a second call finds null
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object drops its hold on the fragment even though
    // the fragment's own references are released next.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment no longer keeps the
    // destroyed view tree alive. Any code that touches these fields after unbind will see null.
    target.gljTitleBarView = null;
    target.tvGbId = null;
    target.tvProjectName = null;
    target.tvBridgeCode = null;
    target.tvLngLat = null;
    target.tvRoadAdminLevel = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvXzqhdm = null;
    target.tvStartTime = null;
    target.tvCompleteTime = null;
    target.tvCreateTime = null;
    target.tvCjTime = null;
    target.tvAfterRenoLength = null;
    target.tvAfterRenoWidth = null;
    target.tvRenoType = null;
    target.tvPfztzqz = null;
    target.tvSfjbkgtj = null;
    target.tvInPeopleLivelihood = null;
    target.tvNeedSiteCheck = null;
    target.tvFieldCheckItems1 = null;
    target.tvFieldCheckItems2 = null;
    target.tvFieldCheckItems3 = null;
    target.tvBuildStatus = null;
    target.tvQtsgjd = null;
    target.tvType = null;
    target.tvBatchNo = null;
    target.tvProjectType = null;
    target.tvStatus = null;
    target.tvShFlag = null;
    target.tvCreateUserName = null;
    target.tvCreateOrgName = null;
    target.tvCjrName = null;
    target.tvNotes = null;
  }
}
