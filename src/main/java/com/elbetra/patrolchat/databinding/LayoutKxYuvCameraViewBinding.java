/*
 * Binds the camera screen layout to typed view references. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated tree to bind; both paths end in
 * bind. bind looks up each of the seventeen required child views by id in a fixed order, then
 * passes them, with the root cast to FrameLayout, to the private constructor. Once built, the
 * binding only holds final references, so the view tree is reached through these fields and
 * getRoot instead of repeated id lookups. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wzh.yuvwater.view.YuvPreviewImageView;
import com.elbetra.feature.servicecheck.view.CameraGestureView;
import com.elbetra.patrolchat.R;

public final class LayoutKxYuvCameraViewBinding implements ViewBinding {
  /**
   * The inflated layout's own root, the same object bind received; it must be a FrameLayout or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView kxCollectSslTxt;

  @NonNull
  public final TextView kxCollectSspTxt;

  @NonNull
  public final LinearLayout kxCollectSspsslLin;

  /**
   * The view under kx_yuv_camera_gesture must be a CameraGestureView or subclass, because the
   * generic lookup result is cast to this field type on assignment in bind.
   */
  @NonNull
  public final CameraGestureView kxYuvCameraGesture;

  @NonNull
  public final ImageView kxYuvCameraMarkPreviewImg;

  @NonNull
  public final ImageView kxYuvCameraMarkPreviewLandscapeImg;

  /**
   * Likewise the layout must declare a YuvPreviewImageView for kx_yuv_camera_result_img, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final YuvPreviewImageView kxYuvCameraResultImg;

  @NonNull
  public final SurfaceView kxYuvCameraSurface;

  @NonNull
  public final View kxYuvCameraVideoBgBlack;

  @NonNull
  public final VideoView kxYuvCameraVideoPreview;

  @NonNull
  public final LinearLayout kxYuvFlashSwitchRootLin;

  @NonNull
  public final ImageView kxYuvImageFlash;

  @NonNull
  public final ImageView kxYuvImageSetting;

  @NonNull
  public final TextView noticeTxt;

  @NonNull
  public final ImageView sureBtn;

  @NonNull
  public final ImageView takeVideoImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutKxYuvCameraViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView kxCollectSslTxt, @NonNull TextView kxCollectSspTxt,
      @NonNull LinearLayout kxCollectSspsslLin, @NonNull CameraGestureView kxYuvCameraGesture,
      @NonNull ImageView kxYuvCameraMarkPreviewImg,
      @NonNull ImageView kxYuvCameraMarkPreviewLandscapeImg,
      @NonNull YuvPreviewImageView kxYuvCameraResultImg, @NonNull SurfaceView kxYuvCameraSurface,
      @NonNull View kxYuvCameraVideoBgBlack, @NonNull VideoView kxYuvCameraVideoPreview,
      @NonNull LinearLayout kxYuvFlashSwitchRootLin, @NonNull ImageView kxYuvImageFlash,
      @NonNull ImageView kxYuvImageSetting, @NonNull TextView noticeTxt,
      @NonNull ImageView sureBtn, @NonNull ImageView takeVideoImg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.kxCollectSslTxt = kxCollectSslTxt;
    this.kxCollectSspTxt = kxCollectSspTxt;
    this.kxCollectSspsslLin = kxCollectSspsslLin;
    this.kxYuvCameraGesture = kxYuvCameraGesture;
    this.kxYuvCameraMarkPreviewImg = kxYuvCameraMarkPreviewImg;
    this.kxYuvCameraMarkPreviewLandscapeImg = kxYuvCameraMarkPreviewLandscapeImg;
    this.kxYuvCameraResultImg = kxYuvCameraResultImg;
    this.kxYuvCameraSurface = kxYuvCameraSurface;
    this.kxYuvCameraVideoBgBlack = kxYuvCameraVideoBgBlack;
    this.kxYuvCameraVideoPreview = kxYuvCameraVideoPreview;
    this.kxYuvFlashSwitchRootLin = kxYuvFlashSwitchRootLin;
    this.kxYuvImageFlash = kxYuvImageFlash;
    this.kxYuvImageSetting = kxYuvImageSetting;
    this.noticeTxt = noticeTxt;
    this.sureBtn = sureBtn;
    this.takeVideoImg = takeVideoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; after the one-argument inflate it has no parent, so
    // the caller must attach it before it is shown.
    return rootView;
  }

  @NonNull
  public static LayoutKxYuvCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKxYuvCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params of the
    // parent's type; attaching is done separately because inflating with attach true would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_kx_yuv_camera_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // Both inflate overloads end here, so lookup order and failure behaviour match a direct call
    // to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutKxYuvCameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
    // not the root itself; the first null result breaks out with id still on that view, and later
    // views are never looked up.
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.kx_collect_ssl_txt;
      TextView kxCollectSslTxt = ViewBindings.findChildViewById(rootView, id);
      if (kxCollectSslTxt == null) {
        break missingId;
      }

      id = R.id.kx_collect_ssp_txt;
      TextView kxCollectSspTxt = ViewBindings.findChildViewById(rootView, id);
      if (kxCollectSspTxt == null) {
        break missingId;
      }

      id = R.id.kx_collect_sspssl_lin;
      LinearLayout kxCollectSspsslLin = ViewBindings.findChildViewById(rootView, id);
      if (kxCollectSspsslLin == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_gesture;
      CameraGestureView kxYuvCameraGesture = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraGesture == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_mark_preview_img;
      ImageView kxYuvCameraMarkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraMarkPreviewImg == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_mark_preview_landscape_img;
      ImageView kxYuvCameraMarkPreviewLandscapeImg = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraMarkPreviewLandscapeImg == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_result_img;
      YuvPreviewImageView kxYuvCameraResultImg = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraResultImg == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_surface;
      SurfaceView kxYuvCameraSurface = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraSurface == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_video_bg_black;
      View kxYuvCameraVideoBgBlack = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraVideoBgBlack == null) {
        break missingId;
      }

      id = R.id.kx_yuv_camera_video_preview;
      VideoView kxYuvCameraVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvCameraVideoPreview == null) {
        break missingId;
      }

      id = R.id.kx_yuv_flash_switch_root_lin;
      LinearLayout kxYuvFlashSwitchRootLin = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvFlashSwitchRootLin == null) {
        break missingId;
      }

      id = R.id.kx_yuv_image_flash;
      ImageView kxYuvImageFlash = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvImageFlash == null) {
        break missingId;
      }

      id = R.id.kx_yuv_image_setting;
      ImageView kxYuvImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (kxYuvImageSetting == null) {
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

      // Reached only when all seventeen lookups succeeded.
      return new LayoutKxYuvCameraViewBinding((FrameLayout) rootView, cancelBtn, kxCollectSslTxt,
          kxCollectSspTxt, kxCollectSspsslLin, kxYuvCameraGesture, kxYuvCameraMarkPreviewImg,
          kxYuvCameraMarkPreviewLandscapeImg, kxYuvCameraResultImg, kxYuvCameraSurface,
          kxYuvCameraVideoBgBlack, kxYuvCameraVideoPreview, kxYuvFlashSwitchRootLin, kxYuvImageFlash,
          kxYuvImageSetting, noticeTxt, sureBtn, takeVideoImg);
    }
    // Example: if cancel_btn through kx_yuv_camera_gesture are found but
    // kx_yuv_camera_mark_preview_img is absent, id still holds R.id.kx_yuv_camera_mark_preview_img
    // and its full resource name is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the resource name from the line above, in package:id/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
