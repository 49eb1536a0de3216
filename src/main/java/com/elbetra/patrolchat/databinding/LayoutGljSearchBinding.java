/*
 * Gives typed access to the search layout's children, one EditText and three TextViews under a
 * LinearLayout root. Both inflate methods end in bind, which finds each child by id and builds the
 * object only when none is missing, so the fields never hold null. A view that cannot be found
 * ends binding with a NullPointerException naming its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutGljSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field typed as EditText; if the view under glj_edit_search is of another type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText gljEditSearch;

  @NonNull
  public final TextView gljFollowTxt;

  @NonNull
  public final TextView gljSearchTxt;

  @NonNull
  public final TextView roadPickBtnSearch1;

  private LayoutGljSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText gljEditSearch,
      @NonNull TextView gljFollowTxt, @NonNull TextView gljSearchTxt,
      @NonNull TextView roadPickBtnSearch1) {
    this.rootView = rootView;
    this.gljEditSearch = gljEditSearch;
    this.gljFollowTxt = gljFollowTxt;
    this.gljSearchTxt = gljSearchTxt;
    this.roadPickBtnSearch1 = roadPickBtnSearch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching, when asked for, is a separate addView on the given
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_glj_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.glj_edit_search;
      EditText gljEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (gljEditSearch == null) {
        break missingId;
      }

      id = R.id.glj_follow_txt;
      TextView gljFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljFollowTxt == null) {
        break missingId;
      }

      id = R.id.glj_search_txt;
      TextView gljSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSearchTxt == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all four children were found.
      id = R.id.road_pick_btn_search1;
      TextView roadPickBtnSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (roadPickBtnSearch1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind also requires that root type.
      return new LayoutGljSearchBinding((LinearLayout) rootView, gljEditSearch, gljFollowTxt,
          gljSearchTxt, roadPickBtnSearch1);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
