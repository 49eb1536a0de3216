/*
 * Binds the title bar and the single RecyclerView of the document center home fragment by resource
 * id. unbind() clears both fields and its own reference, so a second unbind() throws.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * @page 文档中心首页
 */
public final class DocCenterMainFragment_ViewBinding implements Unbinder {
  private DocCenterMainFragment target;

  public DocCenterMainFragment_ViewBinding(DocCenterMainFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.doc_center_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // Fails with an IllegalStateException at bind time if check_deal_stat_recyclerView is missing
    // or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocCenterMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
  }
}
