/*
 * Turns an item_plan_list row into a binding with four final TextView fields and a private
 * LinearLayout root. The inflate overloads produce the tree and delegate to bind. bind looks up
 * the four IDs in order and constructs the binding only when all are present, otherwise throwing
 * with the first missing ID's resource name.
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

public final class ItemPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planListOrgName;

  @NonNull
  public final TextView planListPer;

  @NonNull
  public final TextView planListSure;

  @NonNull
  public final TextView planListYearPlan;

  private ItemPlanListBinding(@NonNull LinearLayout rootView, @NonNull TextView planListOrgName,
      @NonNull TextView planListPer, @NonNull TextView planListSure,
      @NonNull TextView planListYearPlan) {
    this.rootView = rootView;
    this.planListOrgName = planListOrgName;
    this.planListPer = planListPer;
    this.planListSure = planListSure;
    this.planListYearPlan = planListYearPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. Attaching is done separately so
    // the item root is returned, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For instance, if plan_list_sure and plan_list_yearPlan were both
    // missing, the first two succeed, the third breaks out, and only plan_list_sure is reported.
    missingId: {
      id = R.id.plan_list_orgName;
      TextView planListOrgName = ViewBindings.findChildViewById(rootView, id);
      if (planListOrgName == null) {
        break missingId;
      }

      id = R.id.plan_list_per;
      TextView planListPer = ViewBindings.findChildViewById(rootView, id);
      if (planListPer == null) {
        break missingId;
      }

      id = R.id.plan_list_sure;
      TextView planListSure = ViewBindings.findChildViewById(rootView, id);
      if (planListSure == null) {
        break missingId;
      }

      id = R.id.plan_list_yearPlan;
      TextView planListYearPlan = ViewBindings.findChildViewById(rootView, id);
      if (planListYearPlan == null) {
        break missingId;
      }

      // The four TextViews are stored unchanged; filling their text is left to code holding the
      // binding.
      return new ItemPlanListBinding((LinearLayout) rootView, planListOrgName, planListPer,
          planListSure, planListYearPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
