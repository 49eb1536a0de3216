/*
 * Looks up the eight views of the minor repair list screen inside the root view it is given and
 * stores them in the matching fields of the fragment; unbind later sets those same fields back to
 * null. The constructor must run only after the layout containing every listed id has been
 * inflated into source.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;

public class MinorRepairListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is kept so that unbind can reach those fields, and it
   * is set to null there to mark the binding as cleared.
   */
  private MinorRepairListFragment target;

  public MinorRepairListFragment_ViewBinding(MinorRepairListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // quoted text names the field in that error message.
    target.minRepListBackTxt = Utils.findRequiredViewAsType(source, R.id.min_rep_list_back_txt, "field 'minRepListBackTxt'", TextView.class);
    target.minRepSearchIconTxt = Utils.findRequiredViewAsType(source, R.id.min_rep_search_icon_txt, "field 'minRepSearchIconTxt'", TextView.class);
    target.minRepSearchSearchEdit = Utils.findRequiredViewAsType(source, R.id.min_rep_search_search_edit, "field 'minRepSearchSearchEdit'", EditText.class);
    target.minRepTaskListSelectView = Utils.findRequiredViewAsType(source, R.id.min_rep_task_list_select_view, "field 'minRepTaskListSelectView'", MinRepairTaskSelectView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.min_rep_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.min_rep_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.mImgCreate = Utils.findRequiredViewAsType(source, R.id.min_rep_create_img, "field 'mImgCreate'", ImageView.class);
  }

  @Override
  public void unbind() {
    MinorRepairListFragment target = this.target;
    // A second call to unbind fails here, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no references to the views after its view
    // hierarchy is gone.
    target.minRepListBackTxt = null;
    target.minRepSearchIconTxt = null;
    target.minRepSearchSearchEdit = null;
    target.minRepTaskListSelectView = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mImgCreate = null;
  }
}
