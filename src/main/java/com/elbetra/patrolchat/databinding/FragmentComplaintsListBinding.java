/*
 * Binds the layout fragment_complaints_list the same way. bind looks up seven required children by
 * id, in field order, and passes them with the root LinearLayout to the private constructor.
 * inflate inflates the layout, attaches it by hand when asked, and delegates to bind. A missing id
 * ends the search and raises a NullPointerException that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Holds the views of one inflated list layout. Instances are constructed only by bind.
 */
public final class FragmentComplaintsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView complaintsDwclList;

  @NonNull
  public final ListEmptyView complaintsDwclListEmptyView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final SmartRefreshLayout complaintsDwclRefresh;

  @NonNull
  public final TextView complaintsListAddTv;

  @NonNull
  public final DrawerLayout complaintsListDrawerLayout;

  @NonNull
  public final QMUITabSegment complaintsListMainTablayout;

  private FragmentComplaintsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView complaintsDwclList,
      @NonNull ListEmptyView complaintsDwclListEmptyView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull SmartRefreshLayout complaintsDwclRefresh, @NonNull TextView complaintsListAddTv,
      @NonNull DrawerLayout complaintsListDrawerLayout,
      @NonNull QMUITabSegment complaintsListMainTablayout) {
    this.rootView = rootView;
    this.complaintsDwclList = complaintsDwclList;
    this.complaintsDwclListEmptyView = complaintsDwclListEmptyView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsDwclRefresh = complaintsDwclRefresh;
    this.complaintsListAddTv = complaintsListAddTv;
    this.complaintsListDrawerLayout = complaintsListDrawerLayout;
    this.complaintsListMainTablayout = complaintsListMainTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind casts
    // to LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complaints_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found.
    // Example: if the first three views resolve but the refresh layout is absent, the message
    // names complaints_dwcl_refresh.
    missingId: {
      id = R.id.complaints_dwcl_list;
      RecyclerView complaintsDwclList = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclList == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_empty_view;
      ListEmptyView complaintsDwclListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListEmptyView == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_refresh;
      SmartRefreshLayout complaintsDwclRefresh = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclRefresh == null) {
        break missingId;
      }

      id = R.id.complaints_list_add_tv;
      TextView complaintsListAddTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListAddTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_drawer_layout;
      // The DrawerLayout found here is a view inside the tree, not the root, since the root must
      // pass the LinearLayout cast below.
      DrawerLayout complaintsListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.complaints_list_main_tablayout;
      QMUITabSegment complaintsListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListMainTablayout == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentComplaintsListBinding((LinearLayout) rootView, complaintsDwclList,
          complaintsDwclListEmptyView, complaintsDwclListTitleBar, complaintsDwclRefresh,
          complaintsListAddTv, complaintsListDrawerLayout, complaintsListMainTablayout);
    }
    // Turns the failed id into its full resource name, so the error identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
