/*
 * Binds the fragment_device_repair_main layout to typed fields. The layout has a LinearLayout root
 * holding a count TextView, four QMUILinearLayout views, four RecyclerViews, an empty view, a
 * round button, a refresh layout, a tab segment and a title bar. Both inflate overloads end in
 * bind. bind looks up the fourteen child IDs in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. The binding keeps no state beyond these final
 * view references, which are fixed at construction.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Every public field is final and is set only by the private constructor, so callers obtain
 * instances only through inflate or bind.
 */
public final class FragmentDeviceRepairMainBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind fills it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.check_deal_stat_count_txt; like every field here, it is non-null once bind has
   * returned.
   */
  @NonNull
  public final TextView checkDealStatCountTxt;

  @NonNull
  public final QMUILinearLayout dclwxdBtnLl;

  @NonNull
  public final RecyclerView deviceRepairMainProcessCenterRecyclerView;

  @NonNull
  public final RecyclerView deviceRepairMainQueryRecyclerView;

  @NonNull
  public final RecyclerView deviceRepairMainRegRecyclerView;

  @NonNull
  public final RecyclerView deviceRepairMainTodoRecyclerView;

  @NonNull
  public final QMUILinearLayout gzclzxBtnLl;

  @NonNull
  public final QMUILinearLayout gzdjBtnLl;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  @NonNull
  public final QMUILinearLayout wxdcxBtnLl;

  /**
   * Only stores references; bind has already rejected every null before calling this.
   */
  private FragmentDeviceRepairMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDealStatCountTxt, @NonNull QMUILinearLayout dclwxdBtnLl,
      @NonNull RecyclerView deviceRepairMainProcessCenterRecyclerView,
      @NonNull RecyclerView deviceRepairMainQueryRecyclerView,
      @NonNull RecyclerView deviceRepairMainRegRecyclerView,
      @NonNull RecyclerView deviceRepairMainTodoRecyclerView,
      @NonNull QMUILinearLayout gzclzxBtnLl, @NonNull QMUILinearLayout gzdjBtnLl,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar, @NonNull QMUILinearLayout wxdcxBtnLl) {
    this.rootView = rootView;
    this.checkDealStatCountTxt = checkDealStatCountTxt;
    this.dclwxdBtnLl = dclwxdBtnLl;
    this.deviceRepairMainProcessCenterRecyclerView = deviceRepairMainProcessCenterRecyclerView;
    this.deviceRepairMainQueryRecyclerView = deviceRepairMainQueryRecyclerView;
    this.deviceRepairMainRegRecyclerView = deviceRepairMainRegRecyclerView;
    this.deviceRepairMainTodoRecyclerView = deviceRepairMainTodoRecyclerView;
    this.gzclzxBtnLl = gzclzxBtnLl;
    this.gzdjBtnLl = gzdjBtnLl;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
    this.wxdcxBtnLl = wxdcxBtnLl;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentDeviceRepairMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root itself, so the returned
   * binding always wraps the inflated root rather than parent. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static FragmentDeviceRepairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout params be built for that parent, even though
    // nothing is attached yet.
    View root = inflater.inflate(R.layout.fragment_device_repair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception surfaces with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all fourteen IDs. Each found view must match its
   * declared type, or the assignment throws ClassCastException. rootView itself must be a
   * LinearLayout.
   */
  @NonNull
  public static FragmentDeviceRepairMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search in id, so when a lookup returns null and
    // breaks out, id still names the missing view. For example, if the first two views are found
    // but the process center RecyclerView is not, id equals
    // R.id.device_repair_main_process_center_recyclerView at the throw.
    missingId: {
      id = R.id.check_deal_stat_count_txt;
      TextView checkDealStatCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatCountTxt == null) {
        break missingId;
      }

      id = R.id.dclwxd_btn_ll;
      QMUILinearLayout dclwxdBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (dclwxdBtnLl == null) {
        break missingId;
      }

      id = R.id.device_repair_main_process_center_recyclerView;
      RecyclerView deviceRepairMainProcessCenterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainProcessCenterRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_repair_main_query_recyclerView;
      RecyclerView deviceRepairMainQueryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainQueryRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_repair_main_reg_recyclerView;
      RecyclerView deviceRepairMainRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_repair_main_todo_recyclerView;
      RecyclerView deviceRepairMainTodoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainTodoRecyclerView == null) {
        break missingId;
      }

      id = R.id.gzclzx_btn_ll;
      QMUILinearLayout gzclzxBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (gzclzxBtnLl == null) {
        break missingId;
      }

      id = R.id.gzdj_btn_ll;
      QMUILinearLayout gzdjBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (gzdjBtnLl == null) {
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

      id = R.id.problem_list_main_tablayout;
      QMUITabSegment problemListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTablayout == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.wxdcx_btn_ll;
      QMUILinearLayout wxdcxBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (wxdcxBtnLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentDeviceRepairMainBinding((LinearLayout) rootView, checkDealStatCountTxt,
          dclwxdBtnLl, deviceRepairMainProcessCenterRecyclerView, deviceRepairMainQueryRecyclerView,
          deviceRepairMainRegRecyclerView, deviceRepairMainTodoRecyclerView, gzclzxBtnLl,
          gzdjBtnLl, problemListMainEmptyView, problemListMainProblemTransBtn,
          problemListMainRefreshLayout, problemListMainTablayout, serviceCheckMainTitleBar,
          wxdcxBtnLl);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/wxdcx_btn_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
