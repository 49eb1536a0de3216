/*
 * Binds CheckInfoStatFragment's list and refresh views from source into its fields. unbind nulls
 * both fields and may be called only once.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

public final class CheckInfoStatFragment_ViewBinding implements Unbinder {
  private CheckInfoStatFragment target;

  public CheckInfoStatFragment_ViewBinding(CheckInfoStatFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has the wrong type.
    target.minfoRvList = Utils.findRequiredViewAsType(source, R.id.service_check_main_info_recyclerView, "field 'minfoRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.service_check_main_info_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckInfoStatFragment target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minfoRvList = null;
    target.refreshLayout = null;
  }
}
