/*
 * Gives typed access to the four views of the cqjl_road_section_pick_dialog layout: a search
 * button, a search field, an empty-state view and a RecyclerView. Inflation creates the layout and
 * delegates to bind, which resolves each id in turn. bind returns a binding only when all four are
 * present and otherwise throws for the first one missing. The binding keeps nothing but these
 * final references and its LinearLayout root.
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

public final class CqjlRoadSectionPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cqjlRoadSectionPickBtnSearch;

  @NonNull
  public final EditText cqjlRoadSectionPickEditSearch;

  /**
   * Declared as the project's ListEmptyView, so the view under cqjl_road_section_pick_empty_view
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ListEmptyView cqjlRoadSectionPickEmptyView;

  @NonNull
  public final RecyclerView cqjlRoadSectionPickRvList;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private CqjlRoadSectionPickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cqjlRoadSectionPickBtnSearch,
      @NonNull EditText cqjlRoadSectionPickEditSearch,
      @NonNull ListEmptyView cqjlRoadSectionPickEmptyView,
      @NonNull RecyclerView cqjlRoadSectionPickRvList) {
    this.rootView = rootView;
    this.cqjlRoadSectionPickBtnSearch = cqjlRoadSectionPickBtnSearch;
    this.cqjlRoadSectionPickEditSearch = cqjlRoadSectionPickEditSearch;
    this.cqjlRoadSectionPickEmptyView = cqjlRoadSectionPickEmptyView;
    this.cqjlRoadSectionPickRvList = cqjlRoadSectionPickRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CqjlRoadSectionPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CqjlRoadSectionPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens below, so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.cqjl_road_section_pick_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise a NullPointerException
      // is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CqjlRoadSectionPickDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cqjl_road_section_pick_btn_search;
      // Each lookup searches the descendants of rootView and returns null if none has the id.
      // Setting id first keeps it pointing at the view being checked.
      TextView cqjlRoadSectionPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (cqjlRoadSectionPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.cqjl_road_section_pick_edit_search;
      EditText cqjlRoadSectionPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (cqjlRoadSectionPickEditSearch == null) {
        break missingId;
      }

      id = R.id.cqjl_road_section_pick_empty_view;
      ListEmptyView cqjlRoadSectionPickEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cqjlRoadSectionPickEmptyView == null) {
        break missingId;
      }

      id = R.id.cqjl_road_section_pick_rv_list;
      RecyclerView cqjlRoadSectionPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (cqjlRoadSectionPickRvList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of any other type, even
      // when all four children were found.
      return new CqjlRoadSectionPickDialogBinding((LinearLayout) rootView,
          cqjlRoadSectionPickBtnSearch, cqjlRoadSectionPickEditSearch,
          cqjlRoadSectionPickEmptyView, cqjlRoadSectionPickRvList);
    }
    // id holds the first missing view. For example, if the search button is present but the edit
    // field is absent, the message names cqjl_road_section_pick_edit_search, and the empty view
    // and list are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
