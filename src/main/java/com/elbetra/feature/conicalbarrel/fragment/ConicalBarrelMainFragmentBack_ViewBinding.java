/*
 * Connects ConicalBarrelMainFragmentBack to its inflated layout. The constructor looks up each of
 * the eleven views by id in source, checks its type and stores it in the matching fragment field;
 * unbind sets those fields back to null. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type, so a layout that lacks any of these ids fails at bind time rather
 * than later.
 */
package com.elbetra.feature.conicalbarrel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ConicalBarrelMainFragmentBack_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is cleared first so that a second unbind can be
   * detected.
   */
  private ConicalBarrelMainFragmentBack target;

  public ConicalBarrelMainFragmentBack_ViewBinding(ConicalBarrelMainFragmentBack target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cb_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cb_main_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.znlz_total_count_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtOnlineCount = Utils.findRequiredViewAsType(source, R.id.znlzzx_count_txt, "field 'mTxtOnlineCount'", TextView.class);
    target.mTxtOfflineCount = Utils.findRequiredViewAsType(source, R.id.znlzlx_count_txt, "field 'mTxtOfflineCount'", TextView.class);
    target.mTxtPowerNormalCount = Utils.findRequiredViewAsType(source, R.id.znlz_powwer_normal_count_txt, "field 'mTxtPowerNormalCount'", TextView.class);
    target.mTxtPowerAlertCount = Utils.findRequiredViewAsType(source, R.id.znlz_powwer_alert_count_txt, "field 'mTxtPowerAlertCount'", TextView.class);
    target.mRootRe1 = Utils.findRequiredViewAsType(source, R.id.cb_main_re_1, "field 'mRootRe1'", RelativeLayout.class);
    target.mRootRe2 = Utils.findRequiredViewAsType(source, R.id.cb_main_re_2, "field 'mRootRe2'", RelativeLayout.class);
    target.mRootRe3 = Utils.findRequiredViewAsType(source, R.id.cb_main_re_3, "field 'mRootRe3'", RelativeLayout.class);
    target.mRootLin4 = Utils.findRequiredViewAsType(source, R.id.cb_main_lin_4, "field 'mRootLin4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConicalBarrelMainFragmentBack target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's async callbacks rely on these nulls when they check refreshLayout or
    // mTxtTotalCount to tell that the view is gone.
    target.titleBarView = null;
    target.refreshLayout = null;
    target.mTxtTotalCount = null;
    target.mTxtOnlineCount = null;
    target.mTxtOfflineCount = null;
    target.mTxtPowerNormalCount = null;
    target.mTxtPowerAlertCount = null;
    target.mRootRe1 = null;
    target.mRootRe2 = null;
    target.mRootRe3 = null;
    target.mRootLin4 = null;
  }
}
