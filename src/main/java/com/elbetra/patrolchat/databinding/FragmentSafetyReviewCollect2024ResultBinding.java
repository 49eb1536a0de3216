/*
 * Holds the views of the fragment_safety_review_collect_2024_result layout as non-null final
 * fields: a title bar, task detail and collected-data views, a distance view, a history view, two
 * text views and a bottom LinearLayout. Either inflate builds the layout and calls bind, or a
 * caller passes bind a tree that is already inflated. bind checks the eight ids one after another
 * and builds the object only when all of them are present. The first absent one ends binding with
 * a NullPointerException carrying its resource name. The ids and their order are the same as in
 * the detail binding, but they are resolved inside a different layout.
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

public final class FragmentSafetyReviewCollect2024ResultBinding implements ViewBinding {
  /**
   * Top view of the result layout, returned by getRoot; it must be a LinearLayout for the cast in
   * bind to succeed.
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
   * Private constructor that only stores its arguments; bind is the only caller and passes views
   * it has already null-checked.
   */
  private FragmentSafetyReviewCollect2024ResultBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSafetyReviewCollect2024ResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024ResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is always the layout's own
    // root; a non-null parent only affects the LayoutParams it receives.
    View root = inflater.inflate(R.layout.fragment_safety_review_collect_2024_result, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024ResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in this block's fixed order; the first null result breaks out to the code that
    // builds the error message.
    missingId: {
      // Example: if the root holds every id except safety_result_title_bar, the first seven
      // lookups succeed, the eighth breaks with id set to the title bar, and the exception names
      // it.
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

      // Constructing the binding casts rootView to LinearLayout; a root of another type throws
      // ClassCastException, although all eight views were found.
      return new FragmentSafetyReviewCollect2024ResultBinding((LinearLayout) rootView,
          safetyResultBottomLin, safetyResultChongcaiTxt, safetyResultCollectDataView,
          safetyResultDistanceView, safetyResultHisView, safetyResultInfoView, safetyResultSbTxt,
          safetyResultTitleBar);
    }
    // Converts the id captured at the break into its resource name, so the error identifies the
    // failing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
