/*
 * Binds the views of the meeting-manager register form into the fields of a
 * MeetingManagerRegisterFragment, and clears them again later. The constructor looks up each view
 * by its id in the given root view and stores it in the matching fragment field. unbind nulls the
 * same thirteen fields and drops the reference to the fragment, so each binding can be unbound
 * only once.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MeetingManagerRegisterFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null once unbind has run, and that is how a second unbind
     * call is detected.
     */
    private MeetingManagerRegisterFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view is not of the stated class,
     * and the message names the field. The layout must therefore hold all thirteen ids with
     * matching view types before this runs.
     */
    public MeetingManagerRegisterFragment_ViewBinding(MeetingManagerRegisterFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.meeting_manager_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.meeting_manager_start_time_txt, "field 'txtStartTime'", TextView.class);
        target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_end_time, "field 'txtEndTime'", TextView.class);
        // txtHyzt, txtNote and the two hiti fields are bound as EditText, while the other text
        // fields are TextView. Changing a view's type in the layout needs the same change here.
        target.txtHyzt = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_hyzt, "field 'txtHyzt'", EditText.class);
        target.txtRoom = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_room, "field 'txtRoom'", TextView.class);
        target.txtUsers = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_users, "field 'txtUsers'", TextView.class);
        target.txtNote = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_note, "field 'txtNote'", EditText.class);
        target.txtHitiHour = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_hiti_hour, "field 'txtHitiHour'", EditText.class);
        target.txtHitiMinute = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_hiti_minute, "field 'txtHitiMinute'", EditText.class);
        target.meetLiner = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_liner, "field 'meetLiner'", LinearLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.txtHiti = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_hiti, "field 'txtHiti'", TextView.class);
        target.meetHitiLiner = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new_hiti_linear, "field 'meetHitiLiner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local before this.target is reset, so its fields can still
        // be cleared afterwards.
        MeetingManagerRegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a layout that is
        // being torn down.
        target.mTitleBarView = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.txtHyzt = null;
        target.txtRoom = null;
        target.txtUsers = null;
        target.txtNote = null;
        target.txtHitiHour = null;
        target.txtHitiMinute = null;
        target.meetLiner = null;
        target.mRvList = null;
        target.txtHiti = null;
        target.meetHitiLiner = null;
    }
}
