/*
 * Connects the fragment's list view and title bar fields to views inside a given root view, and
 * clears them again on unbind.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class DisasterRegisterRecordFragment_ViewBinding implements Unbinder {
  private DisasterRegisterRecordFragment target;

  /**
   * Both lookups are required: a missing id or a wrong view type fails here with a message naming
   * the field.
   */
  public DisasterRegisterRecordFragment_ViewBinding(DisasterRegisterRecordFragment target,
      View source) {
    this.target = target;

    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.common_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    DisasterRegisterRecordFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zListView = null;
    target.titleBarView = null;
  }
}
