/*
 * Binds the fragment_add_to_choose_file layout to typed, non-null references to its root and
 * fourteen of its child views. inflate builds the view tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up every required id in a fixed
 * order and either builds the binding or throws for the first id it cannot find. Once built, the
 * binding only exposes the views and does nothing else with them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, since the constructor is private; callers reach views through the
 * public fields and getRoot.
 */
public final class FragmentAddToChooseFileBinding implements ViewBinding {
  /**
   * The layout's outermost view, already cast to FrameLayout by bind, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so it always holds a view that
   * was present in the inflated tree.
   */
  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final ImageButton lastLevelTv;

  @NonNull
  public final RecyclerView levelListRv;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RecyclerView shareFileOrgList;

  @NonNull
  public final RecyclerView shareFileShareList;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, so the
   * non-null guarantee rests entirely on bind.
   */
  private FragmentAddToChooseFileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar, @NonNull ImageButton lastLevelTv,
      @NonNull RecyclerView levelListRv, @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull RecyclerView notifyListZpRvList, @NonNull RelativeLayout searchRl,
      @NonNull RecyclerView shareFileOrgList, @NonNull RecyclerView shareFileShareList) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.lastLevelTv = lastLevelTv;
    this.levelListRv = levelListRv;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.searchRl = searchRl;
    this.shareFileOrgList = shareFileOrgList;
    this.shareFileShareList = shareFileShareList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the new root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentAddToChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // needs; with true, LayoutInflater would return the parent instead. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_to_choose_file, parent, false);
    // Attaching is done here by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates, and by then the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Checks the ids one at a time and stops at the first miss, so the error names only that view
   * even if several are absent.
   */
  @NonNull
  public static FragmentAddToChooseFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.common_person_pick_btn_search;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type here, so a view of another type under that id throws
      // ClassCastException rather than taking the missing-view path.
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_add_jcrz_btn;
      QMUIRoundButton dailyCheckMainAddJcrzBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainAddJcrzBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.last_level_tv;
      ImageButton lastLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (lastLevelTv == null) {
        break missingId;
      }

      id = R.id.level_list_rv;
      RecyclerView levelListRv = ViewBindings.findChildViewById(rootView, id);
      if (levelListRv == null) {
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

      id = R.id.share_file_org_list;
      RecyclerView shareFileOrgList = ViewBindings.findChildViewById(rootView, id);
      if (shareFileOrgList == null) {
        break missingId;
      }

      id = R.id.share_file_share_list;
      RecyclerView shareFileShareList = ViewBindings.findChildViewById(rootView, id);
      if (shareFileShareList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentAddToChooseFileBinding((FrameLayout) rootView, commonPersonPickBtnSearch,
          commonPersonPickEditSearch, constructionRoadDrawerLayout, dailyCheckMainAddJcrzBtn,
          dailyCheckMainTablayout, dailyCheckMainTitleBar, lastLevelTv, levelListRv,
          notifyListAddProblemEmptyView, notifyListAddRefreshLayout, notifyListZpRvList, searchRl,
          shareFileOrgList, shareFileShareList);
    }
    // The message names the full resource, for example a missing search_rl gives "Missing required
    // view with ID: com.elbetra.patrolchat:id/search_rl".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller can ever hold a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
