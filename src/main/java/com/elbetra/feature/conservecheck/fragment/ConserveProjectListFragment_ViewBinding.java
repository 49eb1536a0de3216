/*
 * Binds the list fragment's list view and title bar from the inflated view, and fails if either id
 * is missing from it. `unbind` nulls both fields. It may run once per binding: `target` is cleared
 * on the first call, so a second call throws IllegalStateException.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class ConserveProjectListFragment_ViewBinding implements Unbinder {
  private ConserveProjectListFragment target;

  public ConserveProjectListFragment_ViewBinding(ConserveProjectListFragment target,
      View source) {
    this.target = target;

    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.map_list_title, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    ConserveProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zListView = null;
    target.titleBarView = null;
  }
}
