/*
 * Binds the fragment's seven view fields to their layout ids from the root view, and unbind clears
 * them again. Each lookup is required, so a missing id or a view of the wrong type fails when the
 * binding is created, not later on first use.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.detail.GLJProjectBaseInfoViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectDuBanViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJJGYSViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJSJZViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectQQGZViewPlus;
import com.elbetra.patrolchat.R;

public class GLJProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind to mark the binding as cleared.
   */
  private GLJProjectDetailFragment target;

  public GLJProjectDetailFragment_ViewBinding(GLJProjectDetailFragment target, View source) {
    this.target = target;

    target.gljProjectBaseInfoView = Utils.findRequiredViewAsType(source, R.id.project_base_info_view, "field 'gljProjectBaseInfoView'", GLJProjectBaseInfoViewPlus.class);
    target.gljProjectQQGZView = Utils.findRequiredViewAsType(source, R.id.project_qqgz_view, "field 'gljProjectQQGZView'", GLJProjectQQGZViewPlus.class);
    target.gljProjectXMTJView = Utils.findRequiredViewAsType(source, R.id.project_xmtj_view, "field 'gljProjectXMTJView'", GLJProjectJSJZViewPlus.class);
    target.gljProjectJJGYSView = Utils.findRequiredViewAsType(source, R.id.project_jjgys_view, "field 'gljProjectJJGYSView'", GLJProjectJJGYSViewPlus.class);
    target.gljProjectDuBanView = Utils.findRequiredViewAsType(source, R.id.project_duban_view, "field 'gljProjectDuBanView'", GLJProjectDuBanViewPlus.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.glj_project_detail_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_project_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJProjectDetailFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no references to the destroyed views.
    target.gljProjectBaseInfoView = null;
    target.gljProjectQQGZView = null;
    target.gljProjectXMTJView = null;
    target.gljProjectJJGYSView = null;
    target.gljProjectDuBanView = null;
    target.mTabSegment = null;
    target.mTitleBar = null;
  }
}
