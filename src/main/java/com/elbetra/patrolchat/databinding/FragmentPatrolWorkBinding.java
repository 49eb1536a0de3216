/*
 * Builds and holds the view tree of the fragment_patrol_work layout: a LinearLayout root with
 * twelve required children, each exposed as a final field. The children are three project panel
 * views, six TextViews used as controls, a PatrolWorkStatusView, a CheckMapView and a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind checks all twelve ids in a
 * fixed order before calling the private constructor, so a returned binding has no null field. The
 * first id not found stops the process with an exception that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolMarksView;
import com.elbetra.feature.patrol.view.PatrolMsgsView;
import com.elbetra.feature.patrol.view.PatrolOptionsView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the three project panel views. bind only checks that it exists and does not configure
   * it.
   */
  @NonNull
  public final PatrolMarksView patrolMarksView;

  @NonNull
  public final PatrolMsgsView patrolMsgsView;

  @NonNull
  public final PatrolOptionsView patrolOptionsView;

  /**
   * The controls named Btn, together with patrolWorkIconfontBack, are typed as TextView, so
   * callers get only TextView methods without a further cast.
   */
  @NonNull
  public final TextView patrolWorkBtnEnd;

  @NonNull
  public final TextView patrolWorkBtnMarks;

  @NonNull
  public final TextView patrolWorkBtnMsgs;

  @NonNull
  public final TextView patrolWorkBtnOptions;

  @NonNull
  public final TextView patrolWorkBtnPause;

  @NonNull
  public final TextView patrolWorkIconfontBack;

  /**
   * Typed as PatrolWorkStatusView, not a LinearLayout. The lookup in bind casts to this type, so
   * the layout must use that view under id patrol_work_lin_close_map.
   */
  @NonNull
  public final PatrolWorkStatusView patrolWorkLinCloseMap;

  /**
   * Same CheckMapView type used in the result layout. Here it is found under id
   * patrol_work_map_view.
   */
  @NonNull
  public final CheckMapView patrolWorkMapView;

  @NonNull
  public final RelativeLayout patrolWorkTransitionRe;

  /**
   * The argument order must match the order in bind. Six parameters are TextViews, so a swap
   * between them would compile and silently wire the wrong controls.
   */
  private FragmentPatrolWorkBinding(@NonNull LinearLayout rootView,
      @NonNull PatrolMarksView patrolMarksView, @NonNull PatrolMsgsView patrolMsgsView,
      @NonNull PatrolOptionsView patrolOptionsView, @NonNull TextView patrolWorkBtnEnd,
      @NonNull TextView patrolWorkBtnMarks, @NonNull TextView patrolWorkBtnMsgs,
      @NonNull TextView patrolWorkBtnOptions, @NonNull TextView patrolWorkBtnPause,
      @NonNull TextView patrolWorkIconfontBack,
      @NonNull PatrolWorkStatusView patrolWorkLinCloseMap,
      @NonNull CheckMapView patrolWorkMapView,
      @NonNull RelativeLayout patrolWorkTransitionRe) {
    this.rootView = rootView;
    this.patrolMarksView = patrolMarksView;
    this.patrolMsgsView = patrolMsgsView;
    this.patrolOptionsView = patrolOptionsView;
    this.patrolWorkBtnEnd = patrolWorkBtnEnd;
    this.patrolWorkBtnMarks = patrolWorkBtnMarks;
    this.patrolWorkBtnMsgs = patrolWorkBtnMsgs;
    this.patrolWorkBtnOptions = patrolWorkBtnOptions;
    this.patrolWorkBtnPause = patrolWorkBtnPause;
    this.patrolWorkIconfontBack = patrolWorkIconfontBack;
    this.patrolWorkLinCloseMap = patrolWorkLinCloseMap;
    this.patrolWorkMapView = patrolWorkMapView;
    this.patrolWorkTransitionRe = patrolWorkTransitionRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the view returned is always this layout's root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_patrol_work, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break out of this block carries the id of the view
    // that was not found.
    missingId: {
      id = R.id.patrol_marks_view;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class throws ClassCastException instead of the missing-view exception.
      PatrolMarksView patrolMarksView = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksView == null) {
        break missingId;
      }

      id = R.id.patrol_msgs_view;
      PatrolMsgsView patrolMsgsView = ViewBindings.findChildViewById(rootView, id);
      if (patrolMsgsView == null) {
        break missingId;
      }

      id = R.id.patrol_options_view;
      PatrolOptionsView patrolOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsView == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_end;
      TextView patrolWorkBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnEnd == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_marks;
      TextView patrolWorkBtnMarks = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnMarks == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_msgs;
      TextView patrolWorkBtnMsgs = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnMsgs == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_options;
      TextView patrolWorkBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnOptions == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_pause;
      TextView patrolWorkBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnPause == null) {
        break missingId;
      }

      id = R.id.patrol_work_iconfont_back;
      TextView patrolWorkIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkIconfontBack == null) {
        break missingId;
      }

      id = R.id.patrol_work_lin_close_map;
      PatrolWorkStatusView patrolWorkLinCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkLinCloseMap == null) {
        break missingId;
      }

      id = R.id.patrol_work_map_view;
      CheckMapView patrolWorkMapView = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkMapView == null) {
        break missingId;
      }

      id = R.id.patrol_work_transition_re;
      RelativeLayout patrolWorkTransitionRe = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTransitionRe == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentPatrolWorkBinding((LinearLayout) rootView, patrolMarksView, patrolMsgsView,
          patrolOptionsView, patrolWorkBtnEnd, patrolWorkBtnMarks, patrolWorkBtnMsgs,
          patrolWorkBtnOptions, patrolWorkBtnPause, patrolWorkIconfontBack, patrolWorkLinCloseMap,
          patrolWorkMapView, patrolWorkTransitionRe);
    }
    // Reports only the first missing id in lookup order. For example, if both patrol_msgs_view and
    // patrol_work_map_view are absent, only patrol_msgs_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
