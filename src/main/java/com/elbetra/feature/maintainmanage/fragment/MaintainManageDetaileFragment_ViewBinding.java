/*
 * Connects the detail fragment's seven view fields to their layout ids and sends clicks on the
 * options button and the map strip to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing every field and both click listeners, and may run only once.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.maintainmanage.view.MaintainInfoView;
import com.elbetra.feature.maintainmanage.view.RecordMsgView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;

public class MaintainManageDetaileFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MaintainManageDetaileFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View viewOptions;
  private View viewCloseMap;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, with the quoted
   * field and method names used in the error message.
   */
  public MaintainManageDetaileFragment_ViewBinding(final MaintainManageDetaileFragment target,
      View source) {
    this.target = target;

    View view;
    target.maintainInfoView = Utils.findRequiredViewAsType(source, R.id.maintain_info_view, "field 'maintainInfoView'", MaintainInfoView.class);
    target.recordMsgView = Utils.findRequiredViewAsType(source, R.id.record_msg_view, "field 'recordMsgView'", RecordMsgView.class);
    target.patrolWorkTransitionRe = Utils.findRequiredViewAsType(source, R.id.patrol_work_transition_re, "field 'patrolWorkTransitionRe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.patrol_work_btn_options, "field 'patrolWorkBtnOptions' and method 'onViewClicked'");
    target.patrolWorkBtnOptions = Utils.castView(view, R.id.patrol_work_btn_options, "field 'patrolWorkBtnOptions'", TextView.class);
    viewOptions = view;
    // Rapid repeat taps are suppressed before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.patrolWorkMapView = Utils.findRequiredViewAsType(source, R.id.patrol_work_map_view, "field 'patrolWorkMapView'", CheckMapView.class);
    view = Utils.findRequiredView(source, R.id.patrol_work_lin_close_map, "field 'patrolWorkLinCloseMap' and method 'onViewClicked'");
    target.patrolWorkLinCloseMap = Utils.castView(view, R.id.patrol_work_lin_close_map, "field 'patrolWorkLinCloseMap'", PatrolWorkStatusView.class);
    viewCloseMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.maintain_detail_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    MaintainManageDetaileFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainInfoView = null;
    target.recordMsgView = null;
    target.patrolWorkTransitionRe = null;
    target.patrolWorkBtnOptions = null;
    target.patrolWorkMapView = null;
    target.patrolWorkLinCloseMap = null;
    target.titleBarView = null;

    // Listeners are removed so the views no longer reference the fragment.
    viewOptions.setOnClickListener(null);
    viewOptions = null;
    viewCloseMap.setOnClickListener(null);
    viewCloseMap = null;
  }
}
