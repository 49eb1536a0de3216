/*
 * Binds the meeting_room_bottom_options_dialog layout, a LinearLayout root with two TextViews and
 * one RecyclerView, kept as final fields set once by the private constructor. Inflation and
 * binding go in order: inflate builds the tree, optionally attaches it, then bind resolves the
 * three ids and either returns a complete binding or throws, naming the first id it could not
 * find.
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

public final class MeetingRoomBottomOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingRoomBottomOrgName;

  /**
   * Only one list is bound here, under meeting_room_bottom_org_rv_list; no user list id is looked
   * up.
   */
  @NonNull
  public final RecyclerView meetingRoomBottomOrgRvList;

  @NonNull
  public final TextView meetingRoomBottomOrgSubmit;

  private MeetingRoomBottomOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingRoomBottomOrgName,
      @NonNull RecyclerView meetingRoomBottomOrgRvList,
      @NonNull TextView meetingRoomBottomOrgSubmit) {
    this.rootView = rootView;
    this.meetingRoomBottomOrgName = meetingRoomBottomOrgName;
    this.meetingRoomBottomOrgRvList = meetingRoomBottomOrgRvList;
    this.meetingRoomBottomOrgSubmit = meetingRoomBottomOrgSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRoomBottomOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRoomBottomOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_room_bottom_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, even when attaching, because the inflater was
    // called with attach set to false.
    return bind(root);
  }

  @NonNull
  public static MeetingRoomBottomOptionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run name, list, submit; a missing list, for example, leaves id at
    // meeting_room_bottom_org_rv_list and skips the submit lookup.
    missingId: {
      id = R.id.meeting_room_bottom_org_name;
      TextView meetingRoomBottomOrgName = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomBottomOrgName == null) {
        break missingId;
      }

      id = R.id.meeting_room_bottom_org_rv_list;
      RecyclerView meetingRoomBottomOrgRvList = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomBottomOrgRvList == null) {
        break missingId;
      }

      id = R.id.meeting_room_bottom_org_submit;
      TextView meetingRoomBottomOrgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomBottomOrgSubmit == null) {
        break missingId;
      }

      return new MeetingRoomBottomOptionsDialogBinding((LinearLayout) rootView,
          meetingRoomBottomOrgName, meetingRoomBottomOrgRvList, meetingRoomBottomOrgSubmit);
    }
    // getResourceName resolves the id through the root's resources, so the message carries the
    // full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
