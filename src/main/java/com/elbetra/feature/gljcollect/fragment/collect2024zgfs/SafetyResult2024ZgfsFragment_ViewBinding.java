/*
 * Binds the eight view fields of SafetyResult2024ZgfsFragment to views found by id under the given
 * root view, and clears them again on unbind.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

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

public class SafetyResult2024ZgfsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as cleared.
   */
  private SafetyResult2024ZgfsFragment target;

  public SafetyResult2024ZgfsFragment_ViewBinding(SafetyResult2024ZgfsFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when
    // source has no view with that id or the view is of another type. A changed layout therefore
    // fails here at bind time, not later on first use.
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
    SafetyResult2024ZgfsFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled, so the fragment no longer holds references to
    // the views once they are unbound.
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
