/*
 * Gives typed access to the layout patrol_loc_notice_dialog. Inflation and bind work as in the
 * other bindings here, but the four TextView children are found by sure_cancel_dialog ids. These
 * are the same ids PatrolSureCancelDialogBinding looks up in its own layout. This layout must
 * therefore declare all four of those ids under a LinearLayout root, or bind throws naming the
 * first id it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PatrolLocNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureCancelDialogBtnCancel;

  @NonNull
  public final TextView sureCancelDialogBtnSure;

  @NonNull
  public final TextView sureCancelDialogTxtContent;

  @NonNull
  public final TextView sureCancelDialogTxtTitle;

  private PatrolLocNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sureCancelDialogBtnCancel, @NonNull TextView sureCancelDialogBtnSure,
      @NonNull TextView sureCancelDialogTxtContent, @NonNull TextView sureCancelDialogTxtTitle) {
    this.rootView = rootView;
    this.sureCancelDialogBtnCancel = sureCancelDialogBtnCancel;
    this.sureCancelDialogBtnSure = sureCancelDialogBtnSure;
    this.sureCancelDialogTxtContent = sureCancelDialogTxtContent;
    this.sureCancelDialogTxtTitle = sureCancelDialogTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolLocNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolLocNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so the root is added exactly once, by addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_loc_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolLocNoticeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw with id still set to that lookup. With title and
    // content both missing, content is checked first, so the content id is the one named.
    missingId: {
      id = R.id.sure_cancel_dialog_btn_cancel;
      TextView sureCancelDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (sureCancelDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.sure_cancel_dialog_btn_sure;
      TextView sureCancelDialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (sureCancelDialogBtnSure == null) {
        break missingId;
      }

      id = R.id.sure_cancel_dialog_txt_content;
      TextView sureCancelDialogTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (sureCancelDialogTxtContent == null) {
        break missingId;
      }

      id = R.id.sure_cancel_dialog_txt_title;
      TextView sureCancelDialogTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (sureCancelDialogTxtTitle == null) {
        break missingId;
      }

      return new PatrolLocNoticeDialogBinding((LinearLayout) rootView, sureCancelDialogBtnCancel,
          sureCancelDialogBtnSure, sureCancelDialogTxtContent, sureCancelDialogTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
