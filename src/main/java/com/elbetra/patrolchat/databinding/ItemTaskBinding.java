/*
 * Binds the item_task layout: the two inflate overloads create the view tree and pass its root to
 * bind, which looks up ten required child views by id and hands them, with the LinearLayout root,
 * to the private constructor. Because bind is the only caller of that constructor, a binding
 * either holds every view or is never created. The first view not found stops the lookups and
 * raises a NullPointerException naming its id.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNumTv;

  @NonNull
  public final TextView creattimeTv;

  @NonNull
  public final TextView hfnumTv;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView reciverUsernameTv;

  @NonNull
  public final QMUIProgressBar taskProgess;

  @NonNull
  public final TextView taskState;

  @NonNull
  public final TextView tasktypeTv;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView usernameTv;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView addNumTv,
      @NonNull TextView creattimeTv, @NonNull TextView hfnumTv, @NonNull TextView progressText,
      @NonNull TextView reciverUsernameTv, @NonNull QMUIProgressBar taskProgess,
      @NonNull TextView taskState, @NonNull TextView tasktypeTv, @NonNull TextView title1Tv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.addNumTv = addNumTv;
    this.creattimeTv = creattimeTv;
    this.hfnumTv = hfnumTv;
    this.progressText = progressText;
    this.reciverUsernameTv = reciverUsernameTv;
    this.taskProgess = taskProgess;
    this.taskState = taskState;
    this.tasktypeTv = tasktypeTv;
    this.title1Tv = title1Tv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply LayoutParams while the method
    // still returns the layout's own root rather than parent; the root is then attached by hand.
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, for use in the exception message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If creattime_tv is absent,
      // add_num_tv was already found, id equals R.id.creattime_tv at the break, and the remaining
      // eight views are never searched.
      id = R.id.add_num_tv;
      TextView addNumTv = ViewBindings.findChildViewById(rootView, id);
      if (addNumTv == null) {
        break missingId;
      }

      id = R.id.creattime_tv;
      TextView creattimeTv = ViewBindings.findChildViewById(rootView, id);
      if (creattimeTv == null) {
        break missingId;
      }

      id = R.id.hfnum_tv;
      TextView hfnumTv = ViewBindings.findChildViewById(rootView, id);
      if (hfnumTv == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.reciver_username_tv;
      TextView reciverUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (reciverUsernameTv == null) {
        break missingId;
      }

      id = R.id.task_progess;
      // The typed local checks the found view's class, so a view with this id that is not a
      // QMUIProgressBar throws ClassCastException here instead of taking the missing-id path.
      QMUIProgressBar taskProgess = ViewBindings.findChildViewById(rootView, id);
      if (taskProgess == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      id = R.id.tasktype_tv;
      TextView tasktypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tasktypeTv == null) {
        break missingId;
      }

      id = R.id.title1_tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root class throws
      // ClassCastException here even after every lookup succeeded.
      return new ItemTaskBinding((LinearLayout) rootView, addNumTv, creattimeTv, hfnumTv,
          progressText, reciverUsernameTv, taskProgess, taskState, tasktypeTv, title1Tv,
          usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
