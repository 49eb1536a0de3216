/*
 * Connects a bridge-statistics fragment to the views of its inflated layout using ButterKnife. The
 * constructor finds each view by resource id inside the given source view, checks its type and
 * assigns it directly to the matching fragment field, so the fragment can rely on those fields
 * only after this object exists. unbind sets the same fields back to null and forgets the
 * fragment; it may run once, and a second call throws. Compared with a plain list binding, each
 * count has a second text view whose field name ends in Len, so every category binds four views
 * instead of three.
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
 * its only state is the fragment reference.
 */
public final class BaseDataBridgeStatFragmentKt_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind treats null as proof that bindings
   * were already cleared.
   */
  private BaseDataBridgeStatFragmentKt target;

  /**
   * Binds 42 views in the order listed. The source must be the root of a layout holding every id
   * below. findRequiredViewAsType throws IllegalStateException when an id is missing or the view
   * is not of the requested class, so renaming or retyping a view in the layout fails at bind time
   * instead of at first use.
   */
  public BaseDataBridgeStatFragmentKt_ViewBinding(BaseDataBridgeStatFragmentKt target, View source
  ) {
    this.target = target;

    // The quoted description is used only in the exception message, so it should keep matching the
    // field being filled.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // RefreshLayout is an interface, so the view behind this id must implement it or the type
    // check throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    // The overall total is shown as a pair: a count view and a second view whose name ends in Len.
    // That same pair shape repeats in every category below.
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtTotalCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_total_count_len_txt, "field 'mTxtTotalCountLen'", TextView.class);
    // Each category from here on binds four views in fixed order: a LinearLayout container, a
    // count TextView, a CountLen TextView and a tip TextView. Their ids share one pattern with the
    // category prefix as it stands (zxglq, kxq, zdq, slq, tdq, dq, zq, xq). Adding a category
    // means adding four lookups here and four clears in unbind.
    target.mLinZxglq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zxglq_lin, "field 'mLinZxglq'", LinearLayout.class);
    target.mTxtZxglqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zxglq_count_txt, "field 'mTxtZxglqCount'", TextView.class);
    // Bound next to its count view, so code that fills one of the pair can reach the other right
    // away.
    target.mTxtZxglqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zxglq_count_len_txt, "field 'mTxtZxglqCountLen'", TextView.class);
    target.mTxtZxglqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zxglq_tip_txt, "field 'mTxtZxglqTip'", TextView.class);
    target.mLinKxq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_kxq_lin, "field 'mLinKxq'", LinearLayout.class);
    target.mTxtKxqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_kxq_count_txt, "field 'mTxtKxqCount'", TextView.class);
    target.mTxtKxqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_kxq_count_len_txt, "field 'mTxtKxqCountLen'", TextView.class);
    target.mTxtKxqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_kxq_tip_txt, "field 'mTxtKxqTip'", TextView.class);
    target.mLinZdq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zdq_lin, "field 'mLinZdq'", LinearLayout.class);
    target.mTxtZdqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zdq_count_txt, "field 'mTxtZdqCount'", TextView.class);
    target.mTxtZdqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zdq_count_len_txt, "field 'mTxtZdqCountLen'", TextView.class);
    target.mTxtZdqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zdq_tip_txt, "field 'mTxtZdqTip'", TextView.class);
    target.mLinSlq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_slq_lin, "field 'mLinSlq'", LinearLayout.class);
    target.mTxtSlqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_slq_count_txt, "field 'mTxtSlqCount'", TextView.class);
    target.mTxtSlqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_slq_count_len_txt, "field 'mTxtSlqCountLen'", TextView.class);
    target.mTxtSlqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_slq_tip_txt, "field 'mTxtSlqTip'", TextView.class);
    target.mLinTdq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_tdq_lin, "field 'mLinTdq'", LinearLayout.class);
    target.mTxtTdqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_tdq_count_txt, "field 'mTxtTdqCount'", TextView.class);
    target.mTxtTdqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_tdq_count_len_txt, "field 'mTxtTdqCountLen'", TextView.class);
    target.mTxtTdqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_tdq_tip_txt, "field 'mTxtTdqTip'", TextView.class);
    target.mLinDq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_dq_lin, "field 'mLinDq'", LinearLayout.class);
    target.mTxtDqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_dq_count_txt, "field 'mTxtDqCount'", TextView.class);
    target.mTxtDqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_dq_count_len_txt, "field 'mTxtDqCountLen'", TextView.class);
    target.mTxtDqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_dq_tip_txt, "field 'mTxtDqTip'", TextView.class);
    target.mLinZq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zq_lin, "field 'mLinZq'", LinearLayout.class);
    target.mTxtZqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zq_count_txt, "field 'mTxtZqCount'", TextView.class);
    target.mTxtZqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zq_count_len_txt, "field 'mTxtZqCountLen'", TextView.class);
    target.mTxtZqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_zq_tip_txt, "field 'mTxtZqTip'", TextView.class);
    target.mLinXq = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_xq_lin, "field 'mLinXq'", LinearLayout.class);
    target.mTxtXqCount = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_xq_count_txt, "field 'mTxtXqCount'", TextView.class);
    target.mTxtXqCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_xq_count_len_txt, "field 'mTxtXqCountLen'", TextView.class);
    target.mTxtXqTip = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_xq_tip_txt, "field 'mTxtXqTip'", TextView.class);
    // The list itself, bound before the fragment attaches any adapter to it.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
    // The field name does not follow the id's wording, so the description string tracks the field
    // name rather than the id.
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_bridge_stat_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  /**
   * Releases every view reference so the fragment does not keep views alive after its layout is
   * destroyed.
   */
  @Override
  public void unbind() {
    // Kept in a local so the fragment is still reachable after the field is cleared below.
    BaseDataBridgeStatFragmentKt target = this.target;
    // Guards against a repeated unbind; without it, the assignments below would fail on a null
    // target with a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call stop at the guard above.
    this.target = null;

    // Each field set in the constructor is set back to null in the same order, and the fragment
    // must not use these fields afterwards.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.mSearchPopView = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTxtTotalCount = null;
    // The Len view of each pair is cleared right after its count view, matching the binding order.
    target.mTxtTotalCountLen = null;
    target.mLinZxglq = null;
    target.mTxtZxglqCount = null;
    target.mTxtZxglqCountLen = null;
    target.mTxtZxglqTip = null;
    target.mLinKxq = null;
    target.mTxtKxqCount = null;
    target.mTxtKxqCountLen = null;
    target.mTxtKxqTip = null;
    target.mLinZdq = null;
    target.mTxtZdqCount = null;
    target.mTxtZdqCountLen = null;
    target.mTxtZdqTip = null;
    target.mLinSlq = null;
    target.mTxtSlqCount = null;
    target.mTxtSlqCountLen = null;
    target.mTxtSlqTip = null;
    target.mLinTdq = null;
    target.mTxtTdqCount = null;
    target.mTxtTdqCountLen = null;
    target.mTxtTdqTip = null;
    target.mLinDq = null;
    target.mTxtDqCount = null;
    target.mTxtDqCountLen = null;
    target.mTxtDqTip = null;
    target.mLinZq = null;
    target.mTxtZqCount = null;
    target.mTxtZqCountLen = null;
    target.mTxtZqTip = null;
    target.mLinXq = null;
    target.mTxtXqCount = null;
    target.mTxtXqCountLen = null;
    target.mTxtXqTip = null;
    target.mRvList = null;
    // The last clear matches the last lookup in the constructor, so both lists still hold 42
    // entries.
    target.collectTaskTaskListEmptyView = null;
  }
}
