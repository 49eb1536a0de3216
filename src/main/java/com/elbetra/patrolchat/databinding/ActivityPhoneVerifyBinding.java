/*
 * Gives typed access to the eight child views of the activity_phone_verify layout: two
 * AutoCompleteTextView inputs, a nested LinearLayout, two TextViews, a CommonTitleBarView and two
 * ImageViews. inflate always goes through bind, which resolves every id before it builds the
 * binding. A binding therefore exists only when all eight views were found, and a missing view
 * makes bind throw an exception that names its id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd;

  /**
   * A LinearLayout inside the layout, separate from the private root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout resetpasswordOneLoginLin;

  @NonNull
  public final AutoCompleteTextView resetpasswordPhoneEd;

  @NonNull
  public final TextView resetpasswordPhoneMsg;

  @NonNull
  public final TextView resetpasswordSureTxt;

  @NonNull
  public final CommonTitleBarView resetpasswordTitleBar;

  @NonNull
  public final ImageView resetpasswordUserNameImg;

  @NonNull
  public final ImageView resetpasswordUserPasImg;

  /**
   * Private, so bind is the only way to get an instance. Three parameters are TextView or
   * ImageView pairs that share a type, so their order must match the call in bind.
   */
  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd,
      @NonNull LinearLayout resetpasswordOneLoginLin,
      @NonNull AutoCompleteTextView resetpasswordPhoneEd, @NonNull TextView resetpasswordPhoneMsg,
      @NonNull TextView resetpasswordSureTxt, @NonNull CommonTitleBarView resetpasswordTitleBar,
      @NonNull ImageView resetpasswordUserNameImg, @NonNull ImageView resetpasswordUserPasImg) {
    this.rootView = rootView;
    this.resetpasswordLoginPhoneMsgCodeEd = resetpasswordLoginPhoneMsgCodeEd;
    this.resetpasswordOneLoginLin = resetpasswordOneLoginLin;
    this.resetpasswordPhoneEd = resetpasswordPhoneEd;
    this.resetpasswordPhoneMsg = resetpasswordPhoneMsg;
    this.resetpasswordSureTxt = resetpasswordSureTxt;
    this.resetpasswordTitleBar = resetpasswordTitleBar;
    this.resetpasswordUserNameImg = resetpasswordUserNameImg;
    this.resetpasswordUserPasImg = resetpasswordUserPasImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, and the parent
    // still supplies layout params. Attaching happens only in the branch below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing view. For example, if the two AutoCompleteTextViews and
    // the nested LinearLayout are found but resetpassword_phone_msg is not, id still holds
    // R.id.resetpassword_phone_msg at the break, and the sure text, title bar and both images are
    // never looked up.
    missingId: {
      id = R.id.resetpassword_login_phone_msg_code_ed;
      // The generic findChildViewById takes its type from this declaration, so a view with this id
      // that is not an AutoCompleteTextView throws ClassCastException here.
      AutoCompleteTextView resetpasswordLoginPhoneMsgCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordLoginPhoneMsgCodeEd == null) {
        break missingId;
      }

      id = R.id.resetpassword_one_login_lin;
      LinearLayout resetpasswordOneLoginLin = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordOneLoginLin == null) {
        break missingId;
      }

      id = R.id.resetpassword_phone_ed;
      AutoCompleteTextView resetpasswordPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordPhoneEd == null) {
        break missingId;
      }

      id = R.id.resetpassword_phone_msg;
      TextView resetpasswordPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordPhoneMsg == null) {
        break missingId;
      }

      id = R.id.resetpassword_sure_txt;
      TextView resetpasswordSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordSureTxt == null) {
        break missingId;
      }

      id = R.id.resetpassword_title_bar;
      CommonTitleBarView resetpasswordTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordTitleBar == null) {
        break missingId;
      }

      id = R.id.resetpassword_user_name_img;
      ImageView resetpasswordUserNameImg = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordUserNameImg == null) {
        break missingId;
      }

      id = R.id.resetpassword_user_pas_img;
      ImageView resetpasswordUserPasImg = ViewBindings.findChildViewById(rootView, id);
      if (resetpasswordUserPasImg == null) {
        break missingId;
      }

      // Reached only when all eight views were found. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView,
          resetpasswordLoginPhoneMsgCodeEd, resetpasswordOneLoginLin, resetpasswordPhoneEd,
          resetpasswordPhoneMsg, resetpasswordSureTxt, resetpasswordTitleBar,
          resetpasswordUserNameImg, resetpasswordUserPasImg);
    }
    // id holds the first view that was not found. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
