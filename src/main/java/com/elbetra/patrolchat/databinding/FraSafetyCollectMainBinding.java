/*
 * Binds the views of the fra_safety_collect_main layout to typed final fields, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root in a fixed order. It stops at the first id that
 * is absent and throws with that id's resource name; otherwise it hands every view to the private
 * constructor. The resulting object holds no state beyond these view references and the root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, since the constructor is private. Once built, every public field
 * refers to a view found in the inflated layout, so none of them needs a null check at use.
 */
public final class FraSafetyCollectMainBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields come in pairs, such as this LinearLayout with a matching TextView. Each field is set
     * once in the constructor and never reassigned, so if a view is swapped out of the hierarchy
     * later, this field still points at the old one.
     */
    @NonNull
    public final LinearLayout checkAgainHasLin;

    @NonNull
    public final TextView checkAgainHasTv;

    @NonNull
    public final LinearLayout checkAgainNotLin;

    @NonNull
    public final TextView checkAgainNotTv;

    @NonNull
    public final TextView createCollect;

    @NonNull
    public final LinearLayout daishenheLin;

    @NonNull
    public final TextView daishenheTv;

    /**
     * The three marquee fields are distinct views with separate ids, looked up one after another
     * in bind. A missing second or third one fails even if the first is present.
     */
    @NonNull
    public final MarqueeTextView mNoticeMarqueeView1;

    @NonNull
    public final MarqueeTextView mNoticeMarqueeView2;

    @NonNull
    public final MarqueeTextView mNoticeMarqueeView3;

    /**
     * Typed with the app's own CommonTitleBarView, so the layout must use that class under
     * mTitleBarView for the assignment in bind to succeed.
     */
    @NonNull
    public final CommonTitleBarView mTitleBarView;

    @NonNull
    public final TextView mTxt2024ZgfsHas;

    @NonNull
    public final TextView mTxt2024ZgfsNot;

    @NonNull
    public final LinearLayout minRepTodoLin;

    @NonNull
    public final LinearLayout offlineNeedLin;

    @NonNull
    public final TextView offlineNeedTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * One of two QMUIFrameLayout fields, the other being safetyStat2024zgfsRootView. Both are
     * bound by type only, so any other class under either id fails at its assignment in bind.
     */
    @NonNull
    public final QMUIFrameLayout reviewFram;

    @NonNull
    public final LinearLayout reviewHasLin;

    @NonNull
    public final TextView reviewHasTv;

    @NonNull
    public final LinearLayout reviewNotLin;

    @NonNull
    public final TextView reviewNotTv;

    @NonNull
    public final LinearLayout safetyMainYtgLin;

    @NonNull
    public final TextView safetyMainYtgTv;

    @NonNull
    public final LinearLayout safetyStat2024HasLin;

    @NonNull
    public final TextView safetyStat2024HasTv;

    @NonNull
    public final LinearLayout safetyStat2024NotLin;

    @NonNull
    public final TextView safetyStat2024NotTv;

    @NonNull
    public final LinearLayout safetyStat2024zgfsHasLin;

    @NonNull
    public final LinearLayout safetyStat2024zgfsNotLin;

    @NonNull
    public final QMUIFrameLayout safetyStat2024zgfsRootView;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final LinearLayout weikaishiLin;

    @NonNull
    public final TextView weikaishiTv;

    @NonNull
    public final LinearLayout weishangbaoLin;

    @NonNull
    public final TextView weishangbaoTv;

    @NonNull
    public final LinearLayout weitongguoLin;

    @NonNull
    public final TextView weitonguoTv;

    @NonNull
    public final TextView yicaiTv;

    /**
     * Takes one argument per field, in the same order bind passes them. Many parameters share the
     * type TextView or LinearLayout, so swapping two of them would still compile and silently wire
     * a field to the wrong view.
     */
    private FraSafetyCollectMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout checkAgainHasLin, @NonNull TextView checkAgainHasTv,
            @NonNull LinearLayout checkAgainNotLin, @NonNull TextView checkAgainNotTv,
            @NonNull TextView createCollect, @NonNull LinearLayout daishenheLin,
            @NonNull TextView daishenheTv, @NonNull MarqueeTextView mNoticeMarqueeView1,
            @NonNull MarqueeTextView mNoticeMarqueeView2,
            @NonNull MarqueeTextView mNoticeMarqueeView3,
            @NonNull CommonTitleBarView mTitleBarView, @NonNull TextView mTxt2024ZgfsHas,
            @NonNull TextView mTxt2024ZgfsNot, @NonNull LinearLayout minRepTodoLin,
            @NonNull LinearLayout offlineNeedLin, @NonNull TextView offlineNeedTv,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull QMUIFrameLayout reviewFram,
            @NonNull LinearLayout reviewHasLin, @NonNull TextView reviewHasTv,
            @NonNull LinearLayout reviewNotLin, @NonNull TextView reviewNotTv,
            @NonNull LinearLayout safetyMainYtgLin, @NonNull TextView safetyMainYtgTv,
            @NonNull LinearLayout safetyStat2024HasLin, @NonNull TextView safetyStat2024HasTv,
            @NonNull LinearLayout safetyStat2024NotLin, @NonNull TextView safetyStat2024NotTv,
            @NonNull LinearLayout safetyStat2024zgfsHasLin,
            @NonNull LinearLayout safetyStat2024zgfsNotLin,
            @NonNull QMUIFrameLayout safetyStat2024zgfsRootView, @NonNull TextView totalTv,
            @NonNull LinearLayout weikaishiLin, @NonNull TextView weikaishiTv,
            @NonNull LinearLayout weishangbaoLin, @NonNull TextView weishangbaoTv,
            @NonNull LinearLayout weitongguoLin, @NonNull TextView weitonguoTv,
            @NonNull TextView yicaiTv) {
        // Plain stores with no checks: the non-null guarantee comes from bind, the only caller of
        // this private constructor.
        this.rootView = rootView;
        this.checkAgainHasLin = checkAgainHasLin;
        this.checkAgainHasTv = checkAgainHasTv;
        this.checkAgainNotLin = checkAgainNotLin;
        this.checkAgainNotTv = checkAgainNotTv;
        this.createCollect = createCollect;
        this.daishenheLin = daishenheLin;
        this.daishenheTv = daishenheTv;
        this.mNoticeMarqueeView1 = mNoticeMarqueeView1;
        this.mNoticeMarqueeView2 = mNoticeMarqueeView2;
        this.mNoticeMarqueeView3 = mNoticeMarqueeView3;
        this.mTitleBarView = mTitleBarView;
        this.mTxt2024ZgfsHas = mTxt2024ZgfsHas;
        this.mTxt2024ZgfsNot = mTxt2024ZgfsNot;
        this.minRepTodoLin = minRepTodoLin;
        this.offlineNeedLin = offlineNeedLin;
        this.offlineNeedTv = offlineNeedTv;
        this.refreshLayout = refreshLayout;
        this.reviewFram = reviewFram;
        this.reviewHasLin = reviewHasLin;
        this.reviewHasTv = reviewHasTv;
        this.reviewNotLin = reviewNotLin;
        this.reviewNotTv = reviewNotTv;
        this.safetyMainYtgLin = safetyMainYtgLin;
        this.safetyMainYtgTv = safetyMainYtgTv;
        this.safetyStat2024HasLin = safetyStat2024HasLin;
        this.safetyStat2024HasTv = safetyStat2024HasTv;
        this.safetyStat2024NotLin = safetyStat2024NotLin;
        this.safetyStat2024NotTv = safetyStat2024NotTv;
        this.safetyStat2024zgfsHasLin = safetyStat2024zgfsHasLin;
        this.safetyStat2024zgfsNotLin = safetyStat2024zgfsNotLin;
        this.safetyStat2024zgfsRootView = safetyStat2024zgfsRootView;
        this.totalTv = totalTv;
        this.weikaishiLin = weikaishiLin;
        this.weikaishiTv = weikaishiTv;
        this.weishangbaoLin = weishangbaoLin;
        this.weishangbaoTv = weishangbaoTv;
        this.weitongguoLin = weitongguoLin;
        this.weitonguoTv = weitonguoTv;
        this.yicaiTv = yicaiTv;
    }

    /**
     * Satisfies ViewBinding, so code that works with any binding can reach the root without
     * knowing this class. The returned object is the same view bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static FraSafetyCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static FraSafetyCollectMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root. Attach
        // is always false here; attaching is done by hand below so the method keeps the inflated
        // root, not the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fra_safety_collect_main, parent, false);
        // Adding happens before bind, so the views are already in the parent when lookups run. If
        // a lookup then fails, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so both overloads fail the same way when an id is absent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all the ids below, such as a root inflated
     * elsewhere. Each id is searched for under rootView with ViewBindings.findChildViewById.
     */
    @NonNull
    public static FraSafetyCollectMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, with id still holding
        // the id just tried. Success returns from inside the block, so the code after it runs only
        // on failure.
        missingId: {
            // Each step first stores the id in the shared variable and only then searches. That
            // order must stay as is for the error message to name the right view.
            id = R.id.check_again_has_lin;
            // findChildViewById returns a generic type, so the check against the declared class
            // happens at this assignment. A view of another class under this id throws
            // ClassCastException here rather than the missing-view error.
            LinearLayout checkAgainHasLin = ViewBindings.findChildViewById(rootView, id);
            if (checkAgainHasLin == null) {
                break missingId;
            }

            id = R.id.check_again_has_tv;
            TextView checkAgainHasTv = ViewBindings.findChildViewById(rootView, id);
            if (checkAgainHasTv == null) {
                break missingId;
            }

            id = R.id.check_again_not_lin;
            LinearLayout checkAgainNotLin = ViewBindings.findChildViewById(rootView, id);
            if (checkAgainNotLin == null) {
                break missingId;
            }

            id = R.id.check_again_not_tv;
            TextView checkAgainNotTv = ViewBindings.findChildViewById(rootView, id);
            if (checkAgainNotTv == null) {
                break missingId;
            }

            id = R.id.createCollect;
            TextView createCollect = ViewBindings.findChildViewById(rootView, id);
            if (createCollect == null) {
                break missingId;
            }

            id = R.id.daishenhe_lin;
            LinearLayout daishenheLin = ViewBindings.findChildViewById(rootView, id);
            if (daishenheLin == null) {
                break missingId;
            }

            id = R.id.daishenhe_tv;
            TextView daishenheTv = ViewBindings.findChildViewById(rootView, id);
            if (daishenheTv == null) {
                break missingId;
            }

            id = R.id.mNoticeMarqueeView1;
            MarqueeTextView mNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
            if (mNoticeMarqueeView1 == null) {
                break missingId;
            }

            id = R.id.mNoticeMarqueeView2;
            MarqueeTextView mNoticeMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
            if (mNoticeMarqueeView2 == null) {
                break missingId;
            }

            id = R.id.mNoticeMarqueeView3;
            MarqueeTextView mNoticeMarqueeView3 = ViewBindings.findChildViewById(rootView, id);
            if (mNoticeMarqueeView3 == null) {
                break missingId;
            }

            id = R.id.mTitleBarView;
            CommonTitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBarView == null) {
                break missingId;
            }

            id = R.id.mTxt2024ZgfsHas;
            TextView mTxt2024ZgfsHas = ViewBindings.findChildViewById(rootView, id);
            if (mTxt2024ZgfsHas == null) {
                break missingId;
            }

            id = R.id.mTxt2024ZgfsNot;
            TextView mTxt2024ZgfsNot = ViewBindings.findChildViewById(rootView, id);
            if (mTxt2024ZgfsNot == null) {
                break missingId;
            }

            id = R.id.min_rep_todo_lin;
            LinearLayout minRepTodoLin = ViewBindings.findChildViewById(rootView, id);
            if (minRepTodoLin == null) {
                break missingId;
            }

            id = R.id.offline_need_lin;
            LinearLayout offlineNeedLin = ViewBindings.findChildViewById(rootView, id);
            if (offlineNeedLin == null) {
                break missingId;
            }

            id = R.id.offline_need_tv;
            TextView offlineNeedTv = ViewBindings.findChildViewById(rootView, id);
            if (offlineNeedTv == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.review_fram;
            QMUIFrameLayout reviewFram = ViewBindings.findChildViewById(rootView, id);
            if (reviewFram == null) {
                break missingId;
            }

            id = R.id.review_has_lin;
            LinearLayout reviewHasLin = ViewBindings.findChildViewById(rootView, id);
            if (reviewHasLin == null) {
                break missingId;
            }

            id = R.id.review_has_tv;
            TextView reviewHasTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewHasTv == null) {
                break missingId;
            }

            id = R.id.review_not_lin;
            LinearLayout reviewNotLin = ViewBindings.findChildViewById(rootView, id);
            if (reviewNotLin == null) {
                break missingId;
            }

            id = R.id.review_not_tv;
            TextView reviewNotTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewNotTv == null) {
                break missingId;
            }

            id = R.id.safety_main_ytg_lin;
            LinearLayout safetyMainYtgLin = ViewBindings.findChildViewById(rootView, id);
            if (safetyMainYtgLin == null) {
                break missingId;
            }

            id = R.id.safety_main_ytg_tv;
            TextView safetyMainYtgTv = ViewBindings.findChildViewById(rootView, id);
            if (safetyMainYtgTv == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024_has_lin;
            LinearLayout safetyStat2024HasLin = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024HasLin == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024_has_tv;
            TextView safetyStat2024HasTv = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024HasTv == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024_not_lin;
            LinearLayout safetyStat2024NotLin = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024NotLin == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024_not_tv;
            TextView safetyStat2024NotTv = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024NotTv == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024zgfs_has_lin;
            LinearLayout safetyStat2024zgfsHasLin = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024zgfsHasLin == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024zgfs_not_lin;
            LinearLayout safetyStat2024zgfsNotLin = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024zgfsNotLin == null) {
                break missingId;
            }

            id = R.id.safety_stat_2024zgfs_root_view;
            QMUIFrameLayout safetyStat2024zgfsRootView = ViewBindings.findChildViewById(rootView, id);
            if (safetyStat2024zgfsRootView == null) {
                break missingId;
            }

            id = R.id.total_tv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.weikaishi_lin;
            LinearLayout weikaishiLin = ViewBindings.findChildViewById(rootView, id);
            if (weikaishiLin == null) {
                break missingId;
            }

            id = R.id.weikaishi_tv;
            TextView weikaishiTv = ViewBindings.findChildViewById(rootView, id);
            if (weikaishiTv == null) {
                break missingId;
            }

            id = R.id.weishangbao_lin;
            LinearLayout weishangbaoLin = ViewBindings.findChildViewById(rootView, id);
            if (weishangbaoLin == null) {
                break missingId;
            }

            id = R.id.weishangbao_tv;
            TextView weishangbaoTv = ViewBindings.findChildViewById(rootView, id);
            if (weishangbaoTv == null) {
                break missingId;
            }

            id = R.id.weitongguo_lin;
            LinearLayout weitongguoLin = ViewBindings.findChildViewById(rootView, id);
            if (weitongguoLin == null) {
                break missingId;
            }

            id = R.id.weitonguo_tv;
            TextView weitonguoTv = ViewBindings.findChildViewById(rootView, id);
            if (weitonguoTv == null) {
                break missingId;
            }

            id = R.id.yicai_tv;
            TextView yicaiTv = ViewBindings.findChildViewById(rootView, id);
            if (yicaiTv == null) {
                break missingId;
            }

            // Reached only when all ids resolved. The cast requires the root itself to be a
            // LinearLayout, otherwise a ClassCastException is thrown here instead of the
            // missing-view error.
            return new FraSafetyCollectMainBinding((LinearLayout) rootView, checkAgainHasLin,
                    checkAgainHasTv, checkAgainNotLin, checkAgainNotTv, createCollect, daishenheLin,
                    daishenheTv, mNoticeMarqueeView1, mNoticeMarqueeView2, mNoticeMarqueeView3,
                    mTitleBarView, mTxt2024ZgfsHas, mTxt2024ZgfsNot, minRepTodoLin, offlineNeedLin,
                    offlineNeedTv, refreshLayout, reviewFram, reviewHasLin, reviewHasTv,
                    reviewNotLin, reviewNotTv, safetyMainYtgLin, safetyMainYtgTv,
                    safetyStat2024HasLin, safetyStat2024HasTv, safetyStat2024NotLin,
                    safetyStat2024NotTv, safetyStat2024zgfsHasLin, safetyStat2024zgfsNotLin,
                    safetyStat2024zgfsRootView, totalTv, weikaishiLin, weikaishiTv, weishangbaoLin,
                    weishangbaoTv, weitongguoLin, weitonguoTv, yicaiTv);
        }
        // Example: if check_again_has_lin is found but check_again_has_tv is not, id still holds
        // R.id.check_again_has_tv. getResourceName turns it into a full name ending in
        // id/check_again_has_tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to handle a layout lacking one of
        // these ids must catch that type. No partly bound object is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
