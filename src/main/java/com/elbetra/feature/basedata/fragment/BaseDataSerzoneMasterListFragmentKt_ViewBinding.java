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
 * Binds the views of BaseDataSerzoneMasterListFragmentKt by id. Each lookup is required, so the
 * inflated layout must hold every id below.
 */
public final class BaseDataSerzoneMasterListFragmentKt_ViewBinding implements Unbinder {
  private BaseDataSerzoneMasterListFragmentKt target;

  public BaseDataSerzoneMasterListFragmentKt_ViewBinding(BaseDataSerzoneMasterListFragmentKt target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_serzonemaster_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
  }

  @Override
  public void unbind() {
    BaseDataSerzoneMasterListFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTxtSearch = null;
    target.mRvList = null;
    target.mEditSearch = null;
    target.drawerLayout = null;
    target.refreshLayout = null;
    target.collectTaskTaskListEmptyView = null;
    target.mSearchPopView = null;
  }
}
