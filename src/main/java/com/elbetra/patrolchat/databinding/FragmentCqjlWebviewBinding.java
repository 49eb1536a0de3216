/*
 * Binds the four views of the fragment_cqjl_webview layout, a Button, a WebView, a
 * CommonTitleBarView and a ProgressBar, into final public fields under a LinearLayout root.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves every id before the private constructor runs, so a
 * built instance never holds a null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCqjlWebviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same view object that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cqjlWebViewBtnTest;

  @NonNull
  public final WebView cqjlWebViewTbsContent;

  @NonNull
  public final CommonTitleBarView cqjlWebViewTitleBar;

  @NonNull
  public final ProgressBar cqjlWebViewWebProgressBar;

  private FragmentCqjlWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button cqjlWebViewBtnTest, @NonNull WebView cqjlWebViewTbsContent,
      @NonNull CommonTitleBarView cqjlWebViewTitleBar,
      @NonNull ProgressBar cqjlWebViewWebProgressBar) {
    this.rootView = rootView;
    this.cqjlWebViewBtnTest = cqjlWebViewBtnTest;
    this.cqjlWebViewTbsContent = cqjlWebViewTbsContent;
    this.cqjlWebViewTitleBar = cqjlWebViewTitleBar;
    this.cqjlWebViewWebProgressBar = cqjlWebViewWebProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqjlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqjlWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters for the root; attaching, when asked for, is done by addView on the next lines,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cqjl_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqjlWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Ids are checked in field order, so when several views are absent the error names the first
    // one in this order, starting with the button.
    missingId: {
      id = R.id.cqjl_web_view_btn_test;
      Button cqjlWebViewBtnTest = ViewBindings.findChildViewById(rootView, id);
      if (cqjlWebViewBtnTest == null) {
        break missingId;
      }

      id = R.id.cqjl_web_view_tbsContent;
      WebView cqjlWebViewTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (cqjlWebViewTbsContent == null) {
        break missingId;
      }

      id = R.id.cqjl_web_view_title_bar;
      CommonTitleBarView cqjlWebViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlWebViewTitleBar == null) {
        break missingId;
      }

      id = R.id.cqjl_web_view_web_progressBar;
      ProgressBar cqjlWebViewWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlWebViewWebProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentCqjlWebviewBinding((LinearLayout) rootView, cqjlWebViewBtnTest,
          cqjlWebViewTbsContent, cqjlWebViewTitleBar, cqjlWebViewWebProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
