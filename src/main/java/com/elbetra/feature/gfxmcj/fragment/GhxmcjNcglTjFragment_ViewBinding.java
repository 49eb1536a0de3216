/*
 * Binds the views of a GhxmcjNcglTjFragment layout to the fragment's fields and wires eight
 * clickable views to the fragment's single onViewClicked handler. The constructor looks up each
 * view in the given source root and casts it to the declared type. It stores the view on the
 * fragment and, for clickable views, also keeps a private reference so the listener can be removed
 * later. unbind reverses this: it nulls the fragment's view fields, detaches each stored listener
 * and clears this binder's own references. unbind may run only once per binding.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.Button;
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

public class GhxmcjNcglTjFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; unbind nulls it, and that null is how a second unbind is
     * detected.
     */
    private GhxmcjNcglTjFragment target;

    /**
     * Every lookup is required: Butter Knife's Utils throws IllegalStateException if an id is
     * absent from source or the view has the wrong class, so a layout missing any of these ids
     * fails here rather than later with a null field. The quoted descriptions only name the field
     * or method in that exception text.
     */
    public GhxmcjNcglTjFragment_ViewBinding(GhxmcjNcglTjFragment target, View source) {
        this.target = target;

        // For clickable views the lookup and the cast are separate calls, and the description
        // names both the field and onViewClicked, so a failure points at either use.
        target.mLin2024Has = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'"), R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
        // Kept apart from target.mLin2024Has because unbind nulls the fragment's field before it
        // detaches the listener, and this reference is what it detaches from.
        this.boundLin2024HasView = target.mLin2024Has;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. The listener
        // captures the constructor's target argument, not this.target, so it keeps calling the
        // fragment until unbind removes it.
        target.mLin2024Has.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight click targets in this binder forward to the same onViewClicked, so the
                // View passed in is the only thing that tells them apart.
                target.onViewClicked(p0);
            }
       });
        target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
        target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
        target.mLin2024Not = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'"), R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
        this.boundLin2024NotView = target.mLin2024Not;
        target.mLin2024Not.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
        target.mLinMsqDsc = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'"), R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
        this.boundLinMsqDscView = target.mLinMsqDsc;
        target.mLinMsqDsc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
        target.mLinMsqYpc = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'"), R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
        this.boundLinMsqYpcView = target.mLinMsqYpc;
        target.mLinMsqYpc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
        target.mBtnMsqStartCheck = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'"), R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
        this.boundBtnMsqStartCheckView = target.mBtnMsqStartCheck;
        target.mBtnMsqStartCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        target.mLinOfflineNeed = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'"), R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
        this.boundLinOfflineNeedView = target.mLinOfflineNeed;
        target.mLinOfflineNeed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
        target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
        target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
        target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
        // mStartCheckBtn is a plain Button while mBtnMsqStartCheck above is a QMUIRoundButton;
        // castView checks each against its own class.
        target.mStartCheckBtn = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'"), R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
        this.boundStartCheckBtnView = target.mStartCheckBtn;
        target.mStartCheckBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
        // ghxmcj_stat_2024_dhc_lin has a click handler but no fragment field, so boundDhcLinView
        // is the only reference kept to it.
        View view;
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
        this.boundDhcLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
       });
    }

    @Override
    public void unbind() {
        // Read into a local first so the fragment's fields can still be cleared after this.target
        // is set to null.
        GhxmcjNcglTjFragment target = this.target;
        // A repeated unbind fails fast here instead of throwing a NullPointerException on the
        // already-null bound-view fields further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no views from this layout, and any fragment
        // code that reads these fields afterwards sees null.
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
        target.mTxttype = null;
        target.refreshLayout = null;
        target.mTitleBarView = null;
        target.mNoticeMarqueeView2 = null;
        target.mNoticeMarqueeView1 = null;
        target.mNoticeMarqueeView0 = null;
        target.mStartCheckBtn = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so a
        // click on a view that is still alive no longer reaches a fragment whose fields are null.
        boundLin2024HasView.setOnClickListener(null);
        boundLin2024HasView = null;
        boundLin2024NotView.setOnClickListener(null);
        boundLin2024NotView = null;
        boundLinMsqDscView.setOnClickListener(null);
        boundLinMsqDscView = null;
        boundLinMsqYpcView.setOnClickListener(null);
        boundLinMsqYpcView = null;
        boundBtnMsqStartCheckView.setOnClickListener(null);
        boundBtnMsqStartCheckView = null;
        boundLinOfflineNeedView.setOnClickListener(null);
        boundLinOfflineNeedView = null;
        boundStartCheckBtnView.setOnClickListener(null);
        boundStartCheckBtnView = null;
        boundDhcLinView.setOnClickListener(null);
        boundDhcLinView = null;
    }

  /**
   * One reference per clicked view, assigned only in the constructor and nulled in unbind.
   */
  private View boundLin2024HasView;
  private View boundLin2024NotView;
  private View boundLinMsqDscView;
  private View boundLinMsqYpcView;
  private View boundBtnMsqStartCheckView;
  private View boundLinOfflineNeedView;
  private View boundStartCheckBtnView;
  private View boundDhcLinView;
}
