/*
 * Binds the five children of the road_pick_dialog layout to final fields on a LinearLayout root.
 * These are two TextViews, an EditText, a LoadingLayoutView and a RecyclerView. inflate produces
 * the tree and passes its root to bind, which finds each child by id. A binding is constructed
 * only when every child is present; otherwise bind throws with the first missing id.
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

import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

public final class RoadPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickTitle;

  @NonNull
  public final TextView roadPickBtnSearch;

  @NonNull
  public final EditText roadPickEditSearch;

  /**
   * LoadingLayoutView lives in another feature package; the view under road_pick_load_layout must
   * be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final LoadingLayoutView roadPickLoadLayout;

  /**
   * Binding sets no adapter or layout manager on the list; callers configure it after bind
   * returns.
   */
  @NonNull
  public final RecyclerView roadPickRvList;

  private RoadPickDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView pickTitle,
      @NonNull TextView roadPickBtnSearch, @NonNull EditText roadPickEditSearch,
      @NonNull LoadingLayoutView roadPickLoadLayout, @NonNull RecyclerView roadPickRvList) {
    this.rootView = rootView;
    this.pickTitle = pickTitle;
    this.roadPickBtnSearch = roadPickBtnSearch;
    this.roadPickEditSearch = roadPickEditSearch;
    this.roadPickLoadLayout = roadPickLoadLayout;
    this.roadPickRvList = roadPickRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately keeps bind working on the layout's own root rather
    // than on parent.
    View root = inflater.inflate(R.layout.road_pick_dialog, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadPickDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress, so falling out of the block reports the first
    // absent child. If road_pick_edit_search is missing, the title and button lookups pass and the
    // exception names that id.
    missingId: {
      id = R.id.pick_title;
      TextView pickTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickTitle == null) {
        break missingId;
      }

      id = R.id.road_pick_btn_search;
      TextView roadPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.road_pick_edit_search;
      EditText roadPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadPickEditSearch == null) {
        break missingId;
      }

      id = R.id.road_pick_load_layout;
      LoadingLayoutView roadPickLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadPickLoadLayout == null) {
        break missingId;
      }

      id = R.id.road_pick_rv_list;
      RecyclerView roadPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (roadPickRvList == null) {
        break missingId;
      }

      // Every child has been found by this point; a root that is not a LinearLayout makes the cast
      // throw.
      return new RoadPickDialogBinding((LinearLayout) rootView, pickTitle, roadPickBtnSearch,
          roadPickEditSearch, roadPickLoadLayout, roadPickRvList);
    }
    // Entered only after a break; converts the int id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
