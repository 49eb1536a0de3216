/*
 * Binds the right-hand drawer layout, whose top view is a SmartRefreshLayout, to typed references
 * for its fourteen child views, so callers can read and set them without their own lookups.
 * Callers get an instance from either inflate overload, which builds the view tree and passes it
 * to bind, or by calling bind on a tree that already exists. bind resolves every child by ID
 * before the private constructor runs. A returned binding therefore holds only non-null views, and
 * a tree lacking any of them fails with a NullPointerException naming the first absent ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class LayoutBtcDrawerRightBinding implements ViewBinding {
  /**
   * Top view of the layout, taken by bind from the view it was given and cast, so it is the same
   * object the caller supplied or inflate produced.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView drawerDirectionTxt;

  @NonNull
  public final EditText drawerEndZhEdit;

  @NonNull
  public final TextView drawerFilterResetTxt;

  @NonNull
  public final TextView drawerFilterSureTxt;

  @NonNull
  public final TextView drawerJwdTxt;

  @NonNull
  public final TextView drawerLocationTxt;

  @NonNull
  public final TextView drawerReqLocationTxt;

  @NonNull
  public final TextView drawerRoadNameTxt;

  @NonNull
  public final EditText drawerStartZhEdit;

  @NonNull
  public final LinearLayout drawerZhLin;

  @NonNull
  public final TextView drawerZhTxt;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarEndTimeTxt;

  @NonNull
  public final TextView gljMeetCalendarStartTimeTxt;

  /**
   * Not a separate child: bind stores the cast root view here as well, so this field and getRoot()
   * return the same SmartRefreshLayout instance.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing and only stores the references.
   */
  private LayoutBtcDrawerRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView drawerDirectionTxt, @NonNull EditText drawerEndZhEdit,
      @NonNull TextView drawerFilterResetTxt, @NonNull TextView drawerFilterSureTxt,
      @NonNull TextView drawerJwdTxt, @NonNull TextView drawerLocationTxt,
      @NonNull TextView drawerReqLocationTxt, @NonNull TextView drawerRoadNameTxt,
      @NonNull EditText drawerStartZhEdit, @NonNull LinearLayout drawerZhLin,
      @NonNull TextView drawerZhTxt, @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarEndTimeTxt, @NonNull TextView gljMeetCalendarStartTimeTxt,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout) {
    this.rootView = rootView;
    this.drawerDirectionTxt = drawerDirectionTxt;
    this.drawerEndZhEdit = drawerEndZhEdit;
    this.drawerFilterResetTxt = drawerFilterResetTxt;
    this.drawerFilterSureTxt = drawerFilterSureTxt;
    this.drawerJwdTxt = drawerJwdTxt;
    this.drawerLocationTxt = drawerLocationTxt;
    this.drawerReqLocationTxt = drawerReqLocationTxt;
    this.drawerRoadNameTxt = drawerRoadNameTxt;
    this.drawerStartZhEdit = drawerStartZhEdit;
    this.drawerZhLin = drawerZhLin;
    this.drawerZhTxt = drawerZhTxt;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarEndTimeTxt = gljMeetCalendarEndTimeTxt;
    this.gljMeetCalendarStartTimeTxt = gljMeetCalendarStartTimeTxt;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to SmartRefreshLayout, so callers
   * can use refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters, so the
   * root's layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutBtcDrawerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that suit that container, while the
   * hard-coded false defers attachment to the addView call below. attachToParent true with a null
   * parent throws a NullPointerException at that call.
   */
  @NonNull
  public static LayoutBtcDrawerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_btc_drawer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found. For example, if
   * the tree holds the first four but has no drawer_jwd_txt, id still holds R.id.drawer_jwd_txt
   * when the block is left, and that ID is the one reported.
   */
  @NonNull
  public static LayoutBtcDrawerRightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the labelled block and reports its ID.
    int id;
    missingId: {
      id = R.id.drawer_direction_txt;
      TextView drawerDirectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerDirectionTxt == null) {
        break missingId;
      }

      id = R.id.drawer_end_zh_edit;
      EditText drawerEndZhEdit = ViewBindings.findChildViewById(rootView, id);
      if (drawerEndZhEdit == null) {
        break missingId;
      }

      id = R.id.drawer_filter_reset_txt;
      TextView drawerFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.drawer_filter_sure_txt;
      TextView drawerFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.drawer_jwd_txt;
      TextView drawerJwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerJwdTxt == null) {
        break missingId;
      }

      id = R.id.drawer_location_txt;
      TextView drawerLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerLocationTxt == null) {
        break missingId;
      }

      id = R.id.drawer_reqLocation_txt;
      TextView drawerReqLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerReqLocationTxt == null) {
        break missingId;
      }

      id = R.id.drawer_road_name_txt;
      TextView drawerRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.drawer_start_zh_edit;
      EditText drawerStartZhEdit = ViewBindings.findChildViewById(rootView, id);
      if (drawerStartZhEdit == null) {
        break missingId;
      }

      id = R.id.drawer_zh_lin;
      LinearLayout drawerZhLin = ViewBindings.findChildViewById(rootView, id);
      if (drawerZhLin == null) {
        break missingId;
      }

      id = R.id.drawer_zh_txt;
      TextView drawerZhTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawerZhTxt == null) {
        break missingId;
      }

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

      id = R.id.glj_meet_calendar_start_time_txt;
      TextView gljMeetCalendarStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarStartTimeTxt == null) {
        break missingId;
      }

      // The root must itself be a SmartRefreshLayout; otherwise this cast throws a
      // ClassCastException, after all fourteen child lookups have already succeeded.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutBtcDrawerRightBinding((SmartRefreshLayout) rootView, drawerDirectionTxt,
          drawerEndZhEdit, drawerFilterResetTxt, drawerFilterSureTxt, drawerJwdTxt,
          drawerLocationTxt, drawerReqLocationTxt, drawerRoadNameTxt, drawerStartZhEdit,
          drawerZhLin, drawerZhTxt, gljMeetCalendarDrawLayoutLin, gljMeetCalendarEndTimeTxt,
          gljMeetCalendarStartTimeTxt, projectMeetCalendarDrawLayoutRefreshLayout);
    }
    // Reached only through a break. id is assigned before each lookup, so it names the view that
    // was missing, and getResourceName turns it into the readable package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
