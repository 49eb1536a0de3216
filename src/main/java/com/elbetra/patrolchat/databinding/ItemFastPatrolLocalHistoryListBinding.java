/*
 * Binds the item_fast_patrol_local_history_list layout: a LinearLayout root with twelve children,
 * namely a CenterCheckBox, a SwitchCompat, a RoundImageView and an ImageView besides eight
 * TextViews. inflate creates the tree and passes it to bind. bind tries each id in a fixed order
 * and returns a binding only when all twelve are present. The first absent id is turned into its
 * resource name and thrown in a NullPointerException. Callers read the final public fields for the
 * children and use getRoot for the view itself.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.fastpatrol.view.CenterCheckBox;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemFastPatrolLocalHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpCommentsCountTxt;

  @NonNull
  public final CenterCheckBox fpLocalHistoryCk;

  @NonNull
  public final TextView fpLocalHistoryDirTxt;

  @NonNull
  public final RoundImageView fpLocalHistoryImg;

  @NonNull
  public final TextView fpLocalHistoryLatlngTxt;

  @NonNull
  public final TextView fpLocalHistoryNoticeTxt;

  @NonNull
  public final TextView fpLocalHistoryRoadNameTxt;

  @NonNull
  public final SwitchCompat fpLocalHistoryShareSwitch;

  @NonNull
  public final TextView fpLocalHistoryStakeTxt;

  @NonNull
  public final TextView fpLocalHistoryTimeTxt;

  @NonNull
  public final ImageView fpLocalPlayImg;

  @NonNull
  public final TextView fpLookTimeCountTxt;

  /**
   * Twelve views plus the root are stored once, and the constructor does no checks because bind
   * has already rejected nulls.
   */
  private ItemFastPatrolLocalHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpCommentsCountTxt, @NonNull CenterCheckBox fpLocalHistoryCk,
      @NonNull TextView fpLocalHistoryDirTxt, @NonNull RoundImageView fpLocalHistoryImg,
      @NonNull TextView fpLocalHistoryLatlngTxt, @NonNull TextView fpLocalHistoryNoticeTxt,
      @NonNull TextView fpLocalHistoryRoadNameTxt, @NonNull SwitchCompat fpLocalHistoryShareSwitch,
      @NonNull TextView fpLocalHistoryStakeTxt, @NonNull TextView fpLocalHistoryTimeTxt,
      @NonNull ImageView fpLocalPlayImg, @NonNull TextView fpLookTimeCountTxt) {
    this.rootView = rootView;
    this.fpCommentsCountTxt = fpCommentsCountTxt;
    this.fpLocalHistoryCk = fpLocalHistoryCk;
    this.fpLocalHistoryDirTxt = fpLocalHistoryDirTxt;
    this.fpLocalHistoryImg = fpLocalHistoryImg;
    this.fpLocalHistoryLatlngTxt = fpLocalHistoryLatlngTxt;
    this.fpLocalHistoryNoticeTxt = fpLocalHistoryNoticeTxt;
    this.fpLocalHistoryRoadNameTxt = fpLocalHistoryRoadNameTxt;
    this.fpLocalHistoryShareSwitch = fpLocalHistoryShareSwitch;
    this.fpLocalHistoryStakeTxt = fpLocalHistoryStakeTxt;
    this.fpLocalHistoryTimeTxt = fpLocalHistoryTimeTxt;
    this.fpLocalPlayImg = fpLocalPlayImg;
    this.fpLookTimeCountTxt = fpLookTimeCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastPatrolLocalHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root get no container LayoutParams
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastPatrolLocalHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. When attachToParent is true the
    // view is added by hand, which throws if parent is null and leaves the view attached even if
    // bind later throws.
    View root = inflater.inflate(R.layout.item_fast_patrol_local_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastPatrolLocalHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id and fp_look_time_count_txt are also used by ItemFastPatrolListBinding; lookups are
      // confined to this root, so only this layout's copies are found.
      id = R.id.fp_comments_count_txt;
      TextView fpCommentsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsCountTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_ck;
      // CenterCheckBox and RoundImageView come from other packages; a view of the wrong class at
      // these ids throws ClassCastException on assignment rather than being reported as missing.
      CenterCheckBox fpLocalHistoryCk = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryCk == null) {
        break missingId;
      }

      id = R.id.fp_local_history_dir_txt;
      TextView fpLocalHistoryDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryDirTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_img;
      RoundImageView fpLocalHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryImg == null) {
        break missingId;
      }

      id = R.id.fp_local_history_latlng_txt;
      TextView fpLocalHistoryLatlngTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryLatlngTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_notice_txt;
      TextView fpLocalHistoryNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryNoticeTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_road_name_txt;
      TextView fpLocalHistoryRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_share_switch;
      // SwitchCompat is the AppCompat class, so a framework Switch at this id would not satisfy
      // the assignment.
      SwitchCompat fpLocalHistoryShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryShareSwitch == null) {
        break missingId;
      }

      id = R.id.fp_local_history_stake_txt;
      TextView fpLocalHistoryStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryStakeTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_history_time_txt;
      TextView fpLocalHistoryTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalHistoryTimeTxt == null) {
        break missingId;
      }

      id = R.id.fp_local_play_img;
      ImageView fpLocalPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (fpLocalPlayImg == null) {
        break missingId;
      }

      // This is the last lookup: if only this view is missing, the eleven found before it are
      // discarded and the message names fp_look_time_count_txt.
      id = R.id.fp_look_time_count_txt;
      TextView fpLookTimeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLookTimeCountTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a LinearLayout fails here after all
      // twelve lookups succeed.
      return new ItemFastPatrolLocalHistoryListBinding((LinearLayout) rootView, fpCommentsCountTxt,
          fpLocalHistoryCk, fpLocalHistoryDirTxt, fpLocalHistoryImg, fpLocalHistoryLatlngTxt,
          fpLocalHistoryNoticeTxt, fpLocalHistoryRoadNameTxt, fpLocalHistoryShareSwitch,
          fpLocalHistoryStakeTxt, fpLocalHistoryTimeTxt, fpLocalPlayImg, fpLookTimeCountTxt);
    }
    // getResourceName gives the full package:type/entry name of the id kept from the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
