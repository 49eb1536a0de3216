package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Binds the views of BaseDataTollgateListFragmentKt by id. Each lookup is required, so the inflated
 * layout must hold every id below.
 */
public final class BaseDataTollgateListFragmentKt_ViewBinding implements Unbinder {
  private BaseDataTollgateListFragmentKt target;

  public BaseDataTollgateListFragmentKt_ViewBinding(BaseDataTollgateListFragmentKt target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinZxsfz = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zxsfz_lin, "field 'mLinZxsfz'", LinearLayout.class);
    target.mLinZdsfz = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zdsfz_lin, "field 'mLinZdsfz'", LinearLayout.class);
    target.mTxtZxsfzCount = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zxsfz_count_txt, "field 'mTxtZxsfzCount'", TextView.class);
    target.mTxtZdsfzCount = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zdsfz_count_txt, "field 'mTxtZdsfzCount'", TextView.class);
    target.mTxtZxsfzDesc = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zxsfz_desc_txt, "field 'mTxtZxsfzDesc'", TextView.class);
    target.mTxtZdsfzDesc = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_zdsfz_desc_txt, "field 'mTxtZdsfzDesc'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tollgate_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataTollgateListFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mLinZxsfz = null;
    target.mLinZdsfz = null;
    target.mTxtZxsfzCount = null;
    target.mTxtZdsfzCount = null;
    target.mTxtZxsfzDesc = null;
    target.mTxtZdsfzDesc = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mSearchPopView = null;
    target.mRvList = null;
    target.mTxtTotalCount = null;
    target.drawerLayout = null;
    target.collectTaskTaskListEmptyView = null;
  }
}
