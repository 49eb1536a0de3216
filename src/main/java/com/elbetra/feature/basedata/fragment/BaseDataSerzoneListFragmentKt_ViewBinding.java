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
 * Binds the views of BaseDataSerzoneListFragmentKt by id. Each lookup is required, so the inflated
 * layout must hold every id below.
 */
public final class BaseDataSerzoneListFragmentKt_ViewBinding implements Unbinder {
  private BaseDataSerzoneListFragmentKt target;

  public BaseDataSerzoneListFragmentKt_ViewBinding(BaseDataSerzoneListFragmentKt target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mLinAType = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_A_type_lin, "field 'mLinAType'", LinearLayout.class);
    target.mTxtATypeCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_A_type_count_txt, "field 'mTxtATypeCount'", TextView.class);
    target.mTxtATypeDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_A_type_desc_txt, "field 'mTxtATypeDesc'", TextView.class);
    target.mLinBType = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_B_type_lin, "field 'mLinBType'", LinearLayout.class);
    target.mTxtBTypeCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_B_type_count_txt, "field 'mTxtBTypeCount'", TextView.class);
    target.mTxtBTypeDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_B_type_desc_txt, "field 'mTxtBTypeDesc'", TextView.class);
    target.mLinCType = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_C_type_lin, "field 'mLinCType'", LinearLayout.class);
    target.mTxtCTypeCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_C_type_count_txt, "field 'mTxtCTypeCount'", TextView.class);
    target.mTxtCTypeDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_C_type_desc_txt, "field 'mTxtCTypeDesc'", TextView.class);
    target.mLinTcc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_tcc_lin, "field 'mLinTcc'", LinearLayout.class);
    target.mTxtTccCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_tcc_count_txt, "field 'mTxtTccCount'", TextView.class);
    target.mTxtTccDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_tcc_desc_txt, "field 'mTxtTccDesc'", TextView.class);
    target.mLinFwd = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_fwd_lin, "field 'mLinFwd'", LinearLayout.class);
    target.mTxtFwdCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_fwd_count_txt, "field 'mTxtFwdCount'", TextView.class);
    target.mTxtFwdDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_fwd_desc_txt, "field 'mTxtFwdDesc'", TextView.class);
    target.mLinQtlx = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_qtlx_lin, "field 'mLinQtlx'", LinearLayout.class);
    target.mTxtQtlxCount = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_qtlx_count_txt, "field 'mTxtQtlxCount'", TextView.class);
    target.mTxtQtlxDesc = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_qtlx_desc_txt, "field 'mTxtQtlxDesc'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataSerzoneListFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSearchPopView = null;
    target.mTxtSearch = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.mEditSearch = null;
    target.mTxtTotalCount = null;
    target.mLinAType = null;
    target.mTxtATypeCount = null;
    target.mTxtATypeDesc = null;
    target.mLinBType = null;
    target.mTxtBTypeCount = null;
    target.mTxtBTypeDesc = null;
    target.mLinCType = null;
    target.mTxtCTypeCount = null;
    target.mTxtCTypeDesc = null;
    target.mLinTcc = null;
    target.mTxtTccCount = null;
    target.mTxtTccDesc = null;
    target.mLinFwd = null;
    target.mTxtFwdCount = null;
    target.mTxtFwdDesc = null;
    target.mLinQtlx = null;
    target.mTxtQtlxCount = null;
    target.mTxtQtlxDesc = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
  }
}
