/*
 * Attaches the five views MessageFragment needs from its layout: the list, refresh layout,
 * touch-tracking root, network-failure banner and count image. unbind sets them back to null.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.main.view.FloatTouchLin;
import com.elbetra.patrolchat.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming the field
   * in its message.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_msg_rv_list, "field 'mRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_msg_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRootLin = Utils.findRequiredViewAsType(source, R.id.base_msg_root_lin, "field 'mRootLin'", FloatTouchLin.class);
    target.layoutOfNetFaild = Utils.findRequiredViewAsType(source, R.id.main_alarms_list_netFaildRL, "field 'layoutOfNetFaild'", ViewGroup.class);
    target.mImgMsgCount = Utils.findRequiredViewAsType(source, R.id.base_msg_count_img, "field 'mImgMsgCount'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.refreshLayout = null;
    target.mRootLin = null;
    target.layoutOfNetFaild = null;
    target.mImgMsgCount = null;
  }
}
