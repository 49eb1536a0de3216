package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.constructionmanage.view.ConstructionListSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of ConstructionListFragment by id. Each lookup is required, so the inflated
 * layout must hold every id below.
 */
public class ConstructionListFragment_ViewBinding implements Unbinder {
  private ConstructionListFragment target;

  public ConstructionListFragment_ViewBinding(ConstructionListFragment target, View source) {
    this.target = target;

    target.minRepListBackTxt = Utils.findRequiredViewAsType(source, R.id.construct_list_back_txt, "field 'minRepListBackTxt'", TextView.class);
    target.minRepSearchIconTxt = Utils.findRequiredViewAsType(source, R.id.construct_search_icon_txt, "field 'minRepSearchIconTxt'", TextView.class);
    target.minRepSearchSearchEdit = Utils.findRequiredViewAsType(source, R.id.construct_search_search_edit, "field 'minRepSearchSearchEdit'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.construct_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.construct_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.construct_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.construct_list_search_txt, "field 'mTxtSearch'", TextView.class);
    target.constructListSelectView = Utils.findRequiredViewAsType(source, R.id.construct_task_list_select_view, "field 'constructListSelectView'", ConstructionListSelectView.class);
  }

  @Override
  public void unbind() {
    ConstructionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minRepListBackTxt = null;
    target.minRepSearchIconTxt = null;
    target.minRepSearchSearchEdit = null;
    target.mRvList = null;
    target.refreshLayout = null;
    target.listEmptyView = null;
    target.mTxtSearch = null;
    target.constructListSelectView = null;
  }
}
