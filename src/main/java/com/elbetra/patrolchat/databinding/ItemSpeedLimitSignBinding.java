/*
 * Binds the item_speed_limit_sign layout to typed fields: inflate builds the view tree from the
 * layout resource, and bind finds its seven TextView children under a LinearLayout root. bind
 * checks the ids one by one in a fixed order. It either builds the binding holding every view or
 * throws an exception naming the first id it could not find. Instances come only from bind, so
 * callers can read each field without null checks.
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

public final class ItemSpeedLimitSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, set once by the constructor and never null, because bind throws
   * before constructing if a lookup fails.
   */
  @NonNull
  public final TextView roadCreateTimeTv;

  @NonNull
  public final TextView rpRoadNameTxt;

  @NonNull
  public final TextView slsCarSpeedTxt;

  @NonNull
  public final TextView slsDesignSpeedTxt;

  @NonNull
  public final TextView slsEndStakeTxt;

  @NonNull
  public final TextView slsRoadMilesTxt;

  @NonNull
  public final TextView slsStartStakeTxt;

  private ItemSpeedLimitSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadCreateTimeTv, @NonNull TextView rpRoadNameTxt,
      @NonNull TextView slsCarSpeedTxt, @NonNull TextView slsDesignSpeedTxt,
      @NonNull TextView slsEndStakeTxt, @NonNull TextView slsRoadMilesTxt,
      @NonNull TextView slsStartStakeTxt) {
    this.rootView = rootView;
    this.roadCreateTimeTv = roadCreateTimeTv;
    this.rpRoadNameTxt = rpRoadNameTxt;
    this.slsCarSpeedTxt = slsCarSpeedTxt;
    this.slsDesignSpeedTxt = slsDesignSpeedTxt;
    this.slsEndStakeTxt = slsEndStakeTxt;
    this.slsRoadMilesTxt = slsRoadMilesTxt;
    this.slsStartStakeTxt = slsStartStakeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedLimitSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedLimitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.item_speed_limit_sign, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedLimitSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if road_create_time_tv is found but rp_road_name_txt is not, id still holds
      // R.id.rp_road_name_txt at the break, and the exception names that id.
      id = R.id.road_create_time_tv;
      TextView roadCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.rp_road_name_txt;
      TextView rpRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rpRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.sls_car_speed_txt;
      TextView slsCarSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsCarSpeedTxt == null) {
        break missingId;
      }

      id = R.id.sls_design_speed_txt;
      TextView slsDesignSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDesignSpeedTxt == null) {
        break missingId;
      }

      id = R.id.sls_end_stake_txt;
      TextView slsEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.sls_road_miles_txt;
      TextView slsRoadMilesTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsRoadMilesTxt == null) {
        break missingId;
      }

      id = R.id.sls_start_stake_txt;
      TextView slsStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsStartStakeTxt == null) {
        break missingId;
      }

      return new ItemSpeedLimitSignBinding((LinearLayout) rootView, roadCreateTimeTv, rpRoadNameTxt,
          slsCarSpeedTxt, slsDesignSpeedTxt, slsEndStakeTxt, slsRoadMilesTxt, slsStartStakeTxt);
    }
    // Turns the failing id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
