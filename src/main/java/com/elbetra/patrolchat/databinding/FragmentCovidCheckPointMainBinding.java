/*
 * Binds the fragment_covid_check_point_main layout, whose root is a FrameLayout, to seven typed
 * views: a map view, a list view, a ScrollLayout, search, select and stat views, and a title bar.
 * inflate creates the tree and hands its root to bind. bind finds each view by id, one after
 * another, and builds the instance once all seven are found. A missing view ends the lookup with a
 * NullPointerException naming it. The private constructor and final fields mean a binding keeps
 * the views found at bind time.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectMapView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectRvListView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSearchView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSelectView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectTitleBarView;
import com.elbetra.feature.covidcheckpoint.view.CovidStatView;
import com.elbetra.patrolchat.R;

public final class FragmentCovidCheckPointMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CovidProjectMapView covidcpMapView;

  @NonNull
  public final CovidProjectRvListView covidcpRvlistView;

  @NonNull
  public final ScrollLayout covidcpScrollDownLayout;

  @NonNull
  public final CovidProjectSearchView covidcpSearchView;

  @NonNull
  public final CovidProjectSelectView covidcpSelectView;

  @NonNull
  public final CovidStatView covidcpStatView;

  @NonNull
  public final CovidProjectTitleBarView covidcpTitleBar;

  private FragmentCovidCheckPointMainBinding(@NonNull FrameLayout rootView,
      @NonNull CovidProjectMapView covidcpMapView,
      @NonNull CovidProjectRvListView covidcpRvlistView,
      @NonNull ScrollLayout covidcpScrollDownLayout,
      @NonNull CovidProjectSearchView covidcpSearchView,
      @NonNull CovidProjectSelectView covidcpSelectView, @NonNull CovidStatView covidcpStatView,
      @NonNull CovidProjectTitleBarView covidcpTitleBar) {
    this.rootView = rootView;
    this.covidcpMapView = covidcpMapView;
    this.covidcpRvlistView = covidcpRvlistView;
    this.covidcpScrollDownLayout = covidcpScrollDownLayout;
    this.covidcpSearchView = covidcpSearchView;
    this.covidcpSelectView = covidcpSelectView;
    this.covidcpStatView = covidcpStatView;
    this.covidcpTitleBar = covidcpTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidCheckPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidCheckPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; passing parent lets the
    // inflater build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.fragment_covid_check_point_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidCheckPointMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at the break id holds the lookup that
      // failed. If covidcp_scroll_down_layout were absent, the map and list views would be found
      // and the third lookup would break with that id.
      id = R.id.covidcp_map_view;
      CovidProjectMapView covidcpMapView = ViewBindings.findChildViewById(rootView, id);
      if (covidcpMapView == null) {
        break missingId;
      }

      id = R.id.covidcp_rvlist_view;
      CovidProjectRvListView covidcpRvlistView = ViewBindings.findChildViewById(rootView, id);
      if (covidcpRvlistView == null) {
        break missingId;
      }

      id = R.id.covidcp_scroll_down_layout;
      ScrollLayout covidcpScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (covidcpScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.covidcp_search_view;
      CovidProjectSearchView covidcpSearchView = ViewBindings.findChildViewById(rootView, id);
      if (covidcpSearchView == null) {
        break missingId;
      }

      id = R.id.covidcp_select_view;
      CovidProjectSelectView covidcpSelectView = ViewBindings.findChildViewById(rootView, id);
      if (covidcpSelectView == null) {
        break missingId;
      }

      id = R.id.covidcp_stat_view;
      CovidStatView covidcpStatView = ViewBindings.findChildViewById(rootView, id);
      if (covidcpStatView == null) {
        break missingId;
      }

      id = R.id.covidcp_title_bar;
      CovidProjectTitleBarView covidcpTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (covidcpTitleBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so calling bind on a view of another type throws
      // ClassCastException.
      return new FragmentCovidCheckPointMainBinding((FrameLayout) rootView, covidcpMapView,
          covidcpRvlistView, covidcpScrollDownLayout, covidcpSearchView, covidcpSelectView,
          covidcpStatView, covidcpTitleBar);
    }
    // getResourceName turns the failing int id back into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
