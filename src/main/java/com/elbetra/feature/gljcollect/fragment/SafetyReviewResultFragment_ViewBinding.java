/*
 * Connects the views of SafetyReviewResultFragment's layout to the fragment's fields with
 * ButterKnife, and sets those fields back to null on unbind. The constructor has to run with the
 * inflated layout root before the fragment reads any of these fields.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyReviewResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null in unbind so that a second call can be
   * detected.
   */
  private SafetyReviewResultFragment target;

  /**
   * Each lookup throws if source has no view with that id or if the view is not of the expected
   * class. The quoted string names the field in that error.
   */
  public SafetyReviewResultFragment_ViewBinding(SafetyReviewResultFragment target, View source) {
    this.target = target;

    target.distanceView = Utils.findRequiredViewAsType(source, R.id.safety_result_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
    target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.safety_result_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
    target.collectDataView = Utils.findRequiredViewAsType(source, R.id.safety_result_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_result_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.safety_result_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mTxtSb = Utils.findRequiredViewAsType(source, R.id.safety_result_sb_txt, "field 'mTxtSb'", TextView.class);
    target.mTxtChongcai = Utils.findRequiredViewAsType(source, R.id.safety_result_chongcai_txt, "field 'mTxtChongcai'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its views can still be
    // nulled afterwards. A second unbind finds null and throws IllegalStateException.
    SafetyReviewResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distanceView = null;
    target.taskDetailInfoView = null;
    target.collectDataView = null;
    target.mTitleBarView = null;
    target.mLinBottom = null;
    target.mTxtSb = null;
    target.mTxtChongcai = null;
  }
}
