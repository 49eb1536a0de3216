/*
 * Binds the road_section_pick_dialog layout to typed fields on a LinearLayout root. The fields are
 * a TextView, an EditText and two separate RecyclerViews. inflate creates the views and passes the
 * root to bind. bind searches for each child by id in order and constructs the binding only after
 * all four are found.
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

import com.elbetra.patrolchat.R;

public final class RoadSectionPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadSectionPickBtnSearch;

  @NonNull
  public final EditText roadSectionPickEditSearch;

  /**
   * First of two lists; the two are told apart only by their ids, road_section_pick_rv_list and
   * road_section_pick_rv_list2.
   */
  @NonNull
  public final RecyclerView roadSectionPickRvList;

  /**
   * Second list, bound under its own id; it receives no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView roadSectionPickRvList2;

  private RoadSectionPickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadSectionPickBtnSearch, @NonNull EditText roadSectionPickEditSearch,
      @NonNull RecyclerView roadSectionPickRvList,
      @NonNull RecyclerView roadSectionPickRvList2) {
    this.rootView = rootView;
    this.roadSectionPickBtnSearch = roadSectionPickBtnSearch;
    this.roadSectionPickEditSearch = roadSectionPickEditSearch;
    this.roadSectionPickRvList = roadSectionPickRvList;
    this.roadSectionPickRvList2 = roadSectionPickRvList2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadSectionPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadSectionPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the layout root for bind, with parent used only to build
    // layout params.
    View root = inflater.inflate(R.layout.road_section_pick_dialog, parent, false);
    // Calling with attachToParent true and a null parent is not allowed, because addView is called
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadSectionPickDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before every lookup means the exception below names the first child not found.
    // For example, a missing road_section_pick_rv_list2 lets the first three lookups pass and
    // reports that id.
    missingId: {
      id = R.id.road_section_pick_btn_search;
      TextView roadSectionPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.road_section_pick_edit_search;
      EditText roadSectionPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickEditSearch == null) {
        break missingId;
      }

      id = R.id.road_section_pick_rv_list;
      RecyclerView roadSectionPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickRvList == null) {
        break missingId;
      }

      id = R.id.road_section_pick_rv_list2;
      RecyclerView roadSectionPickRvList2 = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickRvList2 == null) {
        break missingId;
      }

      // Reached with all four children non-null; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RoadSectionPickDialogBinding((LinearLayout) rootView, roadSectionPickBtnSearch,
          roadSectionPickEditSearch, roadSectionPickRvList, roadSectionPickRvList2);
    }
    // Runs only after a break out of the labelled block; the name is resolved from the id captured
    // at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
