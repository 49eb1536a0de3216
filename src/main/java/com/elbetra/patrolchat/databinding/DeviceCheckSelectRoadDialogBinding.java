/*
 * Holds typed references to nine descendant views of one inflated view tree whose root is a
 * LinearLayout, so callers can reach those views without looking them up by id. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and builds the instance
 * only when all nine are found; otherwise it throws, naming the first id that was absent. Every
 * field is final and set once by the private constructor, so an instance always points at the same
 * views. bind can also be called on its own for a tree that was inflated elsewhere.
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

public final class DeviceCheckSelectRoadDialogBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot; it is the same object bind received, after
   * the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zhdcSelectRoadCodeTxt;

  @NonNull
  public final TextView zhdcSelectRoadDistanceTxt;

  @NonNull
  public final TextView zhdcSelectRoadEditStakeTxt;

  /**
   * The only editable reference here; the other eight child references are TextView.
   */
  @NonNull
  public final EditText zhdcSelectRoadMatchingStakeEdit;

  @NonNull
  public final TextView zhdcSelectRoadOptimalTxt;

  @NonNull
  public final TextView zhdcSelectRoadRoadnameTxt;

  @NonNull
  public final TextView zhdcSelectRoadStakeTxt;

  @NonNull
  public final TextView zhdcSelectRoadSureTxt;

  @NonNull
  public final TextView zhdcSelectRoadToMapTxt;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * checked every argument for null before it calls this.
   */
  private DeviceCheckSelectRoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zhdcSelectRoadCodeTxt, @NonNull TextView zhdcSelectRoadDistanceTxt,
      @NonNull TextView zhdcSelectRoadEditStakeTxt,
      @NonNull EditText zhdcSelectRoadMatchingStakeEdit,
      @NonNull TextView zhdcSelectRoadOptimalTxt, @NonNull TextView zhdcSelectRoadRoadnameTxt,
      @NonNull TextView zhdcSelectRoadStakeTxt, @NonNull TextView zhdcSelectRoadSureTxt,
      @NonNull TextView zhdcSelectRoadToMapTxt) {
    this.rootView = rootView;
    this.zhdcSelectRoadCodeTxt = zhdcSelectRoadCodeTxt;
    this.zhdcSelectRoadDistanceTxt = zhdcSelectRoadDistanceTxt;
    this.zhdcSelectRoadEditStakeTxt = zhdcSelectRoadEditStakeTxt;
    this.zhdcSelectRoadMatchingStakeEdit = zhdcSelectRoadMatchingStakeEdit;
    this.zhdcSelectRoadOptimalTxt = zhdcSelectRoadOptimalTxt;
    this.zhdcSelectRoadRoadnameTxt = zhdcSelectRoadRoadnameTxt;
    this.zhdcSelectRoadStakeTxt = zhdcSelectRoadStakeTxt;
    this.zhdcSelectRoadSureTxt = zhdcSelectRoadSureTxt;
    this.zhdcSelectRoadToMapTxt = zhdcSelectRoadToMapTxt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which matches the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCheckSelectRoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // inflater from attaching the view, so adding it is left to the check below. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.device_check_select_road_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCheckSelectRoadDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // The lookups run in this order, so when several ids are absent the message names only the
    // earliest one. For example, if both zhdc_select_road_code_txt and zhdc_select_road_to_map_txt
    // are missing, only the first is reported.
    missingId: {
      id = R.id.zhdc_select_road_code_txt;
      TextView zhdcSelectRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_distance_txt;
      TextView zhdcSelectRoadDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadDistanceTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_edit_stake_txt;
      TextView zhdcSelectRoadEditStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadEditStakeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_matching_stake_edit;
      EditText zhdcSelectRoadMatchingStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadMatchingStakeEdit == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_optimal_txt;
      TextView zhdcSelectRoadOptimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadOptimalTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_roadname_txt;
      TextView zhdcSelectRoadRoadnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadRoadnameTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_stake_txt;
      TextView zhdcSelectRoadStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadStakeTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_sure_txt;
      TextView zhdcSelectRoadSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadSureTxt == null) {
        break missingId;
      }

      id = R.id.zhdc_select_road_to_map_txt;
      TextView zhdcSelectRoadToMapTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhdcSelectRoadToMapTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the tree passed to bind does not have a LinearLayout at its root.
      return new DeviceCheckSelectRoadDialogBinding((LinearLayout) rootView, zhdcSelectRoadCodeTxt,
          zhdcSelectRoadDistanceTxt, zhdcSelectRoadEditStakeTxt, zhdcSelectRoadMatchingStakeEdit,
          zhdcSelectRoadOptimalTxt, zhdcSelectRoadRoadnameTxt, zhdcSelectRoadStakeTxt,
          zhdcSelectRoadSureTxt, zhdcSelectRoadToMapTxt);
    }
    // id is declared outside the block, so it still holds the id that failed. getResourceName
    // gives it in package:type/entry form, so a failure at the first check yields a name ending in
    // id/zhdc_select_road_code_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
