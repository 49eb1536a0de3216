/*
 * Exposes eleven views of the fragment_glj_project_main_plus layout under a FrameLayout root.
 * These are a map view, a list view, a ScrollLayout, search, select and title bar views, four
 * statistic TextViews and a Button. Either inflate overload builds the tree and forwards its root
 * to bind. bind resolves the ids in the order written, which is alphabetical by id name, and stops
 * at the first gap. The result is a holder of final references into that one tree, or a
 * NullPointerException naming the missing id. The private constructor only stores what bind found,
 * so every instance comes from a complete lookup.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectRvListViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectSearchView;
import com.elbetra.feature.gljproject.view.GLJProjectSelectView;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentGljProjectMainPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; callers needing a plain View get it through the
   * ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLJProjectMapViewPlus projectMapView;

  @NonNull
  public final GLJProjectRvListViewPlus projectRvlistView;

  @NonNull
  public final ScrollLayout projectScrollDownLayout;

  @NonNull
  public final GLJProjectSearchView projectSearchView;

  @NonNull
  public final GLJProjectSelectView projectSelectView;

  /**
   * The four project_stat fields are plain TextViews; this holder only supplies the references and
   * sets none of their text.
   */
  @NonNull
  public final TextView projectStatKgTxt;

  @NonNull
  public final TextView projectStatTotalTxt;

  @NonNull
  public final TextView projectStatWgTxt;

  @NonNull
  public final TextView projectStatWkgTxt;

  @NonNull
  public final GLJProjectTitleBarView projectTitleBar;

  /**
   * scrollTop is the only field whose id lacks the project_ prefix, which is why its lookup comes
   * last in bind.
   */
  @NonNull
  public final Button scrollTop;

  /**
   * Takes all eleven views positionally; bind passes them in the same order the fields are
   * declared, so reordering parameters here means reordering that call too.
   */
  private FragmentGljProjectMainPlusBinding(@NonNull FrameLayout rootView,
      @NonNull GLJProjectMapViewPlus projectMapView,
      @NonNull GLJProjectRvListViewPlus projectRvlistView,
      @NonNull ScrollLayout projectScrollDownLayout,
      @NonNull GLJProjectSearchView projectSearchView,
      @NonNull GLJProjectSelectView projectSelectView, @NonNull TextView projectStatKgTxt,
      @NonNull TextView projectStatTotalTxt, @NonNull TextView projectStatWgTxt,
      @NonNull TextView projectStatWkgTxt, @NonNull GLJProjectTitleBarView projectTitleBar,
      @NonNull Button scrollTop) {
    this.rootView = rootView;
    this.projectMapView = projectMapView;
    this.projectRvlistView = projectRvlistView;
    this.projectScrollDownLayout = projectScrollDownLayout;
    this.projectSearchView = projectSearchView;
    this.projectSelectView = projectSelectView;
    this.projectStatKgTxt = projectStatKgTxt;
    this.projectStatTotalTxt = projectStatTotalTxt;
    this.projectStatWgTxt = projectStatWgTxt;
    this.projectStatWkgTxt = projectStatWkgTxt;
    this.projectTitleBar = projectTitleBar;
    this.scrollTop = scrollTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljProjectMainPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, leaving the root without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljProjectMainPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own FrameLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_glj_project_main_plus, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljProjectMainPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eleven sequential checks, only the first failure is reported; fixing it may expose the
    // next missing id on the following run.
    missingId: {
      id = R.id.project_map_view;
      // findChildViewById is generic, so each assignment carries a cast; a view of the wrong class
      // under an id throws ClassCastException instead of taking the null branch.
      GLJProjectMapViewPlus projectMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectMapView == null) {
        break missingId;
      }

      id = R.id.project_rvlist_view;
      GLJProjectRvListViewPlus projectRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (projectRvlistView == null) {
        break missingId;
      }

      id = R.id.project_scroll_down_layout;
      ScrollLayout projectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.project_search_view;
      GLJProjectSearchView projectSearchView = ViewBindings.findChildViewById(rootView, id);
      if (projectSearchView == null) {
        break missingId;
      }

      id = R.id.project_select_view;
      GLJProjectSelectView projectSelectView = ViewBindings.findChildViewById(rootView, id);
      if (projectSelectView == null) {
        break missingId;
      }

      // The four statistic lookups run back to back, in the order kg, total, wg, wkg, so a layout
      // missing several of them reports the kg id first if it is absent.
      id = R.id.project_stat_kg_txt;
      TextView projectStatKgTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectStatKgTxt == null) {
        break missingId;
      }

      id = R.id.project_stat_total_txt;
      TextView projectStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.project_stat_wg_txt;
      TextView projectStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectStatWgTxt == null) {
        break missingId;
      }

      id = R.id.project_stat_wkg_txt;
      TextView projectStatWkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectStatWkgTxt == null) {
        break missingId;
      }

      id = R.id.project_title_bar;
      GLJProjectTitleBarView projectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleBar == null) {
        break missingId;
      }

      id = R.id.scroll_top;
      Button scrollTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the FrameLayout cast still throws
      // ClassCastException if the layout's root is another class.
      return new FragmentGljProjectMainPlusBinding((FrameLayout) rootView, projectMapView,
          projectRvlistView, projectScrollDownLayout, projectSearchView, projectSelectView,
          projectStatKgTxt, projectStatTotalTxt, projectStatWgTxt, projectStatWkgTxt,
          projectTitleBar, scrollTop);
    }
    // For example, if project_stat_wg_txt and scroll_top are both missing, id holds
    // R.id.project_stat_wg_txt at the break, so the message ends with id/project_stat_wg_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
