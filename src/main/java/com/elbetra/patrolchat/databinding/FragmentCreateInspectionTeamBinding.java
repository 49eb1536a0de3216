/*
 * Binds the five views of the fragment_create_inspection_team layout, a ListEmptyView, a
 * RecyclerView, a SmartRefreshLayout, a QMUIRoundButton and a CommonTitleBarView, into public
 * fields under a LinearLayout root. Both inflate methods funnel into bind, and bind is also the
 * entry point for a view inflated elsewhere. Each view is looked up in a fixed order, and the
 * instance is built only once all five are found, so every public field is non-null for the life
 * of the object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and are
 * set once there.
 */
public final class FragmentCreateInspectionTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView createInspectionTeamEmptyView;

  @NonNull
  public final RecyclerView createInspectionTeamRecyclerView;

  @NonNull
  public final SmartRefreshLayout createInspectionTeamRefreshLayout;

  @NonNull
  public final QMUIRoundButton createInspectionTeamSaveBtn;

  @NonNull
  public final CommonTitleBarView createInspectionTeamTitle;

  private FragmentCreateInspectionTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView createInspectionTeamEmptyView,
      @NonNull RecyclerView createInspectionTeamRecyclerView,
      @NonNull SmartRefreshLayout createInspectionTeamRefreshLayout,
      @NonNull QMUIRoundButton createInspectionTeamSaveBtn,
      @NonNull CommonTitleBarView createInspectionTeamTitle) {
    this.rootView = rootView;
    this.createInspectionTeamEmptyView = createInspectionTeamEmptyView;
    this.createInspectionTeamRecyclerView = createInspectionTeamRecyclerView;
    this.createInspectionTeamRefreshLayout = createInspectionTeamRefreshLayout;
    this.createInspectionTeamSaveBtn = createInspectionTeamSaveBtn;
    this.createInspectionTeamTitle = createInspectionTeamTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
   * parameters and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentCreateInspectionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateInspectionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build the root's layout
    // parameters from that parent without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.fragment_create_inspection_team, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateInspectionTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Example: if the empty view and the recycler view resolve but
    // create_inspection_team_refreshLayout does not, id holds that third id when the block exits,
    // the two views already found are dropped, and the message names the refresh layout.
    missingId: {
      id = R.id.create_inspection_team_empty_view;
      ListEmptyView createInspectionTeamEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (createInspectionTeamEmptyView == null) {
        break missingId;
      }

      id = R.id.create_inspection_team_recyclerView;
      RecyclerView createInspectionTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createInspectionTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_inspection_team_refreshLayout;
      SmartRefreshLayout createInspectionTeamRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (createInspectionTeamRefreshLayout == null) {
        break missingId;
      }

      id = R.id.create_inspection_team_save_btn;
      QMUIRoundButton createInspectionTeamSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (createInspectionTeamSaveBtn == null) {
        break missingId;
      }

      id = R.id.create_inspection_team_title;
      CommonTitleBarView createInspectionTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (createInspectionTeamTitle == null) {
        break missingId;
      }

      return new FragmentCreateInspectionTeamBinding((LinearLayout) rootView,
          createInspectionTeamEmptyView, createInspectionTeamRecyclerView,
          createInspectionTeamRefreshLayout, createInspectionTeamSaveBtn,
          createInspectionTeamTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
