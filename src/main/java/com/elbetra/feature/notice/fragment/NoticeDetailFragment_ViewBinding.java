/*
 * Looks up each view of a notice detail layout by resource id, assigns it to the matching field of
 * a NoticeDetailFragment, and clears those fields again on unbind. The constructor needs the
 * fragment's view hierarchy to exist already, because every lookup is required and fails if an id
 * is absent or the view has another type. The fragment is held in target between the two calls.
 * unbind nulls every field the constructor set and may run only once.
 */
package com.elbetra.feature.notice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class NoticeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. It is set by the constructor and cleared by unbind, so a
   * null value marks the binding as already released.
   */
  private NoticeDetailFragment target;

  /**
   * source is the root view searched for each id. Each string argument is the field name reported
   * in the error when that lookup fails.
   */
  public NoticeDetailFragment_ViewBinding(NoticeDetailFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.notice_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.pinglunquLin = Utils.findRequiredViewAsType(source, R.id.notice_detail_pinglunqu_lin, "field 'pinglunquLin'", LinearLayout.class);
    target.seeMsgLin = Utils.findRequiredViewAsType(source, R.id.notice_detail_seemsg_lin, "field 'seeMsgLin'", LinearLayout.class);
    target.bdBridgeFullDetailBannerLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_banner_layout, "field 'bdBridgeFullDetailBannerLayout'", BannerLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.notice_detail_title_tv, "field 'mTxtTitle'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_content_tv, "field 'mTxtContent'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.notice_detail_time_tv, "field 'mTxtTime'", TextView.class);
    // The refresh, list and empty-view ids share the daily_check_main prefix with ids bound in
    // NoticeFragment, so the view passed as source must contain views with these ids too.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mRvCommentList'", RecyclerView.class);
    target.mRvTxList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tx_recyclerView, "field 'mRvTxList'", RecyclerView.class);
    target.mRvNotiList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_noti_recyclerView, "field 'mRvNotiList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.notice_detail_add_comment_btn, "field 'mBtnComment'", QMUIRoundButton.class);
    // The header image and user name use ids with a safety_learn prefix, so the passed view must
    // include those views as well.
    target.mImvHead = Utils.findRequiredViewAsType(source, R.id.safety_learn_head_img, "field 'mImvHead'", ImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.safety_learn_name_txt, "field 'mTxtUserName'", TextView.class);
    target.mTxtLike = Utils.findRequiredViewAsType(source, R.id.notice_detail_like_tv, "field 'mTxtLike'", TextView.class);
    target.mTxtComment = Utils.findRequiredViewAsType(source, R.id.notice_detail_comment_tv, "field 'mTxtComment'", TextView.class);
    target.mTxtCollect = Utils.findRequiredViewAsType(source, R.id.notice_detail_collect_tv, "field 'mTxtCollect'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.notice_detail_scroll, "field 'mScroll'", NestedScrollView.class);
    target.mTxtTx = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tx_text, "field 'mTxtTx'", TextView.class);
    target.mTxtNoti = Utils.findRequiredViewAsType(source, R.id.daily_check_main_noti_text, "field 'mTxtNoti'", TextView.class);
    target.mTxtTag = Utils.findRequiredViewAsType(source, R.id.notice_detail_tag_tv, "field 'mTxtTag'", TextView.class);
    target.mTabTmTypeSegment = Utils.findRequiredViewAsType(source, R.id.notice_detail_tab_layout, "field 'mTabTmTypeSegment'", QMUITabSegment.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.notice_detail_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.notice_detail_no_data_txt, "field 'mTvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any view is cleared, so a second
    // unbind hits the null check and throws instead of running again.
    NoticeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old hierarchy. Any fragment
    // code that touches these fields after unbind sees null.
    target.mTitleBarView = null;
    target.pinglunquLin = null;
    target.seeMsgLin = null;
    target.bdBridgeFullDetailBannerLayout = null;
    target.mTxtTitle = null;
    target.mTxtContent = null;
    target.mTxtTime = null;
    target.refreshLayout = null;
    target.mRvCommentList = null;
    target.mRvTxList = null;
    target.mRvNotiList = null;
    target.mEmptyView = null;
    target.mBtnComment = null;
    target.mImvHead = null;
    target.mTxtUserName = null;
    target.mTxtLike = null;
    target.mTxtComment = null;
    target.mTxtCollect = null;
    target.mScroll = null;
    target.mTxtTx = null;
    target.mTxtNoti = null;
    target.mTxtTag = null;
    target.mTabTmTypeSegment = null;
    target.mRvFile = null;
    target.mTvNoData = null;
  }
}
