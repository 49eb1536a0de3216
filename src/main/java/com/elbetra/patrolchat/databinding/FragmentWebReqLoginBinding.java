/*
 * Binds the fragment_web_req_login layout into an object holding its root LinearLayout and typed
 * references to three required child views looked up by id. Both inflate overloads lead into bind,
 * which either builds the object through the private constructor or throws, naming the first
 * missing id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentWebReqLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView webReqLoginCancelBtn;

  @NonNull
  public final QMUIRoundButton webReqLoginOkBtn;

  @NonNull
  public final CommonTitleBarView webReqLoginTitle;

  private FragmentWebReqLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView webReqLoginCancelBtn, @NonNull QMUIRoundButton webReqLoginOkBtn,
      @NonNull CommonTitleBarView webReqLoginTitle) {
    this.rootView = rootView;
    this.webReqLoginCancelBtn = webReqLoginCancelBtn;
    this.webReqLoginOkBtn = webReqLoginOkBtn;
    this.webReqLoginTitle = webReqLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebReqLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebReqLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the attach happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_req_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebReqLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run cancel, then ok, then title; if both the cancel and ok buttons are missing,
      // only the cancel id is reported.
      id = R.id.web_req_login_cancel_btn;
      TextView webReqLoginCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (webReqLoginCancelBtn == null) {
        break missingId;
      }

      id = R.id.web_req_login_ok_btn;
      QMUIRoundButton webReqLoginOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (webReqLoginOkBtn == null) {
        break missingId;
      }

      id = R.id.web_req_login_title;
      CommonTitleBarView webReqLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (webReqLoginTitle == null) {
        break missingId;
      }

      // This is reached only with all three views found; casting a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentWebReqLoginBinding((LinearLayout) rootView, webReqLoginCancelBtn,
          webReqLoginOkBtn, webReqLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only the ok button missing, id still holds R.id.web_req_login_ok_btn, so its resource
    // name follows the fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
