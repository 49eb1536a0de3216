/*
 * Gives typed access to the thirteen views of the glj_project_info_dialog layout, whose root is a
 * LinearLayout. inflate creates the view tree and always delegates to bind, while a caller that
 * already holds the tree may call bind directly. bind resolves each child by id in declaration
 * order, and either returns an instance with every field set or throws, naming the first missing
 * id. The instance holds only references and adds no behaviour beyond getRoot.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and a returned
 * instance never has a null field.
 */
public final class GljProjectInfoDialogBinding implements ViewBinding {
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

  /**
   * This view uses its own id, glj_base_info_name_txt_1, separate from gljBaseInfoNameTxt, so the
   * layout must declare both.
   */
  @NonNull
  public final TextView gljBaseInfoNameTxt1;

  @NonNull
  public final TextView gljBaseInfoTownTxt;

  @NonNull
  public final TextView gljBaseInfoTzgmTxt;

  @NonNull
  public final ImageView gljInfoCloseImg;

  /**
   * Although held as a LinearLayout, this field is still found by id, so the layout must use
   * LinearLayout or a subclass at glj_info_daohang_lin.
   */
  @NonNull
  public final LinearLayout gljInfoDaohangLin;

  @NonNull
  public final TextView gljInfoDistanceTxt;

  @NonNull
  public final TextView gljInfoShowDetailTxt;

  /**
   * Despite the list-like name, this field is typed as the project FlowLayout, and bind casts the
   * found view to that class.
   */
  @NonNull
  public final FlowLayout gljTagsRvList;

  private GljProjectInfoDialogBinding(@NonNull LinearLayout rootView,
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
  public static GljProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's root view; attaching, when asked for,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.glj_project_info_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true combined with a null parent throws NullPointerException at
      // parent.addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljProjectInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches. A null result breaks out of the labelled block, leaving
    // id on the view that was not found, so later lookups are skipped.
    missingId: {
      id = R.id.glj_base_info_area_txt;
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

      // The trailing _1 is part of the entry name, so a layout missing only this view fails here
      // even when glj_base_info_name_txt exists.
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

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.glj_tags_rv_list;
      FlowLayout gljTagsRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljTagsRvList == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new GljProjectInfoDialogBinding((LinearLayout) rootView, gljBaseInfoAreaTxt,
          gljBaseInfoDldjTxt, gljBaseInfoJslcTxt, gljBaseInfoKgStatusTxt, gljBaseInfoNameTxt,
          gljBaseInfoNameTxt1, gljBaseInfoTownTxt, gljBaseInfoTzgmTxt, gljInfoCloseImg,
          gljInfoDaohangLin, gljInfoDistanceTxt, gljInfoShowDetailTxt, gljTagsRvList);
    }
    // getResourceName turns the int id into package:type/entry form; for example, an absent
    // distance view is reported as its glj_info_distance_txt entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
