/*
 * Binds the views of the fragment_comprehensive_check_status_coverage layout to typed fields: a
 * search row with an edit box and a button, a text view, an empty-state view, a refresh layout and
 * a recycler list. Both inflate methods end in bind, and callers holding an already inflated root
 * can call bind directly. bind looks up every view by id and builds the object only when all seven
 * are present, so an instance never holds a partial set.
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

public final class FragmentComprehensiveCheckStatusCoverageBinding implements ViewBinding {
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

  private FragmentComprehensiveCheckStatusCoverageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentComprehensiveCheckStatusCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the root, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveCheckStatusCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that suit it, and the attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_comprehensive_check_status_coverage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveCheckStatusCoverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a view is absent the break leaves id holding the first
    // missing one in this order. findChildViewById searches below the root, not the root itself.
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

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentComprehensiveCheckStatusCoverageBinding((LinearLayout) rootView,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, coverageYearTv,
          notifyListAddProblemEmptyView, notifyListAddRefreshLayout, notifyListZpRvList, searchRl);
    }
    // For example, if every view except search_rl is found, six checks pass, the seventh breaks
    // out, and the message ends with the resource name id/search_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
