/*
 * Wraps the fragment_jilin_project_manage layout, whose root is a LinearLayout, so code can reach
 * its ten named child views as typed, non-null fields. These include a SmartRefreshLayout, a
 * RecyclerView, a ListEmptyView and a CommonTitleBarView. inflate builds the tree and hands the
 * root to bind. bind looks up the ten ids in a fixed order, throws with the name of the first id
 * it cannot find, and otherwise passes every view to the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Fields are final and set once, and bind is the only path to an instance, so a binding stays tied
 * to the tree it was made from.
 */
public final class FragmentJilinProjectManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spMainDcl;

  @NonNull
  public final ImageView spMainDclIcon;

  @NonNull
  public final LinearLayout spMainDclView;

  /**
   * The refresh layout and the list are separate required ids, so bind fails if either one is
   * absent from the layout.
   */
  @NonNull
  public final SmartRefreshLayout spMainListRefreshLayout;

  @NonNull
  public final RecyclerView spMainRvList;

  @NonNull
  public final TextView spMainYwc;

  @NonNull
  public final ImageView spMainYwcIcon;

  @NonNull
  public final LinearLayout spMainYwcView;

  @NonNull
  public final ListEmptyView spTaskListEmptyView;

  @NonNull
  public final CommonTitleBarView specialTitleBar;

  private FragmentJilinProjectManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spMainDcl, @NonNull ImageView spMainDclIcon,
      @NonNull LinearLayout spMainDclView,
      @NonNull SmartRefreshLayout spMainListRefreshLayout, @NonNull RecyclerView spMainRvList,
      @NonNull TextView spMainYwc, @NonNull ImageView spMainYwcIcon,
      @NonNull LinearLayout spMainYwcView, @NonNull ListEmptyView spTaskListEmptyView,
      @NonNull CommonTitleBarView specialTitleBar) {
    this.rootView = rootView;
    this.spMainDcl = spMainDcl;
    this.spMainDclIcon = spMainDclIcon;
    this.spMainDclView = spMainDclView;
    this.spMainListRefreshLayout = spMainListRefreshLayout;
    this.spMainRvList = spMainRvList;
    this.spMainYwc = spMainYwc;
    this.spMainYwcIcon = spMainYwcIcon;
    this.spMainYwcView = spMainYwcView;
    this.spTaskListEmptyView = spTaskListEmptyView;
    this.specialTitleBar = specialTitleBar;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout_ attributes
   * have no container to build layout params against.
   */
  @NonNull
  public static FragmentJilinProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJilinProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only supplies layout
    // params, and attachToParent alone decides the attach below.
    View root = inflater.inflate(R.layout.fragment_jilin_project_manage, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every required id among its descendants; a root that is
   * not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static FragmentJilinProjectManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sp_main_dcl;
      TextView spMainDcl = ViewBindings.findChildViewById(rootView, id);
      if (spMainDcl == null) {
        break missingId;
      }

      id = R.id.sp_main_dcl_icon;
      ImageView spMainDclIcon = ViewBindings.findChildViewById(rootView, id);
      if (spMainDclIcon == null) {
        break missingId;
      }

      id = R.id.sp_main_dcl_view;
      LinearLayout spMainDclView = ViewBindings.findChildViewById(rootView, id);
      if (spMainDclView == null) {
        break missingId;
      }

      // If the first three ids are found but this fourth is not, id holds the
      // sp_main_list_refreshLayout id, the remaining six lookups are skipped, and the thrown
      // message names that id.
      id = R.id.sp_main_list_refreshLayout;
      SmartRefreshLayout spMainListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (spMainListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_main_rv_list;
      RecyclerView spMainRvList = ViewBindings.findChildViewById(rootView, id);
      if (spMainRvList == null) {
        break missingId;
      }

      id = R.id.sp_main_ywc;
      TextView spMainYwc = ViewBindings.findChildViewById(rootView, id);
      if (spMainYwc == null) {
        break missingId;
      }

      id = R.id.sp_main_ywc_icon;
      ImageView spMainYwcIcon = ViewBindings.findChildViewById(rootView, id);
      if (spMainYwcIcon == null) {
        break missingId;
      }

      id = R.id.sp_main_ywc_view;
      LinearLayout spMainYwcView = ViewBindings.findChildViewById(rootView, id);
      if (spMainYwcView == null) {
        break missingId;
      }

      id = R.id.sp_task_list_empty_view;
      ListEmptyView spTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (spTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.special_title_bar;
      CommonTitleBarView specialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (specialTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all ten lookups pass, so a root of another
      // class throws ClassCastException here.
      return new FragmentJilinProjectManageBinding((LinearLayout) rootView, spMainDcl, spMainDclIcon,
          spMainDclView, spMainListRefreshLayout, spMainRvList, spMainYwc, spMainYwcIcon,
          spMainYwcView, spTaskListEmptyView, specialTitleBar);
    }
    // getResourceName supplies the id's full resource name for the exception text, in place of the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
