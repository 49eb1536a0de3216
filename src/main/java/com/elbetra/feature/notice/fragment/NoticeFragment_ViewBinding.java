/*
 * Binds six views of the notice list layout into a NoticeFragment's fields by id and nulls them on
 * unbind, keeping the fragment reference only between the two calls. Each lookup is required, so a
 * missing id or a wrong view type makes construction fail. unbind throws if it is called a second
 * time.
 */
package com.elbetra.feature.notice.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mPlanRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_plan_recyclerView, "field 'mPlanRvList'", RecyclerView.class);
    target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The title bar is looked up under a notice_detail id, so the list layout must carry that id
    // as well.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.notice_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.tabLayout = null;
    target.refreshLayout = null;
    target.mPlanRvList = null;
    target.mJcrzRvList = null;
    target.mEmptyView = null;
    target.mTitleBarView = null;
  }
}
