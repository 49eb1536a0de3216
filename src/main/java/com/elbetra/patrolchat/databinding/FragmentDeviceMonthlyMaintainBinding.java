/*
 * Wraps the monthly-maintain layout, whose root is a FrameLayout, in an object that holds eleven
 * typed child views as final fields, so callers can read views without looking them up themselves.
 * Callers either inflate, which builds R.layout.fragment_device_monthly_maintain and then
 * delegates to bind, or call bind directly on a view that is already inflated. bind finds each
 * child by id in a fixed order and throws on the first one that is absent, so a returned instance
 * always has every field set. The object keeps no other state, and the views themselves belong to
 * the hierarchy under the root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDeviceMonthlyMaintainBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, returned by getRoot. bind casts the given root to
   * FrameLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView jdMonthlyRoadCheckTxt;

  @NonNull
  public final TextView jdMonthlyYearCheckTxt;

  @NonNull
  public final QMUIRoundButton problemListMainAddTbNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddYtNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddZgNotifyAddBtn;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  @NonNull
  public final LinearLayout zgNotifyListPickYearLin;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private FragmentDeviceMonthlyMaintainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView jdMonthlyRoadCheckTxt, @NonNull TextView jdMonthlyYearCheckTxt,
      @NonNull QMUIRoundButton problemListMainAddTbNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddYtNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddZgNotifyAddBtn,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar,
      @NonNull LinearLayout zgNotifyListPickYearLin) {
    this.rootView = rootView;
    this.jdMonthlyRoadCheckTxt = jdMonthlyRoadCheckTxt;
    this.jdMonthlyYearCheckTxt = jdMonthlyYearCheckTxt;
    this.problemListMainAddTbNotifyAddBtn = problemListMainAddTbNotifyAddBtn;
    this.problemListMainAddYtNotifyAddBtn = problemListMainAddYtNotifyAddBtn;
    this.problemListMainAddZgNotifyAddBtn = problemListMainAddZgNotifyAddBtn;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
    this.zgNotifyListPickYearLin = zgNotifyListPickYearLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root on every call and never creates a new view.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMonthlyMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMonthlyMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. A given parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_device_monthly_maintain, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind runs, so
    // bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMonthlyMaintainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below with id still holding the id that failed, so
    // only a full pass reaches the return inside. The String later named missingId does not clash
    // with this label, because labels live in a separate namespace.
    missingId: {
      id = R.id.jd_monthly_roadCheck_txt;
      // findChildViewById returns null when nothing under the root has this id, and that is the
      // only failure checked here.
      TextView jdMonthlyRoadCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdMonthlyRoadCheckTxt == null) {
        break missingId;
      }

      id = R.id.jd_monthly_yearCheck_txt;
      TextView jdMonthlyYearCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdMonthlyYearCheckTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_tb_notify_add_btn;
      QMUIRoundButton problemListMainAddTbNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddTbNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_yt_notify_add_btn;
      QMUIRoundButton problemListMainAddYtNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddYtNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_zg_notify_add_btn;
      QMUIRoundButton problemListMainAddZgNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddZgNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_trans_btn;
      QMUIRoundButton problemListMainProblemTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemTransBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_refreshLayout;
      SmartRefreshLayout problemListMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.zg_notify_list_pick_year_lin;
      LinearLayout zgNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListPickYearLin == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout. All children were already found, so a
      // wrong root type only shows up here, after every lookup has succeeded.
      return new FragmentDeviceMonthlyMaintainBinding((FrameLayout) rootView, jdMonthlyRoadCheckTxt,
          jdMonthlyYearCheckTxt, problemListMainAddTbNotifyAddBtn,
          problemListMainAddYtNotifyAddBtn, problemListMainAddZgNotifyAddBtn,
          problemListMainEmptyView, problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainWttzRecyclerView, serviceCheckMainTitleBar, zgNotifyListPickYearLin);
    }
    // Turns the numeric id into its resource name. For example, if jd_monthly_yearCheck_txt is
    // absent, the first check passes, the second breaks with id equal to
    // R.id.jd_monthly_yearCheck_txt, and the message ends with id/jd_monthly_yearCheck_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a caller catching that type also catches a
    // layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
