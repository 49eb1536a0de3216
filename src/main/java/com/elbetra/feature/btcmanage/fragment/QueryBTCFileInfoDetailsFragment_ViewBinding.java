/*
 * Attaches the attachment view and the title bar of a QueryBTCFileInfoDetailsFragment to views
 * found by id in its layout, and detaches them on unbind. Both ids must be present with matching
 * types or the constructor fails.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.btcmanage.view.BridgeFileDetailAttachFileView;
import com.elbetra.patrolchat.R;

public class QueryBTCFileInfoDetailsFragment_ViewBinding implements Unbinder {
  private QueryBTCFileInfoDetailsFragment target;

  public QueryBTCFileInfoDetailsFragment_ViewBinding(QueryBTCFileInfoDetailsFragment target,
      View source) {
    this.target = target;

    target.bridgeFileDetailAttachFileView = Utils.findRequiredViewAsType(source, R.id.bridge_detail_file_attach_view, "field 'bridgeFileDetailAttachFileView'", BridgeFileDetailAttachFileView.class);
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_file_details_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    QueryBTCFileInfoDetailsFragment target = this.target;
    // target is nulled right after this check, so calling unbind a second time always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeFileDetailAttachFileView = null;
    target.commonTitleBarView = null;
  }
}
