/*
 * Binds the fragment_position_query_main layout: a LinearLayout root with three QMUILinearLayout
 * blocks, a CommonTitleBarView, two TextViews and an ImageView. The inflate overloads create the
 * view tree and pass its root to bind. bind fetches the seven children by id in declaration order
 * and either builds the binding or throws, naming the absent id. The binding holds only these
 * references and keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentPositionQueryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout baseDataClearingRescueLl;

  @NonNull
  public final QMUILinearLayout baseDataLimitSignLl;

  @NonNull
  public final QMUILinearLayout baseDataPositionQueryLl;

  @NonNull
  public final CommonTitleBarView baseDataRoadListTitleBar;

  @NonNull
  public final TextView checkDealStatCountTxt;

  @NonNull
  public final ImageView checkDealStatImg;

  @NonNull
  public final TextView checkDealStatNameTxt;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each of the seven
   * public fields is non-null and never reassigned.
   */
  private FragmentPositionQueryMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout baseDataClearingRescueLl,
      @NonNull QMUILinearLayout baseDataLimitSignLl,
      @NonNull QMUILinearLayout baseDataPositionQueryLl,
      @NonNull CommonTitleBarView baseDataRoadListTitleBar, @NonNull TextView checkDealStatCountTxt,
      @NonNull ImageView checkDealStatImg, @NonNull TextView checkDealStatNameTxt) {
    this.rootView = rootView;
    this.baseDataClearingRescueLl = baseDataClearingRescueLl;
    this.baseDataLimitSignLl = baseDataLimitSignLl;
    this.baseDataPositionQueryLl = baseDataPositionQueryLl;
    this.baseDataRoadListTitleBar = baseDataRoadListTitleBar;
    this.checkDealStatCountTxt = checkDealStatCountTxt;
    this.checkDealStatImg = checkDealStatImg;
    this.checkDealStatNameTxt = checkDealStatNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionQueryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionQueryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater build layout params from
    // parent. If attachToParent is true the root is then added explicitly, so parent may be null
    // only when it is false.
    View root = inflater.inflate(R.layout.fragment_position_query_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionQueryMainBinding bind(@NonNull View rootView) {
    int id;
    // All seven checks share one exit: the first null result breaks out with id set to that view's
    // id and skips the rest. For example, if only check_deal_stat_img is absent, the first five
    // views are found and the sixth lookup leaves id as R.id.check_deal_stat_img.
    missingId: {
      id = R.id.base_data_clearing_rescue_ll;
      QMUILinearLayout baseDataClearingRescueLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataClearingRescueLl == null) {
        break missingId;
      }

      id = R.id.base_data_limit_sign_ll;
      QMUILinearLayout baseDataLimitSignLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLimitSignLl == null) {
        break missingId;
      }

      id = R.id.base_data_position_query_ll;
      QMUILinearLayout baseDataPositionQueryLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataPositionQueryLl == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_title_bar;
      CommonTitleBarView baseDataRoadListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTitleBar == null) {
        break missingId;
      }

      id = R.id.check_deal_stat_count_txt;
      TextView checkDealStatCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatCountTxt == null) {
        break missingId;
      }

      id = R.id.check_deal_stat_img;
      ImageView checkDealStatImg = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatImg == null) {
        break missingId;
      }

      id = R.id.check_deal_stat_name_txt;
      TextView checkDealStatNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatNameTxt == null) {
        break missingId;
      }

      return new FragmentPositionQueryMainBinding((LinearLayout) rootView,
          baseDataClearingRescueLl, baseDataLimitSignLl, baseDataPositionQueryLl,
          baseDataRoadListTitleBar, checkDealStatCountTxt, checkDealStatImg, checkDealStatNameTxt);
    }
    // The message ends with the resource name from getResourceName, in package:type/entry form,
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
