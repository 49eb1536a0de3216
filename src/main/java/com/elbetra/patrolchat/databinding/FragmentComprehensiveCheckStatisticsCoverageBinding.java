/*
 * Maps the fragment_comprehensive_check_statistics_coverage layout onto seven typed views: a
 * RelativeLayout, an EditText, two TextViews, a SmartRefreshLayout, a RecyclerView and a
 * ListEmptyView. Both inflate overloads funnel into bind, which resolves the views by id one at a
 * time. bind builds the binding only if every view is found, casting the root to LinearLayout. The
 * first missing id aborts the lookup with a NullPointerException that names it.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentComprehensiveCheckStatisticsCoverageBinding implements ViewBinding {
  /**
   * Not found by id: it is the view given to bind, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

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
  public final RelativeLayout searchRl;

  /**
   * Only bind calls this constructor, after all seven lookups returned non-null, so the public
   * fields are never null.
   */
  private FragmentComprehensiveCheckStatisticsCoverageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull TextView coverageYearTv, @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull RecyclerView notifyListZpRvList, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.coverageYearTv = coverageYearTv;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensiveCheckStatisticsCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to add
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveCheckStatisticsCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and inflate is told not to attach so it returns the
    // layout root. The optional addView follows, and it throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_comprehensive_check_statistics_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveCheckStatisticsCoverageBinding bind(
      @NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the code after it, so one error path serves all
    // seven views, and the lookups stop at the first null.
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
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      // searchRl is checked last. If only it is absent, the six earlier views are found and
      // discarded, and the message names search_rl.
      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      return new FragmentComprehensiveCheckStatisticsCoverageBinding((LinearLayout) rootView,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, coverageYearTv,
          notifyListAddProblemEmptyView, notifyListAddRefreshLayout, notifyListZpRvList, searchRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
