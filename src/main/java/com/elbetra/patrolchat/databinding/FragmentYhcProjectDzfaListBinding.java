/*
 * Wraps the inflated fragment_yhc_project_dzfa_list layout so its ten required child views can be
 * reached as typed final fields. Both inflate overloads lead into bind, which looks up every view
 * by its R.id and throws a NullPointerException naming the first absent id; it calls the private
 * constructor only when all ten are found. The view classes come from the
 * feature.yhcprojectdzfz.view package, so they are different types from the same-named classes
 * used by FragmentYhcProjectListBinding.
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
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcProjectDzfaListBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and reached only through getRoot; bind casts it to
   * FrameLayout, so a layout whose root is another kind of view fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind will not
   * build the binding while any of them is missing.
   */
  @NonNull
  public final YhcProjectMapViewPlus yhcProjectDzfzMapView;

  @NonNull
  public final YhcProjectRvListViewPlus yhcProjectDzfzRvlistView;

  @NonNull
  public final ScrollLayout yhcProjectDzfzScrollDownLayout;

  @NonNull
  public final YhcProjectSearchView yhcProjectDzfzSearchView;

  @NonNull
  public final YhcProjectSelectView yhcProjectDzfzSelectView;

  @NonNull
  public final TextView yhcProjectDzfzStatKgTxt;

  @NonNull
  public final TextView yhcProjectDzfzStatTotalTxt;

  @NonNull
  public final TextView yhcProjectDzfzStatWgTxt;

  @NonNull
  public final TextView yhcProjectDzfzStatWkgTxt;

  @NonNull
  public final YhcProjectTitleBarView yhcProjectDzfzTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentYhcProjectDzfaListBinding(@NonNull FrameLayout rootView,
      @NonNull YhcProjectMapViewPlus yhcProjectDzfzMapView,
      @NonNull YhcProjectRvListViewPlus yhcProjectDzfzRvlistView,
      @NonNull ScrollLayout yhcProjectDzfzScrollDownLayout,
      @NonNull YhcProjectSearchView yhcProjectDzfzSearchView,
      @NonNull YhcProjectSelectView yhcProjectDzfzSelectView,
      @NonNull TextView yhcProjectDzfzStatKgTxt, @NonNull TextView yhcProjectDzfzStatTotalTxt,
      @NonNull TextView yhcProjectDzfzStatWgTxt, @NonNull TextView yhcProjectDzfzStatWkgTxt,
      @NonNull YhcProjectTitleBarView yhcProjectDzfzTitleBar) {
    this.rootView = rootView;
    this.yhcProjectDzfzMapView = yhcProjectDzfzMapView;
    this.yhcProjectDzfzRvlistView = yhcProjectDzfzRvlistView;
    this.yhcProjectDzfzScrollDownLayout = yhcProjectDzfzScrollDownLayout;
    this.yhcProjectDzfzSearchView = yhcProjectDzfzSearchView;
    this.yhcProjectDzfzSelectView = yhcProjectDzfzSelectView;
    this.yhcProjectDzfzStatKgTxt = yhcProjectDzfzStatKgTxt;
    this.yhcProjectDzfzStatTotalTxt = yhcProjectDzfzStatTotalTxt;
    this.yhcProjectDzfzStatWgTxt = yhcProjectDzfzStatWgTxt;
    this.yhcProjectDzfzStatWkgTxt = yhcProjectDzfzStatWkgTxt;
    this.yhcProjectDzfzTitleBar = yhcProjectDzfzTitleBar;
  }

  /**
   * Returns the same root object that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until a container adds it.
   */
  @NonNull
  public static FragmentYhcProjectDzfaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcProjectDzfaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attaching is
    // always false here and done by hand below, so root is the layout's own view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_yhc_project_dzfa_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can be called on any tree that is already inflated, not only from inflate; rootView must be a
   * FrameLayout with all ten ids somewhere below it.
   */
  @NonNull
  public static FragmentYhcProjectDzfaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yhc_project_dzfz_map_view;
      // findChildViewById searches below rootView, not rootView itself, and the target type comes
      // from the assignment, so a view with this id but another class causes a ClassCastException
      // instead of a null result.
      YhcProjectMapViewPlus yhcProjectDzfzMapView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzMapView == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_rvlist_view;
      YhcProjectRvListViewPlus yhcProjectDzfzRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzRvlistView == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_scroll_down_layout;
      ScrollLayout yhcProjectDzfzScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzScrollDownLayout == null) {
        break missingId;
      }

      // The checks run in a fixed order, so only the earliest absent view is reported: if both the
      // search view and the title bar were missing, the message would name
      // yhc_project_dzfz_search_view.
      id = R.id.yhc_project_dzfz_search_view;
      YhcProjectSearchView yhcProjectDzfzSearchView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzSearchView == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_select_view;
      YhcProjectSelectView yhcProjectDzfzSelectView = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzSelectView == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_stat_kg_txt;
      TextView yhcProjectDzfzStatKgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzStatKgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_stat_total_txt;
      TextView yhcProjectDzfzStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_stat_wg_txt;
      TextView yhcProjectDzfzStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzStatWgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_stat_wkg_txt;
      TextView yhcProjectDzfzStatWkgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzStatWkgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_title_bar;
      YhcProjectTitleBarView yhcProjectDzfzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzTitleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentYhcProjectDzfaListBinding((FrameLayout) rootView, yhcProjectDzfzMapView,
          yhcProjectDzfzRvlistView, yhcProjectDzfzScrollDownLayout, yhcProjectDzfzSearchView,
          yhcProjectDzfzSelectView, yhcProjectDzfzStatKgTxt, yhcProjectDzfzStatTotalTxt,
          yhcProjectDzfzStatWgTxt, yhcProjectDzfzStatWkgTxt, yhcProjectDzfzTitleBar);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing map
    // view gives a message ending in id/yhc_project_dzfz_map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
