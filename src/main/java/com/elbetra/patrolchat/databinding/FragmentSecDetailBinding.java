/*
 * Ties the fragment_sec_detail layout to five typed view fields: a button, a text view, a title
 * bar, a WebView and a progress bar, all under a LinearLayout root. inflate creates the view tree
 * and passes its root to bind. bind looks each child up by id and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSecDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToJs;

  @NonNull
  public final TextView deviceToken;

  @NonNull
  public final CommonTitleBarView secTitleBar;

  @NonNull
  public final WebView tbsContent;

  @NonNull
  public final ProgressBar webProgressBar;

  private FragmentSecDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnToJs,
      @NonNull TextView deviceToken, @NonNull CommonTitleBarView secTitleBar,
      @NonNull WebView tbsContent, @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.btnToJs = btnToJs;
    this.deviceToken = deviceToken;
    this.secTitleBar = secTitleBar;
    this.tbsContent = tbsContent;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams, while attachToRoot stays
    // false. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sec_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Checked in the order btn_to_js, device_token, sec_title_bar, tbsContent, web_progressBar.
      // If several are missing, only the earliest is named.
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

      id = R.id.sec_title_bar;
      CommonTitleBarView secTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (secTitleBar == null) {
        break missingId;
      }

      id = R.id.tbsContent;
      WebView tbsContent = ViewBindings.findChildViewById(rootView, id);
      if (tbsContent == null) {
        break missingId;
      }

      id = R.id.web_progressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentSecDetailBinding((LinearLayout) rootView, btnToJs, deviceToken,
          secTitleBar, tbsContent, webProgressBar);
    }
    // If the progress bar is the first absent view, the message ends with the resource name
    // id/web_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
