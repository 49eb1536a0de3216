/*
 * Binds the views of the activity_image_view_plus layout to typed fields: a LinearLayout root, a
 * title bar, a touchable image view inside a frame, a no-image panel with progress bar, hint icon
 * and hint text, and a function bar with action, rotate and save buttons. inflate builds the tree
 * and passes it to bind, which checks each of the thirteen required ids in order before it creates
 * an instance. When any id is missing, bind reports the first one and returns nothing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsatec.android.widget.TouchableImageView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * An instance holds only non-null references, because the private constructor is reached only
 * after every lookup in bind has succeeded.
 */
public final class ActivityImageViewPlusBinding implements ViewBinding {
  /**
   * The top-level view, reachable through getRoot; bind casts the given view to LinearLayout, so
   * the layout's root must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commonImageViewLayoutBtnFunction1;

  @NonNull
  public final LinearLayout commonImageViewLayoutFunctionBarLl;

  @NonNull
  public final LinearLayout commonImageViewLayoutNoImageLL;

  @NonNull
  public final ProgressBar commonImageViewLayoutNoImageProgressBar;

  @NonNull
  public final ImageView commonImageViewLayoutNoImageViewHintIco;

  @NonNull
  public final TextView commonImageViewLayoutNoImageViewHintText;

  @NonNull
  public final FrameLayout commonImageViewLayoutViewImageFL;

  @NonNull
  public final Button commonImageViewRotateBtnNi;

  @NonNull
  public final Button commonImageViewRotateBtnShun;

  @NonNull
  public final Button commonImageViewSaveToGaleryBtn;

  @NonNull
  public final TouchableImageView commonImageViewViewImage;

  /**
   * Unlike the other fields, this one keeps the bare id imageView1 as its name because the layout
   * id carries no prefix.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CommonTitleBarView imgViewTitleBar;

  /**
   * Only bind calls this constructor, and it passes the views in the same order the fields are
   * declared.
   */
  private ActivityImageViewPlusBinding(@NonNull LinearLayout rootView,
      @NonNull Button commonImageViewLayoutBtnFunction1,
      @NonNull LinearLayout commonImageViewLayoutFunctionBarLl,
      @NonNull LinearLayout commonImageViewLayoutNoImageLL,
      @NonNull ProgressBar commonImageViewLayoutNoImageProgressBar,
      @NonNull ImageView commonImageViewLayoutNoImageViewHintIco,
      @NonNull TextView commonImageViewLayoutNoImageViewHintText,
      @NonNull FrameLayout commonImageViewLayoutViewImageFL,
      @NonNull Button commonImageViewRotateBtnNi, @NonNull Button commonImageViewRotateBtnShun,
      @NonNull Button commonImageViewSaveToGaleryBtn,
      @NonNull TouchableImageView commonImageViewViewImage, @NonNull ImageView imageView1,
      @NonNull CommonTitleBarView imgViewTitleBar) {
    this.rootView = rootView;
    this.commonImageViewLayoutBtnFunction1 = commonImageViewLayoutBtnFunction1;
    this.commonImageViewLayoutFunctionBarLl = commonImageViewLayoutFunctionBarLl;
    this.commonImageViewLayoutNoImageLL = commonImageViewLayoutNoImageLL;
    this.commonImageViewLayoutNoImageProgressBar = commonImageViewLayoutNoImageProgressBar;
    this.commonImageViewLayoutNoImageViewHintIco = commonImageViewLayoutNoImageViewHintIco;
    this.commonImageViewLayoutNoImageViewHintText = commonImageViewLayoutNoImageViewHintText;
    this.commonImageViewLayoutViewImageFL = commonImageViewLayoutViewImageFL;
    this.commonImageViewRotateBtnNi = commonImageViewRotateBtnNi;
    this.commonImageViewRotateBtnShun = commonImageViewRotateBtnShun;
    this.commonImageViewSaveToGaleryBtn = commonImageViewSaveToGaleryBtn;
    this.commonImageViewViewImage = commonImageViewViewImage;
    this.imageView1 = imageView1;
    this.imgViewTitleBar = imgViewTitleBar;
  }

  /**
   * Hands back the same view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and gets no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityImageViewPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls a method
   * on parent.
   */
  @NonNull
  public static ActivityImageViewPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so LayoutInflater only uses parent to build
    // layout params and the attach happens in the step below.
    View root = inflater.inflate(R.layout.activity_image_view_plus, parent, false);
    // With a null parent and attachToParent true, addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing id throws after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Walks the required ids with ViewBindings.findChildViewById, which searches below rootView and
   * returns null when an id is absent.
   */
  @NonNull
  public static ActivityImageViewPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. For example, when both rotate buttons are
    // absent, the btnNi button is checked eighth and its id appears in the message; the btnShun
    // button is never looked up.
    missingId: {
      id = R.id.common_image_view_layout_btnFunction1;
      Button commonImageViewLayoutBtnFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutBtnFunction1 == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_function_bar_ll;
      LinearLayout commonImageViewLayoutFunctionBarLl = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutFunctionBarLl == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_noImageLL;
      LinearLayout commonImageViewLayoutNoImageLL = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutNoImageLL == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_noImage_progressBar;
      ProgressBar commonImageViewLayoutNoImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutNoImageProgressBar == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_noImage_viewHintIco;
      ImageView commonImageViewLayoutNoImageViewHintIco = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutNoImageViewHintIco == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_noImage_viewHintText;
      TextView commonImageViewLayoutNoImageViewHintText = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutNoImageViewHintText == null) {
        break missingId;
      }

      id = R.id.common_image_view_layout_viewImageFL;
      FrameLayout commonImageViewLayoutViewImageFL = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLayoutViewImageFL == null) {
        break missingId;
      }

      id = R.id.common_image_view_rotate_btnNi;
      Button commonImageViewRotateBtnNi = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewRotateBtnNi == null) {
        break missingId;
      }

      id = R.id.common_image_view_rotate_btnShun;
      Button commonImageViewRotateBtnShun = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewRotateBtnShun == null) {
        break missingId;
      }

      id = R.id.common_image_view_saveToGaleryBtn;
      Button commonImageViewSaveToGaleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewSaveToGaleryBtn == null) {
        break missingId;
      }

      id = R.id.common_image_view_viewImage;
      TouchableImageView commonImageViewViewImage = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewViewImage == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_view_title_bar;
      CommonTitleBarView imgViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen views are found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityImageViewPlusBinding((LinearLayout) rootView,
          commonImageViewLayoutBtnFunction1, commonImageViewLayoutFunctionBarLl,
          commonImageViewLayoutNoImageLL, commonImageViewLayoutNoImageProgressBar,
          commonImageViewLayoutNoImageViewHintIco, commonImageViewLayoutNoImageViewHintText,
          commonImageViewLayoutViewImageFL, commonImageViewRotateBtnNi, commonImageViewRotateBtnShun,
          commonImageViewSaveToGaleryBtn, commonImageViewViewImage, imageView1, imgViewTitleBar);
    }
    // Resolves the last id tried into its package:id/entry resource name for the message, e.g. one
    // ending in common_image_view_viewImage.
    String missingId = rootView.getResources().getResourceName(id);
    // This path always throws; the exception type is NullPointerException even though the cause is
    // a layout without the expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
