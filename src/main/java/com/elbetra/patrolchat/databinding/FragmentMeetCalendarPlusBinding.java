/*
 * Binds the fragment_meet_calendar_plus layout, whose required views are a drawer layout, a title
 * bar, a tab segment, a list, a pull-to-refresh layout and an empty-state view. The inflate
 * overloads create the tree and pass it to bind. bind checks the six views in a fixed order and
 * builds an immutable binding over the LinearLayout root. The drawer layout is treated like any
 * other child: it is looked up by ID under the root and is not itself the root. A missing view
 * stops binding with an exception that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentMeetCalendarPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout gljMeetCalendarDrawerLayout;

  @NonNull
  public final ListEmptyView gljMeetCalendarListEmptyView;

  @NonNull
  public final RecyclerView gljMeetCalendarRvList;

  @NonNull
  public final QMUITabSegment gljMeetCalendarTabSegment;

  @NonNull
  public final CommonTitleBarView gljMeetCalendarTitleBar;

  @NonNull
  public final SmartRefreshLayout projectMeetCalendarRefreshLayout;

  private FragmentMeetCalendarPlusBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout gljMeetCalendarDrawerLayout,
      @NonNull ListEmptyView gljMeetCalendarListEmptyView,
      @NonNull RecyclerView gljMeetCalendarRvList,
      @NonNull QMUITabSegment gljMeetCalendarTabSegment,
      @NonNull CommonTitleBarView gljMeetCalendarTitleBar,
      @NonNull SmartRefreshLayout projectMeetCalendarRefreshLayout) {
    this.rootView = rootView;
    this.gljMeetCalendarDrawerLayout = gljMeetCalendarDrawerLayout;
    this.gljMeetCalendarListEmptyView = gljMeetCalendarListEmptyView;
    this.gljMeetCalendarRvList = gljMeetCalendarRvList;
    this.gljMeetCalendarTabSegment = gljMeetCalendarTabSegment;
    this.gljMeetCalendarTitleBar = gljMeetCalendarTitleBar;
    this.projectMeetCalendarRefreshLayout = projectMeetCalendarRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not the drawer layout. Callers that need the drawer
    // must use its own field.
    return rootView;
  }

  @NonNull
  public static FragmentMeetCalendarPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetCalendarPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meet_calendar_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetCalendarPlusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the first missing
    // view. For example, if glj_meet_calendar_tabSegment is absent, the drawer, empty view and
    // list are found, id becomes R.id.glj_meet_calendar_tabSegment, and the title bar and refresh
    // layout are never searched.
    missingId: {
      id = R.id.glj_meet_calendar_drawer_layout;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // typed assignment throws ClassCastException if the view found has another class.
      DrawerLayout gljMeetCalendarDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawerLayout == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_list_empty_view;
      ListEmptyView gljMeetCalendarListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_rv_list;
      RecyclerView gljMeetCalendarRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarRvList == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_tabSegment;
      QMUITabSegment gljMeetCalendarTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarTabSegment == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_title_bar;
      CommonTitleBarView gljMeetCalendarTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarTitleBar == null) {
        break missingId;
      }

      id = R.id.project_meet_calendar_refreshLayout;
      SmartRefreshLayout projectMeetCalendarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectMeetCalendarRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMeetCalendarPlusBinding((LinearLayout) rootView,
          gljMeetCalendarDrawerLayout, gljMeetCalendarListEmptyView, gljMeetCalendarRvList,
          gljMeetCalendarTabSegment, gljMeetCalendarTitleBar, projectMeetCalendarRefreshLayout);
    }
    // Converts the failing ID into its full resource name, of the form package:id/entry, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
