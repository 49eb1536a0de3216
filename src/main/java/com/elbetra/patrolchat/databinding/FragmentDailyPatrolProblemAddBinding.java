/*
 * Binds the fragment_daily_patrol_problem_add layout, whose root is a LinearLayout, to 21 typed
 * view fields. Both inflate overloads end in bind. bind looks up each required child by id and,
 * only when all are present, passes them with the root to the private constructor, which stores
 * each one once. A missing view stops the lookups at that point and ends in an exception naming
 * its id, so a caller either gets a complete binding or none. The views are a title bar, a refresh
 * layout, two RecyclerViews, one EditText, several LinearLayout rows and TextViews.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances are immutable after construction; each public field keeps the view found in the tree
 * handed to bind.
 */
public final class FragmentDailyPatrolProblemAddBinding implements ViewBinding {
  /**
   * Top view of this layout; bind casts it to LinearLayout, so the layout file must keep a
   * LinearLayout as its root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceTv;

  /**
   * addPlanFileRv and deviceListRv are separate RecyclerViews, each found by its own id, and each
   * may need its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView addPlanFileRv;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final TextView planAddNoDataTxt;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * A SmartRefreshLayout found inside the tree; getRoot returns the outer LinearLayout, not this
   * view.
   */
  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  /**
   * Found by the id rcjc_add_title_bar, which the plan task layout also uses; each binding
   * searches only its own root, so the two never collide.
   */
  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  /**
   * The only EditText among these views; every other text field here is a plain TextView.
   */
  @NonNull
  public final EditText rcjcBzEd;

  @NonNull
  public final LinearLayout rcjcEndTimeLin;

  @NonNull
  public final TextView rcjcEndTimeTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcbhTxt;

  @NonNull
  public final TextView rcjcJcrqTxt;

  @NonNull
  public final TextView rcjcJcwzTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSdlxTxt;

  @NonNull
  public final TextView rcjcStartTimeTxt;

  @NonNull
  public final TextView rcjcXjrTxt;

  @NonNull
  public final TextView rcjcZdzhInputTxt;

  @NonNull
  public final LinearLayout rcjcZdzhLin;

  /**
   * Arguments follow the field order; most are TextViews or LinearLayouts, so swapping two of the
   * same type at the call in bind would still compile while binding the wrong views.
   */
  private FragmentDailyPatrolProblemAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDeviceTv, @NonNull RecyclerView addPlanFileRv,
      @NonNull RecyclerView deviceListRv, @NonNull TextView planAddNoDataTxt,
      @NonNull LinearLayout problemListLl,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull EditText rcjcBzEd,
      @NonNull LinearLayout rcjcEndTimeLin, @NonNull TextView rcjcEndTimeTxt,
      @NonNull TextView rcjcEndTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcJcbhTxt, @NonNull TextView rcjcJcrqTxt,
      @NonNull TextView rcjcJcwzTxt, @NonNull TextView rcjcSaveTxt, @NonNull TextView rcjcSdlxTxt,
      @NonNull TextView rcjcStartTimeTxt, @NonNull TextView rcjcXjrTxt,
      @NonNull TextView rcjcZdzhInputTxt, @NonNull LinearLayout rcjcZdzhLin) {
    this.rootView = rootView;
    this.addDeviceTv = addDeviceTv;
    this.addPlanFileRv = addPlanFileRv;
    this.deviceListRv = deviceListRv;
    this.planAddNoDataTxt = planAddNoDataTxt;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBzEd = rcjcBzEd;
    this.rcjcEndTimeLin = rcjcEndTimeLin;
    this.rcjcEndTimeTxt = rcjcEndTimeTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcbhTxt = rcjcJcbhTxt;
    this.rcjcJcrqTxt = rcjcJcrqTxt;
    this.rcjcJcwzTxt = rcjcJcwzTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSdlxTxt = rcjcSdlxTxt;
    this.rcjcStartTimeTxt = rcjcStartTimeTxt;
    this.rcjcXjrTxt = rcjcXjrTxt;
    this.rcjcZdzhInputTxt = rcjcZdzhInputTxt;
    this.rcjcZdzhLin = rcjcZdzhLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPatrolProblemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolProblemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams come from it; attachToParent false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_problem_add, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view whose tree holds all 21 ids below, for example a root view a fragment
   * already inflated from this layout.
   */
  @NonNull
  public static FragmentDailyPatrolProblemAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The 21 lookups run in alphabetical order of their id names, from add_device_tv to
    // rcjc_zdzh_lin; only the first missing id is reported.
    missingId: {
      id = R.id.add_device_tv;
      // findChildViewById searches only the descendants of rootView, returning null when no view
      // there has this id.
      TextView addDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceTv == null) {
        break missingId;
      }

      id = R.id.add_plan_file_rv;
      RecyclerView addPlanFileRv = ViewBindings.findChildViewById(rootView, id);
      if (addPlanFileRv == null) {
        break missingId;
      }

      id = R.id.device_list_rv;
      RecyclerView deviceListRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRv == null) {
        break missingId;
      }

      id = R.id.plan_add_no_data_txt;
      TextView planAddNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (planAddNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      id = R.id.rcjc_add_refreshLayout;
      SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_bz_ed;
      // The assignment also casts; a view with this id that is not an EditText makes the cast fail
      // rather than return null.
      EditText rcjcBzEd = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBzEd == null) {
        break missingId;
      }

      id = R.id.rcjc_end_time_lin;
      LinearLayout rcjcEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTimeLin == null) {
        break missingId;
      }

      id = R.id.rcjc_end_time_txt;
      TextView rcjcEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_txt;
      TextView rcjcJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcrq_txt;
      TextView rcjcJcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrqTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcwz_txt;
      TextView rcjcJcwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcwzTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sdlx_txt;
      TextView rcjcSdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSdlxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_start_time_txt;
      TextView rcjcStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_xjr_txt;
      TextView rcjcXjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcXjrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_input_txt;
      TextView rcjcZdzhInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhInputTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_lin;
      LinearLayout rcjcZdzhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhLin == null) {
        break missingId;
      }

      // Runs only after every lookup has produced a non-null view; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentDailyPatrolProblemAddBinding((LinearLayout) rootView, addDeviceTv,
          addPlanFileRv, deviceListRv, planAddNoDataTxt, problemListLl, rcjcAddRefreshLayout,
          rcjcAddTitleBar, rcjcBzEd, rcjcEndTimeLin, rcjcEndTimeTxt, rcjcEndTxt, rcjcJcbhLin,
          rcjcJcbhTxt, rcjcJcrqTxt, rcjcJcwzTxt, rcjcSaveTxt, rcjcSdlxTxt, rcjcStartTimeTxt,
          rcjcXjrTxt, rcjcZdzhInputTxt, rcjcZdzhLin);
    }
    // getResourceName gives a package:type/entry name, so a missing save text ends the message in
    // ":id/rcjc_save_txt"; an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
