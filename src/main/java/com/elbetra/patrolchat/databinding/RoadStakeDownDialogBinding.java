/*
 * Gives typed access to the three children of the road_stake_down_dialog layout under a
 * LinearLayout root: a TextView, an EditText and a RecyclerView. inflate builds the tree and calls
 * bind. bind finds each child by id and throws with the first missing id rather than returning a
 * partial binding.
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

public final class RoadStakeDownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadStakeDownBtnSearch;

  @NonNull
  public final EditText roadStakeDownEditSearch;

  /**
   * Stored without an adapter or layout manager; callers set these after binding.
   */
  @NonNull
  public final RecyclerView roadStakeDownRvList;

  private RoadStakeDownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadStakeDownBtnSearch, @NonNull EditText roadStakeDownEditSearch,
      @NonNull RecyclerView roadStakeDownRvList) {
    this.rootView = rootView;
    this.roadStakeDownBtnSearch = roadStakeDownBtnSearch;
    this.roadStakeDownEditSearch = roadStakeDownEditSearch;
    this.roadStakeDownRvList = roadStakeDownRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadStakeDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadStakeDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps bind working on the layout root, while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.road_stake_down_dialog, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadStakeDownDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so a break reports the first absent child. If
    // the search field is missing, the button was found and the list is never searched.
    missingId: {
      id = R.id.road_stake_down_btn_search;
      TextView roadStakeDownBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownBtnSearch == null) {
        break missingId;
      }

      id = R.id.road_stake_down_edit_search;
      EditText roadStakeDownEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownEditSearch == null) {
        break missingId;
      }

      id = R.id.road_stake_down_rv_list;
      RecyclerView roadStakeDownRvList = ViewBindings.findChildViewById(rootView, id);
      if (roadStakeDownRvList == null) {
        break missingId;
      }

      // All three children are non-null here; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new RoadStakeDownDialogBinding((LinearLayout) rootView, roadStakeDownBtnSearch,
          roadStakeDownEditSearch, roadStakeDownRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
