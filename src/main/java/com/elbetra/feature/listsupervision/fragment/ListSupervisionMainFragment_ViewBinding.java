/*
 * Binds the main fragment's title bar and list to their views in the inflated layout, and unbind
 * sets both fields back to null; a second unbind throws because target is already null.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ListSupervisionMainFragment_ViewBinding implements Unbinder {
  private ListSupervisionMainFragment target;

  public ListSupervisionMainFragment_ViewBinding(ListSupervisionMainFragment target, View source) {
    this.target = target;

    // Both ids are required; a missing one throws during construction with the quoted field name
    // in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.doc_center_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListSupervisionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
  }
}
