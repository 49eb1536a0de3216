/*
 * Binds the fragment_base_webview2 layout to typed references for its platform WebView, title bar
 * and progress bar, so callers need no findViewById calls. Both inflate overloads build the view
 * tree and hand its root to bind, which looks up the three required children by id and builds an
 * instance only when all are present. getRoot then returns the LinearLayout root for a fragment to
 * use as its view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseWebview2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to LinearLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView baseWebViewTbsContent;

  @NonNull
  public final CommonTitleBarView baseWebViewTitleBar;

  @NonNull
  public final ProgressBar baseWebViewWebProgressBar;

  /**
   * Private, so the only way to get an instance is through bind, which checks all three views for
   * null first.
   */
  private FragmentBaseWebview2Binding(@NonNull LinearLayout rootView,
      @NonNull WebView baseWebViewTbsContent, @NonNull CommonTitleBarView baseWebViewTitleBar,
      @NonNull ProgressBar baseWebViewWebProgressBar) {
    this.rootView = rootView;
    this.baseWebViewTbsContent = baseWebViewTbsContent;
    this.baseWebViewTitleBar = baseWebViewTitleBar;
    this.baseWebViewWebProgressBar = baseWebViewWebProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToParent false so it can build layout params from
    // parent while still returning the layout's own root rather than parent; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebview2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first child not
    // found and the throw below reports exactly that view.
    missingId: {
      id = R.id.base_web_view_tbsContent;
      WebView baseWebViewTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (baseWebViewTbsContent == null) {
        break missingId;
      }

      id = R.id.base_web_view_title_bar;
      CommonTitleBarView baseWebViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseWebViewTitleBar == null) {
        break missingId;
      }

      id = R.id.base_web_view_web_progressBar;
      ProgressBar baseWebViewWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseWebViewWebProgressBar == null) {
        break missingId;
      }

      return new FragmentBaseWebview2Binding((LinearLayout) rootView, baseWebViewTbsContent,
          baseWebViewTitleBar, baseWebViewWebProgressBar);
    }
    // getResourceName gives the full "package:id/entry" form, for example ending in
    // id/base_web_view_title_bar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
