/*
 * Binds the views of the covid_info_dialog layout to typed fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the layout and pass the new root to
 * bind. bind looks up thirteen required descendants in a fixed order and constructs the binding
 * only when every one is found. A missing descendant ends the lookup at that point and surfaces as
 * a NullPointerException that names its resource id. After construction the binding holds only
 * final view references and changes no state.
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

import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.patrolchat.R;

public final class CovidInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljBaseInfoAreaTxt;

  @NonNull
  public final TextView gljBaseInfoDldjTxt;

  @NonNull
  public final TextView gljBaseInfoJslcTxt;

  @NonNull
  public final TextView gljBaseInfoKgStatusTxt;

  @NonNull
  public final TextView gljBaseInfoNameTxt;

  @NonNull
  public final TextView gljBaseInfoNameTxt1;

  @NonNull
  public final TextView gljBaseInfoTownTxt;

  @NonNull
  public final TextView gljBaseInfoTzgmTxt;

  @NonNull
  public final ImageView gljInfoCloseImg;

  @NonNull
  public final LinearLayout gljInfoDaohangLin;

  @NonNull
  public final TextView gljInfoDistanceTxt;

  @NonNull
  public final TextView gljInfoShowDetailTxt;

  /**
   * Typed as the project's FlowLayout, so the view under glj_tags_rv_list must be of that class. A
   * view of another class fails the implicit cast at the assignment in bind.
   */
  @NonNull
  public final FlowLayout gljTagsRvList;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling this.
   */
  private CovidInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljBaseInfoAreaTxt, @NonNull TextView gljBaseInfoDldjTxt,
      @NonNull TextView gljBaseInfoJslcTxt, @NonNull TextView gljBaseInfoKgStatusTxt,
      @NonNull TextView gljBaseInfoNameTxt, @NonNull TextView gljBaseInfoNameTxt1,
      @NonNull TextView gljBaseInfoTownTxt, @NonNull TextView gljBaseInfoTzgmTxt,
      @NonNull ImageView gljInfoCloseImg, @NonNull LinearLayout gljInfoDaohangLin,
      @NonNull TextView gljInfoDistanceTxt, @NonNull TextView gljInfoShowDetailTxt,
      @NonNull FlowLayout gljTagsRvList) {
    this.rootView = rootView;
    this.gljBaseInfoAreaTxt = gljBaseInfoAreaTxt;
    this.gljBaseInfoDldjTxt = gljBaseInfoDldjTxt;
    this.gljBaseInfoJslcTxt = gljBaseInfoJslcTxt;
    this.gljBaseInfoKgStatusTxt = gljBaseInfoKgStatusTxt;
    this.gljBaseInfoNameTxt = gljBaseInfoNameTxt;
    this.gljBaseInfoNameTxt1 = gljBaseInfoNameTxt1;
    this.gljBaseInfoTownTxt = gljBaseInfoTownTxt;
    this.gljBaseInfoTzgmTxt = gljBaseInfoTzgmTxt;
    this.gljInfoCloseImg = gljInfoCloseImg;
    this.gljInfoDaohangLin = gljInfoDaohangLin;
    this.gljInfoDistanceTxt = gljInfoDistanceTxt;
    this.gljInfoShowDetailTxt = gljInfoShowDetailTxt;
    this.gljTagsRvList = gljTagsRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is measured without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CovidInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root rather than the parent.
    // The parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.covid_info_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.glj_base_info_area_txt;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the id. Assigning id before each lookup is what lets the failure path
      // report the right view.
      TextView gljBaseInfoAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoAreaTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_dldj_txt;
      TextView gljBaseInfoDldjTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoDldjTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_jslc_txt;
      TextView gljBaseInfoJslcTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoJslcTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_kg_status_txt;
      TextView gljBaseInfoKgStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoKgStatusTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_name_txt;
      TextView gljBaseInfoNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_name_txt_1;
      TextView gljBaseInfoNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoNameTxt1 == null) {
        break missingId;
      }

      id = R.id.glj_base_info_town_txt;
      TextView gljBaseInfoTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoTownTxt == null) {
        break missingId;
      }

      id = R.id.glj_base_info_tzgm_txt;
      TextView gljBaseInfoTzgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBaseInfoTzgmTxt == null) {
        break missingId;
      }

      id = R.id.glj_info_close_img;
      ImageView gljInfoCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (gljInfoCloseImg == null) {
        break missingId;
      }

      id = R.id.glj_info_daohang_lin;
      LinearLayout gljInfoDaohangLin = ViewBindings.findChildViewById(rootView, id);
      if (gljInfoDaohangLin == null) {
        break missingId;
      }

      id = R.id.glj_info_distance_txt;
      TextView gljInfoDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljInfoDistanceTxt == null) {
        break missingId;
      }

      id = R.id.glj_info_show_detail_txt;
      TextView gljInfoShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljInfoShowDetailTxt == null) {
        break missingId;
      }

      id = R.id.glj_tags_rv_list;
      FlowLayout gljTagsRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljTagsRvList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CovidInfoDialogBinding((LinearLayout) rootView, gljBaseInfoAreaTxt,
          gljBaseInfoDldjTxt, gljBaseInfoJslcTxt, gljBaseInfoKgStatusTxt, gljBaseInfoNameTxt,
          gljBaseInfoNameTxt1, gljBaseInfoTownTxt, gljBaseInfoTzgmTxt, gljInfoCloseImg,
          gljInfoDaohangLin, gljInfoDistanceTxt, gljInfoShowDetailTxt, gljTagsRvList);
    }
    // Reached only through a break, so id still holds the first id that was not found. If
    // glj_base_info_area_txt exists but glj_base_info_dldj_txt does not, the lookups stop after
    // two. The message then ends with id/glj_base_info_dldj_txt, and the eleven later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
