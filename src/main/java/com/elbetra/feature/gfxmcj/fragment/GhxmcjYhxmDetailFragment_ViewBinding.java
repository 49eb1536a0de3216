/*
 * Binds the detail fragment's title bar. The constructor looks up R.id.title_bar in the inflated
 * view and fails if it is missing or is not a CommonTitleBarView, and unbind clears the field
 * again.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjYhxmDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjYhxmDetailFragment target;

  public GhxmcjYhxmDetailFragment_ViewBinding(GhxmcjYhxmDetailFragment target, View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjYhxmDetailFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
