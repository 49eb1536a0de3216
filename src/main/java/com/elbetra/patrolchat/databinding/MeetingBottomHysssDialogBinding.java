/*
 * Binds the meeting_bottom_hysss_dialog layout: a LinearLayout root with three TextViews and a
 * RecyclerView, each kept as a final field so the dialog code reaches them without id lookups.
 * Inflation passes through bind, which checks the four ids one by one in a fixed order and stops
 * at the first missing one. The id variable always holds the id tried last, so the exception names
 * exactly the view that failed and none of the later ones are looked up.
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

public final class MeetingBottomHysssDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetingBottomHysssAllCheck;

  @NonNull
  public final TextView meetingBottomHysssName;

  /**
   * Only the list view is stored here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView meetingBottomHysssRvList;

  @NonNull
  public final TextView meetingBottomHysssSubmit;

  private MeetingBottomHysssDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meetingBottomHysssAllCheck, @NonNull TextView meetingBottomHysssName,
      @NonNull RecyclerView meetingBottomHysssRvList, @NonNull TextView meetingBottomHysssSubmit) {
    this.rootView = rootView;
    this.meetingBottomHysssAllCheck = meetingBottomHysssAllCheck;
    this.meetingBottomHysssName = meetingBottomHysssName;
    this.meetingBottomHysssRvList = meetingBottomHysssRvList;
    this.meetingBottomHysssSubmit = meetingBottomHysssSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBottomHysssDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBottomHysssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value, which bind needs;
    // when attaching is requested, parent must be non-null and receives the view afterwards.
    View root = inflater.inflate(R.layout.meeting_bottom_hysss_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBottomHysssDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.meeting_bottom_hysss_all_check;
      TextView meetingBottomHysssAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomHysssAllCheck == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_hysss_name;
      TextView meetingBottomHysssName = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomHysssName == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_hysss_rv_list;
      RecyclerView meetingBottomHysssRvList = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomHysssRvList == null) {
        break missingId;
      }

      id = R.id.meeting_bottom_hysss_submit;
      TextView meetingBottomHysssSubmit = ViewBindings.findChildViewById(rootView, id);
      if (meetingBottomHysssSubmit == null) {
        break missingId;
      }

      return new MeetingBottomHysssDialogBinding((LinearLayout) rootView, meetingBottomHysssAllCheck,
          meetingBottomHysssName, meetingBottomHysssRvList, meetingBottomHysssSubmit);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
