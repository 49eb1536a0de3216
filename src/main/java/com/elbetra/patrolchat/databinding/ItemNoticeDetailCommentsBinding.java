/*
 * Gives typed access to a row layout rooted in a LinearLayout, exposing one RecyclerView, one
 * CircleImageView and five TextViews as public final fields. The inflate overloads inflate the
 * layout and pass the view to bind, which can also be called directly on a view inflated
 * elsewhere. bind checks all seven children in order before anything is constructed, so a
 * half-filled binding never exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class ItemNoticeDetailCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentPicRv;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView safetyLearnContentTxt;

  @NonNull
  public final CircleImageView safetyLearnHeadImg;

  @NonNull
  public final TextView safetyLearnNameTxt;

  @NonNull
  public final TextView safetyLearnTimeTxt;

  private ItemNoticeDetailCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentPicRv, @NonNull TextView delTv, @NonNull TextView replyTv,
      @NonNull TextView safetyLearnContentTxt, @NonNull CircleImageView safetyLearnHeadImg,
      @NonNull TextView safetyLearnNameTxt, @NonNull TextView safetyLearnTimeTxt) {
    this.rootView = rootView;
    this.commentPicRv = commentPicRv;
    this.delTv = delTv;
    this.replyTv = replyTv;
    this.safetyLearnContentTxt = safetyLearnContentTxt;
    this.safetyLearnHeadImg = safetyLearnHeadImg;
    this.safetyLearnNameTxt = safetyLearnNameTxt;
    this.safetyLearnTimeTxt = safetyLearnTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller decides later
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root even when a parent
    // is given. The parent is used only to turn the root's layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.item_notice_detail_comments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeDetailCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in `id` for the error.
    int id;
    missingId: {
      id = R.id.comment_pic_rv;
      // The nested RecyclerView is only located here; no adapter or layout manager is set on it,
      // so it shows no items until the code holding this binding configures it.
      RecyclerView commentPicRv = ViewBindings.findChildViewById(rootView, id);
      if (commentPicRv == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.safety_learn_content_txt;
      TextView safetyLearnContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnContentTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_head_img;
      CircleImageView safetyLearnHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnHeadImg == null) {
        break missingId;
      }

      id = R.id.safety_learn_name_txt;
      TextView safetyLearnNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnNameTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_time_txt;
      TextView safetyLearnTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnTimeTxt == null) {
        break missingId;
      }

      // Five arguments share the TextView type, so their order must match the constructor's
      // parameters exactly; a swap would compile and silently wire the wrong view to a field.
      return new ItemNoticeDetailCommentsBinding((LinearLayout) rootView, commentPicRv, delTv,
          replyTv, safetyLearnContentTxt, safetyLearnHeadImg, safetyLearnNameTxt,
          safetyLearnTimeTxt);
    }
    // Reached only through a break. For a row missing reply_tv the message ends in id/reply_tv,
    // since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
