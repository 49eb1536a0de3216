/*
 * Connects the views of the fragment_yhc_projrct_qljc_list layout to typed fields so callers need
 * not look each one up by id. Control enters through one of the inflate overloads or straight
 * through bind. The inflate overloads create the view tree, and bind resolves all ten children in
 * a fixed order. bind returns an instance only when every child is found. Otherwise it throws and
 * names the first id it could not resolve.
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
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds the root and ten child views as final fields, set once in the constructor and never
 * changed.
 */
public final class FragmentYhcProjrctQljcListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is reached the same way as in any
   * other ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YhcProjectMapViewPlus yhcProjectQljcMapView;

  @NonNull
  public final YhcProjectRvListViewPlus yhcProjectQljcRvlistView;

  @NonNull
  public final ScrollLayout yhcProjectQljcScrollDownLayout;

  @NonNull
  public final YhcProjectSearchView yhcProjectQljcSearchView;

  @NonNull
  public final YhcProjectSelectView yhcProjectQljcSelectView;

  @NonNull
  public final TextView yhcProjectQljcStatKgTxt;

  @NonNull
  public final TextView yhcProjectQljcStatTotalTxt;

  @NonNull
  public final TextView yhcProjectQljcStatWgTxt;

  @NonNull
  public final TextView yhcProjectQljcStatWkgTxt;

  @NonNull
  public final YhcProjectTitleBarView yhcProjectQljcTitleBar;

  private FragmentYhcProjrctQljcListBinding(@NonNull FrameLayout rootView,
      @NonNull YhcProjectMapViewPlus yhcProjectQljcMapView,
      @NonNull YhcProjectRvListViewPlus yhcProjectQljcRvlistView,
      @NonNull ScrollLayout yhcProjectQljcScrollDownLayout,
      @NonNull YhcProjectSearchView yhcProjectQljcSearchView,
      @NonNull YhcProjectSelectView yhcProjectQljcSelectView,
      @NonNull TextView yhcProjectQljcStatKgTxt, @NonNull TextView yhcProjectQljcStatTotalTxt,
      @NonNull TextView yhcProjectQljcStatWgTxt, @NonNull TextView yhcProjectQljcStatWkgTxt,
      @NonNull YhcProjectTitleBarView yhcProjectQljcTitleBar) {
    this.rootView = rootView;
    this.yhcProjectQljcMapView = yhcProjectQljcMapView;
    this.yhcProjectQljcRvlistView = yhcProjectQljcRvlistView;
    this.yhcProjectQljcScrollDownLayout = yhcProjectQljcScrollDownLayout;
    this.yhcProjectQljcSearchView = yhcProjectQljcSearchView;
    this.yhcProjectQljcSelectView = yhcProjectQljcSelectView;
    this.yhcProjectQljcStatKgTxt = yhcProjectQljcStatKgTxt;
    this.yhcProjectQljcStatTotalTxt = yhcProjectQljcStatTotalTxt;
    this.yhcProjectQljcStatWgTxt = yhcProjectQljcStatWgTxt;
    this.yhcProjectQljcStatWkgTxt = yhcProjectQljcStatWkgTxt;
    this.yhcProjectQljcTitleBar = yhcProjectQljcTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, cast to FrameLayout, so it is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjrctQljcListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // is not attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcProjrctQljcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the view tree is
    // fully built before it is added; parent is still passed so the root gets layout params that
    // fit it.
    View root = inflater.inflate(R.layout.fragment_yhc_projrct_qljc_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks one of the ids fails in the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjrctQljcListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block: any failed lookup breaks out past the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.yhc_project_qljc_map_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no child has this id.
      YhcProjectMapViewPlus yhcProjectQljcMapView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcMapView == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_rvlist_view;
      YhcProjectRvListViewPlus yhcProjectQljcRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcRvlistView == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_scroll_down_layout;
      ScrollLayout yhcProjectQljcScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_search_view;
      YhcProjectSearchView yhcProjectQljcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcSearchView == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_select_view;
      YhcProjectSelectView yhcProjectQljcSelectView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcSelectView == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_stat_kg_txt;
      TextView yhcProjectQljcStatKgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcStatKgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_stat_total_txt;
      TextView yhcProjectQljcStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_stat_wg_txt;
      TextView yhcProjectQljcStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcStatWgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_stat_wkg_txt;
      TextView yhcProjectQljcStatWkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcStatWkgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_qljc_title_bar;
      YhcProjectTitleBarView yhcProjectQljcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectQljcTitleBar == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so binding a root of any other type throws
      // ClassCastException even when all ten children exist.
      return new FragmentYhcProjrctQljcListBinding((FrameLayout) rootView, yhcProjectQljcMapView,
          yhcProjectQljcRvlistView, yhcProjectQljcScrollDownLayout, yhcProjectQljcSearchView,
          yhcProjectQljcSelectView, yhcProjectQljcStatKgTxt, yhcProjectQljcStatTotalTxt,
          yhcProjectQljcStatWgTxt, yhcProjectQljcStatWkgTxt, yhcProjectQljcTitleBar);
    }
    // Reached only through a break, with id set to the first id in lookup order that was missing.
    // For example, if both the search view and the title bar are absent, the search view is
    // reported because lookup stops at its null.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the full resource name in package:type/entry form, which is easier
    // to trace than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
