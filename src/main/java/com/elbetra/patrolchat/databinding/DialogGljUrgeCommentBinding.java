/*
 * Binds three views of the dialog_glj_urge_comment resource, under a LinearLayout root, to typed
 * fields: a close ImageView, an EditText and a send TextView. inflate builds the tree and passes
 * it to bind, which resolves each id in turn and returns a holder only when all are present. The
 * fields are final and point into the tree returned by getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogGljUrgeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gljUrgeCommentBtnClose;

  @NonNull
  public final EditText gljUrgeCommentEdit;

  @NonNull
  public final TextView minUrgeCommentSendTxt;

  private DialogGljUrgeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gljUrgeCommentBtnClose, @NonNull EditText gljUrgeCommentEdit,
      @NonNull TextView minUrgeCommentSendTxt) {
    this.rootView = rootView;
    this.gljUrgeCommentBtnClose = gljUrgeCommentBtnClose;
    this.gljUrgeCommentEdit = gljUrgeCommentEdit;
    this.minUrgeCommentSendTxt = minUrgeCommentSendTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGljUrgeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGljUrgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind would
    // look for the ids there instead of in the new root.
    View root = inflater.inflate(R.layout.dialog_glj_urge_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGljUrgeCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run close button, edit field, send text; id is updated before each lookup, so a
      // break reports the first of these that is missing.
      id = R.id.glj_urge_comment_btn_close;
      ImageView gljUrgeCommentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeCommentBtnClose == null) {
        break missingId;
      }

      id = R.id.glj_urge_comment_edit;
      EditText gljUrgeCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljUrgeCommentEdit == null) {
        break missingId;
      }

      id = R.id.min_urge_comment_send_txt;
      TextView minUrgeCommentSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (minUrgeCommentSendTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root element type throws
      // ClassCastException.
      return new DialogGljUrgeCommentBinding((LinearLayout) rootView, gljUrgeCommentBtnClose,
          gljUrgeCommentEdit, minUrgeCommentSendTxt);
    }
    // getResourceName turns the integer id into its package:id/entry name, for example ending in
    // min_urge_comment_send_txt when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
