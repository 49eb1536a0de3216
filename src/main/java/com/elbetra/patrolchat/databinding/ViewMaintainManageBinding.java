/*
 * Wraps the view_maintain_manage layout in typed references: a QMUILinearLayout root plus seven
 * TextViews exposed as public final fields for callers to fill in. Both inflate overloads inflate
 * the layout and then pass the root to bind, which is also the entry point for a view that was
 * inflated elsewhere. bind finds every child by resource ID before it calls the private
 * constructor, so a binding exists only when all seven were found. getRoot returns the same view
 * that was bound.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, because the constructor is private and bind calls it only after
 * every lookup has succeeded.
 */
public final class ViewMaintainManageBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView completeCostTv;

  @NonNull
  public final TextView completeCostUnitTv;

  @NonNull
  public final TextView completePercentTv;

  @NonNull
  public final TextView maintainConstructionCountTv;

  @NonNull
  public final TextView planCostTv;

  @NonNull
  public final TextView planCostUnitTv;

  @NonNull
  public final TextView roadAssessmentTv;

  private ViewMaintainManageBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView completeCostTv, @NonNull TextView completeCostUnitTv,
      @NonNull TextView completePercentTv, @NonNull TextView maintainConstructionCountTv,
      @NonNull TextView planCostTv, @NonNull TextView planCostUnitTv,
      @NonNull TextView roadAssessmentTv) {
    this.rootView = rootView;
    this.completeCostTv = completeCostTv;
    this.completeCostUnitTv = completeCostUnitTv;
    this.completePercentTv = completePercentTv;
    this.maintainConstructionCountTv = maintainConstructionCountTv;
    this.planCostTv = planCostTv;
    this.planCostUnitTv = planCostUnitTv;
    this.roadAssessmentTv = roadAssessmentTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaintainManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaintainManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it. The add happens just below, and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_maintain_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaintainManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID being tried, so a break leaves it on the missing one. For example, if
    // complete_cost_tv is found but complete_cost_unit_tv is not, id stays
    // R.id.complete_cost_unit_tv and the other five lookups never run.
    missingId: {
      id = R.id.complete_cost_tv;
      TextView completeCostTv = ViewBindings.findChildViewById(rootView, id);
      if (completeCostTv == null) {
        break missingId;
      }

      id = R.id.complete_cost_unit_tv;
      TextView completeCostUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (completeCostUnitTv == null) {
        break missingId;
      }

      id = R.id.complete_percent_tv;
      TextView completePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (completePercentTv == null) {
        break missingId;
      }

      id = R.id.maintain_construction_count_tv;
      TextView maintainConstructionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maintainConstructionCountTv == null) {
        break missingId;
      }

      id = R.id.plan_cost_tv;
      TextView planCostTv = ViewBindings.findChildViewById(rootView, id);
      if (planCostTv == null) {
        break missingId;
      }

      id = R.id.plan_cost_unit_tv;
      TextView planCostUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (planCostUnitTv == null) {
        break missingId;
      }

      id = R.id.road_assessment_tv;
      TextView roadAssessmentTv = ViewBindings.findChildViewById(rootView, id);
      if (roadAssessmentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a QMUILinearLayout, even when
      // every child was found.
      return new ViewMaintainManageBinding((QMUILinearLayout) rootView, completeCostTv,
          completeCostUnitTv, completePercentTv, maintainConstructionCountTv, planCostTv,
          planCostUnitTv, roadAssessmentTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
