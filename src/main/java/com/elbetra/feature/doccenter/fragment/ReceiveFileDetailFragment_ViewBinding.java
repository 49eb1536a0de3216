/*
 * Binds the title bar, a PDFView, a RecyclerView, an empty view and a refresh layout of the
 * received file detail screen to ReceiveFileDetailFragment fields, and releases them in unbind().
 * Each lookup is required and typed, so the layout passed as source must hold all five ids.
 * unbind() drops the fragment reference first and throws if called again.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ReceiveFileDetailFragment_ViewBinding implements Unbinder {
  private ReceiveFileDetailFragment target;

  public ReceiveFileDetailFragment_ViewBinding(ReceiveFileDetailFragment target, View source) {
    this.target = target;

    // These ids reuse names seen in the other bindings here, such as the daily check title bar,
    // the learn-work PDF view and the notify list views, so this layout must define those same
    // ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_pdf_view, "field 'mPDFView'", PDFView.class);
    target.mStatisticsRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mStatisticsRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveFileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPDFView = null;
    target.mStatisticsRvList = null;
    target.mEmptyView = null;
    target.refreshLayout = null;
  }
}
