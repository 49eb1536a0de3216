/*
 * Connects the views of SafetyCheck2024DetailFragment's layout, history view included, to its
 * fields with ButterKnife, and nulls them on unbind. The fragment's null checks on collectDataView
 * rely on unbind having cleared that field.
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

public class SafetyCheck2024DetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is cleared in unbind so that a repeated unbind is rejected.
   */
  private SafetyCheck2024DetailFragment target;

  /**
   * Every listed id must exist in source and match the given class, or the lookup throws. The
   * quoted field name appears in that error, so a broken layout shows which field failed.
   */
  public SafetyCheck2024DetailFragment_ViewBinding(SafetyCheck2024DetailFragment target,
      View source) {
    this.target = target;

    target.distanceView = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
    target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
    target.collectDataView = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_his_view, "field 'historyView'", SafetyHistoryView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_bottom_lin, "field 'mLinBottom'", LinearLayout.class);
    target.mTxtChongcai = Utils.findRequiredViewAsType(source, R.id.check_2024_detail_chongcai_txt, "field 'mTxtChongcai'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are released. A second call
    // finds null and throws IllegalStateException, and the fragment's fields are left as they are.
    SafetyCheck2024DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distanceView = null;
    target.taskDetailInfoView = null;
    target.collectDataView = null;
    target.historyView = null;
    target.mTitleBarView = null;
    target.mLinBottom = null;
    target.mTxtChongcai = null;
  }
}
