/*
 * Binds the fragment_safety_check_2024zgfs_detail layout, rooted in a ConstraintLayout, to five
 * typed fields for collected data, distance, history, task detail and the title bar. inflate
 * builds the tree and forwards it to bind. bind finds each child by id and either constructs the
 * binding or throws with the name of the id it could not find. The ids and view types match
 * FragmentSafetyCheckAgainResultBinding exactly; only the root type differs.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyCheck2024zgfsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed SafetyTaskCollectInfoView2022, unlike the collect data field of
   * FragmentSafetyCheck2024ResultBinding, which is a SafetyTaskCollectInfoView.
   */
  @NonNull
  public final SafetyTaskCollectInfoView2022 checkAgainDetailCollectDataView;

  @NonNull
  public final ConstructDetailDistanceView checkAgainDetailDistanceView;

  @NonNull
  public final SafetyHistoryView checkAgainDetailHisView;

  @NonNull
  public final SafetyTaskDetailInfoView checkAgainDetailInfoView;

  @NonNull
  public final CommonTitleBarView checkAgainDetailTitleBar;

  private FragmentSafetyCheck2024zgfsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafetyTaskCollectInfoView2022 checkAgainDetailCollectDataView,
      @NonNull ConstructDetailDistanceView checkAgainDetailDistanceView,
      @NonNull SafetyHistoryView checkAgainDetailHisView,
      @NonNull SafetyTaskDetailInfoView checkAgainDetailInfoView,
      @NonNull CommonTitleBarView checkAgainDetailTitleBar) {
    this.rootView = rootView;
    this.checkAgainDetailCollectDataView = checkAgainDetailCollectDataView;
    this.checkAgainDetailDistanceView = checkAgainDetailDistanceView;
    this.checkAgainDetailHisView = checkAgainDetailHisView;
    this.checkAgainDetailInfoView = checkAgainDetailInfoView;
    this.checkAgainDetailTitleBar = checkAgainDetailTitleBar;
  }

  /**
   * Narrows the return to ConstraintLayout so callers can use it as one directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and the caller must place it in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSafetyCheck2024zgfsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCheck2024zgfsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the next step, so the root is added to parent only once.
    View root = inflater.inflate(R.layout.fragment_safety_check_2024zgfs_detail, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCheck2024zgfsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_again_detail_collect_data_view;
      // The variable's type decides the cast applied to findChildViewById's generic result, so a
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-id path.
      SafetyTaskCollectInfoView2022 checkAgainDetailCollectDataView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDetailCollectDataView == null) {
        break missingId;
      }

      id = R.id.check_again_detail_distance_view;
      ConstructDetailDistanceView checkAgainDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.check_again_detail_his_view;
      SafetyHistoryView checkAgainDetailHisView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDetailHisView == null) {
        break missingId;
      }

      id = R.id.check_again_detail_info_view;
      SafetyTaskDetailInfoView checkAgainDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDetailInfoView == null) {
        break missingId;
      }

      id = R.id.check_again_detail_title_bar;
      CommonTitleBarView checkAgainDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainDetailTitleBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the child lookups do not check the root's
      // type, so a wrong root fails only at this cast.
      return new FragmentSafetyCheck2024zgfsDetailBinding((ConstraintLayout) rootView,
          checkAgainDetailCollectDataView, checkAgainDetailDistanceView, checkAgainDetailHisView,
          checkAgainDetailInfoView, checkAgainDetailTitleBar);
    }
    // If the distance view is missing, id still equals R.id.check_again_detail_distance_view when
    // control arrives here, and the message ends in id/check_again_detail_distance_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
