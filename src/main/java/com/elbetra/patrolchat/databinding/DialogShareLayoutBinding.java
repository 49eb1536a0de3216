/*
 * Inflates the dialog_share_layout layout and binds its three TextViews to final fields beside the
 * LinearLayout root. If any of them is absent, it throws a NullPointerException that names the
 * first missing ID.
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

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancelTxt;

  @NonNull
  public final TextView shareSysTxt;

  @NonNull
  public final TextView shareWxTxt;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancelTxt, @NonNull TextView shareSysTxt,
      @NonNull TextView shareWxTxt) {
    this.rootView = rootView;
    this.shareCancelTxt = shareCancelTxt;
    this.shareSysTxt = shareSysTxt;
    this.shareWxTxt = shareWxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is added to parent below only
    // when attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. The first one that returns null leaves its ID in id
    // and breaks to the throw, so a missing share_sys_txt is reported even if share_wx_txt is
    // missing as well.
    missingId: {
      id = R.id.share_cancel_txt;
      TextView shareCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelTxt == null) {
        break missingId;
      }

      id = R.id.share_sys_txt;
      TextView shareSysTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareSysTxt == null) {
        break missingId;
      }

      id = R.id.share_wx_txt;
      TextView shareWxTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareWxTxt == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException.
      return new DialogShareLayoutBinding((LinearLayout) rootView, shareCancelTxt, shareSysTxt,
          shareWxTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
