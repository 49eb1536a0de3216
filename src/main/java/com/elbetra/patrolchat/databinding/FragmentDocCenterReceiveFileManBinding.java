/*
 * Binds the fragment_doc_center_receive_file_man layout, whose root is a FrameLayout rather than a
 * LinearLayout. bind resolves eight descendants in a fixed order: a search text, a search
 * EditText, a DrawerLayout, a title bar, an empty view, a refresh layout, a RecyclerView and the
 * search container. The first missing view makes bind throw with its resource name, so a binding
 * only exists with all eight views present. inflate builds the tree and routes its root through
 * bind, so both entry points share that check.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDocCenterReceiveFileManBinding implements ViewBinding {
  /**
   * The root is typed as a FrameLayout here, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  /**
   * The binding sets no listeners on this view, so reading or reacting to the search input is left
   * to the caller.
   */
  @NonNull
  public final EditText commonPersonPickEditSearch;

  /**
   * This DrawerLayout is a descendant found by id, not the root; the root is the FrameLayout
   * passed to bind.
   */
  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * The constructor is private and performs no checks; every reference it stores has already been
   * null-checked in bind.
   */
  private FragmentDocCenterReceiveFileManBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout, @NonNull RecyclerView notifyListZpRvList,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocCenterReceiveFileManBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocCenterReceiveFileManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced to false so that inflate returns the layout root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_doc_center_receive_file_man, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocCenterReceiveFileManBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before searching, so a break leaves id naming the view that could
    // not be found.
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

      // Worked case: if both search views exist but the drawer is absent, the block exits here
      // with id equal to R.id.construction_road_drawer_layout.
      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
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

      // This is the eighth and last lookup; passing it means every field can be filled.
      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, even when all eight
      // views were found.
      return new FragmentDocCenterReceiveFileManBinding((FrameLayout) rootView,
          commonPersonPickBtnSearch, commonPersonPickEditSearch, constructionRoadDrawerLayout,
          dailyCheckMainTitleBar, notifyListAddProblemEmptyView, notifyListAddRefreshLayout,
          notifyListZpRvList, searchRl);
    }
    // Only a break reaches this point; the numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
