/*
 * Wraps the plan_title_bar layout, whose root is a FrameLayout, and holds four TextViews and one
 * EditText from it as final fields. Inflation goes through inflate and then bind. bind looks up
 * the five ids one after another and constructs the binding only when each is found; otherwise it
 * throws naming the absent id. getRoot hands back the FrameLayout for adding to a screen.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PlanTitleBarBinding implements ViewBinding {
  /**
   * Typed FrameLayout rather than LinearLayout, matching the cast in bind and the return type of
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView planBarTitleTxt;

  @NonNull
  public final EditText planRoadSearchEdit;

  @NonNull
  public final TextView planRoadSearchIconfont;

  @NonNull
  public final TextView planRoadSearchTxt;

  @NonNull
  public final TextView planTitleBarIconfontBack;

  private PlanTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView planBarTitleTxt,
      @NonNull EditText planRoadSearchEdit, @NonNull TextView planRoadSearchIconfont,
      @NonNull TextView planRoadSearchTxt, @NonNull TextView planTitleBarIconfontBack) {
    this.rootView = rootView;
    this.planBarTitleTxt = planBarTitleTxt;
    this.planRoadSearchEdit = planRoadSearchEdit;
    this.planRoadSearchIconfont = planRoadSearchIconfont;
    this.planRoadSearchTxt = planRoadSearchTxt;
    this.planTitleBarIconfontBack = planTitleBarIconfontBack;
  }

  /**
   * The narrowed return type gives callers a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not applied and the caller must attach the
   * view.
   */
  @NonNull
  public static PlanTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.plan_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTitleBarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The checks run title text, search edit, search icon, search text, then back icon; only the
    // first absent one is reported.
    missingId: {
      id = R.id.plan_bar_title_txt;
      TextView planBarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (planBarTitleTxt == null) {
        break missingId;
      }

      id = R.id.plan_road_search_edit;
      EditText planRoadSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (planRoadSearchEdit == null) {
        break missingId;
      }

      id = R.id.plan_road_search_iconfont;
      TextView planRoadSearchIconfont = ViewBindings.findChildViewById(rootView, id);
      if (planRoadSearchIconfont == null) {
        break missingId;
      }

      id = R.id.plan_road_search_txt;
      TextView planRoadSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (planRoadSearchTxt == null) {
        break missingId;
      }

      id = R.id.plan_title_bar_iconfont_back;
      TextView planTitleBarIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (planTitleBarIconfontBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new PlanTitleBarBinding((FrameLayout) rootView, planBarTitleTxt, planRoadSearchEdit,
          planRoadSearchIconfont, planRoadSearchTxt, planTitleBarIconfontBack);
    }
    // For example "com.elbetra.patrolchat:id/plan_road_search_edit" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding with empty fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
