/*
 * Finds each bound view by id in the inflated layout and assigns it to the matching field of
 * MeetingRoomRegisterFragment; unbind later clears those fields.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MeetingRoomRegisterFragment_ViewBinding implements Unbinder {
  private MeetingRoomRegisterFragment target;

  /**
   * findRequiredViewAsType fails if a view id is missing or the view has the wrong type, with the
   * field name in the message.
   */
  public MeetingRoomRegisterFragment_ViewBinding(MeetingRoomRegisterFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.meeting_room_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.meeting_room__rv_list2, "field 'mRvList'", RecyclerView.class);
    target.txtHysmc = Utils.findRequiredViewAsType(source, R.id.meeting_room_new_hysmc, "field 'txtHysmc'", EditText.class);
    target.txtRnrs = Utils.findRequiredViewAsType(source, R.id.meeting_room_new_rnrs, "field 'txtRnrs'", EditText.class);
    target.txtHysss = Utils.findRequiredViewAsType(source, R.id.meeting_room_new_hysss, "field 'txtHysss'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.meeting_room_new_note, "field 'txtNote'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.meeting_room_save_txt, "field 'btnSave'", TextView.class);
    target.btnAddHysss = Utils.findRequiredViewAsType(source, R.id.meeting_room_sbgs_hysss_add, "field 'btnAddHysss'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetingRoomRegisterFragment target = this.target;
    // Can run only once, because it sets target to null before clearing the fields, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
    target.txtHysmc = null;
    target.txtRnrs = null;
    target.txtHysss = null;
    target.txtNote = null;
    target.btnSave = null;
    target.btnAddHysss = null;
  }
}
