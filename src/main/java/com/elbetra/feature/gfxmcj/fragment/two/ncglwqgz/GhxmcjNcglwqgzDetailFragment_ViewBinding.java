/*
 * Binds the detail fragment's title bar and releases it again. The constructor looks up the
 * required title_bar view in the inflated layout, failing if it is missing or of another type, and
 * assigns it to the target field. unbind nulls that field and the target, and a second unbind
 * throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglwqgzDetailFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglwqgzDetailFragment target;

  public GhxmcjNcglwqgzDetailFragment_ViewBinding(GhxmcjNcglwqgzDetailFragment target,
      View source) {
    this.target = target;

    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GhxmcjNcglwqgzDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gljTitleBarView = null;
  }
}
