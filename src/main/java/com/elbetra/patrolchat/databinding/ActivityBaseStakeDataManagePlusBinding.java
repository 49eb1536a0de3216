/*
 * Holds typed references to the eight required views of the activity_base_stake_data_manage_plus
 * layout, among them a RecyclerView, a SmartRefreshLayout and a Button with ID test. The inflate
 * overloads build that layout without letting the inflater attach it, add it to the parent only on
 * request, and route the root through bind. bind looks each ID up in a set order and throws a
 * NullPointerException naming the first one absent. Otherwise it passes all eight views, and the
 * root cast to LinearLayout, to the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Fields are final and filled only by the private constructor, so every binding is complete and
 * fixed once built.
 */
public final class ActivityBaseStakeDataManagePlusBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind requires it to be a LinearLayout because of the cast it
   * applies.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaRvList;

  @NonNull
  public final TextView baseStakeClearTxt;

  @NonNull
  public final CommonTitleBarView baseStakeDownManageTitleBar;

  @NonNull
  public final ImageView baseStakeDownNoticeCloseImg;

  @NonNull
  public final RelativeLayout baseStakeDownNoticeRe;

  @NonNull
  public final SmartRefreshLayout baseStakeManageRefreshLayout;

  @NonNull
  public final TextView baseStakeShowAllTxt;

  @NonNull
  public final Button test;

  private ActivityBaseStakeDataManagePlusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaRvList, @NonNull TextView baseStakeClearTxt,
      @NonNull CommonTitleBarView baseStakeDownManageTitleBar,
      @NonNull ImageView baseStakeDownNoticeCloseImg,
      @NonNull RelativeLayout baseStakeDownNoticeRe,
      @NonNull SmartRefreshLayout baseStakeManageRefreshLayout,
      @NonNull TextView baseStakeShowAllTxt, @NonNull Button test) {
    this.rootView = rootView;
    this.areaRvList = areaRvList;
    this.baseStakeClearTxt = baseStakeClearTxt;
    this.baseStakeDownManageTitleBar = baseStakeDownManageTitleBar;
    this.baseStakeDownNoticeCloseImg = baseStakeDownNoticeCloseImg;
    this.baseStakeDownNoticeRe = baseStakeDownNoticeRe;
    this.baseStakeManageRefreshLayout = baseStakeManageRefreshLayout;
    this.baseStakeShowAllTxt = baseStakeShowAllTxt;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStakeDataManagePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStakeDataManagePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the layout's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_base_stake_data_manage_plus, parent, false);
    // When true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStakeDataManagePlusBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which ID failed.
    int id;
    // Order matters only for reporting: if both area_rv_list and test are absent, id is still
    // area_rv_list when the break happens, so only that name appears in the message.
    missingId: {
      id = R.id.area_rv_list;
      RecyclerView areaRvList = ViewBindings.findChildViewById(rootView, id);
      if (areaRvList == null) {
        break missingId;
      }

      id = R.id.base_stake_clear_txt;
      TextView baseStakeClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeClearTxt == null) {
        break missingId;
      }

      id = R.id.base_stake_down_manage_title_bar;
      CommonTitleBarView baseStakeDownManageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownManageTitleBar == null) {
        break missingId;
      }

      id = R.id.base_stake_down_notice_close_img;
      ImageView baseStakeDownNoticeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownNoticeCloseImg == null) {
        break missingId;
      }

      id = R.id.base_stake_down_notice_re;
      RelativeLayout baseStakeDownNoticeRe = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownNoticeRe == null) {
        break missingId;
      }

      id = R.id.base_stake_manage_refreshLayout;
      SmartRefreshLayout baseStakeManageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeManageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_stake_show_all_txt;
      TextView baseStakeShowAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeShowAllTxt == null) {
        break missingId;
      }

      // The Button with ID test is checked like the rest, so a layout variant lacking it cannot be
      // bound.
      id = R.id.test;
      Button test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new ActivityBaseStakeDataManagePlusBinding((LinearLayout) rootView, areaRvList,
          baseStakeClearTxt, baseStakeDownManageTitleBar, baseStakeDownNoticeCloseImg,
          baseStakeDownNoticeRe, baseStakeManageRefreshLayout, baseStakeShowAllTxt, test);
    }
    // Reached only through a break; the ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
