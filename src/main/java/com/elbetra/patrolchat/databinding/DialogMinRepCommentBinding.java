/*
 * Binds three views of the dialog_min_rep_comment resource, under a LinearLayout root, to typed
 * fields: a close ImageView, an EditText and a send TextView. inflate builds the tree and hands it
 * to bind. bind resolves each id in turn and either returns a holder whose final fields point into
 * that tree or throws NullPointerException naming the first missing view.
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

public final class DialogMinRepCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView minRepCommentBtnClose;

  @NonNull
  public final EditText minRepCommentEdit;

  @NonNull
  public final TextView minRepCommentSendTxt;

  private DialogMinRepCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView minRepCommentBtnClose, @NonNull EditText minRepCommentEdit,
      @NonNull TextView minRepCommentSendTxt) {
    this.rootView = rootView;
    this.minRepCommentBtnClose = minRepCommentBtnClose;
    this.minRepCommentEdit = minRepCommentEdit;
    this.minRepCommentSendTxt = minRepCommentSendTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinRepCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinRepCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root rather than the parent;
    // otherwise bind would search the parent's tree.
    View root = inflater.inflate(R.layout.dialog_min_rep_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinRepCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. The lookups
      // run close button, edit field, send text, and only the first gap is reported.
      id = R.id.min_rep_comment_btn_close;
      ImageView minRepCommentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (minRepCommentBtnClose == null) {
        break missingId;
      }

      id = R.id.min_rep_comment_edit;
      EditText minRepCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (minRepCommentEdit == null) {
        break missingId;
      }

      id = R.id.min_rep_comment_send_txt;
      TextView minRepCommentSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (minRepCommentSendTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogMinRepCommentBinding((LinearLayout) rootView, minRepCommentBtnClose,
          minRepCommentEdit, minRepCommentSendTxt);
    }
    // getResourceName turns the integer into its package:id/entry name, for example ending in
    // min_rep_comment_edit when the edit field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
