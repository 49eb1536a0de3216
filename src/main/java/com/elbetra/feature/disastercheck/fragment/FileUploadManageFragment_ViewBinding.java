/*
 * Fills the fragment's tab bar field from a given root view and clears it on unbind.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public class FileUploadManageFragment_ViewBinding implements Unbinder {
  private FileUploadManageFragment target;

  /**
   * The tab bar view is required; a missing id or a view that is not a CommonTabLayout fails at
   * binding.
   */
  public FileUploadManageFragment_ViewBinding(FileUploadManageFragment target, View source) {
    this.target = target;

    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.patrol_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    FileUploadManageFragment target = this.target;
    // Unbinding twice throws because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
  }
}
