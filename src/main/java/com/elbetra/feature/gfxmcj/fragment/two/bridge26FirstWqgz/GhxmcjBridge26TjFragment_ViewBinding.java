/*
 * Connects a GhxmcjBridge26TjFragment to the views of an inflated layout. The constructor looks up
 * each required view under source by id and casts it to the type of the fragment field that
 * receives it. It also attaches debounced click listeners to twelve views, and all of them call
 * the fragment's single onViewClicked(View). This object keeps its own references to the twelve
 * clickable views so that unbind() can later detach their listeners. The constructor must run once
 * the layout exists, and unbind() must be called exactly once after it; that call clears every
 * field the constructor set.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26TjFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind(). It is null afterwards, which is how unbind()
     * detects a second call.
     */
    private GhxmcjBridge26TjFragment target;

    /**
     * Each of the twelve View fields below holds one clicked view so that unbind() can remove its
     * listener. Eight of these views are also stored on the fragment; four exist only here.
     */
    private View view7f0910e3;

    private View view7f0910e5;

    private View view7f0910ff;

    private View view7f091101;

    private View view7f0910ee;

    private View view7f0910f3;

    private View view7f0910f0;

    private View view7f0910e0;

    private View view7f0910fb;

    private View view7f0910fd;

    private View view7f091049;

    private View view7f0910e1;

    /**
     * Runs every lookup in source order. findRequiredView and castView throw
     * IllegalStateException, quoting the description string, when an id is absent from source or
     * the view has the wrong type. A layout missing any of these ids therefore fails here rather
     * than leaving a null field. A failure part-way leaves the fields and listeners bound before
     * it in place.
     */
    public GhxmcjBridge26TjFragment_ViewBinding(final GhxmcjBridge26TjFragment target, View source) {
        // Stored for unbind(). The listeners below use the final parameter, not this field, so
        // clearing it does not disable them.
        this.target = target;

        View view;
        // A view that is both a field and a click source is fetched untyped first and then cast,
        // so the same View reference can be kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
        target.mLin2024Has = Utils.castView(view, R.id.ghxmcj_stat_2024_has_lin, "field 'mLin2024Has'", LinearLayout.class);
        view7f0910e3 = view;
        // Each anonymous listener captures the final target parameter, so the fragment stays
        // reachable from the view until unbind() removes the listener. DebouncingOnClickListener
        // ignores clicks that arrive before it re-enables itself after an accepted one, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same method with the clicked view.
                // onViewClicked must therefore tell the twelve sources apart by the view it
                // receives, for example by its id.
                target.onViewClicked(v);
            }
        });
        // Views the fragment only reads or writes, never clicks, use findRequiredViewAsType. It
        // combines the lookup and the cast and keeps no reference in this object.
        target.mTxt2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_has_tv, "field 'mTxt2024Has'", TextView.class);
        target.mTxt2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_dsc_tv, "field 'mTxt2024Dsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not' and method 'onViewClicked'");
        target.mLin2024Not = Utils.castView(view, R.id.ghxmcj_stat_2024_not_lin, "field 'mLin2024Not'", LinearLayout.class);
        view7f0910e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxt2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2024_not_tv, "field 'mTxt2024Not'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_has_lin, "field 'mLinWgqs2024Has' and method 'onViewClicked'");
        target.mLinWgqs2024Has = Utils.castView(view, R.id.ghxmcj_wgqs_stat_2024_has_lin, "field 'mLinWgqs2024Has'", LinearLayout.class);
        view7f0910ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtWgqs2024Has = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_has_tv, "field 'mTxtWgqs2024Has'", TextView.class);
        target.mTxtWgqs2024Dsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_dsc_tv, "field 'mTxtWgqs2024Dsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_not_lin, "field 'mLinWgqs2024Not' and method 'onViewClicked'");
        target.mLinWgqs2024Not = Utils.castView(view, R.id.ghxmcj_wgqs_stat_2024_not_lin, "field 'mLinWgqs2024Not'", LinearLayout.class);
        view7f091101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtWgqs2024Not = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_stat_2024_not_tv, "field 'mTxtWgqs2024Not'", TextView.class);
        target.mTxtWgqsOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_wgqs_offline_need_tv, "field 'mTxtWgqsOfflineNeed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
        target.mLinMsqDsc = Utils.castView(view, R.id.ghxmcj_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
        view7f0910ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
        target.mLinMsqYpc = Utils.castView(view, R.id.ghxmcj_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
        view7f0910f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
        // If the layout puts a widget that is not a QMUIRoundButton under this id, castView throws
        // instead of assigning.
        target.mBtnMsqStartCheck = Utils.castView(view, R.id.ghxmcj_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
        view7f0910f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLinXap is typed as a QMUIFrameLayout, so the view under this id must be that class or a
        // subclass.
        target.mLinXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_2026_xap_lin, "field 'mLinXap'", QMUIFrameLayout.class);
        target.mTxtOfflineNeed = Utils.findRequiredViewAsType(source, R.id.ghxmcj_offline_need_tv, "field 'mTxtOfflineNeed'", TextView.class);
        target.mTxttype = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type, "field 'mTxttype'", TextView.class);
        target.mTxttypeXap = Utils.findRequiredViewAsType(source, R.id.ghxmcj_man_type_2026, "field 'mTxttypeXap'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        // The three marquee views are bound in the order 2, 1, 0. When several are missing, the
        // exception names view 2 first.
        target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
        target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
        target.mNoticeMarqueeView0 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_notice_marquee_view_0, "field 'mNoticeMarqueeView0'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn' and method 'onViewClicked'");
        target.mStartCheckBtn = Utils.castView(view, R.id.ghxmcj_start_check_btn, "field 'mStartCheckBtn'", Button.class);
        view7f0910e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four click sources have no fragment field, and their description mentions only
        // the method. The stored reference is the only handle unbind() has to detach their
        // listeners.
        view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_offline_need_lin, "method 'onViewClicked'");
        view7f0910fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_wgqs_stat_2024_dhc_lin, "method 'onViewClicked'");
        view7f0910fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_offline_need_lin, "method 'onViewClicked'");
        view7f091049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_stat_2024_dhc_lin, "method 'onViewClicked'");
        view7f0910e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Reverses the constructor: the fragment loses all 26 view fields and every stored view loses
     * its listener. After this, neither side keeps the other reachable once the view hierarchy is
     * discarded.
     */
    @Override
    public void unbind() {
        GhxmcjBridge26TjFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind once per
        // binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call reaches the exception above.
        this.target = null;

        // Only the 26 fields the constructor assigned are nulled. The four click-only views were
        // never stored on the fragment.
        target.mLin2024Has = null;
        target.mTxt2024Has = null;
        target.mTxt2024Dsc = null;
        target.mLin2024Not = null;
        target.mTxt2024Not = null;
        target.mLinWgqs2024Has = null;
        target.mTxtWgqs2024Has = null;
        target.mTxtWgqs2024Dsc = null;
        target.mLinWgqs2024Not = null;
        target.mTxtWgqs2024Not = null;
        target.mTxtWgqsOfflineNeed = null;
        target.mLinMsqDsc = null;
        target.mTxtMsqDsc = null;
        target.mLinMsqYpc = null;
        target.mTxtMsqYpc = null;
        target.mBtnMsqStartCheck = null;
        target.mLinXap = null;
        target.mTxtOfflineNeed = null;
        target.mTxttype = null;
        target.mTxttypeXap = null;
        target.refreshLayout = null;
        target.mTitleBarView = null;
        target.mNoticeMarqueeView2 = null;
        target.mNoticeMarqueeView1 = null;
        target.mNoticeMarqueeView0 = null;
        target.mStartCheckBtn = null;

        // setOnClickListener(null) drops the anonymous listener and the fragment it captured.
        // Nulling the field then releases the view from this object.
        view7f0910e3.setOnClickListener(null);
        view7f0910e3 = null;
        view7f0910e5.setOnClickListener(null);
        view7f0910e5 = null;
        view7f0910ff.setOnClickListener(null);
        view7f0910ff = null;
        view7f091101.setOnClickListener(null);
        view7f091101 = null;
        view7f0910ee.setOnClickListener(null);
        view7f0910ee = null;
        view7f0910f3.setOnClickListener(null);
        view7f0910f3 = null;
        view7f0910f0.setOnClickListener(null);
        view7f0910f0 = null;
        view7f0910e0.setOnClickListener(null);
        view7f0910e0 = null;
        view7f0910fb.setOnClickListener(null);
        view7f0910fb = null;
        view7f0910fd.setOnClickListener(null);
        view7f0910fd = null;
        view7f091049.setOnClickListener(null);
        view7f091049 = null;
        // This is the last of the twelve clicked views, so every listener attached in the
        // constructor is removed by this point.
        view7f0910e1.setOnClickListener(null);
        view7f0910e1 = null;
    }
}
