/*
 * Binds the fra_plan_project_main layout to 27 typed child views under a LinearLayout root: text
 * views, linear layouts, two QMUI frame layouts, two QMUI round buttons, a marquee text view, a
 * refresh layout and a title bar. Both inflate overloads build the tree and send its root to bind.
 * bind resolves the ids one by one in a fixed order. It either calls the private constructor with
 * every view found or throws a NullPointerException naming the first id that is missing. Once
 * built, the holder's fields are final and are read directly by callers.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraPlanProjectMainBinding implements ViewBinding {
    /**
     * This is the view bind was given, cast to LinearLayout; getRoot returns it with that narrower
     * type so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from a lookup already
     * checked for null, so it is never null on an existing instance.
     */
    @NonNull
    public final TextView planProjectDsh;

    /**
     * LinearLayout and TextView fields come in matching name pairs, but the code binds each one to
     * its own id and links none of them.
     */
    @NonNull
    public final LinearLayout planProjectDshLin;

    @NonNull
    public final LinearLayout planProjectLmpsHasLin;

    @NonNull
    public final TextView planProjectLmpsHasTv;

    /**
     * Declared with the XUI widget type rather than TextView, so callers reach that widget's
     * methods directly. The lookup in bind throws a ClassCastException if the view under this id
     * has another class.
     */
    @NonNull
    public final MarqueeTextView planProjectMainNoticeMarqueeView2;

    /**
     * Declared with the refresh layout's own type, so its API is usable without a cast.
     */
    @NonNull
    public final SmartRefreshLayout planProjectMainRefreshLayout;

    @NonNull
    public final LinearLayout planProjectOfflineNeedLin;

    @NonNull
    public final TextView planProjectOfflineNeedTv;

    /**
     * Two fields share the QMUIFrameLayout type, each tied to its own id, so swapping those ids in
     * the layout would not be caught by a type check.
     */
    @NonNull
    public final QMUIFrameLayout planProjectReviewFram;

    @NonNull
    public final LinearLayout planProjectReviewHasLin;

    @NonNull
    public final TextView planProjectReviewHasTv;

    @NonNull
    public final LinearLayout planProjectReviewNotLin;

    @NonNull
    public final TextView planProjectReviewNotTv;

    @NonNull
    public final LinearLayout planProjectReviewOfflineLin;

    @NonNull
    public final TextView planProjectReviewOfflineTxt;

    /**
     * Both round-button fields have the same type; only the id used in bind decides which button
     * each one holds.
     */
    @NonNull
    public final QMUIRoundButton planProjectStartLmpspc;

    @NonNull
    public final QMUIRoundButton planProjectStartLmzzpc;

    @NonNull
    public final QMUIFrameLayout planProjectStat2024zgfsRootView;

    @NonNull
    public final LinearLayout planProjectStatLmpcHasLin;

    @NonNull
    public final TextView planProjectStatLmpcHasTv;

    @NonNull
    public final LinearLayout planProjectStatLmpcNotLin;

    @NonNull
    public final TextView planProjectStatLmpcNotTv;

    @NonNull
    public final LinearLayout planProjectStatLmpcOfflineLin;

    @NonNull
    public final TextView planProjectStatLmpcOfflineTv;

    @NonNull
    public final LinearLayout planProjectStatLmzzpcHasLin;

    @NonNull
    public final TextView planProjectStatLmzzpcHasTv;

    /**
     * Found last in bind, so it is named in the error only when all 26 earlier lookups succeeded.
     */
    @NonNull
    public final CommonTitleBarView planProjectStatTitleBar;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check. The arguments arrive in the same order as the field declarations.
     */
    private FraPlanProjectMainBinding(@NonNull LinearLayout rootView, @NonNull TextView planProjectDsh,
                                      @NonNull LinearLayout planProjectDshLin, @NonNull LinearLayout planProjectLmpsHasLin,
                                      @NonNull TextView planProjectLmpsHasTv,
                                      @NonNull MarqueeTextView planProjectMainNoticeMarqueeView2,
                                      @NonNull SmartRefreshLayout planProjectMainRefreshLayout,
                                      @NonNull LinearLayout planProjectOfflineNeedLin,
                                      @NonNull TextView planProjectOfflineNeedTv,
                                      @NonNull QMUIFrameLayout planProjectReviewFram,
                                      @NonNull LinearLayout planProjectReviewHasLin, @NonNull TextView planProjectReviewHasTv,
                                      @NonNull LinearLayout planProjectReviewNotLin,
                                      @NonNull TextView planProjectReviewNotTv,
                                      @NonNull LinearLayout planProjectReviewOfflineLin,
                                      @NonNull TextView planProjectReviewOfflineTxt,
                                      @NonNull QMUIRoundButton planProjectStartLmpspc,
                                      @NonNull QMUIRoundButton planProjectStartLmzzpc,
                                      @NonNull QMUIFrameLayout planProjectStat2024zgfsRootView,
                                      @NonNull LinearLayout planProjectStatLmpcHasLin,
                                      @NonNull TextView planProjectStatLmpcHasTv,
                                      @NonNull LinearLayout planProjectStatLmpcNotLin,
                                      @NonNull TextView planProjectStatLmpcNotTv,
                                      @NonNull LinearLayout planProjectStatLmpcOfflineLin,
                                      @NonNull TextView planProjectStatLmpcOfflineTv,
                                      @NonNull LinearLayout planProjectStatLmzzpcHasLin,
                                      @NonNull TextView planProjectStatLmzzpcHasTv,
                                      @NonNull CommonTitleBarView planProjectStatTitleBar) {
        this.rootView = rootView;
        this.planProjectDsh = planProjectDsh;
        this.planProjectDshLin = planProjectDshLin;
        this.planProjectLmpsHasLin = planProjectLmpsHasLin;
        this.planProjectLmpsHasTv = planProjectLmpsHasTv;
        this.planProjectMainNoticeMarqueeView2 = planProjectMainNoticeMarqueeView2;
        this.planProjectMainRefreshLayout = planProjectMainRefreshLayout;
        this.planProjectOfflineNeedLin = planProjectOfflineNeedLin;
        this.planProjectOfflineNeedTv = planProjectOfflineNeedTv;
        this.planProjectReviewFram = planProjectReviewFram;
        this.planProjectReviewHasLin = planProjectReviewHasLin;
        this.planProjectReviewHasTv = planProjectReviewHasTv;
        this.planProjectReviewNotLin = planProjectReviewNotLin;
        this.planProjectReviewNotTv = planProjectReviewNotTv;
        this.planProjectReviewOfflineLin = planProjectReviewOfflineLin;
        this.planProjectReviewOfflineTxt = planProjectReviewOfflineTxt;
        this.planProjectStartLmpspc = planProjectStartLmpspc;
        this.planProjectStartLmzzpc = planProjectStartLmzzpc;
        this.planProjectStat2024zgfsRootView = planProjectStat2024zgfsRootView;
        this.planProjectStatLmpcHasLin = planProjectStatLmpcHasLin;
        this.planProjectStatLmpcHasTv = planProjectStatLmpcHasTv;
        this.planProjectStatLmpcNotLin = planProjectStatLmpcNotLin;
        this.planProjectStatLmpcNotTv = planProjectStatLmpcNotTv;
        this.planProjectStatLmpcOfflineLin = planProjectStatLmpcOfflineLin;
        this.planProjectStatLmpcOfflineTv = planProjectStatLmpcOfflineTv;
        this.planProjectStatLmzzpcHasLin = planProjectStatLmzzpcHasLin;
        this.planProjectStatLmzzpcHasTv = planProjectStatLmzzpcHasTv;
        this.planProjectStatTitleBar = planProjectStatTitleBar;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower LinearLayout return type; the value is the
     * view bind received, not one of the 27 looked-up children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraPlanProjectMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraPlanProjectMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // inflate is always told not to attach, so it returns the layout root itself; the parent,
        // when given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.fra_plan_project_main, parent, false);
        // A true attachToParent needs a non-null parent. Attaching happens before bind, so the
        // returned holder's root already sits in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a view tree that was inflated some other way. It needs only that every
     * id below exists under rootView and that the root is a LinearLayout.
     */
    @NonNull
    public static FraPlanProjectMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block gives all 27 lookups one shared exit. Any break skips the return and
        // falls through to the throw, with id left at the lookup that failed.
        missingId:
        {
            // Lookup order decides which id the error reports. If both this id and
            // R.id.plan_project_stat_title_bar are absent, only this one is named.
            id = R.id.plan_project_dsh;
            // The generic lookup's result is cast to the declared type on assignment, so a view of
            // the wrong class under this id throws a ClassCastException here, before the null
            // check.
            TextView planProjectDsh = ViewBindings.findChildViewById(rootView, id);
            if (planProjectDsh == null) {
                break missingId;
            }

            id = R.id.plan_project_dsh_lin;
            LinearLayout planProjectDshLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectDshLin == null) {
                break missingId;
            }

            id = R.id.plan_project_lmps_has_lin;
            LinearLayout planProjectLmpsHasLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectLmpsHasLin == null) {
                break missingId;
            }

            id = R.id.plan_project_lmps_has_tv;
            TextView planProjectLmpsHasTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectLmpsHasTv == null) {
                break missingId;
            }

            id = R.id.plan_project_main_notice_marquee_view_2;
            MarqueeTextView planProjectMainNoticeMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
            if (planProjectMainNoticeMarqueeView2 == null) {
                break missingId;
            }

            id = R.id.plan_project_main_refreshLayout;
            SmartRefreshLayout planProjectMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (planProjectMainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.plan_project_offline_need_lin;
            LinearLayout planProjectOfflineNeedLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectOfflineNeedLin == null) {
                break missingId;
            }

            id = R.id.plan_project_offline_need_tv;
            TextView planProjectOfflineNeedTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectOfflineNeedTv == null) {
                break missingId;
            }

            // This is the first of the two QMUIFrameLayout lookups, so it is the one reported when
            // both are missing.
            id = R.id.plan_project_review_fram;
            QMUIFrameLayout planProjectReviewFram = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewFram == null) {
                break missingId;
            }

            id = R.id.plan_project_review_has_lin;
            LinearLayout planProjectReviewHasLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewHasLin == null) {
                break missingId;
            }

            id = R.id.plan_project_review_has_tv;
            TextView planProjectReviewHasTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewHasTv == null) {
                break missingId;
            }

            id = R.id.plan_project_review_not_lin;
            LinearLayout planProjectReviewNotLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewNotLin == null) {
                break missingId;
            }

            id = R.id.plan_project_review_not_tv;
            TextView planProjectReviewNotTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewNotTv == null) {
                break missingId;
            }

            id = R.id.plan_project_review_offline_lin;
            LinearLayout planProjectReviewOfflineLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewOfflineLin == null) {
                break missingId;
            }

            id = R.id.plan_project_review_offline_txt;
            TextView planProjectReviewOfflineTxt = ViewBindings.findChildViewById(rootView, id);
            if (planProjectReviewOfflineTxt == null) {
                break missingId;
            }

            id = R.id.plan_project_start_lmpspc;
            QMUIRoundButton planProjectStartLmpspc = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStartLmpspc == null) {
                break missingId;
            }

            id = R.id.plan_project_start_lmzzpc;
            QMUIRoundButton planProjectStartLmzzpc = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStartLmzzpc == null) {
                break missingId;
            }

            // Resolved as QMUIFrameLayout, like review_fram above; a plain FrameLayout under this
            // id would fail the cast.
            id = R.id.plan_project_stat_2024zgfs_root_view;
            QMUIFrameLayout planProjectStat2024zgfsRootView = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStat2024zgfsRootView == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_has_lin;
            LinearLayout planProjectStatLmpcHasLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcHasLin == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_has_tv;
            TextView planProjectStatLmpcHasTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcHasTv == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_not_lin;
            LinearLayout planProjectStatLmpcNotLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcNotLin == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_not_tv;
            TextView planProjectStatLmpcNotTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcNotTv == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_offline_lin;
            LinearLayout planProjectStatLmpcOfflineLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcOfflineLin == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmpc_offline_tv;
            TextView planProjectStatLmpcOfflineTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmpcOfflineTv == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmzzpc_has_lin;
            LinearLayout planProjectStatLmzzpcHasLin = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmzzpcHasLin == null) {
                break missingId;
            }

            id = R.id.plan_project_stat_lmzzpc_has_tv;
            TextView planProjectStatLmzzpcHasTv = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatLmzzpcHasTv == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 27 views were found.
            id = R.id.plan_project_stat_title_bar;
            CommonTitleBarView planProjectStatTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (planProjectStatTitleBar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, so
            // swapping two LinearLayouts or two TextViews still compiles but binds the wrong view
            // to a field. The cast to LinearLayout happens only here, so a wrong root type shows
            // up only after every id has been found.
            return new FraPlanProjectMainBinding((LinearLayout) rootView, planProjectDsh, planProjectDshLin,
                    planProjectLmpsHasLin, planProjectLmpsHasTv, planProjectMainNoticeMarqueeView2,
                    planProjectMainRefreshLayout, planProjectOfflineNeedLin, planProjectOfflineNeedTv,
                    planProjectReviewFram, planProjectReviewHasLin, planProjectReviewHasTv,
                    planProjectReviewNotLin, planProjectReviewNotTv, planProjectReviewOfflineLin,
                    planProjectReviewOfflineTxt, planProjectStartLmpspc, planProjectStartLmzzpc,
                    planProjectStat2024zgfsRootView, planProjectStatLmpcHasLin, planProjectStatLmpcHasTv,
                    planProjectStatLmpcNotLin, planProjectStatLmpcNotTv, planProjectStatLmpcOfflineLin,
                    planProjectStatLmpcOfflineTv, planProjectStatLmzzpcHasLin, planProjectStatLmzzpcHasTv,
                    planProjectStatTitleBar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException stands for a required view that the inflated tree does not
        // contain. No instance is created, so nothing is left partly bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
