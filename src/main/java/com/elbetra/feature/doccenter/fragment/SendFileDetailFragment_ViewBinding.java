/*
 * Extends the ReceiveFileDetailFragment binding with three status views for
 * SendFileDetailFragment: a layout, a text and an image. The parent constructor binds the
 * inherited fields first, then this class adds its own; unbind clears these three before passing
 * the rest to the parent's unbind.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class SendFileDetailFragment_ViewBinding extends ReceiveFileDetailFragment_ViewBinding {
  private SendFileDetailFragment target;

  public SendFileDetailFragment_ViewBinding(SendFileDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.doc_send_file_status_rl, "field 'mRlStatus'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.doc_send_file_status_tv, "field 'mTvStatus'", TextView.class);
    target.mImvStatus = Utils.findRequiredViewAsType(source, R.id.doc_send_file_status_imv, "field 'mImvStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendFileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlStatus = null;
    target.mTvStatus = null;
    target.mImvStatus = null;

    // Runs last, after this class's own null check, so a repeated unbind throws here before any
    // parent field is touched.
    super.unbind();
  }
}
