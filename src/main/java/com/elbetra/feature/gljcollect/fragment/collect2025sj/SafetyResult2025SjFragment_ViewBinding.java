/*
 * Wires the views of a SafetyResult2025SjFragment to its fields and releases them again. The
 * constructor looks up eight views by id in the given root view and stores each one in the
 * matching fragment field. unbind drops the fragment reference and sets those same eight fields to
 * null. The fragment can use these fields only between the constructor and unbind, and unbind may
 * be called only once.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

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

public class SafetyResult2025SjFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private SafetyResult2025SjFragment target;

  public SafetyResult2025SjFragment_ViewBinding(SafetyResult2025SjFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class, and names the field from the quoted text. A layout without all eight ids
    // therefore fails here rather than at first use.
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
    SafetyResult2025SjFragment target = this.target;
    // A second unbind call ends up here and throws, because the first call already set target to
    // null.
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
