/*
 * Connects the views of an inflated layout to a GhxmcjNcglxjql2026TjFragment. The constructor
 * finds each view by id inside source. Display views go straight into the fragment's fields, and
 * taps on twelve other views are routed to the fragment's single onViewClicked, which receives the
 * tapped view so it can tell them apart. The clickable views are kept only in this object's
 * fields, so that unbind can detach their listeners later. Construct once per inflated layout, and
 * call unbind at most once after that.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjql2026TjFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private GhxmcjNcglxjql2026TjFragment target;
    /**
     * Each View field of this kind holds one clickable view found in the constructor, so unbind
     * can remove its listener; the fragment itself gets no reference to these views.
     */
    private View stat2024NotLin;

    private View stat2024HasLin;

    private View offlineNeedLin;

    private View statMsqYpcLin;

    private View stat2024DhcLin;

    private View statMsqStartCheckBtn;

    private View statMsqDscLin;

    private View startCheckBtn;

    private View offlineNeedLin2026;

    private View stat2026NotLin;

    private View stat2026HasLin;

    private View stat2026DhcLin;

    /**
     * Every lookup is required, so a missing id or a view of the wrong class throws
     * IllegalStateException partway through, and any fragment fields assigned before the failure
     * stay assigned.
     */
    public GhxmcjNcglxjql2026TjFragment_ViewBinding(GhxmcjNcglxjql2026TjFragment target, View source) {
        this.target = target;

        // The quoted text is used only in the exception message when the lookup fails, to name the
        // fragment field that could not be filled.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.m2026NoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'm2026NoticeMarqueeView2'", MarqueeTextView.class);
        target.m2026NoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'm2026NoticeMarqueeView1'", MarqueeTextView.class);
        target.m2026NoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'm2026NoticeMarqueeView0'", MarqueeTextView.class);

        target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
        target.mTxt2024Ycj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Ycj'", TextView.class);
        target.mTxt2024Wcj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Wcj'", TextView.class);
        target.mTxtOffline = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOffline'", TextView.class);
        target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);

        target.mLinXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_xap_lin, "field 'mLinXap'", QMUIFrameLayout.class);
        target.mTxttypeXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type_2026, "field 'mTxttypeXap'", TextView.class);
        target.mTxtDsc2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_dsc_tv, "field 'mTxtDsc2'", TextView.class);
        target.mTxtYcj2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_has_tv, "field 'mTxtYcj2'", TextView.class);
        target.mTxtWcj2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_not_tv, "field 'mTxtWcj2'", TextView.class);
        target.mTxtOffline2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv_2026, "field 'mTxtOffline2'", TextView.class);

        // One local variable is reused for every clickable view, and each view is copied to its
        // own field before the next lookup overwrites it.
        View view;
        // No class is checked here because only View.setOnClickListener is needed; the 'method'
        // text names the handler in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "method 'onViewClicked'");
        stat2024NotLin = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier tap on any
        // listener of that type is still being handled, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the constructor parameter target, not
                // this.target, so it keeps reaching the fragment after unbind nulls the field,
                // unless unbind also removes the listener.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "method 'onViewClicked'");
        stat2024HasLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
        offlineNeedLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "method 'onViewClicked'");
        statMsqYpcLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
        stat2024DhcLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "method 'onViewClicked'");
        statMsqStartCheckBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "method 'onViewClicked'");
        statMsqDscLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "method 'onViewClicked'");
        startCheckBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The 2026 group repeats the 2024 pattern with its own ids; all of them call the same
        // onViewClicked, so the fragment must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin_2026, "method 'onViewClicked'");
        offlineNeedLin2026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_not_lin, "method 'onViewClicked'");
        stat2026NotLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_has_lin, "method 'onViewClicked'");
        stat2026HasLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2026_dhc_lin, "method 'onViewClicked'");
        stat2026DhcLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjNcglxjql2026TjFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view tree be collected while the fragment
        // object lives on; fragment code that reads these fields after unbind will get null.
        target.refreshLayout = null;
        target.mTitleBarView = null;
        target.m2026NoticeMarqueeView2 = null;
        target.m2026NoticeMarqueeView1 = null;
        target.m2026NoticeMarqueeView0 = null;

        target.mTxt2024Dsc = null;
        target.mTxt2024Ycj = null;
        target.mTxt2024Wcj = null;
        target.mTxtOffline = null;
        target.mTxttype = null;

        target.mLinXap = null;
        target.mTxttypeXap = null;
        target.mTxtDsc2 = null;
        target.mTxtYcj2 = null;
        target.mTxtWcj2 = null;
        target.mTxtOffline2 = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners hold the fragment and would otherwise keep it reachable from the views.
        stat2024NotLin.setOnClickListener(null);
        stat2024NotLin = null;
        stat2024HasLin.setOnClickListener(null);
        stat2024HasLin = null;
        offlineNeedLin.setOnClickListener(null);
        offlineNeedLin = null;
        statMsqYpcLin.setOnClickListener(null);
        statMsqYpcLin = null;
        stat2024DhcLin.setOnClickListener(null);
        stat2024DhcLin = null;
        statMsqStartCheckBtn.setOnClickListener(null);
        statMsqStartCheckBtn = null;
        statMsqDscLin.setOnClickListener(null);
        statMsqDscLin = null;
        startCheckBtn.setOnClickListener(null);
        startCheckBtn = null;

        offlineNeedLin2026.setOnClickListener(null);
        offlineNeedLin2026 = null;
        stat2026NotLin.setOnClickListener(null);
        stat2026NotLin = null;
        stat2026HasLin.setOnClickListener(null);
        stat2026HasLin = null;
        stat2026DhcLin.setOnClickListener(null);
        stat2026DhcLin = null;
    }
}
