/*
 * Binds the local history screen's title bar, notice view, refreshable list, empty view, bulk
 * action controls and sharing radio buttons to fragment fields by layout id, and clears them on
 * unbind. The fragment's fields are usable only between this constructor and unbind(), and
 * unbind() accepts a single call.
 */
package com.elbetra.feature.fastpatrol.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.fastpatrol.view.CommonNoticeView;
import com.elbetra.patrolchat.R;

public final class FastPatrolLocalHistoryFragment_ViewBinding implements Unbinder {
  private FastPatrolLocalHistoryFragment target;

  public FastPatrolLocalHistoryFragment_ViewBinding(FastPatrolLocalHistoryFragment target,
      View source) {
    // Stored first, so that unbind() has a target to clear even if a later lookup throws partway
    // through.
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

    target.mCommonNoticeView = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_common_notice_view, "field 'mCommonNoticeView'", CommonNoticeView.class);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_recyclerView, "field 'mRvList'", RecyclerView.class);

    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);

    target.mCkSelectAll = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_select_all, "field 'mCkSelectAll'", CheckBox.class);

    target.mTxtUpload = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_upload_txt, "field 'mTxtUpload'", TextView.class);

    target.mTxtDelete = Utils.findRequiredViewAsType(source, R.id.fast_patrol_local_history_delete_txt, "field 'mTxtDelete'", TextView.class);

    // The radio group and both of its buttons are bound as separate fields, so the fragment can
    // reach the group and each button directly.
    target.share_rg = Utils.findRequiredViewAsType(source, R.id.share_rg, "field 'share_rg'", RadioGroup.class);

    target.share_rb = Utils.findRequiredViewAsType(source, R.id.share_rb, "field 'share_rb'", RadioButton.class);

    target.not_share_rb = Utils.findRequiredViewAsType(source, R.id.not_share_rb, "field 'not_share_rb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FastPatrolLocalHistoryFragment target = this.target;
    // Guards against double unbinding: the member is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the fields set in the constructor; the two lists must stay in step.
    target.mTitleBar = null;
    target.mCommonNoticeView = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mCkSelectAll = null;
    target.mTxtUpload = null;
    target.mTxtDelete = null;
    target.share_rg = null;
    target.share_rb = null;
    target.not_share_rb = null;
  }
}
