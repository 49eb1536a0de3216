/*
 * Binds the fragment_safety_task_detail_2024zgfs layout to typed final fields, so callers reach
 * its views without their own lookups. Both inflate overloads end in bind. bind looks up eight
 * required child ids under the root, one after another, and passes them with the root to the
 * private constructor. If any id is absent, no binding is returned, so every field of a built
 * instance is non-null.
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

public final class FragmentSafetyTaskDetail2024zgfsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind received, cast to LinearLayout.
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
   * Private, so instances only come from bind, after it has checked every argument for null.
   */
  private FragmentSafetyTaskDetail2024zgfsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSafetyTaskDetail2024zgfsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout_ attributes
    // in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyTaskDetail2024zgfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent, and leaves adding the view to the next step. If attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_safety_task_detail_2024zgfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so the root is already in the parent if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTaskDetail2024zgfsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported. id always holds the id under test, which is the value read after the block.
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSafetyTaskDetail2024zgfsBinding((LinearLayout) rootView,
          safetyResultBottomLin, safetyResultChongcaiTxt, safetyResultCollectDataView,
          safetyResultDistanceView, safetyResultHisView, safetyResultInfoView, safetyResultSbTxt,
          safetyResultTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // the sb_txt view is missing, the message ends in id/safety_result_sb_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
