/*
 * Binds the chatting_list_view_sendpic_choice_dialog layout, whose root is a RelativeLayout
 * holding three Buttons and a LinearLayout. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the four children by id in a fixed order and builds the binding, or
 * throws a NullPointerException with the resource name of the first one missing. Callers reach the
 * root through getRoot, typed RelativeLayout, and the children through the public final fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ChattingListViewSendpicChoiceDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chattingListViewSendpicChoiceDialogBtnCancel;

  @NonNull
  public final Button chattingListViewSendpicChoiceDialogBtnPickPhoto;

  @NonNull
  public final Button chattingListViewSendpicChoiceDialogBtnTakePhoto;

  @NonNull
  public final LinearLayout chattingListViewSendpicChoiceDialogPopLayout;

  /**
   * Argument order matches the call at the end of bind; the three Button parameters share a type,
   * so swapping two would still compile and bind the wrong button.
   */
  private ChattingListViewSendpicChoiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chattingListViewSendpicChoiceDialogBtnCancel,
      @NonNull Button chattingListViewSendpicChoiceDialogBtnPickPhoto,
      @NonNull Button chattingListViewSendpicChoiceDialogBtnTakePhoto,
      @NonNull LinearLayout chattingListViewSendpicChoiceDialogPopLayout) {
    this.rootView = rootView;
    this.chattingListViewSendpicChoiceDialogBtnCancel = chattingListViewSendpicChoiceDialogBtnCancel;
    this.chattingListViewSendpicChoiceDialogBtnPickPhoto = chattingListViewSendpicChoiceDialogBtnPickPhoto;
    this.chattingListViewSendpicChoiceDialogBtnTakePhoto = chattingListViewSendpicChoiceDialogBtnTakePhoto;
    this.chattingListViewSendpicChoiceDialogPopLayout = chattingListViewSendpicChoiceDialogPopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingListViewSendpicChoiceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingListViewSendpicChoiceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, with the parent, if any,
    // used only for layout params.
    View root = inflater.inflate(R.layout.chatting_list_view_sendpic_choice_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingListViewSendpicChoiceDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup so that a break leaves it set to the view that was not
    // found.
    missingId: {
      id = R.id.chatting_list_view_sendpic_choice_dialog_btn_cancel;
      Button chattingListViewSendpicChoiceDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (chattingListViewSendpicChoiceDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.chatting_list_view_sendpic_choice_dialog_btn_pick_photo;
      Button chattingListViewSendpicChoiceDialogBtnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chattingListViewSendpicChoiceDialogBtnPickPhoto == null) {
        break missingId;
      }

      id = R.id.chatting_list_view_sendpic_choice_dialog_btn_take_photo;
      Button chattingListViewSendpicChoiceDialogBtnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (chattingListViewSendpicChoiceDialogBtnTakePhoto == null) {
        break missingId;
      }

      id = R.id.chatting_list_view_sendpic_choice_dialog_pop_layout;
      LinearLayout chattingListViewSendpicChoiceDialogPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (chattingListViewSendpicChoiceDialogPopLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ChattingListViewSendpicChoiceDialogBinding((RelativeLayout) rootView,
          chattingListViewSendpicChoiceDialogBtnCancel,
          chattingListViewSendpicChoiceDialogBtnPickPhoto,
          chattingListViewSendpicChoiceDialogBtnTakePhoto,
          chattingListViewSendpicChoiceDialogPopLayout);
    }
    // Example: if both the pick-photo and take-photo buttons are missing, pick-photo is checked
    // first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
