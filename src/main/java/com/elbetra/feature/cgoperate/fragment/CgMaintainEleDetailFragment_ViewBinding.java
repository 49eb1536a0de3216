/*
 * Connects CgMaintainEleDetailFragment to its layout: the constructor finds the title bar, the
 * organization picker views and the Tab4JdwxView by id and stores them in the fragment, and unbind
 * nulls them again. The fragment's null checks on mTxtOrgSelect and jdwxView cover callbacks that
 * run after this clearing.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab4JdwxView;
import com.elbetra.patrolchat.R;

public class CgMaintainEleDetailFragment_ViewBinding implements Unbinder {
  private CgMaintainEleDetailFragment target;

  public CgMaintainEleDetailFragment_ViewBinding(CgMaintainEleDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_operate_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.cg_org_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.jdwxView = Utils.findRequiredViewAsType(source, R.id.cg_maintain_jdwx_info_view, "field 'jdwxView'", Tab4JdwxView.class);
  }

  @Override
  public void unbind() {
    CgMaintainEleDetailFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.jdwxView = null;
  }
}
