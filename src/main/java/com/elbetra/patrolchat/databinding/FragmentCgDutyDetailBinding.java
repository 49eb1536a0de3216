/*
 * Holds typed references to the views of the fragment_cg_duty_detail layout, whose root must be a
 * LinearLayout. Either inflate overload reads the layout and passes the root to bind. bind looks
 * up thirteen child views by ID and throws as soon as one is absent, so a returned instance always
 * has every field set. Callers use getRoot to place the tree and the public final fields to reach
 * the title bar, the two time text views, the search and reset buttons, the refresh container and
 * the list with its related views, instead of calling findViewById themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCgDutyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which meets
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dutyDetailEndTimeTv;

  @NonNull
  public final SmartRefreshLayout dutyDetailRefresh;

  @NonNull
  public final QMUIRoundButton dutyDetailResetBtn;

  @NonNull
  public final QMUIRoundButton dutyDetailSearchBtn;

  @NonNull
  public final TextView dutyDetailStartTimeTv;

  @NonNull
  public final CommonTitleBarView dutyDetailTitle;

  @NonNull
  public final TextView dutyInfoGspbCkTv;

  @NonNull
  public final TextView dutyInfoZhongxpbCkTv;

  @NonNull
  public final TextView dutyInfoZhuanxpbCkTv;

  @NonNull
  public final ImageView leaderDutyImvArrow;

  @NonNull
  public final TextView leaderDutyMoreDataTxt;

  @NonNull
  public final TextView leaderDutyNoDataTxt;

  @NonNull
  public final RecyclerView leaderDutyRvList;

  /**
   * Private, so instances come only from bind after every view has been found. The arguments are
   * stored without further checks.
   */
  private FragmentCgDutyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dutyDetailEndTimeTv, @NonNull SmartRefreshLayout dutyDetailRefresh,
      @NonNull QMUIRoundButton dutyDetailResetBtn, @NonNull QMUIRoundButton dutyDetailSearchBtn,
      @NonNull TextView dutyDetailStartTimeTv, @NonNull CommonTitleBarView dutyDetailTitle,
      @NonNull TextView dutyInfoGspbCkTv, @NonNull TextView dutyInfoZhongxpbCkTv,
      @NonNull TextView dutyInfoZhuanxpbCkTv, @NonNull ImageView leaderDutyImvArrow,
      @NonNull TextView leaderDutyMoreDataTxt, @NonNull TextView leaderDutyNoDataTxt,
      @NonNull RecyclerView leaderDutyRvList) {
    this.rootView = rootView;
    this.dutyDetailEndTimeTv = dutyDetailEndTimeTv;
    this.dutyDetailRefresh = dutyDetailRefresh;
    this.dutyDetailResetBtn = dutyDetailResetBtn;
    this.dutyDetailSearchBtn = dutyDetailSearchBtn;
    this.dutyDetailStartTimeTv = dutyDetailStartTimeTv;
    this.dutyDetailTitle = dutyDetailTitle;
    this.dutyInfoGspbCkTv = dutyInfoGspbCkTv;
    this.dutyInfoZhongxpbCkTv = dutyInfoZhongxpbCkTv;
    this.dutyInfoZhuanxpbCkTv = dutyInfoZhuanxpbCkTv;
    this.leaderDutyImvArrow = leaderDutyImvArrow;
    this.leaderDutyMoreDataTxt = leaderDutyMoreDataTxt;
    this.leaderDutyNoDataTxt = leaderDutyNoDataTxt;
    this.leaderDutyRvList = leaderDutyRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgDutyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height attributes have no
    // container to apply to. The caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgDutyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent is used only to build the root's layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_cg_duty_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgDutyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step sets it before searching, so after a break it names
    // the view that was missing.
    int id;
    // On a failed lookup, the code breaks out of this labeled block to the error path below. On
    // success it returns from inside the block, so code after the block runs only on a miss.
    missingId: {
      // Lookups run in alphabetical order of ID, and the first missing one is the one reported.
      id = R.id.duty_detail_end_time_tv;
      TextView dutyDetailEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailEndTimeTv == null) {
        break missingId;
      }

      id = R.id.duty_detail_refresh;
      SmartRefreshLayout dutyDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailRefresh == null) {
        break missingId;
      }

      id = R.id.duty_detail_reset_btn;
      QMUIRoundButton dutyDetailResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailResetBtn == null) {
        break missingId;
      }

      id = R.id.duty_detail_search_btn;
      QMUIRoundButton dutyDetailSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailSearchBtn == null) {
        break missingId;
      }

      id = R.id.duty_detail_start_time_tv;
      TextView dutyDetailStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailStartTimeTv == null) {
        break missingId;
      }

      id = R.id.duty_detail_title;
      CommonTitleBarView dutyDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dutyDetailTitle == null) {
        break missingId;
      }

      id = R.id.duty_info_gspb_ck_tv;
      TextView dutyInfoGspbCkTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyInfoGspbCkTv == null) {
        break missingId;
      }

      id = R.id.duty_info_zhongxpb_ck_tv;
      TextView dutyInfoZhongxpbCkTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyInfoZhongxpbCkTv == null) {
        break missingId;
      }

      id = R.id.duty_info_zhuanxpb_ck_tv;
      TextView dutyInfoZhuanxpbCkTv = ViewBindings.findChildViewById(rootView, id);
      if (dutyInfoZhuanxpbCkTv == null) {
        break missingId;
      }

      id = R.id.leader_duty_imv_arrow;
      ImageView leaderDutyImvArrow = ViewBindings.findChildViewById(rootView, id);
      if (leaderDutyImvArrow == null) {
        break missingId;
      }

      id = R.id.leader_duty_more_data_txt;
      TextView leaderDutyMoreDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderDutyMoreDataTxt == null) {
        break missingId;
      }

      id = R.id.leader_duty_no_data_txt;
      TextView leaderDutyNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (leaderDutyNoDataTxt == null) {
        break missingId;
      }

      id = R.id.leader_duty_rv_list;
      RecyclerView leaderDutyRvList = ViewBindings.findChildViewById(rootView, id);
      if (leaderDutyRvList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type would throw
      // ClassCastException here instead of the missing-view error.
      return new FragmentCgDutyDetailBinding((LinearLayout) rootView, dutyDetailEndTimeTv,
          dutyDetailRefresh, dutyDetailResetBtn, dutyDetailSearchBtn, dutyDetailStartTimeTv,
          dutyDetailTitle, dutyInfoGspbCkTv, dutyInfoZhongxpbCkTv, dutyInfoZhuanxpbCkTv,
          leaderDutyImvArrow, leaderDutyMoreDataTxt, leaderDutyNoDataTxt, leaderDutyRvList);
    }
    // Turns the numeric ID into its full resource name. For example, if duty_detail_end_time_tv is
    // found but duty_detail_refresh is not, this yields a name of the form
    // package:id/duty_detail_refresh, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
