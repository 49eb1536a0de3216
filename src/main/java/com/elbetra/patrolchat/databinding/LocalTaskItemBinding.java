/*
 * Binds the local_task_item layout to twelve typed view fields: three buttons, five linear layouts
 * and four text views. The two inflate overloads inflate the layout and end in bind. bind can also
 * be called with an existing root, for example from a list item holder. bind resolves every field
 * in a fixed order and constructs the binding only when all of them are found. Otherwise it
 * reports the first absent id by its resource name in a NullPointerException, so a returned
 * binding never holds a null view.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class LocalTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLin;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView childTaskContentTv;

  @NonNull
  public final TextView childTaskState;

  @NonNull
  public final TextView childTaskTitleTv;

  @NonNull
  public final QMUIRoundButton endBtn;

  @NonNull
  public final LinearLayout endLin;

  @NonNull
  public final QMUIRoundButton goonBtn;

  @NonNull
  public final LinearLayout goonLin;

  @NonNull
  public final LinearLayout handleLin;

  @NonNull
  public final QMUIRoundButton repeatBtn;

  @NonNull
  public final LinearLayout repeatLin;

  private LocalTaskItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLin,
      @NonNull TextView addressName, @NonNull TextView childTaskContentTv,
      @NonNull TextView childTaskState, @NonNull TextView childTaskTitleTv,
      @NonNull QMUIRoundButton endBtn, @NonNull LinearLayout endLin,
      @NonNull QMUIRoundButton goonBtn, @NonNull LinearLayout goonLin,
      @NonNull LinearLayout handleLin, @NonNull QMUIRoundButton repeatBtn,
      @NonNull LinearLayout repeatLin) {
    this.rootView = rootView;
    this.addressLin = addressLin;
    this.addressName = addressName;
    this.childTaskContentTv = childTaskContentTv;
    this.childTaskState = childTaskState;
    this.childTaskTitleTv = childTaskTitleTv;
    this.endBtn = endBtn;
    this.endLin = endLin;
    this.goonBtn = goonBtn;
    this.goonLin = goonLin;
    this.handleLin = handleLin;
    this.repeatBtn = repeatBtn;
    this.repeatLin = repeatLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container and no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching is left to the flag so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.local_task_item, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps out of this labelled block with id still set to the failing id. The
    // Java definite-assignment rule is met because id is assigned before every break. With two
    // views missing, say end_btn and repeat_lin, only end_btn is reported because it is checked
    // first.
    missingId: {
      id = R.id.address_lin;
      LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
      if (addressLin == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.child_task_content_tv;
      TextView childTaskContentTv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskContentTv == null) {
        break missingId;
      }

      id = R.id.child_task_state;
      TextView childTaskState = ViewBindings.findChildViewById(rootView, id);
      if (childTaskState == null) {
        break missingId;
      }

      id = R.id.child_task_title_tv;
      TextView childTaskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (childTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.end_btn;
      // findChildViewById is generic, so the cast to QMUIRoundButton happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of reaching
      // the missing-view message.
      QMUIRoundButton endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.goon_btn;
      QMUIRoundButton goonBtn = ViewBindings.findChildViewById(rootView, id);
      if (goonBtn == null) {
        break missingId;
      }

      id = R.id.goon_lin;
      LinearLayout goonLin = ViewBindings.findChildViewById(rootView, id);
      if (goonLin == null) {
        break missingId;
      }

      id = R.id.handle_lin;
      LinearLayout handleLin = ViewBindings.findChildViewById(rootView, id);
      if (handleLin == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      QMUIRoundButton repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.repeat_lin;
      LinearLayout repeatLin = ViewBindings.findChildViewById(rootView, id);
      if (repeatLin == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The root itself is cast to LinearLayout, so binding a
      // root of another view type fails with ClassCastException.
      return new LocalTaskItemBinding((LinearLayout) rootView, addressLin, addressName,
          childTaskContentTv, childTaskState, childTaskTitleTv, endBtn, endLin, goonBtn, goonLin,
          handleLin, repeatBtn, repeatLin);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, for example
    // ending in id/goon_lin when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
