/*
 * Binds the eight views of the fragment_daily_check_coverage layout into final public fields under
 * a LinearLayout root: two TextViews, an EditText, a ListEmptyView, a SmartRefreshLayout, a
 * RecyclerView, a CommonTitleBarView and a RelativeLayout. Both inflate methods end in bind, which
 * can also wrap a view inflated elsewhere. bind finds each id in a fixed order and builds the
 * instance only after all eight are present. The first missing id stops binding with an exception
 * that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDailyCheckCoverageBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  /**
   * The only EditText bound here, so it is the field that holds text typed by the user by default.
   */
  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final TextView coverageYearTv;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final CommonTitleBarView problemSubmitTitleBar;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private, so every instance comes from bind after all eight views have been checked for null;
   * it just stores the references.
   */
  private FragmentDailyCheckCoverageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull TextView coverageYearTv, @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout, @NonNull RecyclerView notifyListZpRvList,
      @NonNull CommonTitleBarView problemSubmitTitleBar, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.coverageYearTv = coverageYearTv;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.problemSubmitTitleBar = problemSubmitTitleBar;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyCheckCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCheckCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent for layout parameters only; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_daily_check_coverage, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCheckCoverageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Example: if common_person_pick_btn_search is absent, the very first lookup breaks out, id
    // still holds that first id, and no later view is looked up at all.
    missingId: {
      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.coverage_year_tv;
      TextView coverageYearTv = ViewBindings.findChildViewById(rootView, id);
      if (coverageYearTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_refreshLayout;
      SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      // As with every lookup, the found view is cast to the local variable's type, so a view with
      // this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.problem_submit_title_bar;
      CommonTitleBarView problemSubmitTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitTitleBar == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentDailyCheckCoverageBinding((LinearLayout) rootView, commonPersonPickBtnSearch,
          commonPersonPickEditSearch, coverageYearTv, notifyListAddProblemEmptyView,
          notifyListAddRefreshLayout, notifyListZpRvList, problemSubmitTitleBar, searchRl);
    }
    // Runs only after a break out of the block; getResourceName maps the id to its full resource
    // name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
