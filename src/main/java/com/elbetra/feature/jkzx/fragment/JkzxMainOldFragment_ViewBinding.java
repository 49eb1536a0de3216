/*
 * Binds the fragment's eight view fields by id from the inflated root view, and nulls them all
 * again on unbind.
 */
package com.elbetra.feature.jkzx.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class JkzxMainOldFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private JkzxMainOldFragment target;

  public JkzxMainOldFragment_ViewBinding(JkzxMainOldFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted string names the
    // field in the error raised otherwise.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.jkzx_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.jkzx_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.jkzx_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.jkzx_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.jkzx_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.jkzx_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jkzx_main_rv_list, "field 'mRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.jkzx_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    JkzxMainOldFragment target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above catches any repeat call.
    this.target = null;

    // After this, the fragment's loadData sees a null refreshLayout and returns without sending a
    // request.
    target.mTitleBar = null;
    target.mSearchBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mEmptyView = null;
    target.mRvList = null;
    target.refreshLayout = null;
  }
}
