/*
 * Binds the views of R.layout.layout_camera2_view, whose root is a FrameLayout, to seven non-null
 * typed fields. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up each child by ID in a fixed order and builds the holder only if all are present;
 * otherwise it throws, naming the first missing ID. The holder keeps only these references.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.videopatrol.view.AutoFitTextureView;
import com.elbetra.patrolchat.R;

public final class LayoutCamera2ViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout c2ConfirmLin;

  /**
   * Typed as the custom AutoFitTextureView; bind's lookup casts the view found under
   * c2_txtture_view to it, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView c2TxttureView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView kxYuvCameraMarkPreviewImg;

  @NonNull
  public final TextView noticeTxt;

  @NonNull
  public final ImageView sureBtn;

  @NonNull
  public final ImageView takeVideoImg;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private LayoutCamera2ViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout c2ConfirmLin, @NonNull AutoFitTextureView c2TxttureView,
      @NonNull ImageView cancelBtn, @NonNull ImageView kxYuvCameraMarkPreviewImg,
      @NonNull TextView noticeTxt, @NonNull ImageView sureBtn, @NonNull ImageView takeVideoImg) {
    this.rootView = rootView;
    this.c2ConfirmLin = c2ConfirmLin;
    this.c2TxttureView = c2TxttureView;
    this.cancelBtn = cancelBtn;
    this.kxYuvCameraMarkPreviewImg = kxYuvCameraMarkPreviewImg;
    this.noticeTxt = noticeTxt;
    this.sureBtn = sureBtn;
    this.takeVideoImg = takeVideoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCamera2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater gets attach false, so the add
   * below is the only attach.
   */
  @NonNull
  public static LayoutCamera2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_camera2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCamera2ViewBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the first missing view.
    int id;
    // id holds the ID being searched at each step, so breaking out leaves the ID of the first null
    // lookup for the error below.
    missingId: {
      // Example: if c2_confirm_lin is found but c2_txtture_view is not, the break fires at the
      // second lookup and the message names c2_txtture_view, even if later IDs are also absent.
      id = R.id.c2_confirm_lin;
      LinearLayout c2ConfirmLin = ViewBindings.findChildViewById(rootView, id);
      if (c2ConfirmLin == null) {
        break missingId;
      }

      id = R.id.c2_txtture_view;
      AutoFitTextureView c2TxttureView = ViewBindings.findChildViewById(rootView, id);
      if (c2TxttureView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_mark_preview_img;
      ImageView kxYuvCameraMarkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraMarkPreviewImg == null) {
        break missingId;
      }

      id = R.id.notice_txt;
      TextView noticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeTxt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      ImageView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.take_video_img;
      ImageView takeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoImg == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all seven children were found.
      return new LayoutCamera2ViewBinding((FrameLayout) rootView, c2ConfirmLin, c2TxttureView,
          cancelBtn, kxYuvCameraMarkPreviewImg, noticeTxt, sureBtn, takeVideoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
