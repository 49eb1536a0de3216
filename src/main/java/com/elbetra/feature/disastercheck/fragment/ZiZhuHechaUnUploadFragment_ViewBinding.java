/*
 * Binds three views of the ZiZhuHechaUnUploadFragment layout into that fragment's fields, and
 * clears them again later. The constructor finds each view by id under the given root and casts it
 * to the field's type, and fails when a view is absent. unbind sets the fields to null and drops
 * the target, so it can run only once for each binding.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class ZiZhuHechaUnUploadFragment_ViewBinding implements Unbinder {
  private ZiZhuHechaUnUploadFragment target;

  public ZiZhuHechaUnUploadFragment_ViewBinding(ZiZhuHechaUnUploadFragment target, View source) {
    this.target = target;

    target.disasterHisZListView = Utils.findRequiredViewAsType(source, R.id.zzhc_un_upload_zListView, "field 'disasterHisZListView'", ZrcListView.class);
    target.disasterListEmptyView = Utils.findRequiredViewAsType(source, R.id.zzhc_list_empty_view, "field 'disasterListEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zzhc_un_upload_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    ZiZhuHechaUnUploadFragment target = this.target;
    // A cleared target means unbind has already run, so a second call fails here instead of
    // quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disasterHisZListView = null;
    target.disasterListEmptyView = null;
    target.mTitleBar = null;
  }
}
