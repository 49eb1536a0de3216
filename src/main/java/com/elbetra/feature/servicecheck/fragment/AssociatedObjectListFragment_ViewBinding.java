/*
 * Binds an AssociatedObjectListFragment to its views. The constructor looks up six required views
 * under a root view and writes each into a field of the fragment. unbind later sets those same
 * fields back to null. The constructor needs the layout to be inflated already, and unbind may be
 * called only once per instance.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class AssociatedObjectListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which marks the binding as cleared.
   */
  private AssociatedObjectListFragment target;

  public AssociatedObjectListFragment_ViewBinding(AssociatedObjectListFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it; a missing view or one of another type
    // fails with an exception whose message names the quoted field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    AssociatedObjectListFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mEditText = null;
    target.mTxtSearch = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
