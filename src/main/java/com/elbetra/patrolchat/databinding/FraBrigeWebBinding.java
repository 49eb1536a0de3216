/*
 * Gives typed access to the three views of the fra_brige_web layout under a LinearLayout root.
 * Both inflate methods end in bind, which looks up each view in order and throws
 * NullPointerException naming the first ID it cannot find.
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

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraBrigeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so callers use
   * that library's API on it.
   */
  @NonNull
  public final WebView bdwebview;

  @NonNull
  public final TextView fallText;

  @NonNull
  public final CommonTitleBarView fraBrigeTitleBar;

  private FraBrigeWebBinding(@NonNull LinearLayout rootView, @NonNull WebView bdwebview,
      @NonNull TextView fallText, @NonNull CommonTitleBarView fraBrigeTitleBar) {
    this.rootView = rootView;
    this.bdwebview = bdwebview;
    this.fallText = fallText;
    this.fraBrigeTitleBar = fraBrigeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraBrigeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraBrigeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; any attachment happens through addView, so bind always receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fra_brige_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraBrigeWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view with this ID whose type is not the declared one fails with ClassCastException on
      // assignment, not with the missing-ID error.
      id = R.id.bdwebview;
      WebView bdwebview = ViewBindings.findChildViewById(rootView, id);
      if (bdwebview == null) {
        break missingId;
      }

      id = R.id.fall_text;
      TextView fallText = ViewBindings.findChildViewById(rootView, id);
      if (fallText == null) {
        break missingId;
      }

      id = R.id.fra_brige_title_bar;
      CommonTitleBarView fraBrigeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fraBrigeTitleBar == null) {
        break missingId;
      }

      return new FraBrigeWebBinding((LinearLayout) rootView, bdwebview, fallText, fraBrigeTitleBar);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
