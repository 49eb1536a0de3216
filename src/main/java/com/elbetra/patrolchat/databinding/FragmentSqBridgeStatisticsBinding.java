/*
 * Gives typed, non-null references to the views of the fragment_sq_bridge_statistics layout so
 * callers can use them without their own findViewById calls. The two inflate methods build the
 * view tree from the layout and hand its root to bind. bind looks up each required view by ID in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that ID.
 * If every lookup succeeds, bind passes the views to the private constructor, so an instance can
 * only come from inflate or bind and always holds a full set of views.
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
 * Each instance wraps exactly one view tree, and every public field refers to a view inside the
 * tree returned by getRoot. The fields are final and set only in the constructor, so they never
 * point at a different tree later.
 */
public final class FragmentSqBridgeStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The top-level element of the layout must be a
   * FrameLayout, or the cast in bind throws ClassCastException before any binding is returned.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field, this is non-null once construction succeeds, because bind throws
   * rather than pass a missing view to the constructor.
   */
  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  /**
   * This drawer is a descendant of the root, not the root itself, since the root is typed as
   * FrameLayout.
   */
  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  /**
   * Paired in type with dailyCheckMainMonthReportBtn, so swapping the two at the constructor call
   * would still compile but wire each name to the other button.
   */
  @NonNull
  public final QMUIRoundButton dailyCheckMainAddCheckCoverageBtn;

  /**
   * 月度报表
   */
  @NonNull
  public final QMUIRoundButton dailyCheckMainMonthReportBtn;

  /**
   * Typed as the third-party SegmentTabLayout, so the layout must declare that exact class (or a
   * subclass) under this ID, or the cast fails when bind assigns the found view.
   */
  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  /**
   * 缺省状态
   */
  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  /**
   * 刷新控件
   */
  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView notifyListZpRvList;

  /**
   * 标题栏
   */
  @NonNull
  public final CommonTitleBarView problemSubmitTitleBar;

  /**
   * Holds a container view, found by ID like the other fields.
   */
  @NonNull
  public final RelativeLayout searchRl;

  /**
   * 类别未覆盖
   */
  @NonNull
  public final TextView statisticsCategoryNotCoverageTv;

  /**
   * Most statistics fields from here to the end share the TextView type. Their only link to the
   * layout is the ID that bind uses for each one.
   */
  @NonNull
  public final TextView statisticsComplaintTv;

  /**
   * 环境卫生问题
   */
  @NonNull
  public final TextView statisticsEnvironmentProTv;

  @NonNull
  public final TextView statisticsInterviewNoticeTv;

  @NonNull
  public final TextView statisticsNoticeNoticeTv;

  @NonNull
  public final TextView statisticsOpinionNoticeTv;

  /**
   * 已办结
   */
  @NonNull
  public final TextView statisticsProblemEndedTv;

  /**
   * 未办结
   */
  @NonNull
  public final TextView statisticsProblemNotEndTv;

  /**
   * 发现问题数
   */
  @NonNull
  public final TextView statisticsProblemNumTv;

  @NonNull
  public final TextView statisticsRectNoticeTv;

  @NonNull
  public final TextView statisticsReviewNoticeTv;

  @NonNull
  public final TextView statisticsRoadInfoTv;

  /**
   * 营运隐患
   */
  @NonNull
  public final TextView statisticsRunTv;

  /**
   * 安全生产
   */
  @NonNull
  public final TextView statisticsSafetyBuildTv;

  /**
   * 服务区隐患
   */
  @NonNull
  public final TextView statisticsServiceAreaTv;

  /**
   * 收费站隐患
   */
  @NonNull
  public final TextView statisticsTollgateTv;

  /**
   * Called only from bind, after every lookup has returned non-null. The arguments are positional
   * and many share one type, so their order here must match the call in bind exactly, or a field
   * would silently hold the wrong view.
   */
  private FragmentSqBridgeStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonPersonPickBtnSearch, @NonNull EditText commonPersonPickEditSearch,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull QMUIRoundButton dailyCheckMainAddCheckCoverageBtn,
      @NonNull QMUIRoundButton dailyCheckMainMonthReportBtn,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull RecyclerView notifyListZpRvList, @NonNull CommonTitleBarView problemSubmitTitleBar,
      @NonNull RelativeLayout searchRl, @NonNull TextView statisticsCategoryNotCoverageTv,
      @NonNull TextView statisticsComplaintTv, @NonNull TextView statisticsEnvironmentProTv,
      @NonNull TextView statisticsInterviewNoticeTv, @NonNull TextView statisticsNoticeNoticeTv,
      @NonNull TextView statisticsOpinionNoticeTv, @NonNull TextView statisticsProblemEndedTv,
      @NonNull TextView statisticsProblemNotEndTv, @NonNull TextView statisticsProblemNumTv,
      @NonNull TextView statisticsRectNoticeTv, @NonNull TextView statisticsReviewNoticeTv,
      @NonNull TextView statisticsRoadInfoTv, @NonNull TextView statisticsRunTv,
      @NonNull TextView statisticsSafetyBuildTv, @NonNull TextView statisticsServiceAreaTv,
      @NonNull TextView statisticsTollgateTv) {
    // Plain assignment with no checks; the non-null guarantee comes entirely from bind.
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
   * Returns the same root instance on every call, typed as FrameLayout through a covariant
   * override of the ViewBinding method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root from a parent, so
   * the layout-parameter attributes on the layout's top element are not applied.
   */
  @NonNull
  public static FragmentSqBridgeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentSqBridgeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout parameters suited to the parent
    // without adding the view. The explicit addView below does the attaching, only when asked.
    View root = inflater.inflate(R.layout.fragment_sq_bridge_statistics, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from the inflated root, not from the parent, so views elsewhere in the
    // parent cannot satisfy them.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. The same tree can be bound more than once, and each
   * call returns a new instance pointing at the same views.
   */
  @NonNull
  public static FragmentSqBridgeStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed, so
    // the code after the block can name it. Lookups run in the order written, and only the first
    // absent view is reported. For example, if both search_rl and statistics_run_tv are absent,
    // the loop stops at search_rl (checked earlier), and statistics_run_tv is never looked up.
    missingId: {
      id = R.id.common_person_pick_btn_search;
      // ViewBindings.findChildViewById searches the children of the root and their descendants, so
      // a view with this ID may sit at any depth below the root, but the root itself never
      // matches.
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      // The drawer is found like any other child, so a DrawerLayout nested under the root
      // satisfies this check wherever it sits.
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

      // The empty-state view, refresh layout and list below are each required. If the layout hides
      // one of them with a variant, binding fails rather than leaving a field null.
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

      // From here the statistics TextViews are looked up one ID at a time. A renamed or deleted ID
      // in the layout shows up here at runtime, naming the first such ID in this order.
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

      // Last lookup. Reaching the return below means every one of the checks above found its view.
      id = R.id.statistics_tollgate_tv;
      TextView statisticsTollgateTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTollgateTv == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a wrong root type is
      // reported as ClassCastException, never as a missing ID.
      return new FragmentSqBridgeStatisticsBinding((FrameLayout) rootView, commonPersonPickBtnSearch,
          commonPersonPickEditSearch, constructionRoadDrawerLayout,
          dailyCheckMainAddCheckCoverageBtn, dailyCheckMainMonthReportBtn, dailyCheckMainTablayout,
          notifyListAddProblemEmptyView, notifyListAddRefreshLayout, notifyListZpRvList,
          problemSubmitTitleBar, searchRl, statisticsCategoryNotCoverageTv, statisticsComplaintTv,
          statisticsEnvironmentProTv, statisticsInterviewNoticeTv, statisticsNoticeNoticeTv,
          statisticsOpinionNoticeTv, statisticsProblemEndedTv, statisticsProblemNotEndTv,
          statisticsProblemNumTv, statisticsRectNoticeTv, statisticsReviewNoticeTv,
          statisticsRoadInfoTv, statisticsRunTv, statisticsSafetyBuildTv, statisticsServiceAreaTv,
          statisticsTollgateTv);
    }
    // getResourceName turns the integer ID into a readable name such as
    // "com.elbetra.patrolchat:id/search_rl", which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding that is partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
