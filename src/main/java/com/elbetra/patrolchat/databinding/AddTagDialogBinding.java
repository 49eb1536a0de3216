/*
 * Binds the add_tag_dialog layout to typed fields: a LinearLayout root, three TextViews and one
 * EditText. Both inflate overloads end in bind, which looks up each child by id and builds an
 * instance only when all four are found; otherwise it throws a NullPointerException naming the
 * first absent id. Every field is final and set once, so an instance always refers to one inflated
 * tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class AddTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTagPickClose;

  @NonNull
  public final TextView addTagPickSure;

  @NonNull
  public final TextView inputSxryTitle;

  @NonNull
  public final EditText tagTitle;

  private AddTagDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTagPickClose,
      @NonNull TextView addTagPickSure, @NonNull TextView inputSxryTitle,
      @NonNull EditText tagTitle) {
    this.rootView = rootView;
    this.addTagPickClose = addTagPickClose;
    this.addTagPickSure = addTagPickSure;
    this.inputSxryTitle = inputSxryTitle;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // single addView below is the one attach; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.add_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTagDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_tag_pick_close;
      TextView addTagPickClose = ViewBindings.findChildViewById(rootView, id);
      if (addTagPickClose == null) {
        break missingId;
      }

      id = R.id.add_tag_pick_sure;
      TextView addTagPickSure = ViewBindings.findChildViewById(rootView, id);
      if (addTagPickSure == null) {
        break missingId;
      }

      id = R.id.input_sxry_title;
      TextView inputSxryTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryTitle == null) {
        break missingId;
      }

      id = R.id.tag_title;
      EditText tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException, not the missing-id message.
      return new AddTagDialogBinding((LinearLayout) rootView, addTagPickClose, addTagPickSure,
          inputSxryTitle, tagTitle);
    }
    // getResourceName returns the package:type/entry form; for example, a missing tag_title gives
    // a message ending in id/tag_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
