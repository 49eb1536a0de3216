/*
 * Wires the views of the AddToChooseFileFragment layout into the fragment's fields and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under the given root and assigns it directly to a field of the fragment, so the
 * layout must contain every id. unbind() reverses this once: it drops the fragment reference and
 * nulls every field, so the fragment stops holding views after its view is gone.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class AddToChooseFileFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(). A null value marks the binding as cleared, and
   * unbind() uses it to detect a second call.
   */
  private AddToChooseFileFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType. It throws an IllegalStateException
   * naming the quoted field if the id is absent from source or the view is not of the given class.
   * A layout change that drops or retypes one of these views therefore fails here at bind time,
   * not later through a null field.
   */
  public AddToChooseFileFragment_ViewBinding(AddToChooseFileFragment target, View source) {
    this.target = target;

    // The ids carry several different prefixes, such as daily check, notify list, share file and
    // level list, yet all of them must resolve under this one source view.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvOrgList = Utils.findRequiredViewAsType(source, R.id.share_file_org_list, "field 'mRvOrgList'", RecyclerView.class);
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.share_file_share_list, "field 'mRvShareList'", RecyclerView.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTxtOrg'", TextView.class);
    target.mEdTzdbh = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_tzdbh_ed, "field 'mEdTzdbh'", EditText.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    target.mRvLevelList = Utils.findRequiredViewAsType(source, R.id.level_list_rv, "field 'mRvLevelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddToChooseFileFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mStatisticsRvList = null;
    target.mTxtSearch = null;
    target.mEditText = null;
    target.mTitleBarView = null;
    target.mRvOrgList = null;
    target.mRvShareList = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mTxtOrg = null;
    target.mEdTzdbh = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mDrawerLayout = null;
    target.mBtnAddJcrz = null;
    target.mRvLevelList = null;
  }
}
