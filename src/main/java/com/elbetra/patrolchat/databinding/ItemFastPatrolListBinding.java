/*
 * Binds the item_fast_patrol_list layout: ten child views under a LinearLayout root, namely eight
 * TextViews, a RoundImageView and a plain ImageView. The inflate overloads create the view tree
 * and hand it to bind, which resolves each id in a fixed order. It builds the binding only if all
 * ten resolve, and otherwise throws with the first missing id's name. The ids
 * fp_comments_count_txt and fp_look_time_count_txt also appear in
 * ItemFastPatrolLocalHistoryListBinding, but each binding looks them up only under its own root.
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

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemFastPatrolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpCommentsCountTxt;

  @NonNull
  public final RoundImageView fpFileImg;

  @NonNull
  public final TextView fpHedaTimeTxt;

  @NonNull
  public final TextView fpLookTimeCountTxt;

  @NonNull
  public final TextView fpNoticeTxt;

  @NonNull
  public final ImageView fpPlayImg;

  @NonNull
  public final TextView fpRecordTimeTxt;

  @NonNull
  public final TextView fpRoadNameTxt;

  @NonNull
  public final TextView fpStakeTxt;

  @NonNull
  public final TextView fpUserNameTxt;

  /**
   * All fields are assigned once here and never change, so a binding always points at the views of
   * one inflated tree.
   */
  private ItemFastPatrolListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpCommentsCountTxt, @NonNull RoundImageView fpFileImg,
      @NonNull TextView fpHedaTimeTxt, @NonNull TextView fpLookTimeCountTxt,
      @NonNull TextView fpNoticeTxt, @NonNull ImageView fpPlayImg,
      @NonNull TextView fpRecordTimeTxt, @NonNull TextView fpRoadNameTxt,
      @NonNull TextView fpStakeTxt, @NonNull TextView fpUserNameTxt) {
    this.rootView = rootView;
    this.fpCommentsCountTxt = fpCommentsCountTxt;
    this.fpFileImg = fpFileImg;
    this.fpHedaTimeTxt = fpHedaTimeTxt;
    this.fpLookTimeCountTxt = fpLookTimeCountTxt;
    this.fpNoticeTxt = fpNoticeTxt;
    this.fpPlayImg = fpPlayImg;
    this.fpRecordTimeTxt = fpRecordTimeTxt;
    this.fpRoadNameTxt = fpRoadNameTxt;
    this.fpStakeTxt = fpStakeTxt;
    this.fpUserNameTxt = fpUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root then has no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand afterwards; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_fast_patrol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastPatrolListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fp_comments_count_txt;
      TextView fpCommentsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsCountTxt == null) {
        break missingId;
      }

      id = R.id.fp_file_img;
      // A view at fp_file_img of a class other than RoundImageView throws ClassCastException on
      // this assignment instead of counting as missing.
      RoundImageView fpFileImg = ViewBindings.findChildViewById(rootView, id);
      if (fpFileImg == null) {
        break missingId;
      }

      id = R.id.fp_heda_time_txt;
      TextView fpHedaTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpHedaTimeTxt == null) {
        break missingId;
      }

      id = R.id.fp_look_time_count_txt;
      TextView fpLookTimeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLookTimeCountTxt == null) {
        break missingId;
      }

      id = R.id.fp_notice_txt;
      TextView fpNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpNoticeTxt == null) {
        break missingId;
      }

      // fp_play_img only has to be some ImageView, so any subclass placed there satisfies the
      // lookup.
      id = R.id.fp_play_img;
      ImageView fpPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (fpPlayImg == null) {
        break missingId;
      }

      id = R.id.fp_record_time_txt;
      TextView fpRecordTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpRecordTimeTxt == null) {
        break missingId;
      }

      id = R.id.fp_road_name_txt;
      TextView fpRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.fp_stake_txt;
      TextView fpStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpStakeTxt == null) {
        break missingId;
      }

      id = R.id.fp_user_name_txt;
      TextView fpUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpUserNameTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws if the root is not a
      // LinearLayout.
      return new ItemFastPatrolListBinding((LinearLayout) rootView, fpCommentsCountTxt, fpFileImg,
          fpHedaTimeTxt, fpLookTimeCountTxt, fpNoticeTxt, fpPlayImg, fpRecordTimeTxt, fpRoadNameTxt,
          fpStakeTxt, fpUserNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both fp_stake_txt and fp_user_name_txt reports fp_stake_txt,
    // because the search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
