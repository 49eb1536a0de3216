/*
 * Binds the common_notice_view layout, whose RelativeLayout root holds a close ImageView and a
 * TextView, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * common_notice_close_img and then common_notice_txt, throws with the name of whichever is missing
 * first, and builds the binding only when both are present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CommonNoticeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonNoticeCloseImg;

  @NonNull
  public final TextView commonNoticeTxt;

  private CommonNoticeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonNoticeCloseImg, @NonNull TextView commonNoticeTxt) {
    this.rootView = rootView;
    this.commonNoticeCloseImg = commonNoticeCloseImg;
    this.commonNoticeTxt = commonNoticeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the RelativeLayout root. When asked,
    // addView then attaches it to a non-null parent.
    View root = inflater.inflate(R.layout.common_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, unlike the LinearLayout roots of the other bindings here,
   * or the cast below fails.
   */
  @NonNull
  public static CommonNoticeViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.common_notice_close_img;
      // The close image is checked first. If both views are absent, the error names
      // common_notice_close_img.
      ImageView commonNoticeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (commonNoticeCloseImg == null) {
        break missingId;
      }

      id = R.id.common_notice_txt;
      TextView commonNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (commonNoticeTxt == null) {
        break missingId;
      }

      return new CommonNoticeViewBinding((RelativeLayout) rootView, commonNoticeCloseImg,
          commonNoticeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
