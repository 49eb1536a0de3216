/*
 * Binds the single_edit_dialog layout: a LinearLayout root holding a title TextView, an EditText
 * for content and two TextViews named as cancel and confirm buttons, each found by id once and
 * kept in a final field. Callers either inflate a fresh tree or pass an already inflated one to
 * bind; both routes end in bind. bind fails at once with a NullPointerException naming the first
 * absent id, so a layout edit that drops one of these ids shows up at bind time and not later at
 * first use.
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

public final class SingleEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolDeleteDialogBtnCancel;

  @NonNull
  public final TextView patrolDeleteDialogBtnSure;

  /**
   * The only editable view in this binding; the layout must hold an EditText or a subclass under
   * patrol_delete_dialog_txt_content.
   */
  @NonNull
  public final EditText patrolDeleteDialogTxtContent;

  @NonNull
  public final TextView patrolDeleteDialogTxtTitle;

  private SingleEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolDeleteDialogBtnCancel, @NonNull TextView patrolDeleteDialogBtnSure,
      @NonNull EditText patrolDeleteDialogTxtContent,
      @NonNull TextView patrolDeleteDialogTxtTitle) {
    this.rootView = rootView;
    this.patrolDeleteDialogBtnCancel = patrolDeleteDialogBtnCancel;
    this.patrolDeleteDialogBtnSure = patrolDeleteDialogBtnSure;
    this.patrolDeleteDialogTxtContent = patrolDeleteDialogTxtContent;
    this.patrolDeleteDialogTxtTitle = patrolDeleteDialogTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; addView then
    // attaches it, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.single_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one, so after a break it names the
      // view that was absent: if the cancel view is found but the sure view is not, id is
      // R.id.patrol_delete_dialog_btn_sure and the later two are never looked up.
      id = R.id.patrol_delete_dialog_btn_cancel;
      TextView patrolDeleteDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_btn_sure;
      TextView patrolDeleteDialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogBtnSure == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_txt_content;
      // findChildViewById returns a generic type, so a view of another class under this id
      // surfaces as a ClassCastException on this assignment rather than as a null.
      EditText patrolDeleteDialogTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogTxtContent == null) {
        break missingId;
      }

      id = R.id.patrol_delete_dialog_txt_title;
      TextView patrolDeleteDialogTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (patrolDeleteDialogTxtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top view
      // is a LinearLayout.
      return new SingleEditDialogBinding((LinearLayout) rootView, patrolDeleteDialogBtnCancel,
          patrolDeleteDialogBtnSure, patrolDeleteDialogTxtContent, patrolDeleteDialogTxtTitle);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception text
    // points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
