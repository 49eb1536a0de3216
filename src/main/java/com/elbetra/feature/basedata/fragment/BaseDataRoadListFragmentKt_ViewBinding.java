/*
 * Connects each bound field of BaseDataRoadListFragmentKt to its view under a given root, and
 * later releases them. The constructor resolves seventeen ids, among them the search box, drawer,
 * summary counts, list and empty view, and casts each to the field's type. A missing id or a
 * mismatched type throws at construction, with the field name in the message. unbind nulls the
 * same fields and the target, and a repeated call throws.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class BaseDataRoadListFragmentKt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the binding was already cleared.
   */
  private BaseDataRoadListFragmentKt target;

  /**
   * source must be the root view that contains every id resolved below. The fragment's fields are
   * set only once this constructor returns.
   */
  public BaseDataRoadListFragmentKt_ViewBinding(BaseDataRoadListFragmentKt target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The cast is checked against VerticalDrawerLayout, so a layout that declares a plain drawer
    // at this id fails here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTotalLin = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_total_lin, "field 'mTotalLin'", LinearLayout.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtTotalMileage = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_total_mileage_txt, "field 'mTxtTotalMileage'", TextView.class);
    target.mLinGjgs = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_gjgs_lin, "field 'mLinGjgs'", LinearLayout.class);
    target.mTxtGjgsCount = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_gjgs_count_txt, "field 'mTxtGjgsCount'", TextView.class);
    target.mLinSjgs = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_sjgs_lin, "field 'mLinSjgs'", LinearLayout.class);
    target.mTxtSjgsCount = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_sjgs_count_txt, "field 'mTxtSjgsCount'", TextView.class);
    target.mLinLjx = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_ljx_lin, "field 'mLinLjx'", LinearLayout.class);
    target.mTxtLjxCount = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_ljx_count_txt, "field 'mTxtLjxCount'", TextView.class);
    // The field is only bound here. This class sets no adapter or layout manager.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    // The field name is used as written in the error message when the empty view cannot be found.
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_road_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataRoadListFragmentKt target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that may
    // already hold new views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's assignments, so a field that is bound but not cleared
    // here keeps its view after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.mSearchPopView = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTotalLin = null;
    target.mTxtTotalCount = null;
    target.mTxtTotalMileage = null;
    target.mLinGjgs = null;
    target.mTxtGjgsCount = null;
    target.mLinSjgs = null;
    target.mTxtSjgsCount = null;
    target.mLinLjx = null;
    target.mTxtLjxCount = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
  }
}
