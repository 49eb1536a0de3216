/*
 * Gives typed, non-null access to the children of the fragment_cg_operate_stat layout under a
 * LinearLayout root. They are a title bar, a QMUITabSegment, an org select QMUILinearLayout with
 * its TextView, a clear TextView, and five custom panels: ChargeInfoView, LeaderDutyView,
 * MaintainDataView, CgSuperviseView and TrafficInfoView. The inflate overloads pass the inflated
 * root to bind, which looks up all ten children and builds the binding only if none is missing.
 * Nothing here reads or changes view state; it only holds references.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgSuperviseView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.feature.cgoperate.view.LeaderDutyView;
import com.elbetra.feature.cgoperate.view.MaintainDataView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.patrolchat.R;

/**
 * Fields are final and filled only through bind, so a returned instance never holds a null child.
 */
public final class FragmentCgOperateStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChargeInfoView cgChargeInfoView;

  @NonNull
  public final LeaderDutyView cgLeaderDutyView;

  @NonNull
  public final MaintainDataView cgMaintainDataView;

  /**
   * Only the tab segment is referenced here; this class adds no tabs and makes no link between it
   * and the five panels.
   */
  @NonNull
  public final QMUITabSegment cgOperateMainTab;

  @NonNull
  public final CommonTitleBarView cgOperateStatTitleBar;

  @NonNull
  public final TextView cgOrgClearTxt;

  @NonNull
  public final QMUILinearLayout cgOrgSelectLin;

  @NonNull
  public final TextView cgOrgSelectTxt;

  @NonNull
  public final CgSuperviseView cgSuperviseView;

  @NonNull
  public final TrafficInfoView cgTrafficInfoView;

  private FragmentCgOperateStatBinding(@NonNull LinearLayout rootView,
      @NonNull ChargeInfoView cgChargeInfoView, @NonNull LeaderDutyView cgLeaderDutyView,
      @NonNull MaintainDataView cgMaintainDataView, @NonNull QMUITabSegment cgOperateMainTab,
      @NonNull CommonTitleBarView cgOperateStatTitleBar, @NonNull TextView cgOrgClearTxt,
      @NonNull QMUILinearLayout cgOrgSelectLin, @NonNull TextView cgOrgSelectTxt,
      @NonNull CgSuperviseView cgSuperviseView, @NonNull TrafficInfoView cgTrafficInfoView) {
    this.rootView = rootView;
    this.cgChargeInfoView = cgChargeInfoView;
    this.cgLeaderDutyView = cgLeaderDutyView;
    this.cgMaintainDataView = cgMaintainDataView;
    this.cgOperateMainTab = cgOperateMainTab;
    this.cgOperateStatTitleBar = cgOperateStatTitleBar;
    this.cgOrgClearTxt = cgOrgClearTxt;
    this.cgOrgSelectLin = cgOrgSelectLin;
    this.cgOrgSelectTxt = cgOrgSelectTxt;
    this.cgSuperviseView = cgSuperviseView;
    this.cgTrafficInfoView = cgTrafficInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgOperateStatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgOperateStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater hands back the inflated root itself for bind. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cg_operate_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgOperateStatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name and stop at the first null. If
      // cg_charge_info_view and cg_traffic_info_view were both absent, the message would name only
      // cg_charge_info_view.
      id = R.id.cg_charge_info_view;
      ChargeInfoView cgChargeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cgChargeInfoView == null) {
        break missingId;
      }

      id = R.id.cg_leader_duty_view;
      LeaderDutyView cgLeaderDutyView = ViewBindings.findChildViewById(rootView, id);
      if (cgLeaderDutyView == null) {
        break missingId;
      }

      id = R.id.cg_maintain_data_view;
      MaintainDataView cgMaintainDataView = ViewBindings.findChildViewById(rootView, id);
      if (cgMaintainDataView == null) {
        break missingId;
      }

      id = R.id.cg_operate_main_tab;
      // The typed assignment throws ClassCastException if the view under this id is not a
      // QMUITabSegment. Each lookup here behaves the same way for its own type.
      QMUITabSegment cgOperateMainTab = ViewBindings.findChildViewById(rootView, id);
      if (cgOperateMainTab == null) {
        break missingId;
      }

      id = R.id.cg_operate_stat_title_bar;
      CommonTitleBarView cgOperateStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cgOperateStatTitleBar == null) {
        break missingId;
      }

      id = R.id.cg_org_clear_txt;
      TextView cgOrgClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgClearTxt == null) {
        break missingId;
      }

      id = R.id.cg_org_select_lin;
      QMUILinearLayout cgOrgSelectLin = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgSelectLin == null) {
        break missingId;
      }

      id = R.id.cg_org_select_txt;
      TextView cgOrgSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (cgOrgSelectTxt == null) {
        break missingId;
      }

      id = R.id.cg_supervise_view;
      CgSuperviseView cgSuperviseView = ViewBindings.findChildViewById(rootView, id);
      if (cgSuperviseView == null) {
        break missingId;
      }

      id = R.id.cg_traffic_info_view;
      TrafficInfoView cgTrafficInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cgTrafficInfoView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The LinearLayout cast of the root comes last,
      // so a missing child is reported before a wrong root type.
      return new FragmentCgOperateStatBinding((LinearLayout) rootView, cgChargeInfoView,
          cgLeaderDutyView, cgMaintainDataView, cgOperateMainTab, cgOperateStatTitleBar,
          cgOrgClearTxt, cgOrgSelectLin, cgOrgSelectTxt, cgSuperviseView, cgTrafficInfoView);
    }
    // getResourceName gives the package:id/entry name of the failed id, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
