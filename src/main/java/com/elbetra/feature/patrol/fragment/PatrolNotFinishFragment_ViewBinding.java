/*
 * Connects PatrolNotFinishFragment's four annotated view fields to the views in the inflated
 * layout and clears them again on unbind. The constructor looks up each id in source and assigns
 * the view to the target. It throws if a view is missing or has the wrong type.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class PatrolNotFinishFragment_ViewBinding implements Unbinder {
  private PatrolNotFinishFragment target;

  public PatrolNotFinishFragment_ViewBinding(PatrolNotFinishFragment target, View source) {
    this.target = target;

    target.patrolNotFinishNodataLayout = Utils.findRequiredViewAsType(source, R.id.patrol_not_finish_nodata_layout, "field 'patrolNotFinishNodataLayout'", RelativeLayout.class);
    target.patrolNotFinishRvList = Utils.findRequiredViewAsType(source, R.id.patrol_not_finish_rv_list, "field 'patrolNotFinishRvList'", RecyclerView.class);
    target.patrolNotFinishReLayout = Utils.findRequiredViewAsType(source, R.id.patrol_not_finish_re_layout, "field 'patrolNotFinishReLayout'", SwipeRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.patrol_not_finish_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    PatrolNotFinishFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.patrolNotFinishNodataLayout = null;
    target.patrolNotFinishRvList = null;
    target.patrolNotFinishReLayout = null;
    target.mTitleBar = null;
  }
}
