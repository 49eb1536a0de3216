/*
 * Gives typed access to the yhc_project_info_dialog layout: a root LinearLayout plus thirteen
 * child views, ten of them TextViews along with one ImageView, one nested LinearLayout and a
 * FlowLayout from another feature package. Callers inflate the layout or pass an already inflated
 * root to bind; either way bind resolves all thirteen children in a fixed order before the
 * constructor runs. The first absent child stops the search and raises a NullPointerException
 * naming its resource ID, so a constructed instance always has every field set.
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

public final class YhcProjectInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcBaseInfoAreaTxt;

  @NonNull
  public final TextView yhcBaseInfoDldjTxt;

  @NonNull
  public final TextView yhcBaseInfoJslcTxt;

  @NonNull
  public final TextView yhcBaseInfoKgStatusTxt;

  @NonNull
  public final TextView yhcBaseInfoNameTxt;

  /**
   * A second TextView distinct from yhcBaseInfoNameTxt, bound to its own ID
   * yhc_base_info_name_txt_1.
   */
  @NonNull
  public final TextView yhcBaseInfoNameTxt1;

  @NonNull
  public final TextView yhcBaseInfoTownTxt;

  @NonNull
  public final TextView yhcBaseInfoTzgmTxt;

  @NonNull
  public final ImageView yhcInfoCloseImg;

  /**
   * A child LinearLayout found by ID like the other views; it is not the root.
   */
  @NonNull
  public final LinearLayout yhcInfoDaohangLin;

  @NonNull
  public final TextView yhcInfoDistanceTxt;

  @NonNull
  public final TextView yhcInfoShowDetailTxt;

  /**
   * Typed as FlowLayout even though its ID contains rv_list; bind requires the view under that ID
   * to be a FlowLayout.
   */
  @NonNull
  public final FlowLayout yhcTagsRvList;

  private YhcProjectInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yhcBaseInfoAreaTxt, @NonNull TextView yhcBaseInfoDldjTxt,
      @NonNull TextView yhcBaseInfoJslcTxt, @NonNull TextView yhcBaseInfoKgStatusTxt,
      @NonNull TextView yhcBaseInfoNameTxt, @NonNull TextView yhcBaseInfoNameTxt1,
      @NonNull TextView yhcBaseInfoTownTxt, @NonNull TextView yhcBaseInfoTzgmTxt,
      @NonNull ImageView yhcInfoCloseImg, @NonNull LinearLayout yhcInfoDaohangLin,
      @NonNull TextView yhcInfoDistanceTxt, @NonNull TextView yhcInfoShowDetailTxt,
      @NonNull FlowLayout yhcTagsRvList) {
    this.rootView = rootView;
    this.yhcBaseInfoAreaTxt = yhcBaseInfoAreaTxt;
    this.yhcBaseInfoDldjTxt = yhcBaseInfoDldjTxt;
    this.yhcBaseInfoJslcTxt = yhcBaseInfoJslcTxt;
    this.yhcBaseInfoKgStatusTxt = yhcBaseInfoKgStatusTxt;
    this.yhcBaseInfoNameTxt = yhcBaseInfoNameTxt;
    this.yhcBaseInfoNameTxt1 = yhcBaseInfoNameTxt1;
    this.yhcBaseInfoTownTxt = yhcBaseInfoTownTxt;
    this.yhcBaseInfoTzgmTxt = yhcBaseInfoTzgmTxt;
    this.yhcInfoCloseImg = yhcInfoCloseImg;
    this.yhcInfoDaohangLin = yhcInfoDaohangLin;
    this.yhcInfoDistanceTxt = yhcInfoDistanceTxt;
    this.yhcInfoShowDetailTxt = yhcInfoShowDetailTxt;
    this.yhcTagsRvList = yhcTagsRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhcProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only supplies layout parameters, and
    // the branch below does any attaching.
    View root = inflater.inflate(R.layout.yhc_project_info_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhcProjectInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every break leaves this block for the throw below, with id holding the ID searched last; the
    // constructor runs only if all thirteen lookups succeed.
    missingId: {
      id = R.id.yhc_base_info_area_txt;
      TextView yhcBaseInfoAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoAreaTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_dldj_txt;
      TextView yhcBaseInfoDldjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoDldjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_jslc_txt;
      TextView yhcBaseInfoJslcTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoJslcTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_kg_status_txt;
      TextView yhcBaseInfoKgStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoKgStatusTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_name_txt;
      TextView yhcBaseInfoNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoNameTxt == null) {
        break missingId;
      }

      // Looked up separately from the name text above; removing either ID from the layout makes
      // bind fail.
      id = R.id.yhc_base_info_name_txt_1;
      TextView yhcBaseInfoNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoNameTxt1 == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_town_txt;
      TextView yhcBaseInfoTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoTownTxt == null) {
        break missingId;
      }

      id = R.id.yhc_base_info_tzgm_txt;
      TextView yhcBaseInfoTzgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcBaseInfoTzgmTxt == null) {
        break missingId;
      }

      id = R.id.yhc_info_close_img;
      ImageView yhcInfoCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcInfoCloseImg == null) {
        break missingId;
      }

      id = R.id.yhc_info_daohang_lin;
      LinearLayout yhcInfoDaohangLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcInfoDaohangLin == null) {
        break missingId;
      }

      id = R.id.yhc_info_distance_txt;
      TextView yhcInfoDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcInfoDistanceTxt == null) {
        break missingId;
      }

      id = R.id.yhc_info_show_detail_txt;
      TextView yhcInfoShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcInfoShowDetailTxt == null) {
        break missingId;
      }

      id = R.id.yhc_tags_rv_list;
      // findChildViewById is generic, so if the view under this ID were some other class,
      // assigning it to a FlowLayout local would throw ClassCastException here rather than the
      // missing-view error.
      FlowLayout yhcTagsRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcTagsRvList == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then fails with ClassCastException.
      return new YhcProjectInfoDialogBinding((LinearLayout) rootView, yhcBaseInfoAreaTxt,
          yhcBaseInfoDldjTxt, yhcBaseInfoJslcTxt, yhcBaseInfoKgStatusTxt, yhcBaseInfoNameTxt,
          yhcBaseInfoNameTxt1, yhcBaseInfoTownTxt, yhcBaseInfoTzgmTxt, yhcInfoCloseImg,
          yhcInfoDaohangLin, yhcInfoDistanceTxt, yhcInfoShowDetailTxt, yhcTagsRvList);
    }
    // Worked case: if only yhc_info_close_img is missing, the eight TextView lookups before it
    // succeed, id is left at that image's ID, and the message names it; the four later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
