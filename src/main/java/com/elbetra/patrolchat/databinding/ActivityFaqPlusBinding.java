/*
 * Binds the activity_faq_plus layout's LinearLayout root to three views: a WebView from
 * com.tencent.smtt.sdk, a CommonTitleBarView and a ProgressBar. inflate creates the tree and bind
 * resolves each id. A binding exists only when all three are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityFaqPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field's type is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using
   * it must call that SDK's methods.
   */
  @NonNull
  public final WebView faqTbsContent;

  @NonNull
  public final CommonTitleBarView faqTitleBar;

  @NonNull
  public final ProgressBar faqWebProgressBar;

  private ActivityFaqPlusBinding(@NonNull LinearLayout rootView, @NonNull WebView faqTbsContent,
      @NonNull CommonTitleBarView faqTitleBar, @NonNull ProgressBar faqWebProgressBar) {
    this.rootView = rootView;
    this.faqTbsContent = faqTbsContent;
    this.faqTitleBar = faqTitleBar;
    this.faqWebProgressBar = faqWebProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_faq_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup returns null if the view under faq_tbsContent is not a WebView from this SDK
      // but still casts the found view to that type, so a plain android.webkit.WebView in the
      // layout fails with a ClassCastException here.
      id = R.id.faq_tbsContent;
      WebView faqTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (faqTbsContent == null) {
        break missingId;
      }

      id = R.id.faq_title_bar;
      CommonTitleBarView faqTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleBar == null) {
        break missingId;
      }

      id = R.id.faq_web_progressBar;
      ProgressBar faqWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (faqWebProgressBar == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; the three views have each passed their null check by
      // this point.
      return new ActivityFaqPlusBinding((LinearLayout) rootView, faqTbsContent, faqTitleBar,
          faqWebProgressBar);
    }
    // The message carries the full resource name of the view whose lookup failed, for example one
    // ending in id/faq_web_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
