/*
 * Binds the create-page layout, which holds a web view, a progress bar, a token text view, three
 * buttons and a title bar under a LinearLayout root. Callers go through inflate or bind. bind
 * finds the seven views by id in order, stops at the first absent one and throws with its resource
 * name, and otherwise passes all of them to the private constructor. The fields are final and set
 * once, so the binding keeps those exact view instances for its lifetime.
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

public final class FragmentDisdeaeCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToJs;

  @NonNull
  public final CommonTitleBarView disdeaeCreateTitleBar;

  @NonNull
  public final TextView diseaseDeviceToken;

  /**
   * Typed as the imported library's WebView, not android.webkit.WebView, so callers work with that
   * library's API.
   */
  @NonNull
  public final WebView diseaseTbsContent;

  @NonNull
  public final ProgressBar diseaseWebProgressBar;

  @NonNull
  public final Button poiEnd;

  @NonNull
  public final Button poiStart;

  /**
   * Called from bind alone, once every lookup has returned a view.
   */
  private FragmentDisdeaeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToJs, @NonNull CommonTitleBarView disdeaeCreateTitleBar,
      @NonNull TextView diseaseDeviceToken, @NonNull WebView diseaseTbsContent,
      @NonNull ProgressBar diseaseWebProgressBar, @NonNull Button poiEnd, @NonNull Button poiStart) {
    this.rootView = rootView;
    this.btnToJs = btnToJs;
    this.disdeaeCreateTitleBar = disdeaeCreateTitleBar;
    this.diseaseDeviceToken = diseaseDeviceToken;
    this.diseaseTbsContent = diseaseTbsContent;
    this.diseaseWebProgressBar = diseaseWebProgressBar;
    this.poiEnd = poiEnd;
    this.poiStart = poiStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisdeaeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attach, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisdeaeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, which bind needs; any
    // attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_disdeae_create, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisdeaeCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The return inside this block is the success path; every break skips to the lines after it
    // with id set to the failing view.
    missingId: {
      id = R.id.btn_to_js;
      Button btnToJs = ViewBindings.findChildViewById(rootView, id);
      if (btnToJs == null) {
        break missingId;
      }

      id = R.id.disdeae_create_title_bar;
      CommonTitleBarView disdeaeCreateTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disdeaeCreateTitleBar == null) {
        break missingId;
      }

      id = R.id.disease_device_token;
      TextView diseaseDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDeviceToken == null) {
        break missingId;
      }

      id = R.id.disease_tbsContent;
      WebView diseaseTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTbsContent == null) {
        break missingId;
      }

      id = R.id.disease_web_progressBar;
      ProgressBar diseaseWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseWebProgressBar == null) {
        break missingId;
      }

      id = R.id.poiEnd;
      Button poiEnd = ViewBindings.findChildViewById(rootView, id);
      if (poiEnd == null) {
        break missingId;
      }

      id = R.id.poiStart;
      Button poiStart = ViewBindings.findChildViewById(rootView, id);
      if (poiStart == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout.
      return new FragmentDisdeaeCreateBinding((LinearLayout) rootView, btnToJs,
          disdeaeCreateTitleBar, diseaseDeviceToken, diseaseTbsContent, diseaseWebProgressBar,
          poiEnd, poiStart);
    }
    // Example: if the web view cannot be found, the three lookups before it pass, id becomes
    // R.id.disease_tbsContent, and the message ends with package:id/disease_tbsContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
