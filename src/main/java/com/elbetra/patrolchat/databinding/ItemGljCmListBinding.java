/*
 * Binds the item_glj_cm_list layout: a LinearLayout root holding three TextViews. inflate creates
 * the tree, adds it to the parent only when asked, and passes the root to bind. bind finds each
 * TextView by id in a fixed order and builds the immutable binding, or throws naming the first
 * view it could not find.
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

public final class ItemGljCmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljCmNameTxt;

  @NonNull
  public final TextView gljCmPlayStatusTxt;

  @NonNull
  public final TextView gljCmStatusTxt;

  private ItemGljCmListBinding(@NonNull LinearLayout rootView, @NonNull TextView gljCmNameTxt,
      @NonNull TextView gljCmPlayStatusTxt, @NonNull TextView gljCmStatusTxt) {
    this.rootView = rootView;
    this.gljCmNameTxt = gljCmNameTxt;
    this.gljCmPlayStatusTxt = gljCmPlayStatusTxt;
    this.gljCmStatusTxt = gljCmStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljCmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljCmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; attachment is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_glj_cm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljCmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is name, play status, status; if glj_cm_play_status_txt is missing, the name view has
    // already been found and glj_cm_status_txt is never looked up.
    missingId: {
      id = R.id.glj_cm_name_txt;
      TextView gljCmNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCmNameTxt == null) {
        break missingId;
      }

      id = R.id.glj_cm_play_status_txt;
      TextView gljCmPlayStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCmPlayStatusTxt == null) {
        break missingId;
      }

      id = R.id.glj_cm_status_txt;
      TextView gljCmStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCmStatusTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all three views are known to be non-null at this
      // point.
      return new ItemGljCmListBinding((LinearLayout) rootView, gljCmNameTxt, gljCmPlayStatusTxt,
          gljCmStatusTxt);
    }
    // Only a break reaches this line, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
