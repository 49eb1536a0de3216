/*
 * Binds the user_info_update_user_psw layout, whose LinearLayout root holds three EditText fields
 * that are found by ID. inflate builds the view tree and passes its root to bind. bind collects
 * the three fields in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. Unlike the EditText fields, the LinearLayout field is never searched for:
 * bind uses the root itself for it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class UserInfoUpdateUserPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and getRoot(), because bind puts the cast root into both
   * slots.
   */
  @NonNull
  public final LinearLayout userInfoUpdateUserPswLL;

  @NonNull
  public final EditText userInfoUpdateUserPswNewPsw;

  @NonNull
  public final EditText userInfoUpdateUserPswOldPsw;

  @NonNull
  public final EditText userInfoUpdateUserPswRepeatNewPsw;

  private UserInfoUpdateUserPswBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userInfoUpdateUserPswLL,
      @NonNull EditText userInfoUpdateUserPswNewPsw, @NonNull EditText userInfoUpdateUserPswOldPsw,
      @NonNull EditText userInfoUpdateUserPswRepeatNewPsw) {
    this.rootView = rootView;
    this.userInfoUpdateUserPswLL = userInfoUpdateUserPswLL;
    this.userInfoUpdateUserPswNewPsw = userInfoUpdateUserPswNewPsw;
    this.userInfoUpdateUserPswOldPsw = userInfoUpdateUserPswOldPsw;
    this.userInfoUpdateUserPswRepeatNewPsw = userInfoUpdateUserPswRepeatNewPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoUpdateUserPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoUpdateUserPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned binding always wraps the
    // layout root; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_info_update_user_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoUpdateUserPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all three EditText fields exist.
      LinearLayout userInfoUpdateUserPswLL = (LinearLayout) rootView;

      // The three lookups run in the order NewPsw, OldPsw, RepeatNewPsw; if several are absent,
      // the error names the earliest one in that order, because a null result breaks out before
      // the rest run.
      id = R.id.user_info_update_user_psw_new_psw;
      EditText userInfoUpdateUserPswNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdateUserPswNewPsw == null) {
        break missingId;
      }

      id = R.id.user_info_update_user_psw_old_psw;
      EditText userInfoUpdateUserPswOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdateUserPswOldPsw == null) {
        break missingId;
      }

      id = R.id.user_info_update_user_psw_repeat_new_psw;
      EditText userInfoUpdateUserPswRepeatNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdateUserPswRepeatNewPsw == null) {
        break missingId;
      }

      return new UserInfoUpdateUserPswBinding((LinearLayout) rootView, userInfoUpdateUserPswLL,
          userInfoUpdateUserPswNewPsw, userInfoUpdateUserPswOldPsw,
          userInfoUpdateUserPswRepeatNewPsw);
    }
    // Reached only through a break, since the path where every lookup succeeds returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
