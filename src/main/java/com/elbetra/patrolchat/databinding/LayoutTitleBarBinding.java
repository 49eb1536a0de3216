/*
 * Binds the layout_title_bar layout, whose root is a RelativeLayout, to fifteen typed fields
 * covering text views, image views, nested layouts and one EditText. inflate builds the tree and
 * hands its root to bind. bind finds each child by ID in field-name order and only then calls the
 * private constructor. The root fills both rootView and titleBarRootRe, and the first child that
 * cannot be found stops binding with an exception naming its resource ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the same object as titleBarRootRe.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleBarBackTxt;

  @NonNull
  public final ImageView titleBarQerIv;

  @NonNull
  public final ImageView titleBarRightHotImg;

  @NonNull
  public final ImageView titleBarRightImg;

  @NonNull
  public final RelativeLayout titleBarRightImgHotRe;

  @NonNull
  public final LinearLayout titleBarRightLin;

  @NonNull
  public final TextView titleBarRightTxt;

  /**
   * The field drops the underscore before the digit, while the resource ID is
   * title_bar_right_txt_1; searches for either spelling need to use both forms.
   */
  @NonNull
  public final TextView titleBarRightTxt1;

  /**
   * Not a child found by ID but the root itself, so anything set on it also applies to getRoot().
   */
  @NonNull
  public final RelativeLayout titleBarRootRe;

  @NonNull
  public final TextView titleBarSearchIconTxt;

  @NonNull
  public final RelativeLayout titleBarSearchRe;

  @NonNull
  public final LinearLayout titleBarSearchRightLin;

  /**
   * The one editable view here; its text is not read anywhere in this binding and stays with the
   * code that owns the binding.
   */
  @NonNull
  public final EditText titleBarSearchSearchEdit;

  @NonNull
  public final TextView titleBarSearchTxt;

  @NonNull
  public final TextView titleBarTitleTxt;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleBarBackTxt, @NonNull ImageView titleBarQerIv,
      @NonNull ImageView titleBarRightHotImg, @NonNull ImageView titleBarRightImg,
      @NonNull RelativeLayout titleBarRightImgHotRe, @NonNull LinearLayout titleBarRightLin,
      @NonNull TextView titleBarRightTxt, @NonNull TextView titleBarRightTxt1,
      @NonNull RelativeLayout titleBarRootRe, @NonNull TextView titleBarSearchIconTxt,
      @NonNull RelativeLayout titleBarSearchRe, @NonNull LinearLayout titleBarSearchRightLin,
      @NonNull EditText titleBarSearchSearchEdit, @NonNull TextView titleBarSearchTxt,
      @NonNull TextView titleBarTitleTxt) {
    this.rootView = rootView;
    this.titleBarBackTxt = titleBarBackTxt;
    this.titleBarQerIv = titleBarQerIv;
    this.titleBarRightHotImg = titleBarRightHotImg;
    this.titleBarRightImg = titleBarRightImg;
    this.titleBarRightImgHotRe = titleBarRightImgHotRe;
    this.titleBarRightLin = titleBarRightLin;
    this.titleBarRightTxt = titleBarRightTxt;
    this.titleBarRightTxt1 = titleBarRightTxt1;
    this.titleBarRootRe = titleBarRootRe;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.titleBarSearchRe = titleBarSearchRe;
    this.titleBarSearchRightLin = titleBarSearchRightLin;
    this.titleBarSearchSearchEdit = titleBarSearchSearchEdit;
    this.titleBarSearchTxt = titleBarSearchTxt;
    this.titleBarTitleTxt = titleBarTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; the
   * three-argument overload passes one.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns this layout's RelativeLayout root and
    // not the parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break leaves the failing ID in it; the block's first
    // statement assigns it, which meets Java's definite-assignment rule for its use after the
    // block.
    int id;
    // A break out of this labeled block skips the return; when several IDs are missing, the
    // message names the first in lookup order, for example title_bar_back_txt before
    // title_bar_title_txt.
    missingId: {
      id = R.id.title_bar_back_txt;
      // findChildViewById searches the root's children and their descendants, not the root, and
      // returns null when the ID is absent; a view of another class under this ID fails with
      // ClassCastException on assignment.
      TextView titleBarBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackTxt == null) {
        break missingId;
      }

      id = R.id.title_bar_qer_iv;
      ImageView titleBarQerIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarQerIv == null) {
        break missingId;
      }

      id = R.id.title_bar_right_hot_img;
      ImageView titleBarRightHotImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightHotImg == null) {
        break missingId;
      }

      id = R.id.title_bar_right_img;
      ImageView titleBarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImg == null) {
        break missingId;
      }

      id = R.id.title_bar_right_img_hot_re;
      RelativeLayout titleBarRightImgHotRe = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImgHotRe == null) {
        break missingId;
      }

      id = R.id.title_bar_right_lin;
      LinearLayout titleBarRightLin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightLin == null) {
        break missingId;
      }

      id = R.id.title_bar_right_txt;
      TextView titleBarRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightTxt == null) {
        break missingId;
      }

      // The ID keeps its underscore before the digit even though the field name does not.
      id = R.id.title_bar_right_txt_1;
      TextView titleBarRightTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightTxt1 == null) {
        break missingId;
      }

      // No lookup here, so a root that is not a RelativeLayout fails with ClassCastException
      // before the remaining IDs are checked, rather than with the missing-ID exception.
      RelativeLayout titleBarRootRe = (RelativeLayout) rootView;

      id = R.id.title_bar_search_icon_txt;
      TextView titleBarSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.title_bar_search_re;
      RelativeLayout titleBarSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRe == null) {
        break missingId;
      }

      id = R.id.title_bar_search_right_lin;
      LinearLayout titleBarSearchRightLin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRightLin == null) {
        break missingId;
      }

      id = R.id.title_bar_search_search_edit;
      EditText titleBarSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.title_bar_search_txt;
      TextView titleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.title_bar_title_txt;
      TextView titleBarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // field, so it and titleBarRootRe refer to one object.
      return new LayoutTitleBarBinding((RelativeLayout) rootView, titleBarBackTxt, titleBarQerIv,
          titleBarRightHotImg, titleBarRightImg, titleBarRightImgHotRe, titleBarRightLin,
          titleBarRightTxt, titleBarRightTxt1, titleBarRootRe, titleBarSearchIconTxt,
          titleBarSearchRe, titleBarSearchRightLin, titleBarSearchSearchEdit, titleBarSearchTxt,
          titleBarTitleTxt);
    }
    // Reached only after a break, for example with
    // com.elbetra.patrolchat:id/title_bar_search_search_edit when the search field is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing, and this exception also propagates out of both inflate overloads
    // because they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
