/*
 * Connects GpsCollectUnUploadFragment to its layout by finding four views by id and assigning them
 * to the fragment's fields. It wires no click listeners, since the fragment sets its own in
 * initContent and initlistView. unbind can run once; it clears the fields, and a second call
 * throws.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GpsCollectUnUploadFragment_ViewBinding implements Unbinder {
  private GpsCollectUnUploadFragment target;

  public GpsCollectUnUploadFragment_ViewBinding(GpsCollectUnUploadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.gps_collect_un_upload_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.disasterHisZListView = Utils.findRequiredViewAsType(source, R.id.gps_collect_un_upload_zListView, "field 'disasterHisZListView'", RecyclerView.class);
    target.disasterListEmptyView = Utils.findRequiredViewAsType(source, R.id.gps_collect_list_empty_view, "field 'disasterListEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.gps_collect_up_upload_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GpsCollectUnUploadFragment target = this.target;
    // Prevents a second unbind from running against bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout makes the fragment's list callback skip finishRefresh and the
    // empty-view update after the view is destroyed.
    target.refreshLayout = null;
    target.disasterHisZListView = null;
    target.disasterListEmptyView = null;
    target.mTitleBar = null;
  }
}
