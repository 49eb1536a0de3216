/*
 * Connects GhxmcjNcglDetailFragment to its inflated view: the constructor finds the required title
 * bar by id and stores it in the fragment's field, and unbind clears it again.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglDetailFragment target;

  @UiThread
  public GhxmcjNcglDetailFragment_ViewBinding(GhxmcjNcglDetailFragment target, View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GhxmcjNcglDetailFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
