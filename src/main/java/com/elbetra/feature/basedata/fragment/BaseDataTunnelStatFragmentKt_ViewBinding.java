/*
 * Connects a BaseDataTunnelStatFragmentKt to the views of its layout. The constructor looks up
 * each required view by resource id inside the given root, casts it to the field's type and stores
 * it on the target. unbind later clears those same fields. The binding holds the target until
 * unbind drops it, so the two must run in that order, and unbind can run only once. No listeners
 * are attached here, so unbinding only releases view references.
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

public final class BaseDataTunnelStatFragmentKt_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BaseDataTunnelStatFragmentKt target;

  /**
   * source must be the inflated root that contains every id below. If any id is missing or its
   * view has a different class, the lookup throws and binding stops partway, leaving the fields
   * assigned before it set.
   */
  public BaseDataTunnelStatFragmentKt_ViewBinding(BaseDataTunnelStatFragmentKt target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the error message when the lookup fails.
    // It does not affect which view is found.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.mSearchPopView = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_search_pop_view, "field 'mSearchPopView'", SearchPopView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_search_edit, "field 'mEditSearch'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_title_bar_search_txt, "field 'mTxtSearch'", TextView.class);
    // The total row binds two text views, a count and a count length, with no container. The rows
    // below add a LinearLayout container as well.
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtTotalCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_total_count_len_txt, "field 'mTxtTotalCountLen'", TextView.class);
    // Each of the five groups (Tcsd, Csd, Zsd, Dsd, Sljyx) binds the same three views: a
    // LinearLayout container, a count text and a count-length text. A new group needs all three
    // ids in the layout, or this constructor throws.
    target.mLinTcsd = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_tcsd_lin, "field 'mLinTcsd'", LinearLayout.class);
    target.mTxtTcsdCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_tcsd_count_txt, "field 'mTxtTcsdCount'", TextView.class);
    target.mTxtTcsdCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_tcsd_count_len_txt, "field 'mTxtTcsdCountLen'", TextView.class);
    target.mLinCsd = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_csd_lin, "field 'mLinCsd'", LinearLayout.class);
    target.mTxtCsdCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_csd_count_txt, "field 'mTxtCsdCount'", TextView.class);
    target.mTxtCsdCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_csd_count_len_txt, "field 'mTxtCsdCountLen'", TextView.class);
    target.mLinZsd = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_zsd_lin, "field 'mLinZsd'", LinearLayout.class);
    target.mTxtZsdCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_zsd_count_txt, "field 'mTxtZsdCount'", TextView.class);
    target.mTxtZsdCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_zsd_count_len_txt, "field 'mTxtZsdCountLen'", TextView.class);
    target.mLinDsd = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_dsd_lin, "field 'mLinDsd'", LinearLayout.class);
    target.mTxtDsdCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_dsd_count_txt, "field 'mTxtDsdCount'", TextView.class);
    target.mTxtDsdCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_dsd_count_len_txt, "field 'mTxtDsdCountLen'", TextView.class);
    target.mLinSljyx = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_sljyx_lin, "field 'mLinSljyx'", LinearLayout.class);
    target.mTxtSljyxCount = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_sljyx_count_txt, "field 'mTxtSljyxCount'", TextView.class);
    target.mTxtSljyxCountLen = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_sljyx_count_len_txt, "field 'mTxtSljyxCountLen'", TextView.class);
    // The RecyclerView and the ListEmptyView are bound last. A lookup failure here still leaves
    // every stat view above assigned.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_tunnel_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before any clearing. A repeated unbind
    // therefore fails fast with IllegalStateException instead of clearing an already released
    // fragment.
    BaseDataTunnelStatFragmentKt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no references
    // to these views after unbinding. A field added to the constructor needs a matching line in
    // this list.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.mSearchPopView = null;
    target.mEditSearch = null;
    target.mTxtSearch = null;
    target.mTxtTotalCount = null;
    target.mTxtTotalCountLen = null;
    target.mLinTcsd = null;
    target.mTxtTcsdCount = null;
    target.mTxtTcsdCountLen = null;
    target.mLinCsd = null;
    target.mTxtCsdCount = null;
    target.mTxtCsdCountLen = null;
    target.mLinZsd = null;
    target.mTxtZsdCount = null;
    target.mTxtZsdCountLen = null;
    target.mLinDsd = null;
    target.mTxtDsdCount = null;
    target.mTxtDsdCountLen = null;
    target.mLinSljyx = null;
    target.mTxtSljyxCount = null;
    target.mTxtSljyxCountLen = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
  }
}
