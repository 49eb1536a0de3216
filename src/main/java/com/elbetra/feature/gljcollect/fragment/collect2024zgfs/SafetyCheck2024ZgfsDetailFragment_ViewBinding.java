/*
 * Butter Knife view binding for the 2024 check detail fragment. The constructor finds five
 * required child views by id (distance, task info, collect data, history and title bar) and
 * assigns them to the fragment's fields. findRequiredViewAsType throws if a view is missing or has
 * another type. unbind() releases all five and can succeed only once.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2024ZgfsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(), where null marks the binding as already cleared.
   */
  private SafetyCheck2024ZgfsDetailFragment target;

  public SafetyCheck2024ZgfsDetailFragment_ViewBinding(SafetyCheck2024ZgfsDetailFragment target,
      View source) {
    this.target = target;

    target.distanceView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
    target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
    target.collectDataView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView2022.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_his_view, "field 'historyView'", SafetyHistoryView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2024ZgfsDetailFragment target = this.target;
    // Repeated unbinding is rejected, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment keeps no references
    // to the destroyed views.
    target.distanceView = null;
    target.taskDetailInfoView = null;
    target.collectDataView = null;
    target.historyView = null;
    target.mTitleBarView = null;
  }
}
