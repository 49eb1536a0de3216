/*
 * Binds item_add_year_plan, a LinearLayout root that holds a CheckBox and three TextViews, all of
 * which must be present. inflate creates the tree and calls bind. bind fills the fields in the
 * order road_proj_ck, name, org, type and stops at the first missing view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemAddYearPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckBox found by R.id.road_proj_ck; nothing in this class reads or sets its checked state.
   */
  @NonNull
  public final CheckBox roadProjCk;

  @NonNull
  public final TextView roadProjNameTv;

  @NonNull
  public final TextView roadProjOrgTv;

  @NonNull
  public final TextView roadProjTypeTv;

  private ItemAddYearPlanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox roadProjCk,
      @NonNull TextView roadProjNameTv, @NonNull TextView roadProjOrgTv,
      @NonNull TextView roadProjTypeTv) {
    this.rootView = rootView;
    this.roadProjCk = roadProjCk;
    this.roadProjNameTv = roadProjNameTv;
    this.roadProjOrgTv = roadProjOrgTv;
    this.roadProjTypeTv = roadProjTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddYearPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddYearPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_year_plan, parent, false);
    if (attachToParent) {
      // addView on a null parent throws NullPointerException, so callers passing attachToParent
      // true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddYearPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so on a break the error path reports the view
    // that was just missed. Example: if road_proj_org_tv is absent, the CheckBox and the name view
    // are found, then the message names road_proj_org_tv.
    missingId: {
      id = R.id.road_proj_ck;
      CheckBox roadProjCk = ViewBindings.findChildViewById(rootView, id);
      if (roadProjCk == null) {
        break missingId;
      }

      id = R.id.road_proj_name_tv;
      TextView roadProjNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roadProjNameTv == null) {
        break missingId;
      }

      id = R.id.road_proj_org_tv;
      TextView roadProjOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (roadProjOrgTv == null) {
        break missingId;
      }

      id = R.id.road_proj_type_tv;
      TextView roadProjTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadProjTypeTv == null) {
        break missingId;
      }

      // Only reached with all four views non-null. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemAddYearPlanBinding((LinearLayout) rootView, roadProjCk, roadProjNameTv,
          roadProjOrgTv, roadProjTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
