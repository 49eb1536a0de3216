/*
 * Binds the five views of the meeting-room list layout into the fields of MeetingRoomListFragment,
 * and clears them on unbind. The constructor resolves each id against the root view. unbind resets
 * the target reference before nulling the fields, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class MeetingRoomListFragment_ViewBinding implements Unbinder {
    private MeetingRoomListFragment target;

    /**
     * Any missing id or mismatched view type makes the lookup throw, with the field name in the
     * message.
     */
    public MeetingRoomListFragment_ViewBinding(MeetingRoomListFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.meeting_room_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.meeting_room_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.meeting_room_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.meeting_room_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.txxNewMeeting = Utils.findRequiredViewAsType(source, R.id.meeting_room_new, "field 'txxNewMeeting'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingRoomListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null; loadData checks refreshLayout for null
        // and sends no request once that holds.
        target.mTitleBarView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
        target.txxNewMeeting = null;
    }
}
