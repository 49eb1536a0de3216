/*
 * Wraps the view tree of the mark_show_big_img_dialog layout so callers get its root LinearLayout
 * and one ImageView as typed fields instead of looking them up by id. Either inflate overload
 * builds the tree and hands it to bind, which resolves the child view once and fails fast with the
 * layout's resource name for the id if it is absent.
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

public final class MarkShowBigImgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markNoticeBigImg;

  private MarkShowBigImgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView markNoticeBigImg) {
    this.rootView = rootView;
    this.markNoticeBigImg = markNoticeBigImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkShowBigImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkShowBigImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so the returned view is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.mark_show_big_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkShowBigImgDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mark_notice_big_img;
      ImageView markNoticeBigImg = ViewBindings.findChildViewById(rootView, id);
      if (markNoticeBigImg == null) {
        break missingId;
      }

      return new MarkShowBigImgDialogBinding((LinearLayout) rootView, markNoticeBigImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
