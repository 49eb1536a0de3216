/*
 * Binds CheckSamplingInspectionOpinionsFragment to five views under source, including a
 * SegmentTabLayout, and stores each in a fragment field. unbind nulls those fields. Construction
 * needs every id present with the expected type, and unbind works once per instance.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CheckSamplingInspectionOpinionsFragment_ViewBinding implements Unbinder {
  private CheckSamplingInspectionOpinionsFragment target;

  public CheckSamplingInspectionOpinionsFragment_ViewBinding(
      CheckSamplingInspectionOpinionsFragment target, View source) {
    this.target = target;

    // If any id is missing or its view is not of the given class, binding fails with an exception
    // naming the quoted field, and no later field is set.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_sampling_inspection_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.service_check_sampling_inspection_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.service_check_sampling_inspection_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.service_check_sampling_inspection_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // The tab layout is bound last; a failure here leaves the four earlier fields already
    // assigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sampling_inspection_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    CheckSamplingInspectionOpinionsFragment target = this.target;
    // A second unbind sees target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.tabLayout = null;
  }
}
