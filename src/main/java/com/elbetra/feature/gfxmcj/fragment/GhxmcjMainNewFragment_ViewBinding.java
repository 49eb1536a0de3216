/*
 * Binds the title bar and the two row layouts of the menu fragment to its fields by id, and clears
 * them on unbind. Binding throws if a required view is missing or has another type.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjMainNewFragment_ViewBinding implements Unbinder {
  private GhxmcjMainNewFragment target;

  public GhxmcjMainNewFragment_ViewBinding(GhxmcjMainNewFragment target, View source) {
    this.target = target;

    // The title bar id here differs from the one the other main fragment binds, so each binding
    // matches only its own layout.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.lin2025 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2025, "field 'lin2025'", LinearLayout.class);
    target.lin2026 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_2026, "field 'lin2026'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GhxmcjMainNewFragment target = this.target;
    // Calling unbind twice throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.lin2025 = null;
    target.lin2026 = null;
  }
}
