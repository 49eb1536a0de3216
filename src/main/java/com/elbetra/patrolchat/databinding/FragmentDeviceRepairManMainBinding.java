/*
 * Binds the fragment_device_repair_man_main layout, a LinearLayout root, to six typed view fields:
 * a RecyclerView, an empty view, a round button, a refresh layout, a tab segment and a title bar.
 * inflate inflates the layout and passes the root to bind. bind finds the six IDs in a fixed order
 * and either builds the binding or throws with the name of the first absent ID. The process center
 * binding uses the same six IDs and field names, but each class inflates its own layout resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Instances exist only through inflate or bind, and the fields never change after construction.
 */
public final class FragmentDeviceRepairManMainBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.device_repair_main_reg_recyclerView, the same ID the main binding uses for its
   * field of this name.
   */
  @NonNull
  public final RecyclerView deviceRepairMainRegRecyclerView;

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

  private FragmentDeviceRepairManMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRepairMainRegRecyclerView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.deviceRepairMainRegRecyclerView = deviceRepairMainRegRecyclerView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container.
   */
  @NonNull
  public static FragmentDeviceRepairManMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The root is added to parent afterwards only when attachToParent is
   * true, which requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentDeviceRepairManMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_repair_man_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already in parent.
    return bind(root);
  }

  /**
   * IDs are searched in the order below; only the first missing one is reported, even if several
   * are absent.
   */
  @NonNull
  public static FragmentDeviceRepairManMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the missing ID. If only the title
    // bar were absent, the first five lookups succeed and id equals
    // R.id.service_check_main_title_bar at the throw.
    missingId: {
      id = R.id.device_repair_main_reg_recyclerView;
      RecyclerView deviceRepairMainRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainRegRecyclerView == null) {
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

      // Reached only when all six lookups returned non-null.
      return new FragmentDeviceRepairManMainBinding((LinearLayout) rootView,
          deviceRepairMainRegRecyclerView, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout, problemListMainTablayout,
          serviceCheckMainTitleBar);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
