/*
 * Binds the glj_project_info_dialog_for_cb layout to ten typed views under a LinearLayout root.
 * inflate creates the tree from the layout and hands it to bind, and callers holding an existing
 * tree call bind directly. bind resolves each child by id in declaration order, returning a fully
 * set instance or throwing on the first id it cannot find.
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

import com.elbetra.patrolchat.R;

/**
 * Only bind calls the private constructor, so each public field is non-null for the life of the
 * instance.
 */
public final class GljProjectInfoDialogForCbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbBaseInfoAreaTxt;

  @NonNull
  public final TextView cbBaseInfoJslcTxt;

  @NonNull
  public final TextView cbBaseInfoNameTxt;

  /**
   * The layout must declare an ImageView, or a subclass of it, at cb_base_info_sbdl_img; another
   * widget type fails the implicit cast in bind.
   */
  @NonNull
  public final ImageView cbBaseInfoSbdlImg;

  @NonNull
  public final TextView cbBaseInfoTzgmTxt;

  @NonNull
  public final TextView cbIdCopyTxt;

  @NonNull
  public final ImageView cbInfoCloseImg;

  /**
   * This field is typed as a LinearLayout container, so a layout that changes it to another
   * ViewGroup type breaks bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout cbInfoDaohangLin;

  @NonNull
  public final TextView cbInfoDistanceTxt;

  @NonNull
  public final TextView cbInfoShowDetailTxt;

  private GljProjectInfoDialogForCbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbBaseInfoAreaTxt, @NonNull TextView cbBaseInfoJslcTxt,
      @NonNull TextView cbBaseInfoNameTxt, @NonNull ImageView cbBaseInfoSbdlImg,
      @NonNull TextView cbBaseInfoTzgmTxt, @NonNull TextView cbIdCopyTxt,
      @NonNull ImageView cbInfoCloseImg, @NonNull LinearLayout cbInfoDaohangLin,
      @NonNull TextView cbInfoDistanceTxt, @NonNull TextView cbInfoShowDetailTxt) {
    this.rootView = rootView;
    this.cbBaseInfoAreaTxt = cbBaseInfoAreaTxt;
    this.cbBaseInfoJslcTxt = cbBaseInfoJslcTxt;
    this.cbBaseInfoNameTxt = cbBaseInfoNameTxt;
    this.cbBaseInfoSbdlImg = cbBaseInfoSbdlImg;
    this.cbBaseInfoTzgmTxt = cbBaseInfoTzgmTxt;
    this.cbIdCopyTxt = cbIdCopyTxt;
    this.cbInfoCloseImg = cbInfoCloseImg;
    this.cbInfoDaohangLin = cbInfoDaohangLin;
    this.cbInfoDistanceTxt = cbInfoDistanceTxt;
    this.cbInfoShowDetailTxt = cbInfoShowDetailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljProjectInfoDialogForCbBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljProjectInfoDialogForCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps root as the layout's own root view
    // for bind.
    View root = inflater.inflate(R.layout.glj_project_info_dialog_for_cb, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljProjectInfoDialogForCbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, from cb_base_info_area_txt to cb_info_show_detail_txt. The
    // first null breaks out with id still set to that view, so only one missing view is reported
    // per call.
    missingId: {
      id = R.id.cb_base_info_area_txt;
      TextView cbBaseInfoAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseInfoAreaTxt == null) {
        break missingId;
      }

      id = R.id.cb_base_info_jslc_txt;
      TextView cbBaseInfoJslcTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseInfoJslcTxt == null) {
        break missingId;
      }

      id = R.id.cb_base_info_name_txt;
      TextView cbBaseInfoNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseInfoNameTxt == null) {
        break missingId;
      }

      id = R.id.cb_base_info_sbdl_img;
      ImageView cbBaseInfoSbdlImg = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseInfoSbdlImg == null) {
        break missingId;
      }

      id = R.id.cb_base_info_tzgm_txt;
      TextView cbBaseInfoTzgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbBaseInfoTzgmTxt == null) {
        break missingId;
      }

      id = R.id.cb_id_copy_txt;
      TextView cbIdCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbIdCopyTxt == null) {
        break missingId;
      }

      id = R.id.cb_info_close_img;
      ImageView cbInfoCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (cbInfoCloseImg == null) {
        break missingId;
      }

      id = R.id.cb_info_daohang_lin;
      LinearLayout cbInfoDaohangLin = ViewBindings.findChildViewById(rootView, id);
      if (cbInfoDaohangLin == null) {
        break missingId;
      }

      id = R.id.cb_info_distance_txt;
      TextView cbInfoDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbInfoDistanceTxt == null) {
        break missingId;
      }

      id = R.id.cb_info_show_detail_txt;
      TextView cbInfoShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbInfoShowDetailTxt == null) {
        break missingId;
      }

      // The root cast is checked last, so a non-LinearLayout root throws ClassCastException here
      // even when every child is present.
      return new GljProjectInfoDialogForCbBinding((LinearLayout) rootView, cbBaseInfoAreaTxt,
          cbBaseInfoJslcTxt, cbBaseInfoNameTxt, cbBaseInfoSbdlImg, cbBaseInfoTzgmTxt, cbIdCopyTxt,
          cbInfoCloseImg, cbInfoDaohangLin, cbInfoDistanceTxt, cbInfoShowDetailTxt);
    }
    // The message names the resource entry of the first missing view; for example, if both the
    // copy text and the close image are absent, only cb_id_copy_txt is reported, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
