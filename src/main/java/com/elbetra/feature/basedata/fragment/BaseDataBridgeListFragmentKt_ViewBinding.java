/*
 * Connects a bridge-list fragment to the views of its inflated layout using ButterKnife. The
 * constructor looks up each view by its resource id inside the given source view, checks its type
 * and writes it straight into the matching fragment field, so those fields are usable only once
 * this object has been built. unbind later sets the same fields back to null and drops the
 * fragment reference; it may run once, and a second call throws. Lookups and clears must stay in
 * step, because a field bound here but left out of unbind keeps its view alive after that view is
 * destroyed.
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

/**
 * Implements Unbinder so the owner can keep this object and call unbind when its view goes away;
 * the only state it holds is the fragment reference.
 */
public final class BaseDataBridgeListFragmentKt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses null here as its sign that
   * bindings were already cleared.
   */
  private BaseDataBridgeListFragmentKt target;

  /**
   * Binds 33 views in the order listed. The source must be the root of a layout that contains
   * every id below. findRequiredViewAsType throws IllegalStateException when an id is absent or
   * the view is not of the requested class, so a layout change that drops or retypes one of these
   * views fails here at bind time rather than later.
   */
  public BaseDataBridgeListFragmentKt_ViewBinding(BaseDataBridgeListFragmentKt target, View source) {
    this.target = target;

    // The third argument is used only in that exception's message, so it should keep naming the
    // field it fills.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // RefreshLayout is an interface, so the view with this id must implement it for the type check
    // to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    // From here on the views come in groups of three per category: a LinearLayout container, a
    // count TextView and a tip TextView. Their ids follow one pattern with the category prefix as
    // it stands (zxglq, kxq, zdq, slq, tdq, dq, zq, xq). Adding a category means adding three
    // lookups here and three clears in unbind.
    target.mLinZxglq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zxglq_lin, "field 'mLinZxglq'", LinearLayout.class);
    target.mTxtZxglqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zxglq_count_txt, "field 'mTxtZxglqCount'", TextView.class);
    target.mTxtZxglqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zxglq_tip_txt, "field 'mTxtZxglqTip'", TextView.class);
    target.mLinKxq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_kxq_lin, "field 'mLinKxq'", LinearLayout.class);
    target.mTxtKxqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_kxq_count_txt, "field 'mTxtKxqCount'", TextView.class);
    target.mTxtKxqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_kxq_tip_txt, "field 'mTxtKxqTip'", TextView.class);
    target.mLinZdq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zdq_lin, "field 'mLinZdq'", LinearLayout.class);
    target.mTxtZdqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zdq_count_txt, "field 'mTxtZdqCount'", TextView.class);
    target.mTxtZdqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zdq_tip_txt, "field 'mTxtZdqTip'", TextView.class);
    target.mLinSlq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_slq_lin, "field 'mLinSlq'", LinearLayout.class);
    target.mTxtSlqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_slq_count_txt, "field 'mTxtSlqCount'", TextView.class);
    target.mTxtSlqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_slq_tip_txt, "field 'mTxtSlqTip'", TextView.class);
    target.mLinTdq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_tdq_lin, "field 'mLinTdq'", LinearLayout.class);
    target.mTxtTdqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_tdq_count_txt, "field 'mTxtTdqCount'", TextView.class);
    target.mTxtTdqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_tdq_tip_txt, "field 'mTxtTdqTip'", TextView.class);
    target.mLinDq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_dq_lin, "field 'mLinDq'", LinearLayout.class);
    target.mTxtDqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_dq_count_txt, "field 'mTxtDqCount'", TextView.class);
    target.mTxtDqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_dq_tip_txt, "field 'mTxtDqTip'", TextView.class);
    target.mLinZq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zq_lin, "field 'mLinZq'", LinearLayout.class);
    target.mTxtZqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zq_count_txt, "field 'mTxtZqCount'", TextView.class);
    target.mTxtZqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_zq_tip_txt, "field 'mTxtZqTip'", TextView.class);
    target.mLinXq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_xq_lin, "field 'mLinXq'", LinearLayout.class);
    target.mTxtXqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_xq_count_txt, "field 'mTxtXqCount'", TextView.class);
    target.mTxtXqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_xq_tip_txt, "field 'mTxtXqTip'", TextView.class);
    // The list itself; it is bound like the other views, so it exists before the fragment attaches
    // any adapter to it.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    // The field name does not follow the id's wording, so the description string tracks the field
    // name, not the id.
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  /**
   * Releases the view references so the fragment no longer holds views after its layout is torn
   * down.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fragment can still be reached after the field is set to null
    // below.
    BaseDataBridgeListFragmentKt target = this.target;
    // Guards against a second unbind; without it, the nulling below would fail on a null target
    // with a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind stops at the guard above.
    this.target = null;

    // Every field set in the constructor is set back to null in the same order, and the fragment
    // must not use these fields after this point.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.mSearchPopView = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTxtTotalCount = null;
    target.mLinZxglq = null;
    target.mTxtZxglqCount = null;
    target.mTxtZxglqTip = null;
    target.mLinKxq = null;
    target.mTxtKxqCount = null;
    target.mTxtKxqTip = null;
    target.mLinZdq = null;
    target.mTxtZdqCount = null;
    target.mTxtZdqTip = null;
    target.mLinSlq = null;
    target.mTxtSlqCount = null;
    target.mTxtSlqTip = null;
    target.mLinTdq = null;
    target.mTxtTdqCount = null;
    target.mTxtTdqTip = null;
    target.mLinDq = null;
    target.mTxtDqCount = null;
    target.mTxtDqTip = null;
    target.mLinZq = null;
    target.mTxtZqCount = null;
    target.mTxtZqTip = null;
    target.mLinXq = null;
    target.mTxtXqCount = null;
    target.mTxtXqTip = null;
    target.mRvList = null;
    // The last clear matches the last lookup in the constructor, which keeps the two lists easy to
    // compare.
    target.collectTaskTaskListEmptyView = null;
  }
}
