/*
 * Binds the fragment_ai_helper layout to its LinearLayout root, a web view and a progress bar,
 * using the same inflate-then-bind path as the other bindings. bind looks up both views by id and
 * throws if either is missing.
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
import com.elbetra.patrolchat.R;

public final class FragmentAiHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the WebView class from com.tencent.smtt.sdk, not android.webkit, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final WebView aiHelperWebViewTbsContent;

  @NonNull
  public final ProgressBar aiHelperWebViewWebProgressBar;

  private FragmentAiHelperBinding(@NonNull LinearLayout rootView,
      @NonNull WebView aiHelperWebViewTbsContent,
      @NonNull ProgressBar aiHelperWebViewWebProgressBar) {
    this.rootView = rootView;
    this.aiHelperWebViewTbsContent = aiHelperWebViewTbsContent;
    this.aiHelperWebViewWebProgressBar = aiHelperWebViewWebProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Both lookups must succeed; the web view is checked first, so if both are missing only its id
    // is reported.
    missingId: {
      id = R.id.ai_helper_web_view_tbsContent;
      WebView aiHelperWebViewTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperWebViewTbsContent == null) {
        break missingId;
      }

      id = R.id.ai_helper_web_view_web_progressBar;
      ProgressBar aiHelperWebViewWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperWebViewWebProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAiHelperBinding((LinearLayout) rootView, aiHelperWebViewTbsContent,
          aiHelperWebViewWebProgressBar);
    }
    // A missing progress bar, for example, gives "Missing required view with ID:
    // com.elbetra.patrolchat:id/ai_helper_web_view_web_progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
