/*
 * Binds the fragment_safety_check_again_result layout, rooted in a LinearLayout, to five typed
 * fields covering collected data, distance, history, task detail and the title bar. The inflate
 * overloads inflate the tree and call bind. bind looks up each child by id in a set order and
 * returns a binding only when all five are found; otherwise it throws, naming the missing id. Its
 * ids and view types are the same as in FragmentSafetyCheck2024zgfsDetailBinding, which differs
 * only by requiring a ConstraintLayout root.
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
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyCheckAgainResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private FragmentSafetyCheckAgainResultBinding(@NonNull LinearLayout rootView,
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
   * Returns the same LinearLayout instance on every call: the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters derived from a
   * parent.
   */
  @NonNull
  public static FragmentSafetyCheckAgainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyCheckAgainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, is used only for layout parameters; adding the root happens below,
    // so that attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_safety_check_again_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCheckAgainResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the statements after this block means a lookup failed; a complete bind always
    // leaves through the return inside it.
    missingId: {
      id = R.id.check_again_detail_collect_data_view;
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

      // Throws ClassCastException if the inflated or passed root is not a LinearLayout; bind
      // checks the root type only here, after the child lookups.
      return new FragmentSafetyCheckAgainResultBinding((LinearLayout) rootView,
          checkAgainDetailCollectDataView, checkAgainDetailDistanceView, checkAgainDetailHisView,
          checkAgainDetailInfoView, checkAgainDetailTitleBar);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view the
    // layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
