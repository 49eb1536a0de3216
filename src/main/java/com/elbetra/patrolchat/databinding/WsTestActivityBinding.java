/*
 * Binds the ws_test_activity layout, whose LinearLayout root holds four buttons: close, connect,
 * multi-test and send. inflate creates the views and can attach them to a parent. bind fetches
 * each button by id and returns a binding only when all four are found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class WsTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseWs;

  @NonNull
  public final Button btnConnectWs;

  @NonNull
  public final Button btnMultiTestWs;

  @NonNull
  public final Button btnSendWs;

  /**
   * Private; bind supplies four buttons it has already checked.
   */
  private WsTestActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseWs,
      @NonNull Button btnConnectWs, @NonNull Button btnMultiTestWs, @NonNull Button btnSendWs) {
    this.rootView = rootView;
    this.btnCloseWs = btnCloseWs;
    this.btnConnectWs = btnConnectWs;
    this.btnMultiTestWs = btnMultiTestWs;
    this.btnSendWs = btnSendWs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and only then is parent required to be non-null.
    View root = inflater.inflate(R.layout.ws_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsTestActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Checks run close, connect, multi-test, send. The first null breaks out with id still naming
    // that button, so later buttons are not looked up.
    missingId: {
      id = R.id.btn_close_ws;
      Button btnCloseWs = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWs == null) {
        break missingId;
      }

      id = R.id.btn_connect_ws;
      Button btnConnectWs = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWs == null) {
        break missingId;
      }

      id = R.id.btn_multi_test_ws;
      Button btnMultiTestWs = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiTestWs == null) {
        break missingId;
      }

      id = R.id.btn_send_ws;
      Button btnSendWs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root class throws ClassCastException here.
      return new WsTestActivityBinding((LinearLayout) rootView, btnCloseWs, btnConnectWs,
          btnMultiTestWs, btnSendWs);
    }
    // Only reached after a break; it reports the failing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
