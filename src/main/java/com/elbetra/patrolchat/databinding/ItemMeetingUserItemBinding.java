/*
 * Holds the inflated item_meeting_user_item layout, whose root is a LinearLayout, along with its
 * two required children, an ImageView and a TextView, as typed fields. Either inflate overload
 * builds the tree and passes it to bind. bind looks up each child by id and returns an instance
 * only when both are found; otherwise it throws with the missing id's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemMeetingUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meetingBottomUserChildDown;

  @NonNull
  public final TextView meetingBottomUserChildName;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private ItemMeetingUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView meetingBottomUserChildDown, @NonNull TextView meetingBottomUserChildName) {
    this.rootView = rootView;
    this.meetingBottomUserChildDown = meetingBottomUserChildDown;
    this.meetingBottomUserChildName = meetingBottomUserChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes parent serve only for layout params; attaching happens on the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the view that was not
    // found, and the first absent one in this order is the one reported.
    missingId: {
      id = R.id.meeting_bottom_user_child_down;
      ImageView meetingBottomUserChildDown = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomUserChildDown == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_user_child_name;
      TextView meetingBottomUserChildName = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomUserChildName == null) {
        break missingId;
      }

      return new ItemMeetingUserItemBinding((LinearLayout) rootView, meetingBottomUserChildDown,
          meetingBottomUserChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
