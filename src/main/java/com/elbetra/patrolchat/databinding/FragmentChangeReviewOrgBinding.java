/*
 * Binds the review org layout's nine child views to typed fields under a LinearLayout root. Both
 * inflate overloads lead to bind, which looks up each id in declaration order and builds the
 * object only if all are found. If an id is missing, bind reports the first one in a
 * NullPointerException. The binding holds a CheckBox, a SmartRefreshLayout, a title bar, two
 * LinearLayouts, two RecyclerViews, a ListEmptyView and a send button, but wires none of them;
 * adapters, check listeners and refresh callbacks belong to the code that owns it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentChangeReviewOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox changeReviewOrgAllCk;

  /**
   * Held like any other view, so setting its refresh and load listeners is left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout changeReviewOrgRefreshLayout;

  @NonNull
  public final CommonTitleBarView changeReviewOrgTitleBar;

  @NonNull
  public final LinearLayout checkNotifyAddReviewOrgLl;

  /**
   * One of two RecyclerView fields; they are told apart only by id, so swapping the two ids in the
   * layout would still bind but put each list in the other's field.
   */
  @NonNull
  public final RecyclerView checkNotifyAddReviewOrgRv;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final RecyclerView notifyListAddProblemRvList;

  @NonNull
  public final QMUIRoundButton notifyListAddSendBtn;

  @NonNull
  public final LinearLayout xxzxHomeAppbarLin;

  private FragmentChangeReviewOrgBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox changeReviewOrgAllCk,
      @NonNull SmartRefreshLayout changeReviewOrgRefreshLayout,
      @NonNull CommonTitleBarView changeReviewOrgTitleBar,
      @NonNull LinearLayout checkNotifyAddReviewOrgLl,
      @NonNull RecyclerView checkNotifyAddReviewOrgRv,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull LinearLayout xxzxHomeAppbarLin) {
    this.rootView = rootView;
    this.changeReviewOrgAllCk = changeReviewOrgAllCk;
    this.changeReviewOrgRefreshLayout = changeReviewOrgRefreshLayout;
    this.changeReviewOrgTitleBar = changeReviewOrgTitleBar;
    this.checkNotifyAddReviewOrgLl = checkNotifyAddReviewOrgLl;
    this.checkNotifyAddReviewOrgRv = checkNotifyAddReviewOrgRv;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddProblemRvList = notifyListAddProblemRvList;
    this.notifyListAddSendBtn = notifyListAddSendBtn;
    this.xxzxHomeAppbarLin = xxzxHomeAppbarLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeReviewOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeReviewOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent without adding it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.fragment_change_review_org, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root that holds all nine ids; callers that inflated the layout
   * themselves can bind the result here.
   */
  @NonNull
  public static FragmentChangeReviewOrgBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Each break leaves id at the failed lookup; if only the send button is missing, the first
    // seven lookups pass, id ends as notify_list_add_send_btn, and xxzx_home_appbar_lin is never
    // looked up.
    missingId: {
      id = R.id.change_review_org_all_ck;
      CheckBox changeReviewOrgAllCk = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgAllCk == null) {
        break missingId;
      }

      id = R.id.change_review_org_refreshLayout;
      SmartRefreshLayout changeReviewOrgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.change_review_org_title_bar;
      CommonTitleBarView changeReviewOrgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (changeReviewOrgTitleBar == null) {
        break missingId;
      }

      id = R.id.check_notify_add_review_org_ll;
      LinearLayout checkNotifyAddReviewOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (checkNotifyAddReviewOrgLl == null) {
        break missingId;
      }

      id = R.id.check_notify_add_review_org_rv;
      RecyclerView checkNotifyAddReviewOrgRv = ViewBindings.findChildViewById(rootView, id);
      if (checkNotifyAddReviewOrgRv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_rv_list;
      RecyclerView notifyListAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemRvList == null) {
        break missingId;
      }

      id = R.id.notify_list_add_send_btn;
      QMUIRoundButton notifyListAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSendBtn == null) {
        break missingId;
      }

      id = R.id.xxzx_home_appbar_lin;
      LinearLayout xxzxHomeAppbarLin = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeAppbarLin == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found, so a root of the wrong
      // type fails here with ClassCastException rather than as a missing view.
      return new FragmentChangeReviewOrgBinding((LinearLayout) rootView, changeReviewOrgAllCk,
          changeReviewOrgRefreshLayout, changeReviewOrgTitleBar, checkNotifyAddReviewOrgLl,
          checkNotifyAddReviewOrgRv, notifyListAddProblemEmptyView, notifyListAddProblemRvList,
          notifyListAddSendBtn, xxzxHomeAppbarLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with one full resource name, the first absent id in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
