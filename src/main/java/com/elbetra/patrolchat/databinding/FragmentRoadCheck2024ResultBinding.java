/*
 * Holds typed references to the views of the fragment_road_check_2024_result layout. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind looks up
 * seven required child ids in a fixed order and calls the private constructor only after all of
 * them are found. A missing id makes bind throw rather than return a partial holder, so each
 * public field of a returned instance is non-null. bind also casts the root to LinearLayout, so it
 * must be given the root of a matching layout.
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

public final class FragmentRoadCheck2024ResultBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and it calls this only after all seven
   * lookups succeeded; the arguments are stored as given, with no checks here.
   */
  private FragmentRoadCheck2024ResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout check2024DetailBottomLin,
      @NonNull TextView check2024DetailChongcaiTxt,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCheck2024ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params derived from a parent and is
    // not attached; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCheck2024ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but false so it
    // does not attach. With true the inflater would return parent instead of the layout root, and
    // bind needs the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_road_check_2024_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCheck2024ResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break from the labeled block it still holds the first id
    // that was not found, which the message below reports.
    int id;
    // Each lookup breaks out of this block on null, skipping the return. Because the lookups run
    // in this order, a layout lacking both the bottom layout id and the title bar id reports only
    // the bottom layout id.
    missingId: {
      id = R.id.check_2024_detail_bottom_lin;
      LinearLayout check2024DetailBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (check2024DetailBottomLin == null) {
        break missingId;
      }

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

      return new FragmentRoadCheck2024ResultBinding((LinearLayout) rootView,
          check2024DetailBottomLin, check2024DetailChongcaiTxt, check2024DetailCollectDataView,
          check2024DetailDistanceView, check2024DetailHisView, check2024DetailInfoView,
          check2024DetailTitleBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
