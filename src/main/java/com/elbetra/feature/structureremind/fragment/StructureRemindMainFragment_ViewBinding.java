/*
 * Fills and clears the view fields of StructureRemindMainFragment from its root view. The
 * constructor looks up each id with findRequiredViewAsType, which fails at bind time if a view is
 * missing or has another type, and writes it straight into the fragment's fields, so those fields
 * cannot be private. unbind nulls the same fields and forgets the target, so it must run once,
 * after the fragment's views are gone.
 */
package com.elbetra.feature.structureremind.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class StructureRemindMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this object fills; null once unbind has run.
   */
  private StructureRemindMainFragment target;

  public StructureRemindMainFragment_ViewBinding(StructureRemindMainFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error message if this lookup fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.structure_remind_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.structure_remind_status_txt, "field 'mTxtStatus'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.structure_remind_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.structure_remind_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.structure_remind_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTxtAuto = Utils.findRequiredViewAsType(source, R.id.structure_remind_auto_txt, "field 'mTxtAuto'", TextView.class);
    target.mTxtHandQuery = Utils.findRequiredViewAsType(source, R.id.structure_remind_hand_query_txt, "field 'mTxtHandQuery'", TextView.class);
    target.mTxtRoadPick = Utils.findRequiredViewAsType(source, R.id.structure_remind_road_pick_txt, "field 'mTxtRoadPick'", TextView.class);
    target.mTxtRoadDirPick = Utils.findRequiredViewAsType(source, R.id.structure_remind_dir_pick_txt, "field 'mTxtRoadDirPick'", TextView.class);
    target.mTxtStakePick = Utils.findRequiredViewAsType(source, R.id.structure_remind_stake_pick_txt, "field 'mTxtStakePick'", TextView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.structure_remind_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.mBtnVoice = Utils.findRequiredViewAsType(source, R.id.structure_remind_voice_btn, "field 'mBtnVoice'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    StructureRemindMainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a binding added or removed in one
    // place must be changed in the other as well.
    target.mTitleBar = null;
    target.mTxtStatus = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mEmptyView = null;
    target.mTxtAuto = null;
    target.mTxtHandQuery = null;
    target.mTxtRoadPick = null;
    target.mTxtRoadDirPick = null;
    target.mTxtStakePick = null;
    target.disasterPoiAuditTabs = null;
    target.mBtnVoice = null;
  }
}
