/*
 * Binds views from the fragment's inflated layout to the fragment's fields and routes clicks on
 * eight of them to its single onViewClicked handler, and unbind undoes both. The constructor looks
 * up each id under source, casts it to the field's declared type and attaches a debouncing
 * listener where a click is needed. The constructor must run with the inflated root before any
 * bound field is read. unbind may run only once afterwards, because a second call finds target
 * null and throws.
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

/**
 * Holds the fragment and every view that was given a click listener, so unbind can reach them
 * later.
 */
public class GhxmcjNcglXjqlTjFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks this binding as already
     * released.
     */
    private GhxmcjNcglXjqlTjFragment target;

    /**
     * Each view with a listener is kept here even when the fragment also holds it as a field.
     * unbind detaches listeners through these references, not through the fragment's fields, which
     * it has already nulled by then.
     */
    private View lin2024HasClickView;
    private View lin2024NotClickView;
    private View linMsqDscClickView;
    private View linMsqYpcClickView;
    private View btnMsqStartCheckClickView;
    private View linOfflineNeedClickView;
    private View startCheckBtnClickView;
    private View dhcLinClickView;

    /**
     * source is the root searched for every id, and target receives the views. target is final so
     * the anonymous listeners can capture it.
     */
    public GhxmcjNcglXjqlTjFragment_ViewBinding(final GhxmcjNcglXjqlTjFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent under source, using
        // the description string in its message. castView throws likewise if the view is not a
        // LinearLayout, so a layout mismatch fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
        target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
        lin2024HasClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main looper re-enables
        // clicks after the previous one. That gate is shared by every such listener, so two quick
        // taps on different rows run onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method and pass the clicked view, so
                // onViewClicked has to tell the sources apart from that view.
                target.onViewClicked(p0);
            }
        });
        // Text views are fetched and cast in one step and get no listener, so they need no
        // click-view field here.
        target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
        target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
        target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
        lin2024NotClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
        target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
        linMsqDscClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
        target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
        linMsqYpcClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
        target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
        btnMsqStartCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed' and method 'onViewClicked'");
        target.mLinOfflineNeed = Utils.castView(view, R.id.ghxmcj_offline_need_lin, "field 'mLinOfflineNeed'", LinearLayout.class);
        linOfflineNeedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
        target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
        startCheckBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row is bound only for its click, and no fragment field holds it. dhcLinClickView is
        // the only reference unbind has for removing its listener.
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
        dhcLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding copies target to a local and nulls this.target before clearing anything. A
        // repeated unbind therefore throws at once instead of clearing twice.
        GhxmcjNcglXjqlTjFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, so the fragment keeps no views from a layout
        // being torn down. Any later read of these fields sees null.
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

        // Each listener captured target, so a view left holding one would keep the fragment
        // reachable. The listener is removed first, then the reference is dropped so this binding
        // holds no views either.
        lin2024HasClickView.setOnClickListener(null);
        lin2024HasClickView = null;
        lin2024NotClickView.setOnClickListener(null);
        lin2024NotClickView = null;
        linMsqDscClickView.setOnClickListener(null);
        linMsqDscClickView = null;
        linMsqYpcClickView.setOnClickListener(null);
        linMsqYpcClickView = null;
        btnMsqStartCheckClickView.setOnClickListener(null);
        btnMsqStartCheckClickView = null;
        linOfflineNeedClickView.setOnClickListener(null);
        linOfflineNeedClickView = null;
        startCheckBtnClickView.setOnClickListener(null);
        startCheckBtnClickView = null;
        dhcLinClickView.setOnClickListener(null);
        dhcLinClickView = null;
    }
}
