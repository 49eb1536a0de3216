/*
 * Binding class that ButterKnife.bind(this) in HomeOperationManageView finds by name; it assigns
 * the four traffic-flow text fields on construction and clears them on unbind.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class HomeOperationManageView_ViewBinding implements Unbinder {
  private HomeOperationManageView target;

  /**
   * The view is passed as its own source, so ids are searched inside the card.
   */
  public HomeOperationManageView_ViewBinding(HomeOperationManageView target) {
    this(target, target);
  }

  public HomeOperationManageView_ViewBinding(HomeOperationManageView target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, naming the field in
    // the message.
    target.tvYesterdayCarTrafficFlow = Utils.findRequiredViewAsType(source, R.id.yesterday_traffic_flow_tv, "field 'tvYesterdayCarTrafficFlow'", TextView.class);
    target.tvLastYearCarTrafficFlow = Utils.findRequiredViewAsType(source, R.id.last_year_traffic_flow_tv, "field 'tvLastYearCarTrafficFlow'", TextView.class);
    target.tvYearBeforeLastCarTrafficFlow = Utils.findRequiredViewAsType(source, R.id.year_before_last_traffic_flow_tv, "field 'tvYearBeforeLastCarTrafficFlow'", TextView.class);
    target.tvDayBeforeYesterdayCarTrafficFlow = Utils.findRequiredViewAsType(source, R.id.day_before_yesterday_traffic_flow_tv, "field 'tvDayBeforeYesterdayCarTrafficFlow'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeOperationManageView target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYesterdayCarTrafficFlow = null;
    target.tvLastYearCarTrafficFlow = null;
    target.tvYearBeforeLastCarTrafficFlow = null;
    target.tvDayBeforeYesterdayCarTrafficFlow = null;
  }
}
