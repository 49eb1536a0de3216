/*
 * Binds the fragment_service_quality_evalution layout, a LinearLayout root holding four
 * QMUIRoundButton views, a RecyclerView, a SmartRefreshLayout, an empty-state view and a title
 * bar. Callers get an instance only through inflate or bind. Inflate creates the views and defers
 * to bind, which resolves all eight children before the constructor runs. A layout missing any of
 * them fails at bind time with the missing resource named.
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

public final class FragmentServiceQualityEvalutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton sqEvaAddBtn;

  @NonNull
  public final RecyclerView sqEvaListRv;

  @NonNull
  public final ListEmptyView sqEvaMonthListEmptyView;

  @NonNull
  public final SmartRefreshLayout sqEvaRefresh;

  @NonNull
  public final QMUIRoundButton sqEvaSearchBtn;

  @NonNull
  public final QMUIRoundButton sqEvaSendBtn;

  @NonNull
  public final CommonTitleBarView sqEvaTitleBar;

  @NonNull
  public final QMUIRoundButton sqEvaYearBtn;

  /**
   * Private, so every instance passes through bind's checks and holds non-null views.
   */
  private FragmentServiceQualityEvalutionBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton sqEvaAddBtn, @NonNull RecyclerView sqEvaListRv,
      @NonNull ListEmptyView sqEvaMonthListEmptyView, @NonNull SmartRefreshLayout sqEvaRefresh,
      @NonNull QMUIRoundButton sqEvaSearchBtn, @NonNull QMUIRoundButton sqEvaSendBtn,
      @NonNull CommonTitleBarView sqEvaTitleBar, @NonNull QMUIRoundButton sqEvaYearBtn) {
    this.rootView = rootView;
    this.sqEvaAddBtn = sqEvaAddBtn;
    this.sqEvaListRv = sqEvaListRv;
    this.sqEvaMonthListEmptyView = sqEvaMonthListEmptyView;
    this.sqEvaRefresh = sqEvaRefresh;
    this.sqEvaSearchBtn = sqEvaSearchBtn;
    this.sqEvaSendBtn = sqEvaSendBtn;
    this.sqEvaTitleBar = sqEvaTitleBar;
    this.sqEvaYearBtn = sqEvaYearBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceQualityEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceQualityEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout params come from parent while attaching is done
    // only by the explicit addView. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_service_quality_evalution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceQualityEvalutionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies exactly the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If the refresh layout is missing,
    // the later button and title bar lookups never run, and only sq_eva_refresh is reported.
    missingId: {
      id = R.id.sq_eva_add_btn;
      QMUIRoundButton sqEvaAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_rv;
      RecyclerView sqEvaListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_month_list_empty_view;
      ListEmptyView sqEvaMonthListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaMonthListEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_refresh;
      // findChildViewById returns a generic type. A view of a different class under this ID fails
      // with ClassCastException at this assignment, not with the missing-view error below.
      SmartRefreshLayout sqEvaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_search_btn;
      QMUIRoundButton sqEvaSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaSearchBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_send_btn;
      QMUIRoundButton sqEvaSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaSendBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_title_bar;
      CommonTitleBarView sqEvaTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_year_btn;
      QMUIRoundButton sqEvaYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaYearBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentServiceQualityEvalutionBinding((LinearLayout) rootView, sqEvaAddBtn,
          sqEvaListRv, sqEvaMonthListEmptyView, sqEvaRefresh, sqEvaSearchBtn, sqEvaSendBtn,
          sqEvaTitleBar, sqEvaYearBtn);
    }
    // Converts the failing numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
