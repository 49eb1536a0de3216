/*
 * Binds the fragment's four view fields to the views with matching ids in the inflated layout and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws and names the
 * field in its message if the id is missing or the view has another type.
 */
package com.elbetra.feature.cqjl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CqjlCollectUnUploadFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private CqjlCollectUnUploadFragment target;

  public CqjlCollectUnUploadFragment_ViewBinding(CqjlCollectUnUploadFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_un_upload_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.disasterHisZListView = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_un_upload_zListView, "field 'disasterHisZListView'", RecyclerView.class);
    target.disasterListEmptyView = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_list_empty_view, "field 'disasterListEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_up_upload_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    CqjlCollectUnUploadFragment target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views and leaves the fragment's fields null afterwards.
    target.refreshLayout = null;
    target.disasterHisZListView = null;
    target.disasterListEmptyView = null;
    target.mTitleBar = null;
  }
}
