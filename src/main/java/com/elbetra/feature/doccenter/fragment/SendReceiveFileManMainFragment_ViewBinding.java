/*
 * Binds the title bar and the single RecyclerView of SendReceiveFileManMainFragment from its
 * layout, and nulls both again in unbind, which may run only once.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SendReceiveFileManMainFragment_ViewBinding implements Unbinder {
  private SendReceiveFileManMainFragment target;

  public SendReceiveFileManMainFragment_ViewBinding(SendReceiveFileManMainFragment target,
      View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of another class throws
    // IllegalStateException during construction.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.doc_center_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendReceiveFileManMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
  }
}
