/*
 * Wraps the fragment_patrol_statistics layout: a LinearLayout root holding a Button, a TextView, a
 * ProgressBar and a WebView. The WebView type comes from the imported com.tencent.smtt.sdk
 * package, not android.webkit. inflate builds the tree and passes it to bind. bind checks the four
 * ids in order and either returns a binding with every field set or throws naming the first
 * missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToJs;

  @NonNull
  public final TextView deviceToken;

  /**
   * Declared with the com.tencent.smtt.sdk WebView type. An android.webkit.WebView under id
   * tbsContent would fail the cast in bind.
   */
  @NonNull
  public final WebView tbsContent;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Private; bind passes the four views in lookup order once all are known to be non-null.
   */
  private FragmentPatrolStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnToJs,
      @NonNull TextView deviceToken, @NonNull WebView tbsContent,
      @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.btnToJs = btnToJs;
    this.deviceToken = deviceToken;
    this.tbsContent = tbsContent;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patrol_statistics, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failing lookup; falling through to the return means all four
    // views exist.
    missingId: {
      id = R.id.btn_to_js;
      Button btnToJs = ViewBindings.findChildViewById(rootView, id);
      if (btnToJs == null) {
        break missingId;
      }

      id = R.id.device_token;
      TextView deviceToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceToken == null) {
        break missingId;
      }

      id = R.id.tbsContent;
      // The generic lookup casts to the declared type at this assignment, so a wrong view type
      // fails here with ClassCastException.
      WebView tbsContent = ViewBindings.findChildViewById(rootView, id);
      if (tbsContent == null) {
        break missingId;
      }

      id = R.id.web_progressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      return new FragmentPatrolStatisticsBinding((LinearLayout) rootView, btnToJs, deviceToken,
          tbsContent, webProgressBar);
    }
    // Reached only after a break. getResourceName maps the id to its package:type/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
