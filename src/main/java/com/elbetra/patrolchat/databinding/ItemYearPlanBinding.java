/*
 * Holds references to the four TextViews of the item_year_plan layout under a LinearLayout root.
 * inflate builds the view and hands it to bind, which finds the org, project number, road and year
 * text views in that order. The instance is built only if all four exist. Otherwise the first one
 * missing stops the search and is reported by resource name in a NullPointerException.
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

public final class ItemYearPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yearPlanOrgTv;

  @NonNull
  public final TextView yearPlanProjNumTv;

  @NonNull
  public final TextView yearPlanRoadTv;

  @NonNull
  public final TextView yearPlanYearTv;

  /**
   * Private and reached only from bind once every view is found, so no argument is null.
   */
  private ItemYearPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView yearPlanOrgTv,
      @NonNull TextView yearPlanProjNumTv, @NonNull TextView yearPlanRoadTv,
      @NonNull TextView yearPlanYearTv) {
    this.rootView = rootView;
    this.yearPlanOrgTv = yearPlanOrgTv;
    this.yearPlanProjNumTv = yearPlanProjNumTv;
    this.yearPlanRoadTv = yearPlanRoadTv;
    this.yearPlanYearTv = yearPlanYearTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is passed to bind. Attaching happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_year_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearPlanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss. Example: if year_plan_org_tv is present and
      // year_plan_proj_num_tv is absent, the error names year_plan_proj_num_tv and the road and
      // year ids are not searched.
      id = R.id.year_plan_org_tv;
      TextView yearPlanOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPlanOrgTv == null) {
        break missingId;
      }

      id = R.id.year_plan_proj_num_tv;
      TextView yearPlanProjNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPlanProjNumTv == null) {
        break missingId;
      }

      id = R.id.year_plan_road_tv;
      TextView yearPlanRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPlanRoadTv == null) {
        break missingId;
      }

      id = R.id.year_plan_year_tv;
      TextView yearPlanYearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPlanYearTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after the four lookups succeed.
      return new ItemYearPlanBinding((LinearLayout) rootView, yearPlanOrgTv, yearPlanProjNumTv,
          yearPlanRoadTv, yearPlanYearTv);
    }
    // getResourceName resolves the kept id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
