/*
 * Looks up five child views of the fragment's root by resource id and stores each one in a field
 * of CreateInspectionTeamFragment. unbind clears those fields again. The constructor does every
 * lookup at once and fails fast if a view is missing, and unbind may run only once per instance.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CreateInspectionTeamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private CreateInspectionTeamFragment target;

  public CreateInspectionTeamFragment_ViewBinding(CreateInspectionTeamFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has another class, so the layout must contain all five ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.create_inspection_team_title, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.create_inspection_team_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.create_inspection_team_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.create_inspection_team_save_btn, "field 'mBtnSave'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.create_inspection_team_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateInspectionTeamFragment target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mEmptyView = null;
    target.mBtnSave = null;
    target.mRecyclerView = null;
  }
}
