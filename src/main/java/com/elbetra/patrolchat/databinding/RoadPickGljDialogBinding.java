/*
 * Holds the four children of the road_pick_glj_dialog layout under a LinearLayout root. These are
 * a TextView, an EditText, a ListEmptyView and a RecyclerView. inflate builds the views and calls
 * bind. bind resolves each child by id in turn and, if one is missing, throws NullPointerException
 * naming it instead of returning a partial binding.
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

public final class RoadPickGljDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadPickGljBtnSearch;

  @NonNull
  public final EditText roadPickGljEditSearch;

  /**
   * ListEmptyView comes from the shared base view package; the layout must declare that class
   * under road_pick_glj_empty_view.
   */
  @NonNull
  public final ListEmptyView roadPickGljEmptyView;

  /**
   * No adapter is attached here; whoever uses the binding sets one up.
   */
  @NonNull
  public final RecyclerView roadPickGljRvList;

  private RoadPickGljDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadPickGljBtnSearch, @NonNull EditText roadPickGljEditSearch,
      @NonNull ListEmptyView roadPickGljEmptyView, @NonNull RecyclerView roadPickGljRvList) {
    this.rootView = rootView;
    this.roadPickGljBtnSearch = roadPickGljBtnSearch;
    this.roadPickGljEditSearch = roadPickGljEditSearch;
    this.roadPickGljEmptyView = roadPickGljEmptyView;
    this.roadPickGljRvList = roadPickGljRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadPickGljDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadPickGljDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, with parent only supplying
    // layout params.
    View root = inflater.inflate(R.layout.road_pick_glj_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadPickGljDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break carries out the id of the first missing
    // child. With four lookups, if the empty view is absent, the first two succeed and the list is
    // never searched.
    missingId: {
      id = R.id.road_pick_glj_btn_search;
      TextView roadPickGljBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadPickGljBtnSearch == null) {
        break missingId;
      }

      id = R.id.road_pick_glj_edit_search;
      EditText roadPickGljEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadPickGljEditSearch == null) {
        break missingId;
      }

      id = R.id.road_pick_glj_empty_view;
      ListEmptyView roadPickGljEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (roadPickGljEmptyView == null) {
        break missingId;
      }

      id = R.id.road_pick_glj_rv_list;
      RecyclerView roadPickGljRvList = ViewBindings.findChildViewById(rootView, id);
      if (roadPickGljRvList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root; all four children
      // are non-null here.
      return new RoadPickGljDialogBinding((LinearLayout) rootView, roadPickGljBtnSearch,
          roadPickGljEditSearch, roadPickGljEmptyView, roadPickGljRvList);
    }
    // Only reached via a break; the resource name identifies the missing view in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
