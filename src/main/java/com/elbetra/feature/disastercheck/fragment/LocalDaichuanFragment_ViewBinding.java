/*
 * Assigns the fragment's title bar and list fields from views found by id in the inflated layout,
 * and sets them back to null on unbind; a second unbind throws.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class LocalDaichuanFragment_ViewBinding implements Unbinder {
  private LocalDaichuanFragment target;

  public LocalDaichuanFragment_ViewBinding(LocalDaichuanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.check_local_fra_title, "field 'titleBarView'", CommonTitleBarView.class);
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
  }

  @Override
  public void unbind() {
    LocalDaichuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.zListView = null;
  }
}
