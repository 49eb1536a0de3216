/*
 * Connects DisasterUnUploadFragmentPlus to its layout. The constructor finds four views in source
 * by id and assigns them to the fragment's fields, and unbind sets those fields back to null so
 * the fragment stops holding the views.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class DisasterUnUploadFragmentPlus_ViewBinding implements Unbinder {
  private DisasterUnUploadFragmentPlus target;

  public DisasterUnUploadFragmentPlus_ViewBinding(DisasterUnUploadFragmentPlus target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field description goes into the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.disaster_un_upload_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.disasterHisZListView = Utils.findRequiredViewAsType(source, R.id.disaster_un_upload_zListView, "field 'disasterHisZListView'", RecyclerView.class);
    target.disasterListEmptyView = Utils.findRequiredViewAsType(source, R.id.disaster_list_empty_view, "field 'disasterListEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.disaster_up_upload_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    DisasterUnUploadFragmentPlus target = this.target;
    // Only one unbind is allowed; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.disasterHisZListView = null;
    target.disasterListEmptyView = null;
    target.mTitleBar = null;
  }
}
