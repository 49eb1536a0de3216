/*
 * Connects the views of layout_yhc_project_title_bar to typed fields, so callers do not have to
 * look each one up by id. A caller either inflates the layout through one of the inflate methods,
 * which both end in bind, or passes a root that is already inflated straight to bind. bind checks
 * that every required child exists before the private constructor runs, so every public field of a
 * returned object is set.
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

import com.elbetra.patrolchat.R;

public final class LayoutYhcProjectTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yhcLocationTxt;

  @NonNull
  public final View yhcMeetCalendarHotView;

  @NonNull
  public final TextView yhcNoticeTxt;

  @NonNull
  public final TextView yhcTitleBarIconfontBack;

  /**
   * Private, so only bind can build an instance, and bind passes it only views it has already
   * found.
   */
  private LayoutYhcProjectTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yhcLocationTxt, @NonNull View yhcMeetCalendarHotView,
      @NonNull TextView yhcNoticeTxt, @NonNull TextView yhcTitleBarIconfontBack) {
    this.rootView = rootView;
    this.yhcLocationTxt = yhcLocationTxt;
    this.yhcMeetCalendarHotView = yhcMeetCalendarHotView;
    this.yhcNoticeTxt = yhcNoticeTxt;
    this.yhcTitleBarIconfontBack = yhcTitleBarIconfontBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYhcProjectTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcProjectTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_yhc_project_title_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcProjectTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yhc_location_txt;
      TextView yhcLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcLocationTxt == null) {
        break missingId;
      }

      id = R.id.yhc_meet_calendar_hot_view;
      View yhcMeetCalendarHotView = ViewBindings.findChildViewById(rootView, id);
      if (yhcMeetCalendarHotView == null) {
        break missingId;
      }

      id = R.id.yhc_notice_txt;
      TextView yhcNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcNoticeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_title_bar_iconfont_back;
      TextView yhcTitleBarIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (yhcTitleBarIconfontBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new LayoutYhcProjectTitleBarBinding((LinearLayout) rootView, yhcLocationTxt,
          yhcMeetCalendarHotView, yhcNoticeTxt, yhcTitleBarIconfontBack);
    }
    // Example: if yhc_location_txt is found but yhc_meet_calendar_hot_view is not, id still holds
    // the second id here, so the message names that view and the view found first is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
