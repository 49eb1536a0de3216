/*
 * Exposes the four children of the road_section_pick_ggj_dialog layout on a LinearLayout root.
 * These are a TextView, an EditText, a ListEmptyView and a RecyclerView. Either inflate overload
 * creates the tree and delegates to bind. bind can also wrap a root inflated elsewhere. It
 * requires every child id to be present and fails fast on the first one absent.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class RoadSectionPickGgjDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadSectionPickGgjBtnSearch;

  @NonNull
  public final EditText roadSectionPickGgjEditSearch;

  /**
   * Typed ListEmptyView, so the layout's view with id road_section_pick_ggj_empty_view must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final ListEmptyView roadSectionPickGgjEmptyView;

  /**
   * The binding only stores this list; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView roadSectionPickGgjRvList;

  private RoadSectionPickGgjDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadSectionPickGgjBtnSearch,
      @NonNull EditText roadSectionPickGgjEditSearch,
      @NonNull ListEmptyView roadSectionPickGgjEmptyView,
      @NonNull RecyclerView roadSectionPickGgjRvList) {
    this.rootView = rootView;
    this.roadSectionPickGgjBtnSearch = roadSectionPickGgjBtnSearch;
    this.roadSectionPickGgjEditSearch = roadSectionPickGgjEditSearch;
    this.roadSectionPickGgjEmptyView = roadSectionPickGgjEmptyView;
    this.roadSectionPickGgjRvList = roadSectionPickGgjRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadSectionPickGgjDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadSectionPickGgjDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // expects; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.road_section_pick_ggj_dialog, parent, false);
    // Whenever attachToParent is true, parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadSectionPickGgjDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, with id updated first each time. On a break, id therefore
    // still holds the child that came back null. If the search field is missing, only the button
    // lookup has succeeded.
    missingId: {
      id = R.id.road_section_pick_ggj_btn_search;
      TextView roadSectionPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickGgjBtnSearch == null) {
        break missingId;
      }

      id = R.id.road_section_pick_ggj_edit_search;
      EditText roadSectionPickGgjEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickGgjEditSearch == null) {
        break missingId;
      }

      id = R.id.road_section_pick_ggj_empty_view;
      ListEmptyView roadSectionPickGgjEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickGgjEmptyView == null) {
        break missingId;
      }

      id = R.id.road_section_pick_ggj_rv_list;
      RecyclerView roadSectionPickGgjRvList = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickGgjRvList == null) {
        break missingId;
      }

      // All four children are present here; the root must be a LinearLayout for the cast to
      // succeed.
      return new RoadSectionPickGgjDialogBinding((LinearLayout) rootView,
          roadSectionPickGgjBtnSearch, roadSectionPickGgjEditSearch, roadSectionPickGgjEmptyView,
          roadSectionPickGgjRvList);
    }
    // Reached only by breaking out; the resource name makes the missing id readable in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
