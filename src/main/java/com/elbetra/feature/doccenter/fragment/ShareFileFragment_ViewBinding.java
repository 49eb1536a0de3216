/*
 * Connects ShareFileFragment to the views of its layout: a segment tab bar, a refreshable list
 * with an empty view, a search box, two further recycler lists, two bottom bars with six alpha
 * layouts for actions, and drawer filter fields with sure and reset texts. The constructor finds
 * each view by id under the root, checks and casts its class, and writes it into the fragment.
 * unbind nulls every one of those fields along with the stored fragment. Fields are usable only
 * between the two calls, and unbind may run only once.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ShareFileFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were released, and unbind then throws.
   */
  private ShareFileFragment target;

  /**
   * Each lookup is required. A missing id or a view of the wrong class throws
   * IllegalStateException mid-constructor, leaving the fragment with only the fields assigned
   * before that line.
   */
  public ShareFileFragment_ViewBinding(ShareFileFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    // Several ids here, including the refresh layout, empty view, list, search views, title bar,
    // time texts, sure/reset texts and drawer, are the same ids ReceiveFileManFragment binds, so
    // renaming one in a shared layout breaks both bindings.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvOrgList = Utils.findRequiredViewAsType(source, R.id.share_file_org_list, "field 'mRvOrgList'", RecyclerView.class);
    target.mRvShareList = Utils.findRequiredViewAsType(source, R.id.share_file_share_list, "field 'mRvShareList'", RecyclerView.class);
    // At last_level_tv this binding expects an ImageButton, while ShareFileSettingFragment expects
    // a TextView at the same id. Each layout must therefore hold the class its own binding asks
    // for, because the cast is checked.
    target.mTvLastLevel = Utils.findRequiredViewAsType(source, R.id.last_level_tv, "field 'mTvLastLevel'", ImageButton.class);
    // Both bottom bars are looked up; findViewById also finds hidden views, so each must exist in
    // the tree whether it is shown or not.
    target.mLlMineBottom = Utils.findRequiredViewAsType(source, R.id.mine_bottom_ll, "field 'mLlMineBottom'", LinearLayout.class);
    target.mLlShareBottom = Utils.findRequiredViewAsType(source, R.id.share_bottom_ll, "field 'mLlShareBottom'", LinearLayout.class);
    // The six action layouts are requested as QMUIAlphaLinearLayout; a plain LinearLayout at any
    // of these ids fails the cast.
    target.mllShare = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_share_ll, "field 'mllShare'", QMUIAlphaLinearLayout.class);
    target.mllPast = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_past_ll, "field 'mllPast'", QMUIAlphaLinearLayout.class);
    target.mllCut = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_cut_ll, "field 'mllCut'", QMUIAlphaLinearLayout.class);
    target.mllCopy = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_copy_ll, "field 'mllCopy'", QMUIAlphaLinearLayout.class);
    target.mllAddTo = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_add_to_ll, "field 'mllAddTo'", QMUIAlphaLinearLayout.class);
    target.mllDownload = Utils.findRequiredViewAsType(source, R.id.share_file_bottom_download_ll, "field 'mllDownload'", QMUIAlphaLinearLayout.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTxtOrg'", TextView.class);
    target.mEdTzdbh = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_tzdbh_ed, "field 'mEdTzdbh'", EditText.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is taken into a local before the stored reference is cleared. The check makes a
    // second unbind throw rather than null fields on a fragment that was already released.
    ShareFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. A field added there but left out here stays
    // referenced after unbind.
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mStatisticsRvList = null;
    target.mTxtSearch = null;
    target.mEditText = null;
    target.mTitleBarView = null;
    target.mRvOrgList = null;
    target.mRvShareList = null;
    target.mTvLastLevel = null;
    target.mLlMineBottom = null;
    target.mLlShareBottom = null;
    target.mllShare = null;
    target.mllPast = null;
    target.mllCut = null;
    target.mllCopy = null;
    target.mllAddTo = null;
    target.mllDownload = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;
    target.mTxtOrg = null;
    target.mEdTzdbh = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
    target.mDrawerLayout = null;
  }
}
