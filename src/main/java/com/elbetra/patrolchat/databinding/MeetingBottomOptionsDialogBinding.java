/*
 * Binds the meeting_bottom_options_dialog layout: a LinearLayout root holding four TextViews and
 * two RecyclerViews, one list under an org id and one under a user id. Both inflate overloads
 * funnel into bind, which resolves all six children in a fixed order before constructing the
 * binding, so a binding either has every field set or is never created. The fields are final and
 * set once in the private constructor, so a binding cannot be pointed at another tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class MeetingBottomOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingBottomOrgAllCheck;

  @NonNull
  public final TextView meetingBottomOrgCheckUser;

  @NonNull
  public final TextView meetingBottomOrgName;

  /**
   * Separate from meetingBottomUserRvList; the two lists are bound under different ids and neither
   * is derived from the other.
   */
  @NonNull
  public final RecyclerView meetingBottomOrgRvList;

  @NonNull
  public final TextView meetingBottomOrgSubmit;

  @NonNull
  public final RecyclerView meetingBottomUserRvList;

  private MeetingBottomOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingBottomOrgAllCheck, @NonNull TextView meetingBottomOrgCheckUser,
      @NonNull TextView meetingBottomOrgName, @NonNull RecyclerView meetingBottomOrgRvList,
      @NonNull TextView meetingBottomOrgSubmit, @NonNull RecyclerView meetingBottomUserRvList) {
    this.rootView = rootView;
    this.meetingBottomOrgAllCheck = meetingBottomOrgAllCheck;
    this.meetingBottomOrgCheckUser = meetingBottomOrgCheckUser;
    this.meetingBottomOrgName = meetingBottomOrgName;
    this.meetingBottomOrgRvList = meetingBottomOrgRvList;
    this.meetingBottomOrgSubmit = meetingBottomOrgSubmit;
    this.meetingBottomUserRvList = meetingBottomUserRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBottomOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a parent and nothing is
    // attached; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBottomOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_bottom_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBottomOptionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the layout lacks meeting_bottom_org_name, the first two lookups succeed, id is
    // set to that third id, the lookup yields null, control leaves the block, and the three later
    // ids are never checked.
    missingId: {
      id = R.id.meeting_bottom_org_all_check;
      TextView meetingBottomOrgAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomOrgAllCheck == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_org_check_user;
      TextView meetingBottomOrgCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomOrgCheckUser == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_org_name;
      TextView meetingBottomOrgName = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomOrgName == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_org_rv_list;
      RecyclerView meetingBottomOrgRvList = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomOrgRvList == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_org_submit;
      TextView meetingBottomOrgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomOrgSubmit == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_user_rv_list;
      RecyclerView meetingBottomUserRvList = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomUserRvList == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; two RecyclerViews and
      // four TextViews share types, so a swapped pair would still compile and bind the wrong
      // views.
      return new MeetingBottomOptionsDialogBinding((LinearLayout) rootView, meetingBottomOrgAllCheck,
          meetingBottomOrgCheckUser, meetingBottomOrgName, meetingBottomOrgRvList,
          meetingBottomOrgSubmit, meetingBottomUserRvList);
    }
    // The message names only the first missing view; any later missing ones surface only once that
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
