/*
 * Maps the fragment_safety_task_detail layout onto typed final fields for its root LinearLayout
 * and eight required child views. Each inflate overload hands the inflated root to bind. bind
 * resolves the children by id in a set order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException that names the first id that failed.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyTaskDetailBinding implements ViewBinding {
  /**
   * The root view passed to bind. The cast in bind guarantees that it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout safetyResultBottomLin;

  @NonNull
  public final TextView safetyResultChongcaiTxt;

  @NonNull
  public final SafetyTaskCollectInfoView safetyResultCollectDataView;

  @NonNull
  public final ConstructDetailDistanceView safetyResultDistanceView;

  @NonNull
  public final SafetyHistoryView safetyResultHisView;

  @NonNull
  public final SafetyTaskDetailInfoView safetyResultInfoView;

  @NonNull
  public final TextView safetyResultSbTxt;

  @NonNull
  public final CommonTitleBarView safetyResultTitleBar;

  /**
   * Only bind calls this, after checking each argument for null, so these fields can be relied on
   * as non-null.
   */
  private FragmentSafetyTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout safetyResultBottomLin, @NonNull TextView safetyResultChongcaiTxt,
      @NonNull SafetyTaskCollectInfoView safetyResultCollectDataView,
      @NonNull ConstructDetailDistanceView safetyResultDistanceView,
      @NonNull SafetyHistoryView safetyResultHisView,
      @NonNull SafetyTaskDetailInfoView safetyResultInfoView, @NonNull TextView safetyResultSbTxt,
      @NonNull CommonTitleBarView safetyResultTitleBar) {
    this.rootView = rootView;
    this.safetyResultBottomLin = safetyResultBottomLin;
    this.safetyResultChongcaiTxt = safetyResultChongcaiTxt;
    this.safetyResultCollectDataView = safetyResultCollectDataView;
    this.safetyResultDistanceView = safetyResultDistanceView;
    this.safetyResultHisView = safetyResultHisView;
    this.safetyResultInfoView = safetyResultInfoView;
    this.safetyResultSbTxt = safetyResultSbTxt;
    this.safetyResultTitleBar = safetyResultTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so any layout_ attributes on the root element get no LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies LayoutParams, and the add happens
    // explicitly below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_safety_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so a failing bind leaves the inflated root
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTaskDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Each step first stores the id in the shared variable, so that when a lookup returns null
      // and breaks out, the code below can name exactly that id.
      id = R.id.safety_result_bottom_lin;
      LinearLayout safetyResultBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultBottomLin == null) {
        break missingId;
      }

      id = R.id.safety_result_chongcai_txt;
      TextView safetyResultChongcaiTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultChongcaiTxt == null) {
        break missingId;
      }

      id = R.id.safety_result_collect_data_view;
      SafetyTaskCollectInfoView safetyResultCollectDataView = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultCollectDataView == null) {
        break missingId;
      }

      id = R.id.safety_result_distance_view;
      ConstructDetailDistanceView safetyResultDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultDistanceView == null) {
        break missingId;
      }

      id = R.id.safety_result_his_view;
      SafetyHistoryView safetyResultHisView = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultHisView == null) {
        break missingId;
      }

      id = R.id.safety_result_info_view;
      SafetyTaskDetailInfoView safetyResultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultInfoView == null) {
        break missingId;
      }

      id = R.id.safety_result_sb_txt;
      TextView safetyResultSbTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultSbTxt == null) {
        break missingId;
      }

      id = R.id.safety_result_title_bar;
      CommonTitleBarView safetyResultTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyResultTitleBar == null) {
        break missingId;
      }

      // Only reached after all eight lookups are non-null. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentSafetyTaskDetailBinding((LinearLayout) rootView, safetyResultBottomLin,
          safetyResultChongcaiTxt, safetyResultCollectDataView, safetyResultDistanceView,
          safetyResultHisView, safetyResultInfoView, safetyResultSbTxt, safetyResultTitleBar);
    }
    // Produces the package:type/entry form of the missing id. A missing title bar, for instance,
    // gives a name ending in id/safety_result_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
