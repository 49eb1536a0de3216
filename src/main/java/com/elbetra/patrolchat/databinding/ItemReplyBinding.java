/*
 * Wraps one inflated item_reply row: nick, content and time TextViews under a LinearLayout root,
 * kept in final fields. The inflate overloads pass the view to bind. bind builds the instance only
 * when all three ids are found, and otherwise throws a NullPointerException that names the first
 * missing one.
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

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyNickTxt;

  @NonNull
  public final TextView replyNrTxt;

  @NonNull
  public final TextView replyTimeTxt;

  /**
   * Private, so every instance comes from bind with all three views checked.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView replyNickTxt,
      @NonNull TextView replyNrTxt, @NonNull TextView replyTimeTxt) {
    this.rootView = rootView;
    this.replyNickTxt = replyNickTxt;
    this.replyNrTxt = replyNrTxt;
    this.replyTimeTxt = replyTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in nick, content, time order. For example, if both nick and time are absent, the
    // message names reply_nick_txt.
    missingId: {
      id = R.id.reply_nick_txt;
      TextView replyNickTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyNickTxt == null) {
        break missingId;
      }

      id = R.id.reply_nr_txt;
      TextView replyNrTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyNrTxt == null) {
        break missingId;
      }

      id = R.id.reply_time_txt;
      TextView replyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyTimeTxt == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a LinearLayout root.
      return new ItemReplyBinding((LinearLayout) rootView, replyNickTxt, replyNrTxt, replyTimeTxt);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
