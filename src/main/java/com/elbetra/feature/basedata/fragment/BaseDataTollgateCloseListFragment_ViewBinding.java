package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of BaseDataTollgateCloseListFragment by id. Each lookup is required, so the
 * inflated layout must hold every id below.
 */
public final class BaseDataTollgateCloseListFragment_ViewBinding implements Unbinder {
  private BaseDataTollgateCloseListFragment target;

  public BaseDataTollgateCloseListFragment_ViewBinding(BaseDataTollgateCloseListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_close_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseDataTollgateCloseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mTitleBar = null;
    target.collectTaskTaskListEmptyView = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mRvList = null;
  }
}
