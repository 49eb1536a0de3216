/*
 * Binds the view_patrol_msgs layout to its LinearLayout root and one ImageView. inflate inflates
 * the layout and passes it to bind, which finds the image by ID and throws, naming the ID, if it
 * is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ViewPatrolMsgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patrolMsgNoGroupImg;

  private ViewPatrolMsgsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patrolMsgNoGroupImg) {
    this.rootView = rootView;
    this.patrolMsgNoGroupImg = patrolMsgNoGroupImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatrolMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatrolMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_patrol_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatrolMsgsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    // With one child, the only ID a break can leave in id is R.id.patrol_msg_no_group_img.
    missingId: {
      id = R.id.patrol_msg_no_group_img;
      ImageView patrolMsgNoGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolMsgNoGroupImg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ViewPatrolMsgsBinding((LinearLayout) rootView, patrolMsgNoGroupImg);
    }
    // Runs only after the break, turning the ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
