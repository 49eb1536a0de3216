/*
 * Gives typed access to the layout patrol_sure_cancel_dialog. inflate builds its view tree, and
 * bind turns it into an instance holding the LinearLayout root and four TextView children, or
 * throws naming the first child id not found. PatrolLocNoticeDialogBinding looks up the same four
 * ids in a different layout, so the two classes expose identically named fields over separate view
 * trees.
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

public final class PatrolSureCancelDialogBinding implements ViewBinding {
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

  /**
   * Private; only bind calls it, once all four lookups have returned views.
   */
  private PatrolSureCancelDialogBinding(@NonNull LinearLayout rootView,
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
  public static PatrolSureCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolSureCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so the root ends up in parent at most once. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.patrol_sure_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolSureCancelDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go cancel, sure, content, title and stop at the first null. If both content and
    // title are absent, only the content id is reported.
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

      return new PatrolSureCancelDialogBinding((LinearLayout) rootView, sureCancelDialogBtnCancel,
          sureCancelDialogBtnSure, sureCancelDialogTxtContent, sureCancelDialogTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
