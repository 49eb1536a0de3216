/*
 * Binds the fragment_daily_check_target_pick layout, which has a LinearLayout root, to eight typed
 * child fields: six TextViews, a SmartRefreshLayout and a CommonTitleBarView. Both inflate
 * overloads end in bind, which resolves each ID in alphabetical order and throws a
 * NullPointerException naming the first one absent, so a returned object never holds a null field.
 * getRoot hands back the LinearLayout for the fragment to use as its content view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentDailyCheckTargetPickBinding implements ViewBinding {
    /**
     * Private root reference; callers reach it only as a LinearLayout, through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This TextView and the next two differ only in the jclb, jcmb and jczb parts of their IDs;
     * since they share one type, swapping them by mistake gives no compile error.
     */
    @NonNull
    public final TextView targetPickJclbTxt;

    @NonNull
    public final TextView targetPickJcmbTxt;

    @NonNull
    public final TextView targetPickJczbTxt;

    @NonNull
    public final SmartRefreshLayout targetPickRefreshLayout;

    @NonNull
    public final TextView targetPickSaveTxt;

    @NonNull
    public final TextView targetPickTableTxt;

    @NonNull
    public final CommonTitleBarView targetPickTitleBar;

    @NonNull
    public final TextView targetPickVersionTxt;

    private FragmentDailyCheckTargetPickBinding(@NonNull LinearLayout rootView,
            @NonNull TextView targetPickJclbTxt, @NonNull TextView targetPickJcmbTxt,
            @NonNull TextView targetPickJczbTxt,
            @NonNull SmartRefreshLayout targetPickRefreshLayout,
            @NonNull TextView targetPickSaveTxt, @NonNull TextView targetPickTableTxt,
            @NonNull CommonTitleBarView targetPickTitleBar,
            @NonNull TextView targetPickVersionTxt) {
        this.rootView = rootView;
        this.targetPickJclbTxt = targetPickJclbTxt;
        this.targetPickJcmbTxt = targetPickJcmbTxt;
        this.targetPickJczbTxt = targetPickJczbTxt;
        this.targetPickRefreshLayout = targetPickRefreshLayout;
        this.targetPickSaveTxt = targetPickSaveTxt;
        this.targetPickTableTxt = targetPickTableTxt;
        this.targetPickTitleBar = targetPickTitleBar;
        this.targetPickVersionTxt = targetPickVersionTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyCheckTargetPickBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyCheckTargetPickBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is left to the next step so it
        // happens once, and a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_daily_check_target_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyCheckTargetPickBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing ID is reported.
        int id;
        // A break from this block skips the return and lands on the throw, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.target_pick_jclb_txt;
            TextView targetPickJclbTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickJclbTxt == null) {
                break missingId;
            }

            id = R.id.target_pick_jcmb_txt;
            TextView targetPickJcmbTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickJcmbTxt == null) {
                break missingId;
            }

            id = R.id.target_pick_jczb_txt;
            TextView targetPickJczbTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickJczbTxt == null) {
                break missingId;
            }

            id = R.id.target_pick_refreshLayout;
            // This is the one lookup in the list that is not a TextView; a view of another class
            // carrying target_pick_refreshLayout would throw ClassCastException on this
            // assignment.
            SmartRefreshLayout targetPickRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (targetPickRefreshLayout == null) {
                break missingId;
            }

            id = R.id.target_pick_save_txt;
            TextView targetPickSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickSaveTxt == null) {
                break missingId;
            }

            id = R.id.target_pick_table_txt;
            TextView targetPickTableTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickTableTxt == null) {
                break missingId;
            }

            id = R.id.target_pick_title_bar;
            CommonTitleBarView targetPickTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (targetPickTitleBar == null) {
                break missingId;
            }

            id = R.id.target_pick_version_txt;
            TextView targetPickVersionTxt = ViewBindings.findChildViewById(rootView, id);
            if (targetPickVersionTxt == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise this throws
            // ClassCastException after all eight children are found.
            return new FragmentDailyCheckTargetPickBinding((LinearLayout) rootView,
                    targetPickJclbTxt, targetPickJcmbTxt, targetPickJczbTxt, targetPickRefreshLayout,
                    targetPickSaveTxt, targetPickTableTxt, targetPickTitleBar, targetPickVersionTxt);
        }
        // For a missing version text, the message ends in id/target_pick_version_txt, the entry
        // part of the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
