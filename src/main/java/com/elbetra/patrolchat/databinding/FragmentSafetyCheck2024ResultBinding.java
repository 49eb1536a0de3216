/*
 * Binds the fragment_safety_check_2024_result layout, whose root is a LinearLayout, to seven typed
 * fields: a bottom LinearLayout, a TextView, and five custom views for collected data, distance,
 * history, task detail and the title bar. inflate creates the view tree and passes it to bind.
 * bind resolves every id below the root in a fixed order and only then calls the private
 * constructor. A missing id stops the process with a NullPointerException that names it, so a
 * returned instance never holds a null view.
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

public final class FragmentSafetyCheck2024ResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout check2024DetailBottomLin;

  @NonNull
  public final TextView check2024DetailChongcaiTxt;

  @NonNull
  public final SafetyTaskCollectInfoView check2024DetailCollectDataView;

  @NonNull
  public final ConstructDetailDistanceView check2024DetailDistanceView;

  @NonNull
  public final SafetyHistoryView check2024DetailHisView;

  @NonNull
  public final SafetyTaskDetailInfoView check2024DetailInfoView;

  @NonNull
  public final CommonTitleBarView check2024DetailTitleBar;

  /**
   * The parameter order must match the argument order in bind's return. The root and
   * check2024DetailBottomLin are both LinearLayouts, so swapping them there would still compile.
   */
  private FragmentSafetyCheck2024ResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout check2024DetailBottomLin, @NonNull TextView check2024DetailChongcaiTxt,
      @NonNull SafetyTaskCollectInfoView check2024DetailCollectDataView,
      @NonNull ConstructDetailDistanceView check2024DetailDistanceView,
      @NonNull SafetyHistoryView check2024DetailHisView,
      @NonNull SafetyTaskDetailInfoView check2024DetailInfoView,
      @NonNull CommonTitleBarView check2024DetailTitleBar) {
    this.rootView = rootView;
    this.check2024DetailBottomLin = check2024DetailBottomLin;
    this.check2024DetailChongcaiTxt = check2024DetailChongcaiTxt;
    this.check2024DetailCollectDataView = check2024DetailCollectDataView;
    this.check2024DetailDistanceView = check2024DetailDistanceView;
    this.check2024DetailHisView = check2024DetailHisView;
    this.check2024DetailInfoView = check2024DetailInfoView;
    this.check2024DetailTitleBar = check2024DetailTitleBar;
  }

  /**
   * The return type narrows View to LinearLayout, so callers get the root as a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCheck2024ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added to it with addView.
   */
  @NonNull
  public static FragmentSafetyCheck2024ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so attaching happens once,
    // in the next step; parent still supplies layout parameters when present.
    View root = inflater.inflate(R.layout.fragment_safety_check_2024_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCheck2024ResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and lands on the lines after the block, so those lines run only
    // when a lookup has failed, and id then holds that lookup's value.
    missingId: {
      id = R.id.check_2024_detail_bottom_lin;
      LinearLayout check2024DetailBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailBottomLin == null) {
        break missingId;
      }

      // Lookups run in the order written, which follows the id names alphabetically; if both this
      // TextView and the title bar are absent, only this one's id is reported.
      id = R.id.check_2024_detail_chongcai_txt;
      TextView check2024DetailChongcaiTxt = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailChongcaiTxt == null) {
        break missingId;
      }

      id = R.id.check_2024_detail_collect_data_view;
      SafetyTaskCollectInfoView check2024DetailCollectDataView = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailCollectDataView == null) {
        break missingId;
      }

      id = R.id.check_2024_detail_distance_view;
      ConstructDetailDistanceView check2024DetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailDistanceView == null) {
        break missingId;
      }

      id = R.id.check_2024_detail_his_view;
      SafetyHistoryView check2024DetailHisView = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailHisView == null) {
        break missingId;
      }

      id = R.id.check_2024_detail_info_view;
      SafetyTaskDetailInfoView check2024DetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailInfoView == null) {
        break missingId;
      }

      id = R.id.check_2024_detail_title_bar;
      CommonTitleBarView check2024DetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; if it is not, ClassCastException
      // is thrown here even after all seven lookups pass.
      return new FragmentSafetyCheck2024ResultBinding((LinearLayout) rootView,
          check2024DetailBottomLin, check2024DetailChongcaiTxt, check2024DetailCollectDataView,
          check2024DetailDistanceView, check2024DetailHisView, check2024DetailInfoView,
          check2024DetailTitleBar);
    }
    // Only the first missing id reaches the message; once it is restored, the next run may stop at
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
