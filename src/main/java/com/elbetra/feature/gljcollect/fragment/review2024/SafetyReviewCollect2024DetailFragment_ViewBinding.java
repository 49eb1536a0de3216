/*
 * Binds and releases the eight views of SafetyReviewCollect2024DetailFragment. The ids and field
 * names match those in SafetyResult2025SjFragment_ViewBinding, so both fragments expect layouts
 * carrying the same safety_result ids. The constructor fills the fields from the inflated root.
 * unbind clears the fragment reference and nulls each field, which is why the fragment null-checks
 * collectDataView in later callbacks.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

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

public class SafetyReviewCollect2024DetailFragment_ViewBinding implements Unbinder {
  private SafetyReviewCollect2024DetailFragment target;

  public SafetyReviewCollect2024DetailFragment_ViewBinding(
      SafetyReviewCollect2024DetailFragment target, View source) {
    this.target = target;

    // A missing id or wrong view class throws IllegalStateException at bind time, naming the field
    // from the quoted text.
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
    SafetyReviewCollect2024DetailFragment target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding holds no hold on the fragment
    // once unbind returns.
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
