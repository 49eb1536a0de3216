/*
 * Binds the fragment_sq_target_statistics layout: a LinearLayout root with a container
 * LinearLayout and a title bar, which bind looks up in that order, throwing a NullPointerException
 * that names the first id it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSqTargetStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyCheckPlanEditContainer;

  @NonNull
  public final CommonTitleBarView dailyCheckPlanEditTitle;

  private FragmentSqTargetStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dailyCheckPlanEditContainer,
      @NonNull CommonTitleBarView dailyCheckPlanEditTitle) {
    this.rootView = rootView;
    this.dailyCheckPlanEditContainer = dailyCheckPlanEditContainer;
    this.dailyCheckPlanEditTitle = dailyCheckPlanEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqTargetStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqTargetStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to LinearLayout; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_target_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqTargetStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the view that was
    // missing; if only the title bar is absent, it still holds R.id.daily_check_plan_edit_title
    // when the throw runs.
    int id;
    missingId: {
      id = R.id.daily_check_plan_edit_container;
      LinearLayout dailyCheckPlanEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckPlanEditContainer == null) {
        break missingId;
      }

      id = R.id.daily_check_plan_edit_title;
      CommonTitleBarView dailyCheckPlanEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckPlanEditTitle == null) {
        break missingId;
      }

      return new FragmentSqTargetStatisticsBinding((LinearLayout) rootView,
          dailyCheckPlanEditContainer, dailyCheckPlanEditTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
