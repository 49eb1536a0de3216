/*
 * Binds the item_fast_patrol_comments layout: a LinearLayout root holding three TextViews and a
 * CircleImageView. inflate creates the views and passes the root to bind, which fetches each child
 * by id and returns the binding, or throws when any one is missing. Callers then read the final
 * public fields to set the comment's content, name, time and head image.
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

public final class ItemFastPatrolCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpCommentsContentTxt;

  @NonNull
  public final CircleImageView fpCommentsHeadImg;

  @NonNull
  public final TextView fpCommentsNameTxt;

  @NonNull
  public final TextView fpCommentsTimeTxt;

  private ItemFastPatrolCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpCommentsContentTxt, @NonNull CircleImageView fpCommentsHeadImg,
      @NonNull TextView fpCommentsNameTxt, @NonNull TextView fpCommentsTimeTxt) {
    this.rootView = rootView;
    this.fpCommentsContentTxt = fpCommentsContentTxt;
    this.fpCommentsHeadImg = fpCommentsHeadImg;
    this.fpCommentsNameTxt = fpCommentsNameTxt;
    this.fpCommentsTimeTxt = fpCommentsTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastPatrolCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastPatrolCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_patrol_comments, parent, false);
    // Attaching happens before the children are checked, so a failed bind leaves the root inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastPatrolCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fp_comments_content_txt;
      TextView fpCommentsContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsContentTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_head_img;
      // findChildViewById is generic, so a view of another class at this id throws
      // ClassCastException on this assignment rather than being reported as missing.
      CircleImageView fpCommentsHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsHeadImg == null) {
        break missingId;
      }

      id = R.id.fp_comments_name_txt;
      TextView fpCommentsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsNameTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_time_txt;
      TextView fpCommentsTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsTimeTxt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; only its children were checked by id.
      return new ItemFastPatrolCommentsBinding((LinearLayout) rootView, fpCommentsContentTxt,
          fpCommentsHeadImg, fpCommentsNameTxt, fpCommentsTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
