/*
 * Binds the views of the evaluation-status fragment layout to typed fields: two date text views,
 * two lists, an empty view, a refresh container, a segment tab bar, three buttons and a title bar.
 * Callers either call inflate, which creates the layout and forwards its root to bind, or call
 * bind directly with a root they inflated themselves. bind looks up the eleven required children
 * one after another and stops at the first one that is missing, so an instance exists only when
 * the whole set is present. Once built, the holder does no further lookups and shares the view
 * tree it was given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Wraps the sq eva status fragment layout.
 */
public final class FragmentSqEvaStatusBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is a LinearLayout because bind casts the incoming root to
     * that type.
     */
    private final LinearLayout rootView;
    /**
     * This field and the ten after it are never null on a constructed instance, because bind
     * reaches the constructor only after every lookup returns a view.
     */
    public final QMUIRoundButton sqEvaStatusClearBtn;
    public final ListEmptyView sqEvaStatusEmptyView;
    /**
     * Paired with the start-time field below; both are plain TextViews, so any text formatting is
     * left to the caller.
     */
    public final TextView sqEvaStatusEndTimeTv;
    /**
     * One of two RecyclerView fields, looked up by different IDs, so each holds its own list and
     * needs its own adapter and layout manager.
     */
    public final RecyclerView sqEvaStatusEvaDataRv;
    public final QMUIRoundButton sqEvaStatusPublicMonthResultBtn;
    public final SmartRefreshLayout sqEvaStatusRefresh;
    /**
     * The second RecyclerView, separate from the one above; giving it the other list's adapter
     * would leave this list empty.
     */
    public final RecyclerView sqEvaStatusReportRv;
    public final QMUIRoundButton sqEvaStatusSearchBtn;
    public final TextView sqEvaStatusStartTimeTv;
    /**
     * Its type must match the layout element, otherwise the generic return of findChildViewById
     * fails with a ClassCastException at the assignment in bind.
     */
    public final SegmentTabLayout sqEvaStatusTabLayout;
    public final CommonTitleBarView sqEvaStatusTitleBar;

    /**
     * Private so instances come only from bind; the argument order must match the field order used
     * in the call inside bind.
     */
    private FragmentSqEvaStatusBinding(LinearLayout rootView,
            QMUIRoundButton sqEvaStatusClearBtn,
            ListEmptyView sqEvaStatusEmptyView,
            TextView sqEvaStatusEndTimeTv,
            RecyclerView sqEvaStatusEvaDataRv,
            QMUIRoundButton sqEvaStatusPublicMonthResultBtn,
            SmartRefreshLayout sqEvaStatusRefresh,
            RecyclerView sqEvaStatusReportRv,
            QMUIRoundButton sqEvaStatusSearchBtn,
            TextView sqEvaStatusStartTimeTv,
            SegmentTabLayout sqEvaStatusTabLayout,
            CommonTitleBarView sqEvaStatusTitleBar) {
        this.rootView = rootView;
        this.sqEvaStatusClearBtn = sqEvaStatusClearBtn;
        this.sqEvaStatusEmptyView = sqEvaStatusEmptyView;
        this.sqEvaStatusEndTimeTv = sqEvaStatusEndTimeTv;
        this.sqEvaStatusEvaDataRv = sqEvaStatusEvaDataRv;
        this.sqEvaStatusPublicMonthResultBtn = sqEvaStatusPublicMonthResultBtn;
        this.sqEvaStatusRefresh = sqEvaStatusRefresh;
        this.sqEvaStatusReportRv = sqEvaStatusReportRv;
        this.sqEvaStatusSearchBtn = sqEvaStatusSearchBtn;
        this.sqEvaStatusStartTimeTv = sqEvaStatusStartTimeTv;
        this.sqEvaStatusTabLayout = sqEvaStatusTabLayout;
        this.sqEvaStatusTitleBar = sqEvaStatusTitleBar;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which callers such as a fragment can
     * return as their content view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from a container.
     */
    public static FragmentSqEvaStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent together with a null parent throws a NullPointerException at
     * parent.addView.
     */
    public static FragmentSqEvaStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when a parent exists. The parent only supplies
        // layout params, and the return value stays the layout's own root, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.fragment_sq_eva_status, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root pointing at the layout and not at the
            // parent, so bind sees the correct view either way.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eleven lookups are nested, and each runs only if the previous one succeeded. For
     * example, if everything up to the segment tab bar is found but the tab bar is missing, id
     * becomes R.id.sq_eva_status_tab_layout and the title bar is never searched for.
     */
    public static FragmentSqEvaStatusBinding bind(View rootView) {
        // Assigned on exactly one else-branch, or after the innermost check fails, and read only
        // when no instance was returned.
        int id;
        // findChildViewById searches beneath rootView and returns null on no match; that null
        // selects the failure branch for this view.
        QMUIRoundButton sqEvaStatusClearBtn = ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_clear_btn);
        if (sqEvaStatusClearBtn != null) {
            ListEmptyView sqEvaStatusEmptyView = ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_empty_view);
            if (sqEvaStatusEmptyView != null) {
                TextView sqEvaStatusEndTimeTv = ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_end_time_tv);
                if (sqEvaStatusEndTimeTv != null) {
                    RecyclerView sqEvaStatusEvaDataRv =
                            ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_eva_data_rv);
                    if (sqEvaStatusEvaDataRv != null) {
                        QMUIRoundButton sqEvaStatusPublicMonthResultBtn =
                                ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_public_month_result_btn);
                        if (sqEvaStatusPublicMonthResultBtn != null) {
                            SmartRefreshLayout sqEvaStatusRefresh =
                                    ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_refresh);
                            if (sqEvaStatusRefresh != null) {
                                RecyclerView sqEvaStatusReportRv =
                                        ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_report_rv);
                                if (sqEvaStatusReportRv != null) {
                                    QMUIRoundButton sqEvaStatusSearchBtn =
                                            ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_search_btn);
                                    if (sqEvaStatusSearchBtn != null) {
                                        TextView sqEvaStatusStartTimeTv =
                                                ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_start_time_tv);
                                        if (sqEvaStatusStartTimeTv != null) {
                                            SegmentTabLayout sqEvaStatusTabLayout =
                                                    ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_tab_layout);
                                            if (sqEvaStatusTabLayout != null) {
                                                CommonTitleBarView sqEvaStatusTitleBar =
                                                        ViewBindings.findChildViewById(rootView, R.id.sq_eva_status_title_bar);
                                                if (sqEvaStatusTitleBar != null) {
                                                    // Reached only when all eleven views are non-null;
                                                    // the LinearLayout cast fails with
                                                    // ClassCastException if the layout's root element is
                                                    // some other type.
                                                    return new FragmentSqEvaStatusBinding(
                                                            (LinearLayout) rootView,
                                                            sqEvaStatusClearBtn,
                                                            sqEvaStatusEmptyView,
                                                            sqEvaStatusEndTimeTv,
                                                            sqEvaStatusEvaDataRv,
                                                            sqEvaStatusPublicMonthResultBtn,
                                                            sqEvaStatusRefresh,
                                                            sqEvaStatusReportRv,
                                                            sqEvaStatusSearchBtn,
                                                            sqEvaStatusStartTimeTv,
                                                            sqEvaStatusTabLayout,
                                                            sqEvaStatusTitleBar);
                                                }
                                                // Reached when every other view was found but the
                                                // title bar was not, because the successful branch
                                                // above has already returned.
                                                id = R.id.sq_eva_status_title_bar;
                                            } else {
                                                id = R.id.sq_eva_status_tab_layout;
                                            }
                                        } else {
                                            id = R.id.sq_eva_status_start_time_tv;
                                        }
                                    } else {
                                        id = R.id.sq_eva_status_search_btn;
                                    }
                                } else {
                                    id = R.id.sq_eva_status_report_rv;
                                }
                            } else {
                                id = R.id.sq_eva_status_refresh;
                            }
                        } else {
                            id = R.id.sq_eva_status_public_month_result_btn;
                        }
                    } else {
                        id = R.id.sq_eva_status_eva_data_rv;
                    }
                } else {
                    id = R.id.sq_eva_status_end_time_tv;
                }
            } else {
                id = R.id.sq_eva_status_empty_view;
            }
        } else {
            id = R.id.sq_eva_status_clear_btn;
        }
        // Looks up the package-qualified resource name for the failed ID so the message identifies
        // the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix with the resource name appended, such as the tab
        // layout's name in the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
