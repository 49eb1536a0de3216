/*
 * Binds the item_dis_his_handle layout's three children, a CircleImageView and two TextViews, to
 * final fields of one object. inflate creates the layout and passes its root to bind. bind finds
 * each child by id and either builds the object or throws, naming the first missing id. getRoot
 * returns that root for the caller to place.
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

public final class ItemDisHisHandleBinding implements ViewBinding {
  /**
   * Same view bind received, cast to LinearLayout; a root of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as CircleImageView, so the layout must use that class under dis_handle_his_head_img; a
   * plain ImageView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView disHandleHisHeadImg;

  @NonNull
  public final TextView disHandleHisNikeTxt;

  @NonNull
  public final TextView disHandleHisTimeTxt;

  private ItemDisHisHandleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView disHandleHisHeadImg, @NonNull TextView disHandleHisNikeTxt,
      @NonNull TextView disHandleHisTimeTxt) {
    this.rootView = rootView;
    this.disHandleHisHeadImg = disHandleHisHeadImg;
    this.disHandleHisNikeTxt = disHandleHisNikeTxt;
    this.disHandleHisTimeTxt = disHandleHisTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisHisHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisHisHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, comes back for bind. parent
    // only supplies layout parameters. Attaching is done below when asked, and that requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_dis_his_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisHisHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null among the three lookups breaks out here, so later children are never searched
    // for.
    missingId: {
      id = R.id.dis_handle_his_head_img;
      CircleImageView disHandleHisHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (disHandleHisHeadImg == null) {
        break missingId;
      }

      id = R.id.dis_handle_his_nike_txt;
      TextView disHandleHisNikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disHandleHisNikeTxt == null) {
        break missingId;
      }

      id = R.id.dis_handle_his_time_txt;
      TextView disHandleHisTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disHandleHisTimeTxt == null) {
        break missingId;
      }

      return new ItemDisHisHandleBinding((LinearLayout) rootView, disHandleHisHeadImg,
          disHandleHisNikeTxt, disHandleHisTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
