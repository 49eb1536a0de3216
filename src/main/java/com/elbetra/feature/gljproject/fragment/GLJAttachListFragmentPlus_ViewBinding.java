/*
 * Connects GLJAttachListFragmentPlus to its layout in the ButterKnife style. The constructor looks
 * up seven views by id in the given root view and stores each in the matching fragment field.
 * Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or its view has a
 * different type, so a layout change surfaces here rather than later. unbind sets every one of
 * those fields back to null and forgets the target. It throws if called a second time, so the
 * binding must be created once before use and unbound at most once.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.GLJFileTypeConfigView;
import com.elbetra.patrolchat.R;

public class GLJAttachListFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private GLJAttachListFragmentPlus target;

  public GLJAttachListFragmentPlus_ViewBinding(GLJAttachListFragmentPlus target, View source) {
    this.target = target;

    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.glj_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_attach_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attach_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.glj_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.glj_file_type_config_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFtcView = Utils.findRequiredViewAsType(source, R.id.glj_attach_ftc_view, "field 'mFtcView'", GLJFileTypeConfigView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJAttachListFragmentPlus target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachRvList = null;
    target.mListEmptyView = null;
    target.refreshLayout = null;
    target.mAddBtn = null;
    target.mDrawerLayout = null;
    target.mFtcView = null;
    target.mTitleBar = null;
  }
}
