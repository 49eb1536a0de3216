/*
 * Binds the fragment_meeting_room_register layout, a LinearLayout root with fifteen required child
 * views, into one object with a final field per view. This includes a SmartRefreshLayout from the
 * smart refresh library, a RecyclerView and the shared CommonTitleBarView. The inflate overloads
 * inflate the layout and delegate to bind. bind searches the tree for each id in a fixed order and
 * either builds the binding or throws naming the first id it could not find. Once built, the
 * object only hands out the same view references. It never looks them up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentMeetingRoomRegisterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final LinearLayout gzbhLl;

  @NonNull
  public final SmartRefreshLayout meetingRoomAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView meetingRoomAddTitleBar;

  @NonNull
  public final TextView meetingRoomGzbhEd;

  @NonNull
  public final LinearLayout meetingRoomJcbhLin;

  @NonNull
  public final EditText meetingRoomNewHysmc;

  @NonNull
  public final TextView meetingRoomNewHysss;

  @NonNull
  public final EditText meetingRoomNewNote;

  @NonNull
  public final EditText meetingRoomNewRnrs;

  @NonNull
  public final RecyclerView meetingRoomRvList2;

  @NonNull
  public final TextView meetingRoomSaveTxt;

  @NonNull
  public final TextView meetingRoomSbgsHysssAdd;

  @NonNull
  public final TextView picOptionTv;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * fifteen views is null.
   */
  private FragmentMeetingRoomRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseDataLl, @NonNull LinearLayout gzbhLl,
      @NonNull SmartRefreshLayout meetingRoomAddRefreshLayout,
      @NonNull CommonTitleBarView meetingRoomAddTitleBar, @NonNull TextView meetingRoomGzbhEd,
      @NonNull LinearLayout meetingRoomJcbhLin, @NonNull EditText meetingRoomNewHysmc,
      @NonNull TextView meetingRoomNewHysss, @NonNull EditText meetingRoomNewNote,
      @NonNull EditText meetingRoomNewRnrs, @NonNull RecyclerView meetingRoomRvList2,
      @NonNull TextView meetingRoomSaveTxt, @NonNull TextView meetingRoomSbgsHysssAdd,
      @NonNull TextView picOptionTv, @NonNull LinearLayout problemListLl) {
    this.rootView = rootView;
    this.baseDataLl = baseDataLl;
    this.gzbhLl = gzbhLl;
    this.meetingRoomAddRefreshLayout = meetingRoomAddRefreshLayout;
    this.meetingRoomAddTitleBar = meetingRoomAddTitleBar;
    this.meetingRoomGzbhEd = meetingRoomGzbhEd;
    this.meetingRoomJcbhLin = meetingRoomJcbhLin;
    this.meetingRoomNewHysmc = meetingRoomNewHysmc;
    this.meetingRoomNewHysss = meetingRoomNewHysss;
    this.meetingRoomNewNote = meetingRoomNewNote;
    this.meetingRoomNewRnrs = meetingRoomNewRnrs;
    this.meetingRoomRvList2 = meetingRoomRvList2;
    this.meetingRoomSaveTxt = meetingRoomSaveTxt;
    this.meetingRoomSbgsHysssAdd = meetingRoomSbgsHysssAdd;
    this.picOptionTv = picOptionTv;
    this.problemListLl = problemListLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingRoomRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root then carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingRoomRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build layout parameters.
    // The returned view is always the layout root, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_meeting_room_register, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingRoomRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On success the block returns from inside itself. The statements after it therefore run only
    // when a break left it early.
    missingId: {
      id = R.id.base_data_ll;
      LinearLayout baseDataLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLl == null) {
        break missingId;
      }

      id = R.id.gzbh_ll;
      LinearLayout gzbhLl = ViewBindings.findChildViewById(rootView, id);
      if (gzbhLl == null) {
        break missingId;
      }

      // The refresh layout is checked third. If both it and a later view were missing, only
      // meeting_room_add_refreshLayout would be named.
      id = R.id.meeting_room_add_refreshLayout;
      SmartRefreshLayout meetingRoomAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.meeting_room_add_title_bar;
      CommonTitleBarView meetingRoomAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomAddTitleBar == null) {
        break missingId;
      }

      id = R.id.meeting_room_gzbh_ed;
      TextView meetingRoomGzbhEd = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomGzbhEd == null) {
        break missingId;
      }

      id = R.id.meeting_room_jcbh_lin;
      LinearLayout meetingRoomJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomJcbhLin == null) {
        break missingId;
      }

      id = R.id.meeting_room_new_hysmc;
      EditText meetingRoomNewHysmc = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomNewHysmc == null) {
        break missingId;
      }

      id = R.id.meeting_room_new_hysss;
      TextView meetingRoomNewHysss = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomNewHysss == null) {
        break missingId;
      }

      id = R.id.meeting_room_new_note;
      EditText meetingRoomNewNote = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomNewNote == null) {
        break missingId;
      }

      id = R.id.meeting_room_new_rnrs;
      EditText meetingRoomNewRnrs = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomNewRnrs == null) {
        break missingId;
      }

      // The field is named meetingRoomRvList2 while this lookup uses the id
      // meeting_room__rv_list2. The field takes its name from this method, not from the id text.
      id = R.id.meeting_room__rv_list2;
      RecyclerView meetingRoomRvList2 = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomRvList2 == null) {
        break missingId;
      }

      id = R.id.meeting_room_save_txt;
      TextView meetingRoomSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomSaveTxt == null) {
        break missingId;
      }

      id = R.id.meeting_room_sbgs_hysss_add;
      TextView meetingRoomSbgsHysssAdd = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomSbgsHysssAdd == null) {
        break missingId;
      }

      id = R.id.pic_option_tv;
      TextView picOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (picOptionTv == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout.
      return new FragmentMeetingRoomRegisterBinding((LinearLayout) rootView, baseDataLl, gzbhLl,
          meetingRoomAddRefreshLayout, meetingRoomAddTitleBar, meetingRoomGzbhEd, meetingRoomJcbhLin,
          meetingRoomNewHysmc, meetingRoomNewHysss, meetingRoomNewNote, meetingRoomNewRnrs,
          meetingRoomRvList2, meetingRoomSaveTxt, meetingRoomSbgsHysssAdd, picOptionTv,
          problemListLl);
    }
    // id still holds the value assigned just before the failed lookup, which is the first missing
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name, so the missing view can be
    // found without mapping a raw integer id back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
