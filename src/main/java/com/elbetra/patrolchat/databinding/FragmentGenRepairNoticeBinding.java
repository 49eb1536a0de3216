/*
 * Exposes the fourteen child views of the fragment_gen_repair_notice layout as typed final fields.
 * An instance comes from inflate, which inflates the layout and forwards its root to bind, or from
 * bind called on an existing tree. bind checks each required id in a fixed order and only then
 * calls the private constructor that stores the references. A layout missing any of these views
 * makes bind throw rather than yield a binding with null fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Each field is filled once by the constructor, and construction is reachable only from bind after
 * every lookup has succeeded.
 */
public final class FragmentGenRepairNoticeBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's outermost element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the QMUI library's QMUIRoundButton, so the layout must declare that class under this id
   * for the cast to succeed; the save and submit buttons carry the same requirement.
   */
  @NonNull
  public final QMUIRoundButton chooseDiseaseBtn;

  @NonNull
  public final TextView chooseRoadSecTv;

  @NonNull
  public final CommonTitleBarView genRepairNoticeTitleBar;

  @NonNull
  public final QMUIRoundButton genRepairSaveBtn;

  @NonNull
  public final QMUIRoundButton genRepairSubmitBtn;

  @NonNull
  public final TextView noticeDiseaseNoDataTv;

  @NonNull
  public final RecyclerView noticeDiseaseRv;

  @NonNull
  public final TextView noticeFlowTv;

  @NonNull
  public final TextView noticeNoTv;

  @NonNull
  public final TextView noticeOrgTv;

  @NonNull
  public final TextView noticeReceiveOrgTv;

  @NonNull
  public final TextView noticeTimeTv;

  @NonNull
  public final TextView patrolTimeTv;

  @NonNull
  public final TextView roadSecTv;

  /**
   * Only assigns fields; all null checking happens in bind before this runs.
   */
  private FragmentGenRepairNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton chooseDiseaseBtn, @NonNull TextView chooseRoadSecTv,
      @NonNull CommonTitleBarView genRepairNoticeTitleBar,
      @NonNull QMUIRoundButton genRepairSaveBtn, @NonNull QMUIRoundButton genRepairSubmitBtn,
      @NonNull TextView noticeDiseaseNoDataTv, @NonNull RecyclerView noticeDiseaseRv,
      @NonNull TextView noticeFlowTv, @NonNull TextView noticeNoTv, @NonNull TextView noticeOrgTv,
      @NonNull TextView noticeReceiveOrgTv, @NonNull TextView noticeTimeTv,
      @NonNull TextView patrolTimeTv, @NonNull TextView roadSecTv) {
    this.rootView = rootView;
    this.chooseDiseaseBtn = chooseDiseaseBtn;
    this.chooseRoadSecTv = chooseRoadSecTv;
    this.genRepairNoticeTitleBar = genRepairNoticeTitleBar;
    this.genRepairSaveBtn = genRepairSaveBtn;
    this.genRepairSubmitBtn = genRepairSubmitBtn;
    this.noticeDiseaseNoDataTv = noticeDiseaseNoDataTv;
    this.noticeDiseaseRv = noticeDiseaseRv;
    this.noticeFlowTv = noticeFlowTv;
    this.noticeNoTv = noticeNoTv;
    this.noticeOrgTv = noticeOrgTv;
    this.noticeReceiveOrgTv = noticeReceiveOrgTv;
    this.noticeTimeTv = noticeTimeTv;
    this.patrolTimeTv = patrolTimeTv;
    this.roadSecTv = roadSecTv;
  }

  /**
   * Hands back the LinearLayout given to bind, fulfilling ViewBinding for callers that need just
   * the top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_* attributes are not
   * applied.
   */
  @NonNull
  public static FragmentGenRepairNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenRepairNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the inflated view itself;
    // attaching, when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_gen_repair_notice, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all fourteen ids under a LinearLayout root, whether or not it
   * came from inflate.
   */
  @NonNull
  public static FragmentGenRepairNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below; only a run where all fourteen succeed reaches the
    // return.
    missingId: {
      // Because checking stops at the first miss, the reported id is the earliest absent one in
      // this order; with both choose_disease_btn and road_sec_tv missing, only choose_disease_btn
      // is named.
      id = R.id.choose_disease_btn;
      QMUIRoundButton chooseDiseaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDiseaseBtn == null) {
        break missingId;
      }

      id = R.id.choose_road_sec_tv;
      TextView chooseRoadSecTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRoadSecTv == null) {
        break missingId;
      }

      id = R.id.gen_repair_notice_title_bar;
      CommonTitleBarView genRepairNoticeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (genRepairNoticeTitleBar == null) {
        break missingId;
      }

      id = R.id.gen_repair_save_btn;
      QMUIRoundButton genRepairSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (genRepairSaveBtn == null) {
        break missingId;
      }

      id = R.id.gen_repair_submit_btn;
      QMUIRoundButton genRepairSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (genRepairSubmitBtn == null) {
        break missingId;
      }

      id = R.id.notice_disease_no_data_tv;
      TextView noticeDiseaseNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseNoDataTv == null) {
        break missingId;
      }

      id = R.id.notice_disease_rv;
      RecyclerView noticeDiseaseRv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDiseaseRv == null) {
        break missingId;
      }

      id = R.id.notice_flow_tv;
      TextView noticeFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeFlowTv == null) {
        break missingId;
      }

      id = R.id.notice_no_tv;
      TextView noticeNoTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeNoTv == null) {
        break missingId;
      }

      id = R.id.notice_org_tv;
      TextView noticeOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeOrgTv == null) {
        break missingId;
      }

      id = R.id.notice_receive_org_tv;
      TextView noticeReceiveOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeReceiveOrgTv == null) {
        break missingId;
      }

      id = R.id.notice_time_tv;
      TextView noticeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      id = R.id.patrol_time_tv;
      TextView patrolTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (patrolTimeTv == null) {
        break missingId;
      }

      id = R.id.road_sec_tv;
      TextView roadSecTv = ViewBindings.findChildViewById(rootView, id);
      if (roadSecTv == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the new binding holds no null view.
      return new FragmentGenRepairNoticeBinding((LinearLayout) rootView, chooseDiseaseBtn,
          chooseRoadSecTv, genRepairNoticeTitleBar, genRepairSaveBtn, genRepairSubmitBtn,
          noticeDiseaseNoDataTv, noticeDiseaseRv, noticeFlowTv, noticeNoTv, noticeOrgTv,
          noticeReceiveOrgTv, noticeTimeTv, patrolTimeTv, roadSecTv);
    }
    // Uses the id from the lookup that failed and resolves it to its package:id/entry name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so a layout lacking a required view fails at the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
