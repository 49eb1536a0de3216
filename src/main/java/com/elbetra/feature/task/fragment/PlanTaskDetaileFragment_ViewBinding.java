/*
 * Connects the detail fragment's fields to the views in its layout and sends clicks on tv_next to
 * the fragment's onClick through a debouncing listener. The constructor does all lookups once,
 * when the view is bound. unbind nulls every field, detaches the listener and can run only once.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class PlanTaskDetaileFragment_ViewBinding implements Unbinder {
  private PlanTaskDetaileFragment target;

  /**
   * Keeps the tv_next view so unbind can remove the listener set on it; that listener captures the
   * fragment.
   */
  private View view7f0929ac;

  public PlanTaskDetaileFragment_ViewBinding(final PlanTaskDetaileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or the view is of
    // another type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.plantask_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.spProjctStatu = Utils.findRequiredViewAsType(source, R.id.sp_projct_statu, "field 'spProjctStatu'", Spinner.class);
    target.tvMpname = Utils.findRequiredViewAsType(source, R.id.tv_mpname, "field 'tvMpname'", TextView.class);
    target.tvMptype = Utils.findRequiredViewAsType(source, R.id.tv_mptype, "field 'tvMptype'", TextView.class);
    target.tvAdrress = Utils.findRequiredViewAsType(source, R.id.tv_adrress, "field 'tvAdrress'", TextView.class);
    target.tvTouzi = Utils.findRequiredViewAsType(source, R.id.tv_touzi, "field 'tvTouzi'", TextView.class);
    target.tvRoadname = Utils.findRequiredViewAsType(source, R.id.tv_roadname, "field 'tvRoadname'", TextView.class);
    target.tvRoadcode = Utils.findRequiredViewAsType(source, R.id.tv_roadcode, "field 'tvRoadcode'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.layoutTour = Utils.findRequiredViewAsType(source, R.id.layout_tour, "field 'layoutTour'", LinearLayout.class);
    target.tvBridgeName = Utils.findRequiredViewAsType(source, R.id.tv_bridge_name, "field 'tvBridgeName'", TextView.class);
    target.tvBridgelong = Utils.findRequiredViewAsType(source, R.id.tv_bridgelong, "field 'tvBridgelong'", TextView.class);
    target.tvBridgeMainLong = Utils.findRequiredViewAsType(source, R.id.tv_bridge_main_long, "field 'tvBridgeMainLong'", TextView.class);
    target.tvBridgeWidth = Utils.findRequiredViewAsType(source, R.id.tv_bridge_width, "field 'tvBridgeWidth'", TextView.class);
    target.tvBridgeStructure = Utils.findRequiredViewAsType(source, R.id.tv_bridge_structure, "field 'tvBridgeStructure'", TextView.class);
    target.tvBridgeType = Utils.findRequiredViewAsType(source, R.id.tv_bridge_type, "field 'tvBridgeType'", TextView.class);
    target.layoutBridge = Utils.findRequiredViewAsType(source, R.id.layout_bridge, "field 'layoutBridge'", LinearLayout.class);
    // tv_next is found once and used both for the field and for the click handler; the description
    // names both, so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0929ac = view;
    // The debouncing listener filters rapid repeated taps, so a double tap doesn't start the next
    // fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick checks its own preconditions: a selected status and a loaded
        // project.
        target.onClick();
      }
    });
    target.tvMaintainLong = Utils.findRequiredViewAsType(source, R.id.tv_maintain_long, "field 'tvMaintainLong'", TextView.class);
    target.tvUnitLong = Utils.findRequiredViewAsType(source, R.id.tv_unit_long, "field 'tvUnitLong'", TextView.class);
    target.nowStatus = Utils.findRequiredViewAsType(source, R.id.now_status, "field 'nowStatus'", TextView.class);
    target.tvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'tvBuildType'", TextView.class);
    target.tvBuildTypeLin = Utils.findRequiredViewAsType(source, R.id.tv_build_type_lin, "field 'tvBuildTypeLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanTaskDetaileFragment target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.spProjctStatu = null;
    target.tvMpname = null;
    target.tvMptype = null;
    target.tvAdrress = null;
    target.tvTouzi = null;
    target.tvRoadname = null;
    target.tvRoadcode = null;
    target.tvMileage = null;
    target.layoutTour = null;
    target.tvBridgeName = null;
    target.tvBridgelong = null;
    target.tvBridgeMainLong = null;
    target.tvBridgeWidth = null;
    target.tvBridgeStructure = null;
    target.tvBridgeType = null;
    target.layoutBridge = null;
    target.tvNext = null;
    target.tvMaintainLong = null;
    target.tvUnitLong = null;
    target.nowStatus = null;
    target.tvBuildType = null;
    target.tvBuildTypeLin = null;

    // Removing the listener drops the view's last reference to the fragment held by the anonymous
    // class, so the view can no longer reach it after unbind.
    view7f0929ac.setOnClickListener(null);
    view7f0929ac = null;
  }
}
