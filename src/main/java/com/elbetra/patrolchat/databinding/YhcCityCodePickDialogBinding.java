/*
 * Binds the yhc_city_code_pick_dialog layout to typed fields for its root LinearLayout, a
 * TextView, an EditText and a RecyclerView. inflate always finishes through bind, which looks the
 * three children up in order and either builds the object or throws, naming the first absent ID.
 * The three child IDs are the same ones YhcRoadPickDialogBinding looks up, but this class inflates
 * its own layout.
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

public final class YhcCityCodePickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcRoadPickBtnSearch;

  @NonNull
  public final EditText yhcRoadPickEditSearch;

  @NonNull
  public final RecyclerView yhcRoadPickRvList;

  private YhcCityCodePickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yhcRoadPickBtnSearch, @NonNull EditText yhcRoadPickEditSearch,
      @NonNull RecyclerView yhcRoadPickRvList) {
    this.rootView = rootView;
    this.yhcRoadPickBtnSearch = yhcRoadPickBtnSearch;
    this.yhcRoadPickEditSearch = yhcRoadPickEditSearch;
    this.yhcRoadPickRvList = yhcRoadPickRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhcCityCodePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcCityCodePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below alone decides attachment; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.yhc_city_code_pick_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhcCityCodePickDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break here jumps past the return to the throw, with id left at the lookup that just
    // failed.
    missingId: {
      id = R.id.yhc_road_pick_btn_search;
      TextView yhcRoadPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_edit_search;
      EditText yhcRoadPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickEditSearch == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_rv_list;
      // Worked case: if the button and edit field exist but the list does not, id is
      // yhc_road_pick_rv_list when the break happens, and the message names it.
      RecyclerView yhcRoadPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickRvList == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // passes all three searches and then fails with ClassCastException.
      return new YhcCityCodePickDialogBinding((LinearLayout) rootView, yhcRoadPickBtnSearch,
          yhcRoadPickEditSearch, yhcRoadPickRvList);
    }
    // Converts the int ID into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
