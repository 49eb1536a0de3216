/*
 * Assigns the title bar view to the fragment's field by id, and clears it again on unbind.
 * Construction throws if title_bar is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjQlDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjQlDetailFragment target;

  public GhxmcjQlDetailFragment_ViewBinding(GhxmcjQlDetailFragment target, View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjQlDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind hits the check above.
    this.target = null;

    target.gljTitleBarView = null;
  }
}
