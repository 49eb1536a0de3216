/*
 * Gives typed access to the views of the fragment_sq_eva_public_results layout: a title bar, three
 * round buttons, a refresh container, a RecyclerView and an empty-list view under a LinearLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind looks up the seven ids in
 * alphabetical order and creates the binding only when all of them are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

/**
 * Can be created only through bind, so each view field is final and non-null.
 */
public final class FragmentSqEvaPublicResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view and sets no visibility on it. Deciding when it shows instead of the
   * list is left to callers.
   */
  @NonNull
  public final ListEmptyView sqEvaPubResultListEmptyView;

  @NonNull
  public final QMUIRoundButton sqEvaPubResultMonthBtn;

  @NonNull
  public final QMUIRoundButton sqEvaPubResultPubBtn;

  /**
   * bind sets no adapter or layout manager on this RecyclerView. Callers must set both for rows to
   * appear.
   */
  @NonNull
  public final RecyclerView sqEvaPubResultRecyclerView;

  @NonNull
  public final SmartRefreshLayout sqEvaPubResultRefresh;

  @NonNull
  public final QMUIRoundButton sqEvaPubResultSearchBtn;

  @NonNull
  public final CommonTitleBarView sqEvaPubResultTitleBar;

  /**
   * Only stores arguments. bind, its only caller, has already checked each one for null.
   */
  private FragmentSqEvaPublicResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView sqEvaPubResultListEmptyView,
      @NonNull QMUIRoundButton sqEvaPubResultMonthBtn,
      @NonNull QMUIRoundButton sqEvaPubResultPubBtn,
      @NonNull RecyclerView sqEvaPubResultRecyclerView,
      @NonNull SmartRefreshLayout sqEvaPubResultRefresh,
      @NonNull QMUIRoundButton sqEvaPubResultSearchBtn,
      @NonNull CommonTitleBarView sqEvaPubResultTitleBar) {
    this.rootView = rootView;
    this.sqEvaPubResultListEmptyView = sqEvaPubResultListEmptyView;
    this.sqEvaPubResultMonthBtn = sqEvaPubResultMonthBtn;
    this.sqEvaPubResultPubBtn = sqEvaPubResultPubBtn;
    this.sqEvaPubResultRecyclerView = sqEvaPubResultRecyclerView;
    this.sqEvaPubResultRefresh = sqEvaPubResultRefresh;
    this.sqEvaPubResultSearchBtn = sqEvaPubResultSearchBtn;
    this.sqEvaPubResultTitleBar = sqEvaPubResultTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaPublicResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentSqEvaPublicResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the root is built alone. parent only shapes its
    // LayoutParams until it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_sq_eva_public_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaPublicResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id last tried. A break skips the return and leaves id pointing at the first
    // missing view.
    missingId: {
      id = R.id.sq_eva_pub_result_list_empty_view;
      ListEmptyView sqEvaPubResultListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultListEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_pub_result_month_btn;
      QMUIRoundButton sqEvaPubResultMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultMonthBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_pub_result_pub_btn;
      QMUIRoundButton sqEvaPubResultPubBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultPubBtn == null) {
        break missingId;
      }

      // The id is spelled recyclerView with a capital V. It sorts before refresh because "c" comes
      // before "f".
      id = R.id.sq_eva_pub_result_recyclerView;
      RecyclerView sqEvaPubResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.sq_eva_pub_result_refresh;
      SmartRefreshLayout sqEvaPubResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_pub_result_search_btn;
      QMUIRoundButton sqEvaPubResultSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultSearchBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_pub_result_title_bar;
      CommonTitleBarView sqEvaPubResultTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaPubResultTitleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other class, even
      // when all seven ids are found.
      return new FragmentSqEvaPublicResultsBinding((LinearLayout) rootView,
          sqEvaPubResultListEmptyView, sqEvaPubResultMonthBtn, sqEvaPubResultPubBtn,
          sqEvaPubResultRecyclerView, sqEvaPubResultRefresh, sqEvaPubResultSearchBtn,
          sqEvaPubResultTitleBar);
    }
    // With sq_eva_pub_result_search_btn missing, id is R.id.sq_eva_pub_result_search_btn here, and
    // the message ends in id/sq_eva_pub_result_search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
