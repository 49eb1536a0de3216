/*
 * Binds the fra_hd_geological layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a ListEmptyView, an EditText and three TextViews. inflate produces the root
 * view and hands it to bind. bind checks each of the seven ids in turn and constructs the binding
 * only when none is missing. Only bind calls the private constructor, so the fields it fills are
 * never null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FraHdGeologicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores the list and the refresh layout as separate references and sets no adapter
   * or listener on either.
   */
  @NonNull
  public final RecyclerView hdGeoListRecyclerView;

  @NonNull
  public final SmartRefreshLayout hdGeoListRefreshLayout;

  @NonNull
  public final TextView hdGeoSearchRoad;

  @NonNull
  public final ListEmptyView hdGeoTaskListEmptyView;

  @NonNull
  public final TextView hdListSearchTxt;

  @NonNull
  public final TextView hdSearchIconTxt;

  @NonNull
  public final EditText hdSearchSearchEdit;

  private FraHdGeologicalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hdGeoListRecyclerView,
      @NonNull SmartRefreshLayout hdGeoListRefreshLayout, @NonNull TextView hdGeoSearchRoad,
      @NonNull ListEmptyView hdGeoTaskListEmptyView, @NonNull TextView hdListSearchTxt,
      @NonNull TextView hdSearchIconTxt, @NonNull EditText hdSearchSearchEdit) {
    this.rootView = rootView;
    this.hdGeoListRecyclerView = hdGeoListRecyclerView;
    this.hdGeoListRefreshLayout = hdGeoListRefreshLayout;
    this.hdGeoSearchRoad = hdGeoSearchRoad;
    this.hdGeoTaskListEmptyView = hdGeoTaskListEmptyView;
    this.hdListSearchTxt = hdListSearchTxt;
    this.hdSearchIconTxt = hdSearchIconTxt;
    this.hdSearchSearchEdit = hdSearchSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraHdGeologicalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHdGeologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fra_hd_geological, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHdGeologicalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for every failed lookup. If
    // hd_geo_task_list_empty_view were missing, the three earlier lookups would pass, the fourth
    // would break out, and the message would name that empty view's id.
    missingId: {
      id = R.id.hd_geo_list_recyclerView;
      RecyclerView hdGeoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.hd_geo_list_refreshLayout;
      SmartRefreshLayout hdGeoListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.hd_geo_Search_road;
      TextView hdGeoSearchRoad = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoSearchRoad == null) {
        break missingId;
      }

      id = R.id.hd_geo_task_list_empty_view;
      ListEmptyView hdGeoTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.hd_list_search_txt;
      TextView hdListSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdListSearchTxt == null) {
        break missingId;
      }

      id = R.id.hd_search_icon_txt;
      TextView hdSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.hd_search_search_edit;
      EditText hdSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (hdSearchSearchEdit == null) {
        break missingId;
      }

      // All seven views were found here. The cast holds only if the root is a LinearLayout.
      return new FraHdGeologicalBinding((LinearLayout) rootView, hdGeoListRecyclerView,
          hdGeoListRefreshLayout, hdGeoSearchRoad, hdGeoTaskListEmptyView, hdListSearchTxt,
          hdSearchIconTxt, hdSearchSearchEdit);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
