/*
 * Binds the yhc_road_pick_dialog layout to typed fields for its root LinearLayout, a TextView, an
 * EditText and a RecyclerView. inflate always ends in bind, which looks the three children up in
 * order and either returns a complete object or throws, naming the first absent ID. It uses the
 * same three child IDs as YhcCityCodePickDialogBinding, so the two classes differ only in the
 * layout each inflates.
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

public final class YhcRoadPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcRoadPickBtnSearch;

  @NonNull
  public final EditText yhcRoadPickEditSearch;

  @NonNull
  public final RecyclerView yhcRoadPickRvList;

  private YhcRoadPickDialogBinding(@NonNull LinearLayout rootView,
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
  public static YhcRoadPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcRoadPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout parameters, and the branch below
    // decides attachment.
    View root = inflater.inflate(R.layout.yhc_road_pick_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhcRoadPickDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break exits to the throw below with id still set to the lookup that returned null.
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

      // Worked case: with only this list missing, the two earlier lookups succeed, id is
      // yhc_road_pick_rv_list at the break, and the message names it.
      id = R.id.yhc_road_pick_rv_list;
      RecyclerView yhcRoadPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickRvList == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a non-LinearLayout root with all three
      // children fails here with ClassCastException.
      return new YhcRoadPickDialogBinding((LinearLayout) rootView, yhcRoadPickBtnSearch,
          yhcRoadPickEditSearch, yhcRoadPickRvList);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
