/*
 * Binds seven view fields of DailyPatrolChooseDeviceFragment. Five are the ids shared with
 * GenerateFaultFragment_ViewBinding; the other two are the search button and search edit text. It
 * does not bind the search_rl layout that PatrolLocSetChooseFragment_ViewBinding also binds. The
 * constructor resolves each id in source; unbind() nulls the same seven fields and may be called
 * only once.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolChooseDeviceFragment_ViewBinding implements Unbinder {
  private DailyPatrolChooseDeviceFragment target;

  @UiThread
  public DailyPatrolChooseDeviceFragment_ViewBinding(DailyPatrolChooseDeviceFragment target,
                                                     View source) {
    this.target = target;

    // Lookups run in this order; a missing id throws and leaves the fields after it unassigned.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
    // Uses the same ids that PatrolLocSetChooseFragment_ViewBinding uses for its search button and
    // edit text; both must be present in source.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTvSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPatrolChooseDeviceFragment target = this.target;
    // Throws on a second unbind because the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mRv = null;
    target.mNodataView = null;
    target.mTvSearch = null;
    target.mEditSearch = null;
  }
}
