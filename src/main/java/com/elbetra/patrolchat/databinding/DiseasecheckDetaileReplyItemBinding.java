/*
 * Binds the diseasecheck_detaile_reply_item layout, whose ConstraintLayout root holds one
 * ImageView and three TextViews. inflate creates the view tree detached, attaches it only on
 * request, and hands the root to bind. bind resolves the four children in order and either returns
 * a fully populated binding or throws, naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DiseasecheckDetaileReplyItemBinding implements ViewBinding {
  /**
   * The root is typed as a ConstraintLayout, so a root of another type passes every lookup and
   * then fails at the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind alone calls it, only after every view was found.
   */
  private DiseasecheckDetaileReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUp, @NonNull TextView tvContent, @NonNull TextView tvPeople,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUp = ivUp;
    this.tvContent = tvContent;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseasecheckDetaileReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseasecheckDetaileReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because that would make it return the parent
    // instead of this layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.diseasecheck_detaile_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseasecheckDetaileReplyItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null result breaks out of this block with id still naming the missing view. Only a full
    // set reaches the return.
    missingId: {
      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DiseasecheckDetaileReplyItemBinding((ConstraintLayout) rootView, ivUp, tvContent,
          tvPeople, tvTime);
    }
    // For example, if tv_people and tv_time are both absent, tv_people is checked first, so its
    // resource name is the one in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
