/*
 * Exposes the five child views of item_plan_road_work_list, four TextViews and a ProgressBar, as
 * final fields over a LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * IDs in order and creates the binding only when all five exist; otherwise it throws naming the
 * first missing one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemPlanRoadWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planRoadWorkFinish;

  @NonNull
  public final TextView planRoadWorkPer;

  @NonNull
  public final TextView planRoadWorkPlan;

  /**
   * Stored as found; this class sets neither progress nor maximum, so the bar shows whatever the
   * layout declares until a caller updates it.
   */
  @NonNull
  public final ProgressBar planRoadWorkProgress;

  @NonNull
  public final TextView planRoadWorkType;

  private ItemPlanRoadWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planRoadWorkFinish, @NonNull TextView planRoadWorkPer,
      @NonNull TextView planRoadWorkPlan, @NonNull ProgressBar planRoadWorkProgress,
      @NonNull TextView planRoadWorkType) {
    this.rootView = rootView;
    this.planRoadWorkFinish = planRoadWorkFinish;
    this.planRoadWorkPer = planRoadWorkPer;
    this.planRoadWorkPlan = planRoadWorkPlan;
    this.planRoadWorkProgress = planRoadWorkProgress;
    this.planRoadWorkType = planRoadWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRoadWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root's layout_ attributes from XML go unused at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRoadWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays with the addView below so the inflater returns the item root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_road_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRoadWorkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the five lookups. With plan_road_work_progress absent, the
    // first three succeed and the break leaves id at the progress ID for the message.
    missingId: {
      id = R.id.plan_road_work_finish;
      TextView planRoadWorkFinish = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkFinish == null) {
        break missingId;
      }

      id = R.id.plan_road_work_per;
      TextView planRoadWorkPer = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkPer == null) {
        break missingId;
      }

      id = R.id.plan_road_work_plan;
      TextView planRoadWorkPlan = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkPlan == null) {
        break missingId;
      }

      id = R.id.plan_road_work_progress;
      ProgressBar planRoadWorkProgress = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkProgress == null) {
        break missingId;
      }

      id = R.id.plan_road_work_type;
      TextView planRoadWorkType = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkType == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemPlanRoadWorkListBinding((LinearLayout) rootView, planRoadWorkFinish,
          planRoadWorkPer, planRoadWorkPlan, planRoadWorkProgress, planRoadWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
