/*
 * Binds the title bar layout, three TextViews, a FloatingActionButton and a plain View under a
 * LinearLayout root. Callers inflate through either inflate method or bind an existing root, and
 * every path reaches bind, which resolves the five children in a fixed order. The object exists
 * only when all five were found, and a missing child stops binding with an exception naming its
 * id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutGljTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljLocationTxt;

  @NonNull
  public final FloatingActionButton gljMeetCalendarBtn;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View gljMeetCalendarHotView;

  @NonNull
  public final TextView gljNoticeTxt;

  @NonNull
  public final TextView gljTitleBarIconfontBack;

  /**
   * Reachable only from bind, which has already made sure every argument is non-null.
   */
  private LayoutGljTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljLocationTxt, @NonNull FloatingActionButton gljMeetCalendarBtn,
      @NonNull View gljMeetCalendarHotView, @NonNull TextView gljNoticeTxt,
      @NonNull TextView gljTitleBarIconfontBack) {
    this.rootView = rootView;
    this.gljLocationTxt = gljLocationTxt;
    this.gljMeetCalendarBtn = gljMeetCalendarBtn;
    this.gljMeetCalendarHotView = gljMeetCalendarHotView;
    this.gljNoticeTxt = gljNoticeTxt;
    this.gljTitleBarIconfontBack = gljTitleBarIconfontBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; attaching is a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_glj_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before searching, so it always names the view whose absence
    // triggered the break.
    int id;
    missingId: {
      id = R.id.glj_location_txt;
      TextView gljLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljLocationTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_btn;
      FloatingActionButton gljMeetCalendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarBtn == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_hot_view;
      // Unlike the other lookups, this one cannot fail on the view's type, since any View matches.
      View gljMeetCalendarHotView = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarHotView == null) {
        break missingId;
      }

      id = R.id.glj_notice_txt;
      TextView gljNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljNoticeTxt == null) {
        break missingId;
      }

      id = R.id.glj_title_bar_iconfont_back;
      TextView gljTitleBarIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (gljTitleBarIconfontBack == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout for this cast to succeed.
      return new LayoutGljTitleBarBinding((LinearLayout) rootView, gljLocationTxt,
          gljMeetCalendarBtn, gljMeetCalendarHotView, gljNoticeTxt, gljTitleBarIconfontBack);
    }
    // Resolves the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
