/*
 * Wires the views of an inflated ReceiveFileManFragment layout into that fragment's fields, and
 * later releases them. The constructor looks up each view by resource id under the given root,
 * casts it to the requested class and writes it directly into the fragment, so every bound field
 * must be visible to this package. unbind drops the stored fragment and nulls those same fields.
 * Binding has to happen before fragment code reads any of these views, and unbind may run only
 * once, because a second call finds the target already null and throws.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ReceiveFileManFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set in the constructor and cleared in unbind, and
   * a null value here marks the bindings as already released.
   */
  private ReceiveFileManFragment target;

  /**
   * Every lookup is required and runs in the order written. If an id is absent under source, or
   * the view there is not of the requested class, Utils.findRequiredViewAsType throws
   * IllegalStateException naming the field from the quoted description, and the fragment keeps
   * only the fields assigned before the failing line.
   */
  public ReceiveFileManFragment_ViewBinding(ReceiveFileManFragment target, View source) {
    this.target = target;

    // RefreshLayout is passed as the class, so whatever view sits at this id must implement it;
    // ShareFileFragment binds the same id, so both layouts have to provide it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // The drawer and all the filter views below it must be in the same tree under source as the
    // list views; a missing view in the drawer fails the whole bind just as a missing list would.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mTxtTipDjr = Utils.findRequiredViewAsType(source, R.id.djr_tip_tv, "field 'mTxtTipDjr'", TextView.class);
    target.mTxtDjr = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_djr_tv, "field 'mTxtDjr'", TextView.class);
    // The tip, text and edit views for one filter use separate ids with their own classes. Because
    // EditText extends TextView, an EditText id bound as TextView would still pass, but a plain
    // TextView at an id bound as EditText throws.
    target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_djr_edit, "field 'mEditDjr'", EditText.class);
    target.mTxtTipStartTime = Utils.findRequiredViewAsType(source, R.id.start_time_tip_tv, "field 'mTxtTipStartTime'", TextView.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
    target.mTxtTipEndTime = Utils.findRequiredViewAsType(source, R.id.end_time_tip_tv, "field 'mTxtTipEndTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
    target.mTxtFileType = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_file_type_tv, "field 'mTxtFileType'", TextView.class);
    target.mTxtHasAttach = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_has_attach_tv, "field 'mTxtHasAttach'", TextView.class);
    target.mEditSendNo = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_send_no_edit, "field 'mEditSendNo'", EditText.class);
    target.mTxtSendNo = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_send_no_tv, "field 'mTxtSendNo'", TextView.class);
    target.mEditEntityType = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_entity_type_edit, "field 'mEditEntityType'", EditText.class);
    target.mTxtEntityType = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_entity_type_tv, "field 'mTxtEntityType'", TextView.class);
    target.mTxtCategoryWord = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_has_category_word_tv, "field 'mTxtCategoryWord'", TextView.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_status_tv, "field 'mTxtStatus'", TextView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTvSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is cleared so its fields can still be
    // nulled; checking first makes a repeated unbind throw instead of passing silently.
    ReceiveFileManFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the fragment object lives on; fragment
    // code that reads these fields after unbind gets null. This list has to stay in step with the
    // constructor, or a view stays referenced.
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mStatisticsRvList = null;
    target.mTitleBarView = null;
    target.mDrawerLayout = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mTxtTipDjr = null;
    target.mTxtDjr = null;
    target.mEditDjr = null;
    target.mTxtTipStartTime = null;
    target.mTxtStartTime = null;
    target.mTxtTipEndTime = null;
    target.mTxtEndTime = null;
    target.mTxtFileType = null;
    target.mTxtHasAttach = null;
    target.mEditSendNo = null;
    target.mTxtSendNo = null;
    target.mEditEntityType = null;
    target.mTxtEntityType = null;
    target.mTxtCategoryWord = null;
    target.mTxtStatus = null;
    target.mTvSearch = null;
    target.mEditSearch = null;
  }
}
