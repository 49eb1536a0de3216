/*
 * Connects the detail fragment's gljTitleBarView field to the title_bar view inside the inflated
 * layout, and fails if that view is absent or of another type. unbind sets the field back to null;
 * a second call throws IllegalStateException because target is cleared first.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFinish2026DetailFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglxjqlFinish2026DetailFragment target;

  public GhxmcjNcglxjqlFinish2026DetailFragment_ViewBinding(
      GhxmcjNcglxjqlFinish2026DetailFragment target, View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjNcglxjqlFinish2026DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
