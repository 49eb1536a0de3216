/*
 * Binds eight view fields of PatrolLocSetChooseFragment. Five are the same ids
 * GenerateFaultFragment_ViewBinding binds: title bar, save text, refresh layout, list and empty
 * view. The other three are a search button, a search edit text and a RelativeLayout. The
 * constructor fills the fields in the order written; unbind() checks that it has not already run,
 * then nulls all eight.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

public final class PatrolLocSetChooseFragment_ViewBinding implements Unbinder {
  private PatrolLocSetChooseFragment target;

  @UiThread
  public PatrolLocSetChooseFragment_ViewBinding(PatrolLocSetChooseFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
    // The three search views must also exist in source. A layout that omits them fails here, after
    // the first five fields have already been set.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTvSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditSearch'", EditText.class);
    // The cast type is RelativeLayout, so the view with id search_rl must be a RelativeLayout or
    // the lookup throws.
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'mLlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolLocSetChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mRv = null;
    target.mNodataView = null;
    target.mTvSearch = null;
    target.mEditSearch = null;
    target.mLlSearch = null;
  }
}
