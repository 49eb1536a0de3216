/*
 * Binds the views of ShareFileSettingDetailFragment: a title bar, an add button, a refresh layout
 * over two recycler lists with an empty view, org and user count texts with clear texts, and two
 * download switches. Each field is filled in the constructor and nulled in unbind, and a second
 * unbind throws because the stored fragment is already null.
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

public final class ShareFileSettingDetailFragment_ViewBinding implements Unbinder {
  private ShareFileSettingDetailFragment target;

  public ShareFileSettingDetailFragment_ViewBinding(ShareFileSettingDetailFragment target,
      View source) {
    this.target = target;

    // The first six ids match those bound by ShareFileSettingFragment, so layouts that share them
    // must keep the same classes at those ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
    // The view at this id must implement RefreshLayout, the interface passed as the class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTxtCountOrg = Utils.findRequiredViewAsType(source, R.id.choose_org_count_tv, "field 'mTxtCountOrg'", TextView.class);
    target.mTxtCountUser = Utils.findRequiredViewAsType(source, R.id.choose_user_count_tv, "field 'mTxtCountUser'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.org_clear_tv, "field 'mTxtOrgClear'", TextView.class);
    target.mTxtUserClear = Utils.findRequiredViewAsType(source, R.id.user_clear_tv, "field 'mTxtUserClear'", TextView.class);
    // Requested as AppCompat's SwitchCompat; a platform Switch is not a SwitchCompat, so one
    // placed at these ids would fail the cast.
    target.mSwitchDownloadOrg = Utils.findRequiredViewAsType(source, R.id.org_download_switch, "field 'mSwitchDownloadOrg'", SwitchCompat.class);
    target.mSwitchDownloadUser = Utils.findRequiredViewAsType(source, R.id.user_download_switch, "field 'mSwitchDownloadUser'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored reference before the fields are cleared means any later unbind hits the
    // check and throws.
    ShareFileSettingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
