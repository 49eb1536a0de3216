/*
 * Binds the mark_notice_dialog layout, a LinearLayout root containing four TextViews, one
 * ImageView and one QMUIRoundButton, each exposed as a final field. inflate creates the view tree
 * and passes its root to bind. bind resolves the six ids in the order they are checked and
 * constructs the binding only when every one is found. A missing child makes bind throw with that
 * id's resource name, so a caller either gets all six references or none.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class MarkNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markNoticeClose;

  @NonNull
  public final ImageView markNoticeImg;

  @NonNull
  public final TextView markNoticeNohiti;

  @NonNull
  public final TextView markNoticeTime;

  /**
   * Required to be a QMUIRoundButton; a view with this id of another class fails with
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final QMUIRoundButton markNoticeType;

  @NonNull
  public final TextView markNoticeUser;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MarkNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markNoticeClose, @NonNull ImageView markNoticeImg,
      @NonNull TextView markNoticeNohiti, @NonNull TextView markNoticeTime,
      @NonNull QMUIRoundButton markNoticeType, @NonNull TextView markNoticeUser) {
    this.rootView = rootView;
    this.markNoticeClose = markNoticeClose;
    this.markNoticeImg = markNoticeImg;
    this.markNoticeNohiti = markNoticeNohiti;
    this.markNoticeTime = markNoticeTime;
    this.markNoticeType = markNoticeType;
    this.markNoticeUser = markNoticeUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog layout's own root as the returned view, which bind needs. The parent,
    // if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.mark_notice_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast when constructing the binding throws
   * ClassCastException.
   */
  @NonNull
  public static MarkNoticeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.mark_notice_close;
      TextView markNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeClose == null) {
        break missingId;
      }

      id = R.id.mark_notice_img;
      ImageView markNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeImg == null) {
        break missingId;
      }

      id = R.id.mark_notice_nohiti;
      TextView markNoticeNohiti = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeNohiti == null) {
        break missingId;
      }

      id = R.id.mark_notice_time;
      TextView markNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeTime == null) {
        break missingId;
      }

      id = R.id.mark_notice_type;
      QMUIRoundButton markNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeType == null) {
        break missingId;
      }

      id = R.id.mark_notice_user;
      TextView markNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeUser == null) {
        break missingId;
      }

      // All six children were found, so every field gets a non-null view.
      return new MarkNoticeDialogBinding((LinearLayout) rootView, markNoticeClose, markNoticeImg,
          markNoticeNohiti, markNoticeTime, markNoticeType, markNoticeUser);
    }
    // Names the id whose lookup failed; if mark_notice_img is absent, the message ends with
    // id/mark_notice_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
