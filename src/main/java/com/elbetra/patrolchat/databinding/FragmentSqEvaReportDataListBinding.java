/*
 * Binds the list layout: the root is a LinearLayout, and five required children are found by ID
 * (an empty-state view, a refresh layout, a RecyclerView, a title bar and a round button). The
 * inflate overloads load the layout and hand the root to bind, which builds the instance through
 * the private constructor only after every lookup succeeds. A missing child ends binding with an
 * exception carrying the ID's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSqEvaReportDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView sqEvaListEmptyView;

  @NonNull
  public final SmartRefreshLayout sqEvaListRefresh;

  @NonNull
  public final RecyclerView sqEvaListRv;

  @NonNull
  public final CommonTitleBarView sqEvaListTitleBar;

  @NonNull
  public final QMUIRoundButton sqEvaStatusPublicMonthResultBtn;

  private FragmentSqEvaReportDataListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView sqEvaListEmptyView, @NonNull SmartRefreshLayout sqEvaListRefresh,
      @NonNull RecyclerView sqEvaListRv, @NonNull CommonTitleBarView sqEvaListTitleBar,
      @NonNull QMUIRoundButton sqEvaStatusPublicMonthResultBtn) {
    this.rootView = rootView;
    this.sqEvaListEmptyView = sqEvaListEmptyView;
    this.sqEvaListRefresh = sqEvaListRefresh;
    this.sqEvaListRv = sqEvaListRv;
    this.sqEvaListTitleBar = sqEvaListTitleBar;
    this.sqEvaStatusPublicMonthResultBtn = sqEvaStatusPublicMonthResultBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaReportDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; attach it through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaReportDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sq_eva_report_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaReportDataListBinding bind(@NonNull View rootView) {
    // Updated before each search so that, on a break, it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      // The first miss in this order stops the search; if the empty view and the button were both
      // missing, only sq_eva_list_empty_view would be reported.
      id = R.id.sq_eva_list_empty_view;
      ListEmptyView sqEvaListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_refresh;
      SmartRefreshLayout sqEvaListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_rv;
      RecyclerView sqEvaListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_title_bar;
      CommonTitleBarView sqEvaListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_status_public_month_result_btn;
      QMUIRoundButton sqEvaStatusPublicMonthResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatusPublicMonthResultBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type that getRoot
      // returns.
      return new FragmentSqEvaReportDataListBinding((LinearLayout) rootView, sqEvaListEmptyView,
          sqEvaListRefresh, sqEvaListRv, sqEvaListTitleBar, sqEvaStatusPublicMonthResultBtn);
    }
    // Reached only by a break; getResourceName turns, for example, the ID of sq_eva_list_rv into
    // its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
