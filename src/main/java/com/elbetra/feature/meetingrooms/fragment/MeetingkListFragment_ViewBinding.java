/*
 * Connects MeetingkListFragment's thirteen view fields to a layout with two parts. One part is a
 * titled, pull-to-refresh RecyclerView with an empty-state view. The other is a drawer of filter
 * controls: time, room, an only-me text and switch, and confirm and reset buttons. The constructor
 * resolves each id against the given root and casts it to the field's declared type. unbind
 * reverses this by nulling every field, and any later unbind call fails.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class MeetingkListFragment_ViewBinding implements Unbinder {
  private MeetingkListFragment target;

  public MeetingkListFragment_ViewBinding(MeetingkListFragment target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent or has an unexpected view class, binding throws
    // with the quoted field description.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.meeting_manager_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txxNewMeeting = Utils.findRequiredViewAsType(source, R.id.meeting_manager_new, "field 'txxNewMeeting'", TextView.class);
    target.txxCheckTime = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_checktime, "field 'txxCheckTime'", TextView.class);
    target.txxCheckRoom = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_checkroom, "field 'txxCheckRoom'", TextView.class);
    target.txxOnlyMe = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_onlyme, "field 'txxOnlyMe'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_sure_txt, "field 'btnSure'", TextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.meeting_manager_list_reset_txt, "field 'btnReset'", TextView.class);
    // The drawer container and the panel inside it are bound as two separate fields.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.meeting_manager_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerLin = Utils.findRequiredViewAsType(source, R.id.meeting_manager_draw_layout_lin, "field 'drawerLin'", LinearLayout.class);
    target.onlySw = Utils.findRequiredViewAsType(source, R.id.wmeeting_manager_list_filter_only_me_sw, "field 'onlySw'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a repeated
    // unbind throws IllegalStateException.
    MeetingkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirteen fields releases the fragment's hold on the views.
    target.mTitleBarView = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
    target.txxNewMeeting = null;
    target.txxCheckTime = null;
    target.txxCheckRoom = null;
    target.txxOnlyMe = null;
    target.btnSure = null;
    target.btnReset = null;
    target.drawerLayout = null;
    target.drawerLin = null;
    target.onlySw = null;
  }
}
