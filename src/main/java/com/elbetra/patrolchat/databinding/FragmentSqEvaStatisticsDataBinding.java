/*
 * Binds the views of the statistics-data fragment layout to typed fields so callers can reach them
 * without looking them up again. There are two entry points: inflate builds the layout and passes
 * its root to bind, or a caller hands an already inflated root straight to bind. bind checks the
 * eight required children in a fixed order and then either builds the holder or throws. Once
 * built, an instance only keeps references into the view tree it was given and does no further
 * work.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Wraps the sq eva statistics data fragment layout.
 */
public final class FragmentSqEvaStatisticsDataBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as LinearLayout because bind casts the root it receives to that
     * class.
     */
    private final LinearLayout rootView;
    /**
     * Every public view field is non-null once an instance exists, because bind calls the
     * constructor only after all eight lookups succeed.
     */
    public final QMUIRoundButton sqEvaHalfYearBtn;
    public final QMUIRoundButton sqEvaMonthBtn;
    public final QMUIRoundButton sqEvaSearchBtn;
    public final ListEmptyView sqEvaStatisticsListEmptyView;
    public final RecyclerView sqEvaStatisticsListRv;
    public final SmartRefreshLayout sqEvaStatisticsRefresh;
    public final CommonTitleBarView sqEvaStatisticsTitleBar;
    public final QMUIRoundButton sqEvaYearBtn;

    /**
     * Private, so bind is the only way to create an instance, and bind guarantees the non-null
     * rule for every field.
     */
    private FragmentSqEvaStatisticsDataBinding(LinearLayout rootView,
            QMUIRoundButton sqEvaHalfYearBtn,
            QMUIRoundButton sqEvaMonthBtn,
            QMUIRoundButton sqEvaSearchBtn,
            ListEmptyView sqEvaStatisticsListEmptyView,
            RecyclerView sqEvaStatisticsListRv,
            SmartRefreshLayout sqEvaStatisticsRefresh,
            CommonTitleBarView sqEvaStatisticsTitleBar,
            QMUIRoundButton sqEvaYearBtn) {
        this.rootView = rootView;
        this.sqEvaHalfYearBtn = sqEvaHalfYearBtn;
        this.sqEvaMonthBtn = sqEvaMonthBtn;
        this.sqEvaSearchBtn = sqEvaSearchBtn;
        this.sqEvaStatisticsListEmptyView = sqEvaStatisticsListEmptyView;
        this.sqEvaStatisticsListRv = sqEvaStatisticsListRv;
        this.sqEvaStatisticsRefresh = sqEvaStatisticsRefresh;
        this.sqEvaStatisticsTitleBar = sqEvaStatisticsTitleBar;
        this.sqEvaYearBtn = sqEvaYearBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the root is
     * created without layout params from any container.
     */
    public static FragmentSqEvaStatisticsDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise parent.addView throws a
     * NullPointerException.
     */
    public static FragmentSqEvaStatisticsDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent only supplies
        // layout params, and the inflater returns the layout's own root instead of the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_sq_eva_statistics_data, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation keeps root pointing at the layout itself, so
            // bind gets the same kind of view whether or not it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it found its view, so the first missing ID in this
     * order decides the error. For example, if the half-year button is found but the month button
     * is not, id becomes R.id.sq_eva_month_btn and the other six views are never looked up.
     */
    public static FragmentSqEvaStatisticsDataBinding bind(View rootView) {
        // Set on exactly one failure branch and read only after the nested checks fall through, so
        // it names the single view that was missing.
        int id;
        // ViewBindings.findChildViewById searches below rootView and returns null when nothing
        // matches; that null is what the checks below test.
        QMUIRoundButton sqEvaHalfYearBtn = ViewBindings.findChildViewById(rootView, R.id.sq_eva_half_year_btn);
        if (sqEvaHalfYearBtn != null) {
            QMUIRoundButton sqEvaMonthBtn = ViewBindings.findChildViewById(rootView, R.id.sq_eva_month_btn);
            if (sqEvaMonthBtn != null) {
                QMUIRoundButton sqEvaSearchBtn = ViewBindings.findChildViewById(rootView, R.id.sq_eva_search_btn);
                if (sqEvaSearchBtn != null) {
                    ListEmptyView sqEvaStatisticsListEmptyView =
                            ViewBindings.findChildViewById(rootView, R.id.sq_eva_statistics_list_empty_view);
                    if (sqEvaStatisticsListEmptyView != null) {
                        RecyclerView sqEvaStatisticsListRv =
                                ViewBindings.findChildViewById(rootView, R.id.sq_eva_statistics_list_rv);
                        if (sqEvaStatisticsListRv != null) {
                            SmartRefreshLayout sqEvaStatisticsRefresh =
                                    ViewBindings.findChildViewById(rootView, R.id.sq_eva_statistics_refresh);
                            if (sqEvaStatisticsRefresh != null) {
                                CommonTitleBarView sqEvaStatisticsTitleBar =
                                        ViewBindings.findChildViewById(rootView, R.id.sq_eva_statistics_title_bar);
                                if (sqEvaStatisticsTitleBar != null) {
                                    QMUIRoundButton sqEvaYearBtn =
                                            ViewBindings.findChildViewById(rootView, R.id.sq_eva_year_btn);
                                    if (sqEvaYearBtn != null) {
                                        // The cast throws ClassCastException if rootView is not a
                                        // LinearLayout, so changing the layout's root element type
                                        // also requires changing this class.
                                        return new FragmentSqEvaStatisticsDataBinding(
                                                (LinearLayout) rootView,
                                                sqEvaHalfYearBtn,
                                                sqEvaMonthBtn,
                                                sqEvaSearchBtn,
                                                sqEvaStatisticsListEmptyView,
                                                sqEvaStatisticsListRv,
                                                sqEvaStatisticsRefresh,
                                                sqEvaStatisticsTitleBar,
                                                sqEvaYearBtn);
                                    }
                                    id = R.id.sq_eva_year_btn;
                                } else {
                                    id = R.id.sq_eva_statistics_title_bar;
                                }
                            } else {
                                id = R.id.sq_eva_statistics_refresh;
                            }
                        } else {
                            id = R.id.sq_eva_statistics_list_rv;
                        }
                    } else {
                        id = R.id.sq_eva_statistics_list_empty_view;
                    }
                } else {
                    id = R.id.sq_eva_search_btn;
                }
            } else {
                id = R.id.sq_eva_month_btn;
            }
        } else {
            id = R.id.sq_eva_half_year_btn;
        }
        // Turns the numeric ID into its resource name so the message names the view instead of
        // showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // In the example above, the message is the fixed prefix followed by the package-qualified
        // resource name of the month button.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
