/*
 * Gives typed access to the ten required views of fragment_yhc_project_list through final fields
 * on one object. inflate creates the tree and hands it to bind, which resolves each id in turn,
 * stops at the first view it cannot find, and builds the binding only when every lookup succeeded.
 * Its view types are imported from feature.yhcproject.view and not from the dzfz package, so they
 * cannot be swapped with the fields of FragmentYhcProjectDzfaListBinding even though the simple
 * names match.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.yhcproject.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectSearchView;
import com.elbetra.feature.yhcproject.view.YhcProjectSelectView;
import com.elbetra.feature.yhcproject.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcProjectListBinding implements ViewBinding {
  /**
   * Private root; bind casts the incoming view to FrameLayout, so the layout must keep a
   * FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These fields are final and non-null once construction finishes, because a null in bind aborts
   * before the constructor is reached.
   */
  @NonNull
  public final YhcProjectMapViewPlus yhcProjectMapView;

  @NonNull
  public final YhcProjectRvListViewPlus yhcProjectRvlistView;

  @NonNull
  public final ScrollLayout yhcProjectScrollDownLayout;

  @NonNull
  public final YhcProjectSearchView yhcProjectSearchView;

  @NonNull
  public final YhcProjectSelectView yhcProjectSelectView;

  @NonNull
  public final TextView yhcProjectStatKgTxt;

  @NonNull
  public final TextView yhcProjectStatTotalTxt;

  @NonNull
  public final TextView yhcProjectStatWgTxt;

  @NonNull
  public final TextView yhcProjectStatWkgTxt;

  @NonNull
  public final YhcProjectTitleBarView yhcProjectTitleBar;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentYhcProjectListBinding(@NonNull FrameLayout rootView,
      @NonNull YhcProjectMapViewPlus yhcProjectMapView,
      @NonNull YhcProjectRvListViewPlus yhcProjectRvlistView,
      @NonNull ScrollLayout yhcProjectScrollDownLayout,
      @NonNull YhcProjectSearchView yhcProjectSearchView,
      @NonNull YhcProjectSelectView yhcProjectSelectView, @NonNull TextView yhcProjectStatKgTxt,
      @NonNull TextView yhcProjectStatTotalTxt, @NonNull TextView yhcProjectStatWgTxt,
      @NonNull TextView yhcProjectStatWkgTxt,
      @NonNull YhcProjectTitleBarView yhcProjectTitleBar) {
    this.rootView = rootView;
    this.yhcProjectMapView = yhcProjectMapView;
    this.yhcProjectRvlistView = yhcProjectRvlistView;
    this.yhcProjectScrollDownLayout = yhcProjectScrollDownLayout;
    this.yhcProjectSearchView = yhcProjectSearchView;
    this.yhcProjectSelectView = yhcProjectSelectView;
    this.yhcProjectStatKgTxt = yhcProjectStatKgTxt;
    this.yhcProjectStatTotalTxt = yhcProjectStatTotalTxt;
    this.yhcProjectStatWgTxt = yhcProjectStatWgTxt;
    this.yhcProjectStatWkgTxt = yhcProjectStatWkgTxt;
    this.yhcProjectTitleBar = yhcProjectTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root stored by bind; it does not search the tree again.
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than
    // parent; parent still serves to create matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_yhc_project_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the root stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yhc_project_map_view;
      // The lookup covers descendants of rootView only, and a view of a different class under this
      // id fails with a ClassCastException at this assignment.
      YhcProjectMapViewPlus yhcProjectMapView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectMapView == null) {
        break missingId;
      }

      id = R.id.yhc_project_rvlist_view;
      YhcProjectRvListViewPlus yhcProjectRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectRvlistView == null) {
        break missingId;
      }

      id = R.id.yhc_project_scroll_down_layout;
      ScrollLayout yhcProjectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.yhc_project_search_view;
      YhcProjectSearchView yhcProjectSearchView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectSearchView == null) {
        break missingId;
      }

      // Order decides the message: with both the select view and the stat text views absent, only
      // yhc_project_select_view is reported.
      id = R.id.yhc_project_select_view;
      YhcProjectSelectView yhcProjectSelectView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectSelectView == null) {
        break missingId;
      }

      id = R.id.yhc_project_stat_kg_txt;
      TextView yhcProjectStatKgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStatKgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_stat_total_txt;
      TextView yhcProjectStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_stat_wg_txt;
      TextView yhcProjectStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStatWgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_stat_wkg_txt;
      TextView yhcProjectStatWkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStatWkgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_title_bar;
      YhcProjectTitleBarView yhcProjectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectTitleBar == null) {
        break missingId;
      }

      // All ten locals are non-null here, which is why the constructor's @NonNull parameters hold.
      return new FragmentYhcProjectListBinding((FrameLayout) rootView, yhcProjectMapView,
          yhcProjectRvlistView, yhcProjectScrollDownLayout, yhcProjectSearchView,
          yhcProjectSelectView, yhcProjectStatKgTxt, yhcProjectStatTotalTxt, yhcProjectStatWgTxt,
          yhcProjectStatWkgTxt, yhcProjectTitleBar);
    }
    // Maps the failing int id back to its package:type/entry name, for example one ending in
    // id/yhc_project_title_bar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
