/*
 * Butter Knife binding that finds the title bar and the list view by id in the inflated layout and
 * stores them in the fragment's fields. unbind nulls both fields and can run only once.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class CheckRoadListFragment_ViewBinding implements Unbinder {
  private CheckRoadListFragment target;

  public CheckRoadListFragment_ViewBinding(CheckRoadListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.road_ck_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
  }

  @Override
  public void unbind() {
    CheckRoadListFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.zListView = null;
  }
}
