/*
 * Binds the five view fields of SafetyCheck2025SjDetailFragment to the views with the
 * check_again_detail ids, and clears them on unbind. The collect data view is bound as
 * SafetyTaskCollectInfoView2022, so the layout must hold that type at that id.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2025SjDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call; null means the bindings are
   * cleared.
   */
  private SafetyCheck2025SjDetailFragment target;

  public SafetyCheck2025SjDetailFragment_ViewBinding(SafetyCheck2025SjDetailFragment target,
      View source) {
    this.target = target;

    target.distanceView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
    target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
    // Throws IllegalStateException if the view at this id is missing or is not a
    // SafetyTaskCollectInfoView2022.
    target.collectDataView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView2022.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_his_view, "field 'historyView'", SafetyHistoryView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2025SjDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distanceView = null;
    target.taskDetailInfoView = null;
    target.collectDataView = null;
    target.historyView = null;
    target.mTitleBarView = null;
  }
}
