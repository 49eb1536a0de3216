/*
 * Gathers the views of the fragment_safety_review_collect_2024_detail layout into one object: a
 * title bar, task detail and collected-data views, a distance view, a history view, two text views
 * and a bottom LinearLayout. inflate builds the view tree and passes it to bind, and bind can also
 * take a tree inflated elsewhere. bind resolves all eight ids in a fixed order before calling the
 * private constructor, so every public field is non-null. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The fields and lookup order
 * match the result binding; only the layout resource differs.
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

public final class FragmentSafetyReviewCollect2024DetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind sets it by casting the tree it receives to
   * LinearLayout.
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
   * Private, so objects exist only after bind has found every view.
   */
  private FragmentSafetyReviewCollect2024DetailBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSafetyReviewCollect2024DetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024DetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot even when attachToParent is true, so the returned view is
    // the layout's root, and parent, if given, only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_safety_review_collect_2024_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it before the
    // views are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break from any failed lookup jumps past the return to the throw below, carrying the
    // current id with it.
    missingId: {
      // Example: if safety_result_bottom_lin and safety_result_chongcai_txt resolve but
      // safety_result_collect_data_view does not, the break happens with id set to the
      // collect-data view, and the five lookups after it are skipped.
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

      // Requires the layout's top view to be a LinearLayout; any other root type causes a
      // ClassCastException here, after all eight views have been found.
      return new FragmentSafetyReviewCollect2024DetailBinding((LinearLayout) rootView,
          safetyResultBottomLin, safetyResultChongcaiTxt, safetyResultCollectDataView,
          safetyResultDistanceView, safetyResultHisView, safetyResultInfoView, safetyResultSbTxt,
          safetyResultTitleBar);
    }
    // id still holds the value it had when the break occurred, so the resource name in the message
    // points to the exact view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
