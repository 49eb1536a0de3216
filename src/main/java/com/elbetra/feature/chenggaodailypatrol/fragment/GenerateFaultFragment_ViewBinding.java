/*
 * Binds five view fields of GenerateFaultFragment from an inflated view and clears them again. The
 * constructor resolves each id in source and assigns the field; unbind() nulls the same five
 * fields and refuses a second call.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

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

public final class GenerateFaultFragment_ViewBinding implements Unbinder {
  private GenerateFaultFragment target;

  @UiThread
  public GenerateFaultFragment_ViewBinding(GenerateFaultFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom inside source, so source must be a view that contains every id
    // below. A missing or wrongly typed view throws here and leaves the later fields unassigned.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateFaultFragment target = this.target;
    // Throws on a repeated unbind, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mRv = null;
    target.mNodataView = null;
  }
}
