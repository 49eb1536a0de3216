/*
 * Connects the views of the fragment_yhc_projrct_wqgz_list layout to typed fields, using the view
 * classes from the yhcprojectwqgz package. Both inflate overloads build the tree and hand it to
 * bind, which looks up ten children one after another. bind builds the binding only if all ten are
 * present. Otherwise it throws on the first one missing, so a caller never receives a partly
 * filled instance.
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
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Exposes the root through getRoot and the ten children as public final fields, each assigned once
 * at construction.
 */
public final class FragmentYhcProjrctWqgzListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YhcProjectMapViewPlus yhcProjectWqgzMapView;

  @NonNull
  public final YhcProjectRvListViewPlus yhcProjectWqgzRvlistView;

  @NonNull
  public final ScrollLayout yhcProjectWqgzScrollDownLayout;

  @NonNull
  public final YhcProjectSearchView yhcProjectWqgzSearchView;

  @NonNull
  public final YhcProjectSelectView yhcProjectWqgzSelectView;

  @NonNull
  public final TextView yhcProjectWqgzStatKgTxt;

  @NonNull
  public final TextView yhcProjectWqgzStatTotalTxt;

  @NonNull
  public final TextView yhcProjectWqgzStatWgTxt;

  @NonNull
  public final TextView yhcProjectWqgzStatWkgTxt;

  @NonNull
  public final YhcProjectTitleBarView yhcProjectWqgzTitleBar;

  /**
   * Only bind calls this private constructor, and only once every lookup has succeeded, so no
   * field here can be null.
   */
  private FragmentYhcProjrctWqgzListBinding(@NonNull FrameLayout rootView,
      @NonNull YhcProjectMapViewPlus yhcProjectWqgzMapView,
      @NonNull YhcProjectRvListViewPlus yhcProjectWqgzRvlistView,
      @NonNull ScrollLayout yhcProjectWqgzScrollDownLayout,
      @NonNull YhcProjectSearchView yhcProjectWqgzSearchView,
      @NonNull YhcProjectSelectView yhcProjectWqgzSelectView,
      @NonNull TextView yhcProjectWqgzStatKgTxt, @NonNull TextView yhcProjectWqgzStatTotalTxt,
      @NonNull TextView yhcProjectWqgzStatWgTxt, @NonNull TextView yhcProjectWqgzStatWkgTxt,
      @NonNull YhcProjectTitleBarView yhcProjectWqgzTitleBar) {
    this.rootView = rootView;
    this.yhcProjectWqgzMapView = yhcProjectWqgzMapView;
    this.yhcProjectWqgzRvlistView = yhcProjectWqgzRvlistView;
    this.yhcProjectWqgzScrollDownLayout = yhcProjectWqgzScrollDownLayout;
    this.yhcProjectWqgzSearchView = yhcProjectWqgzSearchView;
    this.yhcProjectWqgzSelectView = yhcProjectWqgzSelectView;
    this.yhcProjectWqgzStatKgTxt = yhcProjectWqgzStatKgTxt;
    this.yhcProjectWqgzStatTotalTxt = yhcProjectWqgzStatTotalTxt;
    this.yhcProjectWqgzStatWgTxt = yhcProjectWqgzStatWgTxt;
    this.yhcProjectWqgzStatWkgTxt = yhcProjectWqgzStatWkgTxt;
    this.yhcProjectWqgzTitleBar = yhcProjectWqgzTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentYhcProjrctWqgzListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root stands alone until the caller adds
    // getRoot() to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcProjrctWqgzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards if asked; passing parent still lets
    // the root's layout params be created for that parent type.
    View root = inflater.inflate(R.layout.fragment_yhc_projrct_wqgz_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // pass true must also supply a parent.
      parent.addView(root);
    }
    // Every creation path ends in bind, so the ten-view check applies to inflated and existing
    // trees alike.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcProjrctWqgzListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below knows which view was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and landing
    // on the throw.
    missingId: {
      id = R.id.yhc_project_wqgz_map_view;
      // Searches only the children of rootView, so an id placed on the root itself would not be
      // found here; a null result means no matching descendant exists.
      YhcProjectMapViewPlus yhcProjectWqgzMapView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzMapView == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_rvlist_view;
      YhcProjectRvListViewPlus yhcProjectWqgzRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzRvlistView == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_scroll_down_layout;
      ScrollLayout yhcProjectWqgzScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_search_view;
      YhcProjectSearchView yhcProjectWqgzSearchView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzSearchView == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_select_view;
      YhcProjectSelectView yhcProjectWqgzSelectView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzSelectView == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_stat_kg_txt;
      TextView yhcProjectWqgzStatKgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzStatKgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_stat_total_txt;
      TextView yhcProjectWqgzStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_stat_wg_txt;
      TextView yhcProjectWqgzStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzStatWgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_stat_wkg_txt;
      TextView yhcProjectWqgzStatWkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzStatWkgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_title_bar;
      YhcProjectTitleBarView yhcProjectWqgzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzTitleBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // lookups have already passed.
      return new FragmentYhcProjrctWqgzListBinding((FrameLayout) rootView, yhcProjectWqgzMapView,
          yhcProjectWqgzRvlistView, yhcProjectWqgzScrollDownLayout, yhcProjectWqgzSearchView,
          yhcProjectWqgzSelectView, yhcProjectWqgzStatKgTxt, yhcProjectWqgzStatTotalTxt,
          yhcProjectWqgzStatWgTxt, yhcProjectWqgzStatWkgTxt, yhcProjectWqgzTitleBar);
    }
    // Only the first missing view in lookup order is reported. If the map view and a stat text
    // view are both absent, the map view is named, because its lookup runs first and breaks at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the full resource name, in package:type/entry form, so
    // the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
