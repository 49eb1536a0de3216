/*
 * Holds typed references to the five text views of the item_tunnel_stat_by_road layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which finds each child by id before it
 * calls the private constructor. An instance therefore exists only when all five views were found,
 * and its final fields point at the same views for the binding's whole life.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemTunnelStatByRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tunnelStatByRoadCountTxt;

  @NonNull
  public final TextView tunnelStatByRoadLengthTxt;

  @NonNull
  public final TextView tunnelStatByRoadNameTxt;

  @NonNull
  public final TextView tunnelStatRoadCodeTxt;

  @NonNull
  public final TextView tunnelStatRoadTypeTxt;

  private ItemTunnelStatByRoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tunnelStatByRoadCountTxt, @NonNull TextView tunnelStatByRoadLengthTxt,
      @NonNull TextView tunnelStatByRoadNameTxt, @NonNull TextView tunnelStatRoadCodeTxt,
      @NonNull TextView tunnelStatRoadTypeTxt) {
    this.rootView = rootView;
    this.tunnelStatByRoadCountTxt = tunnelStatByRoadCountTxt;
    this.tunnelStatByRoadLengthTxt = tunnelStatByRoadLengthTxt;
    this.tunnelStatByRoadNameTxt = tunnelStatByRoadNameTxt;
    this.tunnelStatRoadCodeTxt = tunnelStatRoadCodeTxt;
    this.tunnelStatRoadTypeTxt = tunnelStatRoadTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTunnelStatByRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTunnelStatByRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs, while the parent
    // only supplies LayoutParams. Attaching is done below instead, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tunnel_stat_by_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTunnelStatByRoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names. If both the length and road type views
      // are absent, the exception names only tunnel_stat_by_road_length_txt.
      id = R.id.tunnel_stat_by_road_count_txt;
      TextView tunnelStatByRoadCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStatByRoadCountTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_stat_by_road_length_txt;
      TextView tunnelStatByRoadLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStatByRoadLengthTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_stat_by_road_name_txt;
      TextView tunnelStatByRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStatByRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_stat_road_code_txt;
      TextView tunnelStatRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStatRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_stat_road_type_txt;
      TextView tunnelStatRoadTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStatRoadTypeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ItemTunnelStatByRoadBinding((LinearLayout) rootView, tunnelStatByRoadCountTxt,
          tunnelStatByRoadLengthTxt, tunnelStatByRoadNameTxt, tunnelStatRoadCodeTxt,
          tunnelStatRoadTypeTxt);
    }
    // getResourceName turns the integer id that failed into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
