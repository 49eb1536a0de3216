/*
 * Binds a CheckProjectFragment to twelve views under a layout root and releases them in unbind().
 * Three of the views, tv_start_check, tv_end_check and tv_end_trail, get debounced click listeners
 * that all pass the clicked view to the fragment's onClick(View). The rest are only looked up and
 * stored. The fragment's fields are valid from the end of the constructor until unbind(), which
 * nulls them, detaches the listeners and may be called only once.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.patrolchat.R;

public class CheckProjectFragment_ViewBinding implements Unbinder {
  private CheckProjectFragment target;

  /**
   * The three listened-to views, kept so that unbind() can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View tvStartCheckView;
  private View tvEndCheckView;
  private View tvEndTrailView;

  public CheckProjectFragment_ViewBinding(final CheckProjectFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws IllegalStateException naming the field.
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_check, "field 'tvStartCheck' and method 'onClick'");
    // tv_start_check must be a QMUIRoundButton, while tv_end_check and tv_end_trail may be any
    // TextView. A type mismatch makes castView throw IllegalStateException.
    target.tvStartCheck = Utils.castView(view, R.id.tv_start_check, "field 'tvStartCheck'", QMUIRoundButton.class);
    tvStartCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all three views, so the fragment distinguishes them by v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_check, "field 'tvEndCheck' and method 'onClick'");
    target.tvEndCheck = Utils.castView(view, R.id.tv_end_check, "field 'tvEndCheck'", TextView.class);
    tvEndCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_trail, "field 'tvEndTrail' and method 'onClick'");
    target.tvEndTrail = Utils.castView(view, R.id.tv_end_trail, "field 'tvEndTrail'", TextView.class);
    tvEndTrailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lcTv = Utils.findRequiredViewAsType(source, R.id.lc_tv, "field 'lcTv'", TextView.class);
    target.checkRoadTypeView = Utils.findRequiredViewAsType(source, R.id.check_road_type_view, "field 'checkRoadTypeView'", CheckRoadTypesView.class);
    target.gpsStateTv = Utils.findRequiredViewAsType(source, R.id.gps_state_tv, "field 'gpsStateTv'", TextView.class);
    target.btnCountTimer = Utils.findRequiredViewAsType(source, R.id.btn_CountTimer, "field 'btnCountTimer'", Button.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'layoutTimer'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ckr_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    CheckProjectFragment target = this.target;
    // Guards against a second unbind(), when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLong = null;
    target.tvLat = null;
    target.tvMileage = null;
    target.tvStartCheck = null;
    target.tvEndCheck = null;
    target.tvEndTrail = null;
    target.lcTv = null;
    target.checkRoadTypeView = null;
    target.gpsStateTv = null;
    target.btnCountTimer = null;
    target.layoutTimer = null;
    target.titleBarView = null;

    // Detaching each listener releases the fragment captured by that listener's closure.
    tvStartCheckView.setOnClickListener(null);
    tvStartCheckView = null;
    tvEndCheckView.setOnClickListener(null);
    tvEndCheckView = null;
    tvEndTrailView.setOnClickListener(null);
    tvEndTrailView = null;
  }
}
