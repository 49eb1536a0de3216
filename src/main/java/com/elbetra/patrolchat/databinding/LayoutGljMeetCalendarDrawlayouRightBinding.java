/*
 * Holds typed references to the views of a layout whose root is a SmartRefreshLayout containing a
 * LinearLayout and six TextViews. Callers get an instance from inflate, which builds the view tree
 * from layout_glj_meet_calendar_drawlayou_right and passes it to bind, or they call bind directly
 * on a view that is already inflated. bind looks up the seven children in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a returned instance never has a
 * null field. The root is exposed twice, through getRoot and through
 * projectMeetCalendarDrawLayoutRefreshLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class LayoutGljMeetCalendarDrawlayouRightBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarEndTimeTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  @NonNull
  public final TextView gljMeetCalendarSelectAreaTxt;

  @NonNull
  public final TextView gljMeetCalendarSelectTypeTxt;

  @NonNull
  public final TextView gljMeetCalendarStartTimeTxt;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root, so
   * settings applied through either name affect the same view.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against the layout.
   */
  private LayoutGljMeetCalendarDrawlayouRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarEndTimeTxt, @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt,
      @NonNull TextView gljMeetCalendarSelectAreaTxt,
      @NonNull TextView gljMeetCalendarSelectTypeTxt,
      @NonNull TextView gljMeetCalendarStartTimeTxt,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout) {
    this.rootView = rootView;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarEndTimeTxt = gljMeetCalendarEndTimeTxt;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.gljMeetCalendarSelectAreaTxt = gljMeetCalendarSelectAreaTxt;
    this.gljMeetCalendarSelectTypeTxt = gljMeetCalendarSelectTypeTxt;
    this.gljMeetCalendarStartTimeTxt = gljMeetCalendarStartTimeTxt;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and does not attach, so the root's layout_ attributes
   * get no container to apply to; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static LayoutGljMeetCalendarDrawlayouRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljMeetCalendarDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it. Attaching is always left to
    // the check below, so the root is never added twice.
    View root = inflater.inflate(R.layout.layout_glj_meet_calendar_drawlayou_right, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljMeetCalendarDrawlayouRightBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, and reaching the return
    // means all seven children were found. The checks run in field order, so if two views are
    // missing, the one listed first is reported.
    missingId: {
      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_end_time_txt;
      TextView gljMeetCalendarEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_filter_reset_txt;
      TextView gljMeetCalendarFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_filter_sure_txt;
      TextView gljMeetCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_select_area_txt;
      TextView gljMeetCalendarSelectAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarSelectAreaTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_select_type_txt;
      TextView gljMeetCalendarSelectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarSelectTypeTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_start_time_txt;
      TextView gljMeetCalendarStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarStartTimeTxt == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the view passed to bind is
      // not a SmartRefreshLayout.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutGljMeetCalendarDrawlayouRightBinding((SmartRefreshLayout) rootView,
          gljMeetCalendarDrawLayoutLin, gljMeetCalendarEndTimeTxt, gljMeetCalendarFilterResetTxt,
          gljMeetCalendarFilterSureTxt, gljMeetCalendarSelectAreaTxt, gljMeetCalendarSelectTypeTxt,
          gljMeetCalendarStartTimeTxt, projectMeetCalendarDrawLayoutRefreshLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
