/*
 * Binds the meeting_manager_list layout: a LinearLayout root and thirteen descendants, among them
 * a DrawerLayout, a SmartRefreshLayout, a RecyclerView, a ListEmptyView, a CommonTitleBarView, a
 * SwitchCompat and six TextViews. The inflate overloads build the tree and pass it to bind, which
 * looks up the thirteen ids in a fixed order and stores nothing until all are found. The first id
 * that yields no view ends the search and is reported by name in a NullPointerException; a
 * successful bind hands every view to the private constructor, whose final fields are what screen
 * code reads.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class MeetingManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a LinearLayout apart from meetingManagerDrawerLayout; both are looked up
   * independently from the root, and this class does not link them.
   */
  @NonNull
  public final LinearLayout meetingManagerDrawLayoutLin;

  @NonNull
  public final DrawerLayout meetingManagerDrawerLayout;

  @NonNull
  public final TextView meetingManagerListCheckroom;

  @NonNull
  public final TextView meetingManagerListChecktime;

  @NonNull
  public final ListEmptyView meetingManagerListEmptyView;

  @NonNull
  public final TextView meetingManagerListOnlyme;

  @NonNull
  public final RecyclerView meetingManagerListRecyclerView;

  /**
   * Kept alongside meetingManagerListRecyclerView; neither refresh behavior nor paging is
   * configured here.
   */
  @NonNull
  public final SmartRefreshLayout meetingManagerListRefreshLayout;

  @NonNull
  public final TextView meetingManagerListResetTxt;

  @NonNull
  public final TextView meetingManagerListSureTxt;

  @NonNull
  public final TextView meetingManagerNew;

  @NonNull
  public final CommonTitleBarView meetingManagerTitleBar;

  /**
   * Read this SwitchCompat through this exact name, leading w included; it is a separate view from
   * the TextView meetingManagerListOnlyme.
   */
  @NonNull
  public final SwitchCompat wmeetingManagerListFilterOnlyMeSw;

  private MeetingManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meetingManagerDrawLayoutLin,
      @NonNull DrawerLayout meetingManagerDrawerLayout,
      @NonNull TextView meetingManagerListCheckroom, @NonNull TextView meetingManagerListChecktime,
      @NonNull ListEmptyView meetingManagerListEmptyView,
      @NonNull TextView meetingManagerListOnlyme,
      @NonNull RecyclerView meetingManagerListRecyclerView,
      @NonNull SmartRefreshLayout meetingManagerListRefreshLayout,
      @NonNull TextView meetingManagerListResetTxt, @NonNull TextView meetingManagerListSureTxt,
      @NonNull TextView meetingManagerNew, @NonNull CommonTitleBarView meetingManagerTitleBar,
      @NonNull SwitchCompat wmeetingManagerListFilterOnlyMeSw) {
    this.rootView = rootView;
    this.meetingManagerDrawLayoutLin = meetingManagerDrawLayoutLin;
    this.meetingManagerDrawerLayout = meetingManagerDrawerLayout;
    this.meetingManagerListCheckroom = meetingManagerListCheckroom;
    this.meetingManagerListChecktime = meetingManagerListChecktime;
    this.meetingManagerListEmptyView = meetingManagerListEmptyView;
    this.meetingManagerListOnlyme = meetingManagerListOnlyme;
    this.meetingManagerListRecyclerView = meetingManagerListRecyclerView;
    this.meetingManagerListRefreshLayout = meetingManagerListRefreshLayout;
    this.meetingManagerListResetTxt = meetingManagerListResetTxt;
    this.meetingManagerListSureTxt = meetingManagerListSureTxt;
    this.meetingManagerNew = meetingManagerNew;
    this.meetingManagerTitleBar = meetingManagerTitleBar;
    this.wmeetingManagerListFilterOnlyMeSw = wmeetingManagerListFilterOnlyMeSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not meetingManagerDrawerLayout, so the whole tree including
    // the title bar comes back.
    return rootView;
  }

  @NonNull
  public static MeetingManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's layout
    // params and still return the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.meeting_manager_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument overload never reaches this since it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingManagerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.meeting_manager_draw_layout_lin;
      LinearLayout meetingManagerDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerDrawLayoutLin == null) {
        break missingId;
      }

      id = R.id.meeting_manager_drawer_layout;
      // Each lookup result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view NullPointerException.
      DrawerLayout meetingManagerDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerDrawerLayout == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_checkroom;
      TextView meetingManagerListCheckroom = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListCheckroom == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_checktime;
      TextView meetingManagerListChecktime = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListChecktime == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_empty_view;
      ListEmptyView meetingManagerListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListEmptyView == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_onlyme;
      TextView meetingManagerListOnlyme = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListOnlyme == null) {
        break missingId;
      }

      // These ids mix camelCase parts with underscores, so the R.id constants must be written
      // exactly as they stand.
      id = R.id.meeting_manager_list_recyclerView;
      RecyclerView meetingManagerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_refreshLayout;
      SmartRefreshLayout meetingManagerListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_reset_txt;
      TextView meetingManagerListResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListResetTxt == null) {
        break missingId;
      }

      id = R.id.meeting_manager_list_sure_txt;
      TextView meetingManagerListSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerListSureTxt == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new;
      TextView meetingManagerNew = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNew == null) {
        break missingId;
      }

      id = R.id.meeting_manager_title_bar;
      CommonTitleBarView meetingManagerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerTitleBar == null) {
        break missingId;
      }

      id = R.id.wmeeting_manager_list_filter_only_me_sw;
      SwitchCompat wmeetingManagerListFilterOnlyMeSw = ViewBindings.findChildViewById(rootView, id);
      if (wmeetingManagerListFilterOnlyMeSw == null) {
        break missingId;
      }

      // Thirteen views plus the root go to the constructor in the order of its parameters; six of
      // them are TextViews, so a swapped pair would still compile and bind the wrong views.
      return new MeetingManagerListBinding((LinearLayout) rootView, meetingManagerDrawLayoutLin,
          meetingManagerDrawerLayout, meetingManagerListCheckroom, meetingManagerListChecktime,
          meetingManagerListEmptyView, meetingManagerListOnlyme, meetingManagerListRecyclerView,
          meetingManagerListRefreshLayout, meetingManagerListResetTxt, meetingManagerListSureTxt,
          meetingManagerNew, meetingManagerTitleBar, wmeetingManagerListFilterOnlyMeSw);
    }
    // Example: if meeting_manager_new were absent, the ten lookups before it succeed, id holds
    // R.id.meeting_manager_new when the break fires, and the title bar and switch are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
