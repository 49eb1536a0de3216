/*
 * Binds the data-management activity's fields to their views: the title bar, the clear and
 * show-all texts, the area list, the refresh layout and the notice banner. It also wires the
 * notice's close image to the activity's nav2BaseDataLocQuery method. Clicks go through a
 * debouncing listener, so rapid repeated taps do not each reach the handler. unbind clears the six
 * fields and detaches the click listener.
 */
package com.elbetra.feature.basestakemanage.glj;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class BaseStakeDataManageActivity_ViewBinding implements Unbinder {
  private BaseStakeDataManageActivity target;

  /**
   * Kept so unbind can remove the click listener, since the target has no field for this view.
   */
  private View noticeCloseView;

  public BaseStakeDataManageActivity_ViewBinding(BaseStakeDataManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseStakeDataManageActivity_ViewBinding(final BaseStakeDataManageActivity target,
      View source) {
    this.target = target;

    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_stake_down_manage_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.mTxtClear = Utils.findRequiredViewAsType(source, R.id.base_stake_clear_txt, "field 'mTxtClear'", TextView.class);
    target.mTxtShowAll = Utils.findRequiredViewAsType(source, R.id.base_stake_show_all_txt, "field 'mTxtShowAll'", TextView.class);
    target.mRvArea = Utils.findRequiredViewAsType(source, R.id.area_rv_list, "field 'mRvArea'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_stake_manage_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.base_stake_down_notice_re, "field 'noticeLayout'", RelativeLayout.class);
    View view;
    // Looked up as a plain View because only its click is needed. The message names the method
    // that depends on the view.
    view = Utils.findRequiredView(source, R.id.base_stake_down_notice_close_img, "method 'nav2BaseDataLocQuery'");
    noticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav2BaseDataLocQuery(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    BaseStakeDataManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBarView = null;
    target.mTxtClear = null;
    target.mTxtShowAll = null;
    target.mRvArea = null;
    target.refreshLayout = null;
    target.noticeLayout = null;

    // Detaching the listener drops its reference to the target activity.
    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;
  }
}
