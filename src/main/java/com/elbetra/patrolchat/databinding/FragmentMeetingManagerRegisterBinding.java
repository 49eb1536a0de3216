/*
 * Gives typed access to the views of the fragment_meeting_manager_register layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks up seventeen child views by
 * id and hands them to the private constructor. A binding object is created only when every one of
 * those views was found, so its public fields are never null. The instance keeps no state beyond
 * these final view references, and getRoot returns the view that bind received.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentMeetingManagerRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final CommonTitleBarView meetingManagerAddTitleBar;

  @NonNull
  public final TextView meetingManagerNewEndTime;

  @NonNull
  public final TextView meetingManagerNewHiti;

  @NonNull
  public final EditText meetingManagerNewHitiHour;

  @NonNull
  public final LinearLayout meetingManagerNewHitiLinear;

  @NonNull
  public final EditText meetingManagerNewHitiMinute;

  @NonNull
  public final EditText meetingManagerNewHyzt;

  @NonNull
  public final LinearLayout meetingManagerNewLiner;

  @NonNull
  public final RecyclerView meetingManagerNewListRecyclerView;

  @NonNull
  public final EditText meetingManagerNewNote;

  @NonNull
  public final TextView meetingManagerNewRoom;

  @NonNull
  public final TextView meetingManagerNewUsers;

  @NonNull
  public final TextView meetingManagerSbflTipTxt;

  @NonNull
  public final TextView meetingManagerSbgsTipTxt;

  @NonNull
  public final TextView meetingManagerStartTimeTxt;

  @NonNull
  public final LinearLayout problemListLl;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is a non-null view from the same layout tree.
   */
  private FragmentMeetingManagerRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseDataLl, @NonNull CommonTitleBarView meetingManagerAddTitleBar,
      @NonNull TextView meetingManagerNewEndTime, @NonNull TextView meetingManagerNewHiti,
      @NonNull EditText meetingManagerNewHitiHour, @NonNull LinearLayout meetingManagerNewHitiLinear,
      @NonNull EditText meetingManagerNewHitiMinute, @NonNull EditText meetingManagerNewHyzt,
      @NonNull LinearLayout meetingManagerNewLiner,
      @NonNull RecyclerView meetingManagerNewListRecyclerView, @NonNull EditText meetingManagerNewNote,
      @NonNull TextView meetingManagerNewRoom, @NonNull TextView meetingManagerNewUsers,
      @NonNull TextView meetingManagerSbflTipTxt, @NonNull TextView meetingManagerSbgsTipTxt,
      @NonNull TextView meetingManagerStartTimeTxt, @NonNull LinearLayout problemListLl) {
    this.rootView = rootView;
    this.baseDataLl = baseDataLl;
    this.meetingManagerAddTitleBar = meetingManagerAddTitleBar;
    this.meetingManagerNewEndTime = meetingManagerNewEndTime;
    this.meetingManagerNewHiti = meetingManagerNewHiti;
    this.meetingManagerNewHitiHour = meetingManagerNewHitiHour;
    this.meetingManagerNewHitiLinear = meetingManagerNewHitiLinear;
    this.meetingManagerNewHitiMinute = meetingManagerNewHitiMinute;
    this.meetingManagerNewHyzt = meetingManagerNewHyzt;
    this.meetingManagerNewLiner = meetingManagerNewLiner;
    this.meetingManagerNewListRecyclerView = meetingManagerNewListRecyclerView;
    this.meetingManagerNewNote = meetingManagerNewNote;
    this.meetingManagerNewRoom = meetingManagerNewRoom;
    this.meetingManagerNewUsers = meetingManagerNewUsers;
    this.meetingManagerSbflTipTxt = meetingManagerSbflTipTxt;
    this.meetingManagerSbgsTipTxt = meetingManagerSbgsTipTxt;
    this.meetingManagerStartTimeTxt = meetingManagerStartTimeTxt;
    this.problemListLl = problemListLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * to anything.
   */
  @NonNull
  public static FragmentMeetingManagerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingManagerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false. The inflater can then build the root's
    // LayoutParams from the parent but still returns the layout root itself, not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_meeting_manager_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root rather than the parent, so the child lookups search only the
    // freshly inflated tree.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is the root of this layout. If rootView
   * is not a LinearLayout, the cast in the return fails with ClassCastException, and that happens
   * only after every lookup has passed.
   */
  @NonNull
  public static FragmentMeetingManagerRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup below follows the same three steps: store the id, search for the view, break on
    // null. Storing the id before searching is what lets the code after the block know which id
    // failed.
    missingId: {
      // For example, suppose base_data_ll is found but meeting_manager_add_title_bar is not. The
      // second check breaks out with id still set to R.id.meeting_manager_add_title_bar, and that
      // id's name goes into the exception.
      id = R.id.base_data_ll;
      LinearLayout baseDataLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLl == null) {
        break missingId;
      }

      id = R.id.meeting_manager_add_title_bar;
      CommonTitleBarView meetingManagerAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerAddTitleBar == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_end_time;
      TextView meetingManagerNewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewEndTime == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_hiti;
      TextView meetingManagerNewHiti = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewHiti == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_hiti_hour;
      EditText meetingManagerNewHitiHour = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewHitiHour == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_hiti_linear;
      LinearLayout meetingManagerNewHitiLinear = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewHitiLinear == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_hiti_minute;
      EditText meetingManagerNewHitiMinute = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewHitiMinute == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_hyzt;
      EditText meetingManagerNewHyzt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewHyzt == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_liner;
      LinearLayout meetingManagerNewLiner = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewLiner == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several views are missing. All
      // seventeen must be present for a binding to be returned.
      id = R.id.meeting_manager_new_list_recyclerView;
      RecyclerView meetingManagerNewListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewListRecyclerView == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_note;
      EditText meetingManagerNewNote = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewNote == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_room;
      TextView meetingManagerNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewRoom == null) {
        break missingId;
      }

      id = R.id.meeting_manager_new_users;
      TextView meetingManagerNewUsers = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerNewUsers == null) {
        break missingId;
      }

      id = R.id.meeting_manager_sbfl_tip_txt;
      TextView meetingManagerSbflTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerSbflTipTxt == null) {
        break missingId;
      }

      id = R.id.meeting_manager_sbgs_tip_txt;
      TextView meetingManagerSbgsTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerSbgsTipTxt == null) {
        break missingId;
      }

      id = R.id.meeting_manager_start_time_txt;
      TextView meetingManagerStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (meetingManagerStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block.
      return new FragmentMeetingManagerRegisterBinding((LinearLayout) rootView, baseDataLl,
          meetingManagerAddTitleBar, meetingManagerNewEndTime, meetingManagerNewHiti,
          meetingManagerNewHitiHour, meetingManagerNewHitiLinear, meetingManagerNewHitiMinute,
          meetingManagerNewHyzt, meetingManagerNewLiner, meetingManagerNewListRecyclerView,
          meetingManagerNewNote, meetingManagerNewRoom, meetingManagerNewUsers,
          meetingManagerSbflTipTxt, meetingManagerSbgsTipTxt, meetingManagerStartTimeTxt,
          problemListLl);
    }
    // Runs only after a break, so id holds the first id whose view was not found. getResourceName
    // turns that integer into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever created, so later code can use
    // every public field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
