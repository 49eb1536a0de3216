/*
 * Holds the views of the fragment_special_check_plan_detail layout: a LinearLayout root with seven
 * required descendants, among them two RecyclerViews and an empty-state view. Instances come only
 * from bind, called directly or after an inflate overload creates the tree, and bind either fills
 * every field or throws.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Immutable once built: all fields are final, and all are public except the root, which getRoot
 * returns.
 */
public final class FragmentSpecialCheckPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkProjDesc;

  @NonNull
  public final ListEmptyView dailyCheckProblemMainEmptyView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final CommonTitleBarView planDetailTitle;

  /**
   * Shares its id name with the refresh layout in the add-and-edit binding; lookups are scoped to
   * each root, so the two do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout problemAddEditAddRefreshLayout;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final RecyclerView rvPhoto;

  private FragmentSpecialCheckPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkProjDesc, @NonNull ListEmptyView dailyCheckProblemMainEmptyView,
      @NonNull TextView editTv, @NonNull CommonTitleBarView planDetailTitle,
      @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout, @NonNull RecyclerView rvNotify,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.checkProjDesc = checkProjDesc;
    this.dailyCheckProblemMainEmptyView = dailyCheckProblemMainEmptyView;
    this.editTv = editTv;
    this.planDetailTitle = planDetailTitle;
    this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
    this.rvNotify = rvNotify;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_check_plan_detail, parent, false);
    // Requires a non-null parent when true; the root is added here rather than by the inflater,
    // because inflating with attachToRoot true would return the parent instead of the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven views in declaration order and stops at the first absent one, so no later
   * view is searched after a failure.
   */
  @NonNull
  public static FragmentSpecialCheckPlanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_proj_desc;
      // A view found under this id whose class is not TextView fails with ClassCastException on
      // assignment, not through the null check.
      TextView checkProjDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkProjDesc == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_empty_view;
      ListEmptyView dailyCheckProblemMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainEmptyView == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.plan_detail_title;
      CommonTitleBarView planDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailTitle == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_refreshLayout;
      SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_notify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentSpecialCheckPlanDetailBinding((LinearLayout) rootView, checkProjDesc,
          dailyCheckProblemMainEmptyView, editTv, planDetailTitle, problemAddEditAddRefreshLayout,
          rvNotify, rvPhoto);
    }
    // For instance, if rv_notify is missing, the five earlier lookups succeed, id stays
    // R.id.rv_notify, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
