/*
 * Gives typed access to the layout patrol_continue_options_dialog. The inflate overloads build its
 * view tree and pass it to bind, which finds four TextView children by id. bind builds an instance
 * only when all four are present, and otherwise throws naming the first missing id. Every field is
 * final and set once, so an instance stays tied to one view tree.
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

public final class PatrolContinueOptionsDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be a LinearLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolContinueOptBtnCancel;

  @NonNull
  public final TextView patrolContinueOptBtnDelete;

  @NonNull
  public final TextView patrolContinueOptBtnEnd;

  @NonNull
  public final TextView patrolContinueOptBtnStart;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private PatrolContinueOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolContinueOptBtnCancel, @NonNull TextView patrolContinueOptBtnDelete,
      @NonNull TextView patrolContinueOptBtnEnd, @NonNull TextView patrolContinueOptBtnStart) {
    this.rootView = rootView;
    this.patrolContinueOptBtnCancel = patrolContinueOptBtnCancel;
    this.patrolContinueOptBtnDelete = patrolContinueOptBtnDelete;
    this.patrolContinueOptBtnEnd = patrolContinueOptBtnEnd;
    this.patrolContinueOptBtnStart = patrolContinueOptBtnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolContinueOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolContinueOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and attaching is done by hand below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.patrol_continue_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolContinueOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both the delete and start
    // views are missing, delete is checked first, so only the delete id is reported.
    missingId: {
      id = R.id.patrol_continue_opt_btn_cancel;
      TextView patrolContinueOptBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (patrolContinueOptBtnCancel == null) {
        break missingId;
      }

      id = R.id.patrol_continue_opt_btn_delete;
      TextView patrolContinueOptBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (patrolContinueOptBtnDelete == null) {
        break missingId;
      }

      id = R.id.patrol_continue_opt_btn_end;
      TextView patrolContinueOptBtnEnd = ViewBindings.findChildViewById(rootView, id);
      if (patrolContinueOptBtnEnd == null) {
        break missingId;
      }

      id = R.id.patrol_continue_opt_btn_start;
      TextView patrolContinueOptBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (patrolContinueOptBtnStart == null) {
        break missingId;
      }

      return new PatrolContinueOptionsDialogBinding((LinearLayout) rootView,
          patrolContinueOptBtnCancel, patrolContinueOptBtnDelete, patrolContinueOptBtnEnd,
          patrolContinueOptBtnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
