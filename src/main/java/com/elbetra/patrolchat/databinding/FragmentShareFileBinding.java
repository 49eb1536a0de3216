/*
 * Binds the fragment_share_file layout, whose root is a FrameLayout, to twenty typed child views.
 * These include search controls, a drawer, a segment tab bar, a title bar, a refreshable list with
 * its empty view, two more lists and six bottom action rows. inflate builds the tree, adds it to a
 * parent only on request, and hands it to bind. bind checks each id in turn and builds the binding
 * only if all twenty are found. The first missing id is reported by resource name in a
 * NullPointerException. Three of the ids are the same ones FragmentShareFileMineBinding looks up,
 * so code written against those names sees matching views in both layouts.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentShareFileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a FrameLayout, since bind casts the given root to that type
   * after the lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is set once in the constructor and is never null, because bind throws
   * rather than building a binding with a missing view.
   */
  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  /**
   * A DrawerLayout found as a descendant of the FrameLayout root, not the root itself, because
   * bind searches under rootView for it.
   */
  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final ImageButton lastLevelTv;

  @NonNull
  public final LinearLayout mineBottomLl;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  /**
   * Shares its id notify_list_zp_rv_list with the list in FragmentShareFileMineBinding, as do the
   * empty view and refresh layout fields above.
   */
  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final LinearLayout shareBottomLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomAddToLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomCopyLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomCutLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomDownloadLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomPastLl;

  @NonNull
  public final QMUIAlphaLinearLayout shareFileBottomShareLl;

  @NonNull
  public final RecyclerView shareFileOrgList;

  @NonNull
  public final RecyclerView shareFileShareList;

  /**
   * Private, so bind is the only way to get an instance. The twenty parameters are positional and
   * must stay in the same order as the arguments passed in bind.
   */
  private FragmentShareFileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch,
      @NonNull EditText commonPersonPickEditSearch,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar, @NonNull ImageButton lastLevelTv,
      @NonNull LinearLayout mineBottomLl, @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull RecyclerView notifyListZpRvList, @NonNull RelativeLayout searchRl,
      @NonNull LinearLayout shareBottomLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomAddToLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomCopyLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomCutLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomDownloadLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomPastLl,
      @NonNull QMUIAlphaLinearLayout shareFileBottomShareLl,
      @NonNull RecyclerView shareFileOrgList, @NonNull RecyclerView shareFileShareList) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.lastLevelTv = lastLevelTv;
    this.mineBottomLl = mineBottomLl;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.searchRl = searchRl;
    this.shareBottomLl = shareBottomLl;
    this.shareFileBottomAddToLl = shareFileBottomAddToLl;
    this.shareFileBottomCopyLl = shareFileBottomCopyLl;
    this.shareFileBottomCutLl = shareFileBottomCutLl;
    this.shareFileBottomDownloadLl = shareFileBottomDownloadLl;
    this.shareFileBottomPastLl = shareFileBottomPastLl;
    this.shareFileBottomShareLl = shareFileBottomShareLl;
    this.shareFileOrgList = shareFileOrgList;
    this.shareFileShareList = shareFileShareList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself rather than parent,
    // and parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_share_file, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here to add
    // the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareFileBinding bind(@NonNull View rootView) {
    // Holds the id being checked, and it must outlive the labeled block so the failure path can
    // report which lookup came up empty.
    int id;
    // Any break jumps past the return to the throw below, so reaching the constructor means all
    // twenty lookups returned a view.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view with the id exists under
      // rootView, and each null check here turns that into a break.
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

      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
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

      id = R.id.mine_bottom_ll;
      LinearLayout mineBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (mineBottomLl == null) {
        break missingId;
      }

      // These three ids are also the only ones FragmentShareFileMineBinding requires.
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

      id = R.id.share_bottom_ll;
      LinearLayout shareBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLl == null) {
        break missingId;
      }

      // The six bottom action rows are each required, so a layout variant lacking any one of them
      // makes bind throw.
      id = R.id.share_file_bottom_add_to_ll;
      QMUIAlphaLinearLayout shareFileBottomAddToLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomAddToLl == null) {
        break missingId;
      }

      id = R.id.share_file_bottom_copy_ll;
      QMUIAlphaLinearLayout shareFileBottomCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomCopyLl == null) {
        break missingId;
      }

      id = R.id.share_file_bottom_cut_ll;
      QMUIAlphaLinearLayout shareFileBottomCutLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomCutLl == null) {
        break missingId;
      }

      id = R.id.share_file_bottom_download_ll;
      QMUIAlphaLinearLayout shareFileBottomDownloadLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomDownloadLl == null) {
        break missingId;
      }

      id = R.id.share_file_bottom_past_ll;
      QMUIAlphaLinearLayout shareFileBottomPastLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomPastLl == null) {
        break missingId;
      }

      id = R.id.share_file_bottom_share_ll;
      QMUIAlphaLinearLayout shareFileBottomShareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareFileBottomShareLl == null) {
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

      // The cast to FrameLayout happens only after every lookup has passed, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentShareFileBinding((FrameLayout) rootView, commonPersonPickBtnSearch,
          commonPersonPickEditSearch, constructionRoadDrawerLayout, dailyCheckMainTablayout,
          dailyCheckMainTitleBar, lastLevelTv, mineBottomLl, notifyListAddProblemEmptyView,
          notifyListAddRefreshLayout, notifyListZpRvList, searchRl, shareBottomLl,
          shareFileBottomAddToLl, shareFileBottomCopyLl, shareFileBottomCutLl,
          shareFileBottomDownloadLl, shareFileBottomPastLl, shareFileBottomShareLl,
          shareFileOrgList, shareFileShareList);
    }
    // Names the first missing view in check order. For example, if everything up to search_rl is
    // found but share_bottom_ll is absent, id equals R.id.share_bottom_ll and the message ends
    // with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
