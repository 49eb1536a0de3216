/*
 * Binds the detail fragment's one title-bar field from the root view and clears it in unbind; a
 * second unbind throws because target is already null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FirstWqgzDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjBridge26FirstWqgzDetailFragment target;

  public GhxmcjBridge26FirstWqgzDetailFragment_ViewBinding(
      GhxmcjBridge26FirstWqgzDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout has no title_bar or if that view is not a CommonTitleBarView.
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjBridge26FirstWqgzDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
