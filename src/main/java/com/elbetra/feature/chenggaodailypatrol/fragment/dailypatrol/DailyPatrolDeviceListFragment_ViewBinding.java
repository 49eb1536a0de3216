/*
 * Binds six view fields of DailyPatrolDeviceListFragment and nulls them in unbind(). Five use the
 * title bar, save text, refresh layout, list and empty-view ids shared with the choose bindings;
 * the sixth is an add text.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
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

public final class DailyPatrolDeviceListFragment_ViewBinding implements Unbinder {
  private DailyPatrolDeviceListFragment target;

  @UiThread
  public DailyPatrolDeviceListFragment_ViewBinding(DailyPatrolDeviceListFragment target,
                                                   View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    // Bound to rcjc_add_device_txt, not the add_device_tv id that the check-table bindings use for
    // their add view.
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.rcjc_add_device_txt, "field 'mTvAdd'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method null this.target before it clears the
    // fields; a second call then sees null and throws.
    DailyPatrolDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvSave = null;
    target.mTvAdd = null;
    target.refreshLayout = null;
    target.mRv = null;
    target.mNodataView = null;
  }
}
