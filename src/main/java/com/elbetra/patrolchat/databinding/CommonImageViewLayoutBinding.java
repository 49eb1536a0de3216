/*
 * Binds the views of the common_image_view_layout resource to typed final fields, so callers reach
 * each child without their own findViewById calls. The two inflate overloads build the view tree
 * from that layout and hand it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up all thirteen required children by id and passes them, with the root, to
 * the private constructor. Any missing child stops construction with an exception naming its id,
 * so a returned binding always has every field set. getRoot returns the LinearLayout at the top of
 * the tree.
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

public final class CommonImageViewLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is private and reached only through getRoot, which narrows
   * the return type to LinearLayout.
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

  /**
   * The view with this id must be a TouchableImageView. findChildViewById returns a generic type,
   * so a view of another class fails only when it is assigned to this type in bind.
   */
  @NonNull
  public final TouchableImageView commonImageViewViewImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CommonTitleBarView imgViewTitleBar;

  private CommonImageViewLayoutBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static CommonImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while leaving the view unattached. Attaching is done separately by addView
    // because inflate with attachToRoot true would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.common_image_view_layout, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated. The root itself must be a LinearLayout, or
   * the cast before the constructor call fails.
   */
  @NonNull
  public static CommonImageViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path.
    // Declaring id outside the block keeps it readable there, still holding the id that failed.
    missingId: {
      // Lookup order decides which id is reported. If both common_image_view_layout_btnFunction1
      // and img_view_title_bar were absent, the message names the first, because the search stops
      // there.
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

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new CommonImageViewLayoutBinding((LinearLayout) rootView,
          commonImageViewLayoutBtnFunction1, commonImageViewLayoutFunctionBarLl,
          commonImageViewLayoutNoImageLL, commonImageViewLayoutNoImageProgressBar,
          commonImageViewLayoutNoImageViewHintIco, commonImageViewLayoutNoImageViewHintText,
          commonImageViewLayoutViewImageFL, commonImageViewRotateBtnNi, commonImageViewRotateBtnShun,
          commonImageViewSaveToGaleryBtn, commonImageViewViewImage, imageView1, imgViewTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
