/*
 * Binds the views of the fragment_special_check_table_list layout: an empty-state view, a
 * RecyclerView, a refresh layout, a title bar and three round buttons under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the seven views in order. bind returns a
 * fully populated binding, or throws a NullPointerException naming the first id it could not find,
 * so a caller never sees a partly filled instance.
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
 * Each public field is final and set once in the constructor, so callers can hold these references
 * for as long as they keep the binding.
 */
public final class FragmentSpecialCheckTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView dailyCheckProblemMainEmptyView;

  @NonNull
  public final RecyclerView dailyCheckProblemMainWttzRecyclerView;

  @NonNull
  public final SmartRefreshLayout problemAddEditAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemAddEditAddTitleBar;

  @NonNull
  public final QMUIRoundButton tableListChangeCheckGroupBtn;

  @NonNull
  public final QMUIRoundButton tableListSetCheckGroupBtn;

  @NonNull
  public final QMUIRoundButton tableListStartCheckBtn;

  /**
   * Reached only from bind, after all seven lookups succeeded, so none of the arguments is null.
   */
  private FragmentSpecialCheckTableListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView dailyCheckProblemMainEmptyView,
      @NonNull RecyclerView dailyCheckProblemMainWttzRecyclerView,
      @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout,
      @NonNull CommonTitleBarView problemAddEditAddTitleBar,
      @NonNull QMUIRoundButton tableListChangeCheckGroupBtn,
      @NonNull QMUIRoundButton tableListSetCheckGroupBtn,
      @NonNull QMUIRoundButton tableListStartCheckBtn) {
    this.rootView = rootView;
    this.dailyCheckProblemMainEmptyView = dailyCheckProblemMainEmptyView;
    this.dailyCheckProblemMainWttzRecyclerView = dailyCheckProblemMainWttzRecyclerView;
    this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
    this.problemAddEditAddTitleBar = problemAddEditAddTitleBar;
    this.tableListChangeCheckGroupBtn = tableListChangeCheckGroupBtn;
    this.tableListSetCheckGroupBtn = tableListSetCheckGroupBtn;
    this.tableListStartCheckBtn = tableListStartCheckBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialCheckTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent.
    // That root is what bind needs as its search scope.
    View root = inflater.inflate(R.layout.fragment_special_check_table_list, parent, false);
    // addView is called on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialCheckTableListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and falls through to the exception, carrying
    // the id last assigned.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.daily_check_problem_main_empty_view;
      ListEmptyView dailyCheckProblemMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_wttz_recyclerView;
      RecyclerView dailyCheckProblemMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_refreshLayout;
      SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_title_bar;
      CommonTitleBarView problemAddEditAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddTitleBar == null) {
        break missingId;
      }

      id = R.id.table_list_change_check_group_btn;
      QMUIRoundButton tableListChangeCheckGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (tableListChangeCheckGroupBtn == null) {
        break missingId;
      }

      id = R.id.table_list_set_check_group_btn;
      QMUIRoundButton tableListSetCheckGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (tableListSetCheckGroupBtn == null) {
        break missingId;
      }

      id = R.id.table_list_start_check_btn;
      QMUIRoundButton tableListStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tableListStartCheckBtn == null) {
        break missingId;
      }

      // The unchecked cast requires the view given to bind to be a LinearLayout. That holds for
      // roots produced by the inflate methods above only if the layout's root element is one.
      return new FragmentSpecialCheckTableListBinding((LinearLayout) rootView,
          dailyCheckProblemMainEmptyView, dailyCheckProblemMainWttzRecyclerView,
          problemAddEditAddRefreshLayout, problemAddEditAddTitleBar, tableListChangeCheckGroupBtn,
          tableListSetCheckGroupBtn, tableListStartCheckBtn);
    }
    // Resolves the integer id to its resource name for the message. The NullPointerException is
    // thrown after a lookup returned null for a view this binding treats as required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
