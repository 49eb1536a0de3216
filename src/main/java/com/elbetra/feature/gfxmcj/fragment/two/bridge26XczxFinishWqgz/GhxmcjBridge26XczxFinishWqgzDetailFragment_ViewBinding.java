/*
 * Binds the detail fragment's title bar by id at construction and throws if the layout lacks it.
 * unbind clears that field and its own target reference, and a second unbind throws because the
 * target is already null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26XczxFinishWqgzDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjBridge26XczxFinishWqgzDetailFragment target;

  public GhxmcjBridge26XczxFinishWqgzDetailFragment_ViewBinding(
      GhxmcjBridge26XczxFinishWqgzDetailFragment target, View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjBridge26XczxFinishWqgzDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
