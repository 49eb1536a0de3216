/*
 * Wraps the fragment_sq_statistics layout in an object holding typed references to its edit field,
 * drawer, buttons, segment tabs, refresh list, empty view, title bar and statistics text views.
 * Either inflate overload builds the view tree and passes its root to bind, which looks up each
 * required id in a fixed order and stops at the first absent one. Only when every lookup succeeds
 * does bind call the private constructor, so each public field of a returned instance is non-null.
 * A missing view ends in a NullPointerException naming the absent id.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and set once by the private constructor, so a binding is a fixed snapshot
 * of the views found when bind ran; views later removed from or added to the tree are not
 * reflected here.
 */
public final class FragmentSqStatisticsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * handed, so the layout's root element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields from here down are the views bind requires; a returned binding never holds null in
   * any of them because bind throws before construction if a lookup fails. The declared type also
   * matters: the generic lookup result is cast to it on assignment in bind, so a view of another
   * class at the same id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final QMUIRoundButton dailyCheckMainAddCheckCoverageBtn;

  @NonNull
  public final QMUIRoundButton dailyCheckMainMonthReportBtn;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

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
   * This and the fifteen fields after it are all TextViews with the statistics_ id prefix, looked
   * up in bind in the same order they are declared here.
   */
  @NonNull
  public final TextView statisticsCategoryNotCoverageTv;

  @NonNull
  public final TextView statisticsComplaintTv;

  @NonNull
  public final TextView statisticsEnvironmentProTv;

  @NonNull
  public final TextView statisticsInterviewNoticeTv;

  @NonNull
  public final TextView statisticsNoticeNoticeTv;

  @NonNull
  public final TextView statisticsOpinionNoticeTv;

  @NonNull
  public final TextView statisticsProblemEndedTv;

  @NonNull
  public final TextView statisticsProblemNotEndTv;

  @NonNull
  public final TextView statisticsProblemNumTv;

  @NonNull
  public final TextView statisticsRectNoticeTv;

  @NonNull
  public final TextView statisticsReviewNoticeTv;

  @NonNull
  public final TextView statisticsRoadInfoTv;

  @NonNull
  public final TextView statisticsRunTv;

  @NonNull
  public final TextView statisticsSafetyBuildTv;

  @NonNull
  public final TextView statisticsServiceAreaTv;

  @NonNull
  public final TextView statisticsTollgateTv;

  /**
   * Private, so instances come only from bind once every lookup has returned a view. Twenty-seven
   * view parameters follow the root, seventeen of them TextView, and same-typed arguments could be
   * swapped without a compile error, so the call in bind must list them in exactly this order or
   * fields end up pointing at the wrong views.
   */
  private FragmentSqStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddCheckCoverageBtn,
      @NonNull QMUIRoundButton dailyCheckMainMonthReportBtn,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout, @NonNull RecyclerView notifyListZpRvList,
      @NonNull CommonTitleBarView problemSubmitTitleBar, @NonNull RelativeLayout searchRl,
      @NonNull TextView statisticsCategoryNotCoverageTv,
      @NonNull TextView statisticsComplaintTv, @NonNull TextView statisticsEnvironmentProTv,
      @NonNull TextView statisticsInterviewNoticeTv, @NonNull TextView statisticsNoticeNoticeTv,
      @NonNull TextView statisticsOpinionNoticeTv, @NonNull TextView statisticsProblemEndedTv,
      @NonNull TextView statisticsProblemNotEndTv, @NonNull TextView statisticsProblemNumTv,
      @NonNull TextView statisticsRectNoticeTv, @NonNull TextView statisticsReviewNoticeTv,
      @NonNull TextView statisticsRoadInfoTv, @NonNull TextView statisticsRunTv,
      @NonNull TextView statisticsSafetyBuildTv, @NonNull TextView statisticsServiceAreaTv,
      @NonNull TextView statisticsTollgateTv) {
    this.rootView = rootView;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.dailyCheckMainAddCheckCoverageBtn = dailyCheckMainAddCheckCoverageBtn;
    this.dailyCheckMainMonthReportBtn = dailyCheckMainMonthReportBtn;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListZpRvList = notifyListZpRvList;
    this.problemSubmitTitleBar = problemSubmitTitleBar;
    this.searchRl = searchRl;
    this.statisticsCategoryNotCoverageTv = statisticsCategoryNotCoverageTv;
    this.statisticsComplaintTv = statisticsComplaintTv;
    this.statisticsEnvironmentProTv = statisticsEnvironmentProTv;
    this.statisticsInterviewNoticeTv = statisticsInterviewNoticeTv;
    this.statisticsNoticeNoticeTv = statisticsNoticeNoticeTv;
    this.statisticsOpinionNoticeTv = statisticsOpinionNoticeTv;
    this.statisticsProblemEndedTv = statisticsProblemEndedTv;
    this.statisticsProblemNotEndTv = statisticsProblemNotEndTv;
    this.statisticsProblemNumTv = statisticsProblemNumTv;
    this.statisticsRectNoticeTv = statisticsRectNoticeTv;
    this.statisticsReviewNoticeTv = statisticsReviewNoticeTv;
    this.statisticsRoadInfoTv = statisticsRoadInfoTv;
    this.statisticsRunTv = statisticsRunTv;
    this.statisticsSafetyBuildTv = statisticsSafetyBuildTv;
    this.statisticsServiceAreaTv = statisticsServiceAreaTv;
    this.statisticsTollgateTv = statisticsTollgateTv;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no parent to be resolved against, so
   * prefer the three-argument form when the destination container is known.
   */
  @NonNull
  public static FragmentSqStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params from parent,
    // but returns the layout's own root instead of the parent, which is what bind needs to cast
    // and search.
    View root = inflater.inflate(R.layout.fragment_sq_statistics, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root is a FrameLayout and whose descendants carry all
   * twenty-seven required ids; it either returns a fully populated binding or throws, never a
   * partial one.
   */
  @NonNull
  public static FragmentSqStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just returned null.
    int id;
    // Each failed lookup breaks straight to the throw below the block; falling through to the
    // return is only possible when every view was found.
    missingId: {
      // Lookups run in declaration order and the first miss ends the search, so if several views
      // are absent only the earliest one is reported.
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

      id = R.id.daily_check_main_add_check_coverage_btn;
      QMUIRoundButton dailyCheckMainAddCheckCoverageBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainAddCheckCoverageBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_main_month_report_btn;
      QMUIRoundButton dailyCheckMainMonthReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainMonthReportBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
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

      id = R.id.statistics_category_not_coverage_tv;
      TextView statisticsCategoryNotCoverageTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsCategoryNotCoverageTv == null) {
        break missingId;
      }

      id = R.id.statistics_complaint_tv;
      TextView statisticsComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsComplaintTv == null) {
        break missingId;
      }

      id = R.id.statistics_environment_pro_tv;
      TextView statisticsEnvironmentProTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsEnvironmentProTv == null) {
        break missingId;
      }

      id = R.id.statistics_interview_notice_tv;
      TextView statisticsInterviewNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsInterviewNoticeTv == null) {
        break missingId;
      }

      id = R.id.statistics_notice_notice_tv;
      TextView statisticsNoticeNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNoticeNoticeTv == null) {
        break missingId;
      }

      id = R.id.statistics_opinion_notice_tv;
      TextView statisticsOpinionNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsOpinionNoticeTv == null) {
        break missingId;
      }

      id = R.id.statistics_problem_ended_tv;
      TextView statisticsProblemEndedTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsProblemEndedTv == null) {
        break missingId;
      }

      id = R.id.statistics_problem_not_end_tv;
      TextView statisticsProblemNotEndTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsProblemNotEndTv == null) {
        break missingId;
      }

      id = R.id.statistics_problem_num_tv;
      TextView statisticsProblemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsProblemNumTv == null) {
        break missingId;
      }

      id = R.id.statistics_rect_notice_tv;
      TextView statisticsRectNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRectNoticeTv == null) {
        break missingId;
      }

      id = R.id.statistics_review_notice_tv;
      TextView statisticsReviewNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsReviewNoticeTv == null) {
        break missingId;
      }

      id = R.id.statistics_road_info_tv;
      TextView statisticsRoadInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRoadInfoTv == null) {
        break missingId;
      }

      id = R.id.statistics_run_tv;
      TextView statisticsRunTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRunTv == null) {
        break missingId;
      }

      id = R.id.statistics_safety_build_tv;
      TextView statisticsSafetyBuildTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSafetyBuildTv == null) {
        break missingId;
      }

      id = R.id.statistics_service_area_tv;
      TextView statisticsServiceAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsServiceAreaTv == null) {
        break missingId;
      }

      id = R.id.statistics_tollgate_tv;
      TextView statisticsTollgateTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTollgateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; this happens only
      // after all lookups succeed, so a tree that is both wrongly rooted and missing views reports
      // the missing view first.
      return new FragmentSqStatisticsBinding((FrameLayout) rootView, commonPersonPickBtnSearch,
          commonPersonPickEditSearch, constructionRoadDrawerLayout, dailyCheckMainAddCheckCoverageBtn,
          dailyCheckMainMonthReportBtn, dailyCheckMainTablayout, notifyListAddProblemEmptyView,
          notifyListAddRefreshLayout, notifyListZpRvList, problemSubmitTitleBar, searchRl,
          statisticsCategoryNotCoverageTv, statisticsComplaintTv, statisticsEnvironmentProTv,
          statisticsInterviewNoticeTv, statisticsNoticeNoticeTv, statisticsOpinionNoticeTv,
          statisticsProblemEndedTv, statisticsProblemNotEndTv, statisticsProblemNumTv,
          statisticsRectNoticeTv, statisticsReviewNoticeTv, statisticsRoadInfoTv, statisticsRunTv,
          statisticsSafetyBuildTv, statisticsServiceAreaTv, statisticsTollgateTv);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, if the
    // tablayout lookup failed, id still holds R.id.daily_check_main_tablayout and the message ends
    // with a name of the form package:id/daily_check_main_tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind, so callers never see null in place of a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
