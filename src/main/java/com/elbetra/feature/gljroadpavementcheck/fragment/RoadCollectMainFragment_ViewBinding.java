/*
 * Connects a RoadCollectMainFragment to the views of its inflated layout, and later undoes that
 * connection. The constructor looks up each view by resource id and stores it in a field of the
 * fragment. On eleven clickable views it also installs a debouncing listener that forwards taps to
 * one of four fragment methods. It keeps its own reference to each clickable view so that unbind
 * can remove those listeners and null every field it set, including its link to the fragment.
 * Calling unbind a second time throws.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class RoadCollectMainFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which also uses null here to detect a repeated
     * call.
     */
    private RoadCollectMainFragment target;
    /**
     * These eleven fields hold only the clickable views. unbind still needs them to detach
     * listeners after the fragment's own fields have been cleared.
     */
    private View viewLmpcHas;
    private View viewLmpcNot;
    private View viewLmpcOffline;
    private View viewLmzzpcHas;
    private View viewStartLmzzpc;
    private View viewLmpsHas;
    private View viewStartLmpspc;
    private View viewDshLin;
    private View viewReviewHas;
    private View viewReviewNot;
    private View viewReviewOffline;

    /**
     * source must be the root of a layout containing every id used below. ButterKnife Utils throws
     * IllegalStateException on the first missing id or wrong widget type, with the quoted
     * description in its message, which leaves the fragment partly bound.
     */
    public RoadCollectMainFragment_ViewBinding(final RoadCollectMainFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the same reference can be cast into a fragment field
        // and also saved in a listener field.
        View view;
        view = Utils.findRequiredView(source, R.id.road_collect_stat_lmpc_has_lin, "field 'mLinLmpcHas' and method 'onViewClicked'");
        target.mLinLmpcHas = Utils.castView(view, R.id.road_collect_stat_lmpc_has_lin, "field 'mLinLmpcHas'", LinearLayout.class);
        viewLmpcHas = view;
        // After one click, every ButterKnife DebouncingOnClickListener ignores clicks until a
        // runnable posted to the clicked view runs. A second tap on any of these views in the same
        // main-thread pass is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Eight views share onViewClicked and pass the clicked view in, so that method
                // must tell them apart itself, for example by comparing getId against
                // road_collect_stat_lmpc_has_lin or road_collect_review_not_lin.
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtLmpcHas = Utils.findRequiredViewAsType(source, R.id.road_collect_stat_lmpc_has_tv, "field 'mTxtLmpcHas'", TextView.class);
        // Field mLinZgfsNot receives the view with id road_collect_stat_lmpc_not_lin. The lookup
        // uses only the id; the quoted field name appears only in error messages.
        view = Utils.findRequiredView(source, R.id.road_collect_stat_lmpc_not_lin, "field 'mLinZgfsNot' and method 'onViewClicked'");
        target.mLinZgfsNot = Utils.castView(view, R.id.road_collect_stat_lmpc_not_lin, "field 'mLinZgfsNot'", LinearLayout.class);
        viewLmpcNot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtLmpcNot = Utils.findRequiredViewAsType(source, R.id.road_collect_stat_lmpc_not_tv, "field 'mTxtLmpcNot'", TextView.class);
        view = Utils.findRequiredView(source, R.id.road_collect_stat_lmpc_offline_lin, "field 'mLinOffline' and method 'onViewClicked'");
        target.mLinOffline = Utils.castView(view, R.id.road_collect_stat_lmpc_offline_lin, "field 'mLinOffline'", LinearLayout.class);
        viewLmpcOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtOffline = Utils.findRequiredViewAsType(source, R.id.road_collect_stat_lmpc_offline_tv, "field 'mTxtOffline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.road_collect_stat_lmzzpc_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
        target.mLin2024Has = Utils.castView(view, R.id.road_collect_stat_lmzzpc_has_lin, "field 'mLin2024Has'", LinearLayout.class);
        viewLmzzpcHas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtLmzzpcHas = Utils.findRequiredViewAsType(source, R.id.road_collect_stat_lmzzpc_has_tv, "field 'mTxtLmzzpcHas'", TextView.class);
        // The two start buttons and the road_collect_dsh_lin row call no-argument methods, so
        // those handlers receive no view and act the same on every tap.
        view = Utils.findRequiredView(source, R.id.road_collect_start_lmzzpc, "field 'mBtnStartLumian' and method 'lmzzpcStart'");
        target.mBtnStartLumian = Utils.castView(view, R.id.road_collect_start_lmzzpc, "field 'mBtnStartLumian'", Button.class);
        viewStartLmzzpc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lmzzpcStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.road_collect_lmps_has_lin, "field 'mLinLmpsHas' and method 'onViewClicked'");
        target.mLinLmpsHas = Utils.castView(view, R.id.road_collect_lmps_has_lin, "field 'mLinLmpsHas'", LinearLayout.class);
        viewLmpsHas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtLmpsHas = Utils.findRequiredViewAsType(source, R.id.road_collect_lmps_has_tv, "field 'mTxtLmpsHas'", TextView.class);
        view = Utils.findRequiredView(source, R.id.road_collect_start_lmpspc, "field 'mBtnStartLlpc' and method 'lmpspcStart'");
        target.mBtnStartLlpc = Utils.castView(view, R.id.road_collect_start_lmpspc, "field 'mBtnStartLlpc'", Button.class);
        viewStartLmpspc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.lmpspcStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.road_collect_dsh_lin, "field 'road_check_dsh_lin' and method 'road_check_dsh_lin'");
        target.road_check_dsh_lin = Utils.castView(view, R.id.road_collect_dsh_lin, "field 'road_check_dsh_lin'", LinearLayout.class);
        viewDshLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.road_check_dsh_lin();
            }
        });
        // From here to the marquee views, lookups only assign fields and add no listener. These
        // views therefore need no listener cleanup in unbind, but their fragment fields are still
        // nulled there.
        target.road_check_dsh = Utils.findRequiredViewAsType(source, R.id.road_collect_dsh, "field 'road_check_dsh'", TextView.class);
        target.weikaishiTv = Utils.findRequiredViewAsType(source, R.id.weikaishi_tv, "field 'weikaishiTv'", TextView.class);
        target.weikaishiLin = Utils.findRequiredViewAsType(source, R.id.weikaishi_lin, "field 'weikaishiLin'", LinearLayout.class);
        target.weishangbaoTv = Utils.findRequiredViewAsType(source, R.id.weishangbao_tv, "field 'weishangbaoTv'", TextView.class);
        target.weishangbaoLin = Utils.findRequiredViewAsType(source, R.id.weishangbao_lin, "field 'weishangbaoLin'", LinearLayout.class);
        target.daishenheTv = Utils.findRequiredViewAsType(source, R.id.daishenhe_tv, "field 'daishenheTv'", TextView.class);
        target.daishenheLin = Utils.findRequiredViewAsType(source, R.id.daishenhe_lin, "field 'daishenheLin'", LinearLayout.class);
        target.weitonguoTv = Utils.findRequiredViewAsType(source, R.id.weitonguo_tv, "field 'weitonguoTv'", TextView.class);
        target.weitongguoLin = Utils.findRequiredViewAsType(source, R.id.weitongguo_lin, "field 'weitongguoLin'", LinearLayout.class);
        target.mTxtYtg = Utils.findRequiredViewAsType(source, R.id.road_collect_main_ytg_tv, "field 'mTxtYtg'", TextView.class);
        target.mLinYtg = Utils.findRequiredViewAsType(source, R.id.road_collect_main_ytg_lin, "field 'mLinYtg'", LinearLayout.class);
        // findRequiredViewAsType casts to the given class. A layout change that swaps, say, the
        // SmartRefreshLayout for another widget type fails here at bind time rather than at first
        // use in the fragment.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.road_collect_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_collect_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.road_collect_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
        target.mNoticeMarqueeView1 = Utils.findRequiredViewAsType(source, R.id.road_collect_main_notice_marquee_view_1, "field 'mNoticeMarqueeView1'", MarqueeTextView.class);
        target.reviewFrame = Utils.findRequiredViewAsType(source, R.id.road_collect_review_fram, "field 'reviewFrame'", FrameLayout.class);
        // The three review rows below also route to onViewClicked, joining the five stat rows
        // above.
        view = Utils.findRequiredView(source, R.id.road_collect_review_has_lin, "field 'reviewHasLin' and method 'onViewClicked'");
        target.reviewHasLin = Utils.castView(view, R.id.road_collect_review_has_lin, "field 'reviewHasLin'", LinearLayout.class);
        viewReviewHas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.reviewHasTxt = Utils.findRequiredViewAsType(source, R.id.road_collect_review_has_tv, "field 'reviewHasTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.road_collect_review_not_lin, "field 'reviewNotLin' and method 'onViewClicked'");
        target.reviewNotLin = Utils.castView(view, R.id.road_collect_review_not_lin, "field 'reviewNotLin'", LinearLayout.class);
        viewReviewNot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.reviewNotTxt = Utils.findRequiredViewAsType(source, R.id.road_collect_review_not_tv, "field 'reviewNotTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.road_collect_review_offline_lin, "field 'mLinOfflineReview' and method 'onViewClicked'");
        target.mLinOfflineReview = Utils.castView(view, R.id.road_collect_review_offline_lin, "field 'mLinOfflineReview'", LinearLayout.class);
        viewReviewOffline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTxtOfflineReview = Utils.findRequiredViewAsType(source, R.id.road_collect_review_offline_txt, "field 'mTxtOfflineReview'", TextView.class);
    }

    /**
     * Releases the view references so the fragment does not keep a destroyed view tree reachable.
     * Apart from clearing click listeners, it leaves the views' own state unchanged.
     */
    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the rest of the method can still
        // reach the fragment.
        RoadCollectMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first means a later call stops at the exception above. Otherwise
        // cleanup would run again on listener fields that are already null and throw
        // NullPointerException.
        this.target = null;

        // All 35 fragment fields assigned in the constructor are reset here. A field added to the
        // constructor must also be added here, or the fragment keeps a view after unbinding.
        target.mLinLmpcHas = null;
        target.mTxtLmpcHas = null;
        target.mLinZgfsNot = null;
        target.mTxtLmpcNot = null;
        target.mLinOffline = null;
        target.mTxtOffline = null;
        target.mLin2024Has = null;
        target.mTxtLmzzpcHas = null;
        target.mBtnStartLumian = null;
        target.mLinLmpsHas = null;
        target.mTxtLmpsHas = null;
        target.mBtnStartLlpc = null;
        target.road_check_dsh_lin = null;
        target.road_check_dsh = null;
        target.weikaishiTv = null;
        target.weikaishiLin = null;
        target.weishangbaoTv = null;
        target.weishangbaoLin = null;
        target.daishenheTv = null;
        target.daishenheLin = null;
        target.weitonguoTv = null;
        target.weitongguoLin = null;
        target.mTxtYtg = null;
        target.mLinYtg = null;
        target.refreshLayout = null;
        target.mTitleBarView = null;
        target.mNoticeMarqueeView2 = null;
        target.mNoticeMarqueeView1 = null;
        target.reviewFrame = null;
        target.reviewHasLin = null;
        target.reviewHasTxt = null;
        target.reviewNotLin = null;
        target.reviewNotTxt = null;
        target.mLinOfflineReview = null;
        target.mTxtOfflineReview = null;

        // Removing each listener drops the anonymous listener that captures target, so the views
        // no longer reference the fragment. The field is then cleared so this binding holds no
        // views either.
        viewLmpcHas.setOnClickListener(null);
        viewLmpcHas = null;
        viewLmpcNot.setOnClickListener(null);
        viewLmpcNot = null;
        viewLmpcOffline.setOnClickListener(null);
        viewLmpcOffline = null;
        viewLmzzpcHas.setOnClickListener(null);
        viewLmzzpcHas = null;
        viewStartLmzzpc.setOnClickListener(null);
        viewStartLmzzpc = null;
        viewLmpsHas.setOnClickListener(null);
        viewLmpsHas = null;
        viewStartLmpspc.setOnClickListener(null);
        viewStartLmpspc = null;
        viewDshLin.setOnClickListener(null);
        viewDshLin = null;
        viewReviewHas.setOnClickListener(null);
        viewReviewHas = null;
        viewReviewNot.setOnClickListener(null);
        viewReviewNot = null;
        // The last of the eleven. Each listener field is cleared only after its listener is
        // removed, because the cleared field would no longer reach the view.
        viewReviewOffline.setOnClickListener(null);
        viewReviewOffline = null;
    }
}
