/*
 * ButterKnife binder for the history list screen. It assigns the title bar, list, empty view and
 * refresh layout fields from the inflated view when constructed, and sets them back to null on
 * unbind. A missing id or a mismatched view type fails during construction, so the fragment never
 * sees a null field before unbinding.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YhcConstructInfoHistoryFragment_ViewBinding implements Unbinder {

  private YhcConstructInfoHistoryFragment target;

  /**
   * The RefreshLayout field is looked up by its interface type, so the view in the layout must
   * implement it.
   */
  public YhcConstructInfoHistoryFragment_ViewBinding(YhcConstructInfoHistoryFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils
        .findRequiredViewAsType(source, R.id.yhc_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mRvList = Utils
        .findRequiredViewAsType(source, R.id.yhc_his_progress_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils
        .findRequiredViewAsType(source, R.id.yhc_his_progress_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.yhc_his_progress_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    YhcConstructInfoHistoryFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mRvList = null;
    target.mListEmptyView = null;
    target.refreshLayout = null;
  }
}
