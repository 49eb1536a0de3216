/*
 * Binds MaterialLibFragment's four view fields to views found by id in the given root, and unbind
 * later nulls them. No listeners are set here, so unbinding only clears the fields. A missing or
 * mistyped view makes the constructor throw, with the field name in the message.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class MaterialLibFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call to unbind throws.
   */
  private MaterialLibFragment target;

  public MaterialLibFragment_ViewBinding(MaterialLibFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cloud_album_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.cloud_album_file_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cloud_album_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.cloud_album_empty_view, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    MaterialLibFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.titleBarView = null;
    target.mRvListZp = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
