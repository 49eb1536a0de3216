/*
 * Attaches the views of the list setting detail screen to the ManageListSettingDetailFragment by
 * resource id, and detaches them in unbind(). These include a refresh layout, two RecyclerViews,
 * organization and user count and clear labels, and two download switches. Every lookup is
 * required, so the layout passed in as source must contain all twelve ids with matching view
 * types. Otherwise construction throws an IllegalStateException naming the field.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ManageListSettingDetailFragment_ViewBinding implements Unbinder {
  private ManageListSettingDetailFragment target;

  public ManageListSettingDetailFragment_ViewBinding(ManageListSettingDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    // refreshLayout is declared as the RefreshLayout interface, so the view at
    // daily_check_main_refreshLayout must implement it. The type check is made against that
    // interface, not a concrete class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTxtCountOrg = Utils.findRequiredViewAsType(source, R.id.choose_org_count_tv, "field 'mTxtCountOrg'", TextView.class);
    target.mTxtCountUser = Utils.findRequiredViewAsType(source, R.id.choose_user_count_tv, "field 'mTxtCountUser'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.org_clear_tv, "field 'mTxtOrgClear'", TextView.class);
    target.mTxtUserClear = Utils.findRequiredViewAsType(source, R.id.user_clear_tv, "field 'mTxtUserClear'", TextView.class);
    // The two switches are bound only as views; their checked state and listeners are left to the
    // fragment.
    target.mSwitchDownloadOrg = Utils.findRequiredViewAsType(source, R.id.org_download_switch, "field 'mSwitchDownloadOrg'", SwitchCompat.class);
    target.mSwitchDownloadUser = Utils.findRequiredViewAsType(source, R.id.user_download_switch, "field 'mSwitchDownloadUser'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ManageListSettingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line any further unbind() call throws, so the fields below are nulled at most
    // once per binding.
    this.target = null;

    target.mTitleBarView = null;
    target.mBtnAddJcrz = null;
    target.refreshLayout = null;
    target.mJcrzRvList = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mTxtCountOrg = null;
    target.mTxtCountUser = null;
    target.mTxtOrgClear = null;
    target.mTxtUserClear = null;
    target.mSwitchDownloadOrg = null;
    target.mSwitchDownloadUser = null;
  }
}
