/*
 * Holds typed references to the root LinearLayout of the yhc_city_county_code_pick_dialog layout
 * and to its four children: a TextView, an EditText and two RecyclerViews. Both inflate overloads
 * go through bind, which searches the children in a fixed order and constructs the object only
 * after every search succeeds. A failed search ends bind with a NullPointerException naming that
 * view's resource ID, so no instance is ever built with a null field.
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

public final class YhcCityCountyCodePickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcRoadPickCityBtnSearch;

  @NonNull
  public final EditText yhcRoadPickCityEditSearch;

  /**
   * A separate list from yhcRoadPickCountyRvList below; bind requires both to exist in the layout.
   */
  @NonNull
  public final RecyclerView yhcRoadPickCityRvList;

  @NonNull
  public final RecyclerView yhcRoadPickCountyRvList;

  private YhcCityCountyCodePickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yhcRoadPickCityBtnSearch, @NonNull EditText yhcRoadPickCityEditSearch,
      @NonNull RecyclerView yhcRoadPickCityRvList,
      @NonNull RecyclerView yhcRoadPickCountyRvList) {
    this.rootView = rootView;
    this.yhcRoadPickCityBtnSearch = yhcRoadPickCityBtnSearch;
    this.yhcRoadPickCityEditSearch = yhcRoadPickCityEditSearch;
    this.yhcRoadPickCityRvList = yhcRoadPickCityRvList;
    this.yhcRoadPickCountyRvList = yhcRoadPickCountyRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhcCityCountyCodePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcCityCountyCodePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; parent only shapes the root's layout parameters, and
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.yhc_city_county_code_pick_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhcCityCountyCodePickDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each search, so on any break it names the view just searched for,
    // and the searches after it are skipped.
    missingId: {
      id = R.id.yhc_road_pick_city_btn_search;
      TextView yhcRoadPickCityBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickCityBtnSearch == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_city_edit_search;
      EditText yhcRoadPickCityEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickCityEditSearch == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_city_rv_list;
      RecyclerView yhcRoadPickCityRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickCityRvList == null) {
        break missingId;
      }

      id = R.id.yhc_road_pick_county_rv_list;
      RecyclerView yhcRoadPickCountyRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcRoadPickCountyRvList == null) {
        // Worked case: with the city list present but the county list absent, the break leaves id
        // at yhc_road_pick_county_rv_list and the exception names that ID.
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new YhcCityCountyCodePickDialogBinding((LinearLayout) rootView,
          yhcRoadPickCityBtnSearch, yhcRoadPickCityEditSearch, yhcRoadPickCityRvList,
          yhcRoadPickCountyRvList);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
