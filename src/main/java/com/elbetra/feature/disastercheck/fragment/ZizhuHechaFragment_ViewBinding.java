/*
 * Binds the views of the ZizhuHechaFragment layout to that fragment's fields, wires their click
 * listeners, and undoes both on unbind. The constructor finds each view by id under the source
 * view and casts it to the field's type. Butter Knife's Utils throws if a required view is missing
 * or has the wrong type. Six views (the task-type button and five layouts) send clicks to
 * onViewClicked, and the two disaster-check buttons send them to onClick, all through debouncing
 * listeners. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. Each binding can be unbound only once.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ZizhuHechaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ZizhuHechaFragment target;

  /**
   * Each private View field below holds a view that was given a click listener, so unbind can
   * clear that listener without looking the view up again.
   */
  private View taskTypeBtnView;

  private View wanchengLinView;

  private View daichuanLinView;

  private View disasterAuditLinView;

  private View disasterFinishLinView;

  private View diseaseDuduanLinView;

  private View btnCheckDisasterCountryView;

  private View btnCheckDisasterVillageView;

  /**
   * source must already be inflated with the fragment's layout, because every id is resolved under
   * it. The quoted description strings only appear in the exception message when a view is absent
   * or of another type.
   */
  public ZizhuHechaFragment_ViewBinding(final ZizhuHechaFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view takes two steps: findRequiredView returns the plain View that gets the
    // listener, then castView assigns the typed field. A view with no listener uses
    // findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.task_type_btn, "field 'taskTypeBtn' and method 'onViewClicked'");
    target.taskTypeBtn = Utils.castView(view, R.id.task_type_btn, "field 'taskTypeBtn'", QMUIRoundButton.class);
    taskTypeBtnView = view;
    // A DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
    // until a re-enable posted to the main thread has run. A fast double tap therefore reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same handler serves every onViewClicked view, so the fragment must tell the sources
        // apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.wanchengNumTv = Utils.findRequiredViewAsType(source, R.id.wancheng_num_tv, "field 'wanchengNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wancheng_lin, "field 'wanchengLin' and method 'onViewClicked'");
    target.wanchengLin = Utils.castView(view, R.id.wancheng_lin, "field 'wanchengLin'", LinearLayout.class);
    wanchengLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.daichuanNumTv = Utils.findRequiredViewAsType(source, R.id.daichuan_num_tv, "field 'daichuanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daichuan_lin, "field 'daichuanLin' and method 'onViewClicked'");
    target.daichuanLin = Utils.castView(view, R.id.daichuan_lin, "field 'daichuanLin'", LinearLayout.class);
    daichuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.disaster_stat_audit_lin, "field 'mDisasterAuditLin' and method 'onViewClicked'");
    target.mDisasterAuditLin = Utils.castView(view, R.id.disaster_stat_audit_lin, "field 'mDisasterAuditLin'", LinearLayout.class);
    disasterAuditLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.disaster_stat_finish_lin, "field 'mDisasterFinishLin' and method 'onViewClicked'");
    target.mDisasterFinishLin = Utils.castView(view, R.id.disaster_stat_finish_lin, "field 'mDisasterFinishLin'", LinearLayout.class);
    disasterFinishLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.backFra = Utils.findRequiredViewAsType(source, R.id.back_fra, "field 'backFra'", FrameLayout.class);
    target.zuduanNumTv = Utils.findRequiredViewAsType(source, R.id.zuduan_num_tv, "field 'zuduanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disease_duduan_lin, "field 'diseaseDuduanLin' and method 'onViewClicked'");
    target.diseaseDuduanLin = Utils.castView(view, R.id.disease_duduan_lin, "field 'diseaseDuduanLin'", LinearLayout.class);
    diseaseDuduanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two disaster-check buttons go to onClick rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_check_disaster_country, "field 'btnCheckDisasterCountry' and method 'onClick'");
    target.btnCheckDisasterCountry = Utils.castView(view, R.id.btn_check_disaster_country, "field 'btnCheckDisasterCountry'", QMUIRoundButton.class);
    btnCheckDisasterCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_disaster_village, "field 'btnCheckDisasterVillage' and method 'onClick'");
    target.btnCheckDisasterVillage = Utils.castView(view, R.id.btn_check_disaster_village, "field 'btnCheckDisasterVillage'", QMUIRoundButton.class);
    btnCheckDisasterVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining fields are display-only and have no listener, so unbind only nulls them.
    target.disasterStatShqkWsh = Utils.findRequiredViewAsType(source, R.id.disaster_stat_shqk_wsh, "field 'disasterStatShqkWsh'", TextView.class);
    target.disasterStatShqkYtg = Utils.findRequiredViewAsType(source, R.id.disaster_stat_shqk_ytg, "field 'disasterStatShqkYtg'", TextView.class);
    target.disasterStatShqkYth = Utils.findRequiredViewAsType(source, R.id.disaster_stat_shqk_yth, "field 'disasterStatShqkYth'", TextView.class);
    target.disasterStatQtqkYwc = Utils.findRequiredViewAsType(source, R.id.disaster_stat_qtqk_ywc, "field 'disasterStatQtqkYwc'", TextView.class);
    target.disasterStatQtqkWwc = Utils.findRequiredViewAsType(source, R.id.disaster_stat_qtqk_wwc, "field 'disasterStatQtqkWwc'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zzhc_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    ZizhuHechaFragment target = this.target;
    // On a second call target is already null, so this throws instead of failing later on the
    // cleared View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeBtn = null;
    target.wanchengNumTv = null;
    target.wanchengLin = null;
    target.daichuanNumTv = null;
    target.daichuanLin = null;
    target.mDisasterAuditLin = null;
    target.mDisasterFinishLin = null;
    target.backFra = null;
    target.zuduanNumTv = null;
    target.diseaseDuduanLin = null;
    target.btnCheckDisasterCountry = null;
    target.btnCheckDisasterVillage = null;
    target.disasterStatShqkWsh = null;
    target.disasterStatShqkYtg = null;
    target.disasterStatShqkYth = null;
    target.disasterStatQtqkYwc = null;
    target.disasterStatQtqkWwc = null;
    target.mTitleBar = null;

    // Removing the listener drops the anonymous listener's reference to target, which the
    // constructor captured as a final parameter.
    taskTypeBtnView.setOnClickListener(null);
    taskTypeBtnView = null;
    wanchengLinView.setOnClickListener(null);
    wanchengLinView = null;
    daichuanLinView.setOnClickListener(null);
    daichuanLinView = null;
    disasterAuditLinView.setOnClickListener(null);
    disasterAuditLinView = null;
    disasterFinishLinView.setOnClickListener(null);
    disasterFinishLinView = null;
    diseaseDuduanLinView.setOnClickListener(null);
    diseaseDuduanLinView = null;
    btnCheckDisasterCountryView.setOnClickListener(null);
    btnCheckDisasterCountryView = null;
    btnCheckDisasterVillageView.setOnClickListener(null);
    btnCheckDisasterVillageView = null;
  }
}
