/*
 * Wraps the common_pull_down_head layout, a LinearLayout root holding an arrow ImageView, a
 * ProgressBar and a tips TextView. Both inflate overloads end in bind, which checks the three IDs
 * in order and either returns a fully populated instance or throws naming the first absent view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CommonPullDownHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headArrowImageView;

  @NonNull
  public final ProgressBar headProgressBar;

  @NonNull
  public final TextView headTipsTextView;

  /**
   * Private, so the three child fields are always set from lookups under one root.
   */
  private CommonPullDownHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headArrowImageView, @NonNull ProgressBar headProgressBar,
      @NonNull TextView headTipsTextView) {
    this.rootView = rootView;
    this.headArrowImageView = headArrowImageView;
    this.headProgressBar = headProgressBar;
    this.headTipsTextView = headTipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPullDownHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters declared on the root are not turned into real
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPullDownHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the head root itself. Attaching, if
    // requested, happens afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.common_pull_down_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPullDownHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Order matters for reporting: with the arrow and the tips text both absent, the message names
    // head_arrowImageView, because the arrow is checked first.
    missingId: {
      id = R.id.head_arrowImageView;
      // A view under this ID that is not an ImageView throws ClassCastException at this assignment
      // rather than counting as missing.
      ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (headArrowImageView == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView headTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the LinearLayout cast requires that
      // root type.
      return new CommonPullDownHeadBinding((LinearLayout) rootView, headArrowImageView,
          headProgressBar, headTipsTextView);
    }
    // id still holds the ID that failed, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
