package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of BaseDataTollgateMasterListFragmentKt by id. Each lookup is required, so the
 * inflated layout must hold every id below.
 */
public final class BaseDataTollgateMasterListFragmentKt_ViewBinding implements Unbinder {
  private BaseDataTollgateMasterListFragmentKt target;

  public BaseDataTollgateMasterListFragmentKt_ViewBinding(BaseDataTollgateMasterListFragmentKt target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgatemaster_list_search_edit, "field 'mEditSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    BaseDataTollgateMasterListFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.drawerLayout = null;
    target.mSearchPopView = null;
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.collectTaskTaskListEmptyView = null;
    target.mTxtSearch = null;
    target.mEditSearch = null;
  }
}
