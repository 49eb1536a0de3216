/*
 * Gives typed access to a small row layout rooted in a LinearLayout with one CircleImageView and
 * two TextViews, held as public final fields. Both inflate overloads end in bind, which looks the
 * three children up by id and then either constructs the binding or throws naming the first absent
 * one.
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

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class ItemNoticeDetailMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView msgLearnHeadImg;

  @NonNull
  public final TextView msgLearnNameTxt;

  @NonNull
  public final TextView msgLearnSeeTxt;

  private ItemNoticeDetailMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView msgLearnHeadImg, @NonNull TextView msgLearnNameTxt,
      @NonNull TextView msgLearnSeeTxt) {
    this.rootView = rootView;
    this.msgLearnHeadImg = msgLearnHeadImg;
    this.msgLearnNameTxt = msgLearnNameTxt;
    this.msgLearnSeeTxt = msgLearnSeeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the row root itself. Attaching happens
    // manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_detail_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in `id` for the error.
    int id;
    missingId: {
      id = R.id.msg_learn_head_img;
      CircleImageView msgLearnHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (msgLearnHeadImg == null) {
        break missingId;
      }

      id = R.id.msg_learn_name_txt;
      TextView msgLearnNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgLearnNameTxt == null) {
        break missingId;
      }

      id = R.id.msg_learn_see_txt;
      TextView msgLearnSeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgLearnSeeTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the inflated root to be a
      // LinearLayout.
      return new ItemNoticeDetailMsgBinding((LinearLayout) rootView, msgLearnHeadImg,
          msgLearnNameTxt, msgLearnSeeTxt);
    }
    // Only a break gets here. If msg_learn_see_txt alone is missing, the two earlier lookups pass
    // and the message ends in id/msg_learn_see_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
