/*
 * Binds the fragment_sign layout to four typed fields: two round buttons, a title bar and a
 * LinePathView. The inflate overloads create the view tree and call bind. bind finds each child by
 * id under the root and throws, naming the id, as soon as one is missing. A binding is only built
 * when all four are present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.LinePathView;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * signBtnClear and signBtnSure share a type; their ids in bind are all that tells them apart.
   */
  @NonNull
  public final QMUIRoundButton signBtnClear;

  @NonNull
  public final QMUIRoundButton signBtnSure;

  @NonNull
  public final CommonTitleBarView signTitleBar;

  @NonNull
  public final LinePathView signView;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private FragmentSignBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton signBtnClear,
      @NonNull QMUIRoundButton signBtnSure, @NonNull CommonTitleBarView signTitleBar,
      @NonNull LinePathView signView) {
    this.rootView = rootView;
    this.signBtnClear = signBtnClear;
    this.signBtnSure = signBtnSure;
    this.signTitleBar = signTitleBar;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached in the next step, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the final cast. Lookups stop at the first id that
   * is absent.
   */
  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    missingId: {
      id = R.id.sign_btn_clear;
      QMUIRoundButton signBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (signBtnClear == null) {
        break missingId;
      }

      id = R.id.sign_btn_sure;
      QMUIRoundButton signBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (signBtnSure == null) {
        break missingId;
      }

      id = R.id.sign_title_bar;
      CommonTitleBarView signTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (signTitleBar == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinePathView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new FragmentSignBinding((LinearLayout) rootView, signBtnClear, signBtnSure,
          signTitleBar, signView);
    }
    // id still holds the failed lookup's id here, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
