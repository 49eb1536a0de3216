/*
 * Connects the fragment's eight annotated fields to views in an inflated layout. The constructor
 * looks up each view by id in source and checks its type as it assigns the matching field. unbind
 * sets them all back to null.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCheck2024ResultFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SafetyCheck2024ResultFragment target;

  /**
   * findRequiredViewAsType fails with a message naming the field when an id is missing or has
   * another type.
   */
  public SafetyCheck2024ResultFragment_ViewBinding(SafetyCheck2024ResultFragment target,
      View source) {
    this.target = target;

    target.distanceView = Utils.findRequiredViewAsType(source, R.id.safety_result_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
    target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.safety_result_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
    target.collectDataView = Utils.findRequiredViewAsType(source, R.id.safety_result_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.safety_result_his_view, "field 'historyView'", SafetyHistoryView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_result_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.safety_result_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mTxtSb = Utils.findRequiredViewAsType(source, R.id.safety_result_sb_txt, "field 'mTxtSb'", TextView.class);
    target.mTxtChongcai = Utils.findRequiredViewAsType(source, R.id.safety_result_chongcai_txt, "field 'mTxtChongcai'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyCheck2024ResultFragment target = this.target;
    // A second call throws instead of quietly clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distanceView = null;
    target.taskDetailInfoView = null;
    target.collectDataView = null;
    target.historyView = null;
    target.mTitleBarView = null;
    target.mLinBottom = null;
    target.mTxtSb = null;
    target.mTxtChongcai = null;
  }
}
