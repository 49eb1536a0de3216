/*
 * Looks up the title bar and a LinearLayout container in the given root view and stores them in
 * the fragment's fields; unbind() clears both and the fragment reference, and throws
 * IllegalStateException on a second call.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ServiceCheckTargetStatisticsFragment_ViewBinding implements Unbinder {
  private ServiceCheckTargetStatisticsFragment target;

  public ServiceCheckTargetStatisticsFragment_ViewBinding(
      ServiceCheckTargetStatisticsFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_title, "field 'titleBarView'", CommonTitleBarView.class);
    // The container is checked as LinearLayout, so a different view class at this id fails the
    // lookup.
    target.mTreeContainer = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_container, "field 'mTreeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCheckTargetStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTreeContainer = null;
  }
}
