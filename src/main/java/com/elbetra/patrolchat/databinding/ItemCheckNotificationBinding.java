/*
 * Gives typed access to the five TextViews of the item_check_notification layout, which has a
 * LinearLayout root. inflate creates that layout without attaching it, optionally adds it to a
 * parent, and then hands the root to bind. bind finds the five children in a fixed order and
 * either builds the instance or throws for the first one that is absent.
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

public final class ItemCheckNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkNotificationJcldTxt;

  @NonNull
  public final TextView checkNotificationJclxTxt;

  @NonNull
  public final TextView checkNotificationJcsjTxt;

  @NonNull
  public final TextView checkNotificationTzsjTxt;

  @NonNull
  public final TextView problemZtTxt;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ItemCheckNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkNotificationJcldTxt, @NonNull TextView checkNotificationJclxTxt,
      @NonNull TextView checkNotificationJcsjTxt, @NonNull TextView checkNotificationTzsjTxt,
      @NonNull TextView problemZtTxt) {
    this.rootView = rootView;
    this.checkNotificationJcldTxt = checkNotificationJcldTxt;
    this.checkNotificationJclxTxt = checkNotificationJclxTxt;
    this.checkNotificationJcsjTxt = checkNotificationJcsjTxt;
    this.checkNotificationTzsjTxt = checkNotificationTzsjTxt;
    this.problemZtTxt = problemZtTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout params from the layout file are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, which is what bind needs.
    // Passing attachToParent through would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_check_notification, parent, false);
    if (attachToParent) {
      // This relies on parent being non-null whenever attachToParent is true. Otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The ids are checked in declaration order. If problem_zt_txt alone is missing, the four
    // earlier lookups succeed, the break leaves id equal to R.id.problem_zt_txt, and the exception
    // names that view.
    missingId: {
      id = R.id.check_notification_jcld_txt;
      TextView checkNotificationJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationJcldTxt == null) {
        break missingId;
      }

      id = R.id.check_notification_jclx_txt;
      TextView checkNotificationJclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationJclxTxt == null) {
        break missingId;
      }

      id = R.id.check_notification_jcsj_txt;
      TextView checkNotificationJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationJcsjTxt == null) {
        break missingId;
      }

      id = R.id.check_notification_tzsj_txt;
      TextView checkNotificationTzsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationTzsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_zt_txt;
      TextView problemZtTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemZtTxt == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, the cast fails with ClassCastException
      // after the child lookups have succeeded.
      return new ItemCheckNotificationBinding((LinearLayout) rootView, checkNotificationJcldTxt,
          checkNotificationJclxTxt, checkNotificationJcsjTxt, checkNotificationTzsjTxt,
          problemZtTxt);
    }
    // The resource name turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
