/*
 * Wraps the item_send_file_statics_list layout, whose LinearLayout root holds a single TextView,
 * org_tv. inflate builds the view tree and passes its root to bind. bind looks up org_tv and
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemSendFileStaticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgTv;

  private ItemSendFileStaticsListBinding(@NonNull LinearLayout rootView, @NonNull TextView orgTv) {
    this.rootView = rootView;
    this.orgTv = orgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendFileStaticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied, and the view
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFileStaticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while false keeps the inflater from attaching it;
    // when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_send_file_statics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFileStaticsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.org_tv;
      TextView orgTv = ViewBindings.findChildViewById(rootView, id);
      if (orgTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemSendFileStaticsListBinding((LinearLayout) rootView, orgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
