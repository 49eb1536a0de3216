/*
 * Binds the fragment_plan_road_list layout, whose root is a FrameLayout, to five TextViews and a
 * RecyclerView held in final public fields. A caller gets an instance from inflate, which builds
 * the view tree first, or from bind when the tree already exists. bind checks the six ids one at a
 * time and throws at the first one it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class FragmentPlanRoadListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to that class; getRoot hands back
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView planRoadListFinish;

  @NonNull
  public final TextView planRoadListIconfontBack;

  @NonNull
  public final TextView planRoadListOrg;

  @NonNull
  public final TextView planRoadListPer;

  @NonNull
  public final TextView planRoadListPlan;

  @NonNull
  public final RecyclerView planRoadListRecyclerView;

  private FragmentPlanRoadListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView planRoadListFinish, @NonNull TextView planRoadListIconfontBack,
      @NonNull TextView planRoadListOrg, @NonNull TextView planRoadListPer,
      @NonNull TextView planRoadListPlan, @NonNull RecyclerView planRoadListRecyclerView) {
    this.rootView = rootView;
    this.planRoadListFinish = planRoadListFinish;
    this.planRoadListIconfontBack = planRoadListIconfontBack;
    this.planRoadListOrg = planRoadListOrg;
    this.planRoadListPer = planRoadListPer;
    this.planRoadListPlan = planRoadListPlan;
    this.planRoadListRecyclerView = planRoadListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRoadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, detached inflate; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done afterwards with addView. Whether the root ends up
    // inside parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_plan_road_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRoadListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // A missing recycler view is reported only after all five TextViews were found.
    missingId: {
      id = R.id.plan_road_list_finish;
      TextView planRoadListFinish = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListFinish == null) {
        break missingId;
      }

      id = R.id.plan_road_list_iconfont_back;
      TextView planRoadListIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListIconfontBack == null) {
        break missingId;
      }

      id = R.id.plan_road_list_org;
      TextView planRoadListOrg = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListOrg == null) {
        break missingId;
      }

      id = R.id.plan_road_list_per;
      TextView planRoadListPer = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListPer == null) {
        break missingId;
      }

      id = R.id.plan_road_list_plan;
      TextView planRoadListPlan = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListPlan == null) {
        break missingId;
      }

      id = R.id.plan_road_list_recyclerView;
      RecyclerView planRoadListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRoadListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so the constructor never sees a null
      // view. The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentPlanRoadListBinding((FrameLayout) rootView, planRoadListFinish,
          planRoadListIconfontBack, planRoadListOrg, planRoadListPer, planRoadListPlan,
          planRoadListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
