/*
 * Wires BridgeCheckMainFragment to its layout. The constructor looks up each view by id in the
 * given root and stores seventeen of them in the fragment's fields. It attaches a debounced click
 * listener to fifteen views, and each listener forwards the clicked view to target.onViewClicked,
 * which gets no other clue about which view was tapped. unbind must run once; it leaves the
 * fragment's fields null and detaches every listener, and a second call throws.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class BridgeCheckMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and a repeated unbind is
   * detected by finding it null.
   */
  private BridgeCheckMainFragment target;

  /**
   * This and the fourteen fields below hold each view that got a click listener. They are set only
   * in the constructor and read only by unbind, which calls setOnClickListener(null) on each
   * without a null check.
   */
  private View view7f090590;

  private View view7f090592;

  private View view7f090597;

  private View view7f09059c;

  private View view7f090599;

  private View view7f091a0e;

  private View view7f092bdf;

  private View view7f092be1;

  private View view7f090a69;

  private View view7f092be3;

  private View view7f091edd;

  private View view7f091ee1;

  private View view7f09053b;

  private View view7f0906e7;

  private View view7f09058e;

  /**
   * Lookups run top to bottom. Utils.findRequiredView throws an IllegalStateException naming the
   * quoted field or method when an id is absent from source, and castView and
   * findRequiredViewAsType throw when the view has another type. A layout missing any of these ids
   * therefore leaves only the earlier fields assigned.
   */
  public BridgeCheckMainFragment_ViewBinding(final BridgeCheckMainFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup fails; it names
    // both the field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.bridge_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    // Kept so unbind can remove the listener, because the local view variable is reused for the
    // next lookup.
    view7f090590 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap reaches onViewClicked once. The anonymous class captures
    // target and keeps the fragment reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and no field here, so unbind only has to null them on the
    // fragment.
    target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
    target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
    target.mLin2024Not = Utils.castView(view, R.id.bridge_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.bridge_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
    target.mLinMsqDsc = Utils.castView(view, R.id.bridge_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
    target.mLinMsqYpc = Utils.castView(view, R.id.bridge_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.bridge_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
    // The start button goes through the same onViewClicked as the row layouts, so telling it apart
    // is left to the handler and the view it receives.
    view = Utils.findRequiredView(source, R.id.bridge_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
    target.mBtnMsqStartCheck = Utils.castView(view, R.id.bridge_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
    target.mLinOfflineNeed = Utils.castView(view, R.id.offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
    view7f091a0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
    // refreshLayout, the title bar and the three marquee views are stored on the fragment without
    // any listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
    target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.bridge_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
    // From here on, the views are not fragment fields; they exist only to forward clicks. The
    // description names just the method, and the only reference is kept in this class's own field.
    view = Utils.findRequiredView(source, R.id.weikaishi_lin, "method 'onViewClicked'");
    view7f092bdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weishangbao_lin, "method 'onViewClicked'");
    view7f092be1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishenhe_lin, "method 'onViewClicked'");
    view7f090a69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weitongguo_lin, "method 'onViewClicked'");
    view7f092be3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_has_lin, "method 'onViewClicked'");
    view7f091edd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_not_lin, "method 'onViewClicked'");
    view7f091ee1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_main_ytg_lin, "method 'onViewClicked'");
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_again_not_lin, "method 'onViewClicked'");
    view7f0906e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_stat_2024_dhc_lin, "method 'onViewClicked'");
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first it nulls the fragment's fields, then it detaches
   * and drops each listener view.
   */
  @Override
  public void unbind() {
    BridgeCheckMainFragment target = this.target;
    // A second call fails here instead of reaching the field and listener cleanup below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.mLin2024Has = null;
    target.mTxt2024Has = null;
    target.mTxt2024Dsc = null;
    target.mLin2024Not = null;
    target.mTxt2024Not = null;
    target.mLinMsqDsc = null;
    target.mTxtMsqDsc = null;
    target.mLinMsqYpc = null;
    target.mTxtMsqYpc = null;
    target.mBtnMsqStartCheck = null;
    target.mLinOfflineNeed = null;
    target.mTxtOfflineNeed = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mNoticeMarqueeView2 = null;
    target.mNoticeMarqueeView1 = null;
    target.mNoticeMarqueeView0 = null;

    // Each listener captured the fragment. Removing them stops taps from calling onViewClicked on
    // a fragment whose fields are now null, and releases the fragment.
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f091a0e.setOnClickListener(null);
    view7f091a0e = null;
    view7f092bdf.setOnClickListener(null);
    view7f092bdf = null;
    view7f092be1.setOnClickListener(null);
    view7f092be1 = null;
    view7f090a69.setOnClickListener(null);
    view7f090a69 = null;
    view7f092be3.setOnClickListener(null);
    view7f092be3 = null;
    view7f091edd.setOnClickListener(null);
    view7f091edd = null;
    view7f091ee1.setOnClickListener(null);
    view7f091ee1 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
  }
}
