package com.elbetra.feature.gljplanprojectcheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

/**
 * Binds the views of PlanProjectMainFragment by id and wires its click handlers through debouncing
 * listeners; the clicked views are kept so unbind() can detach them. Each lookup is required, so
 * the inflated layout must hold every id below.
 */
public class PlanProjectMainFragment_ViewBinding implements Unbinder {
  private PlanProjectMainFragment target;

  private View planProjectStatLmpcOfflineLinView;

  private View planProjectStatLmpcNotLinView;

  private View planProjectStatLmpcHasLinView;

  private View planProjectStatLmzzpcHasLinView;

  private View planProjectReviewHasLinView;

  private View planProjectReviewNotLinView;

  private View planProjectReviewOfflineLinView;

  private View planProjectLmpsHasLinView;

  private View planProjectStartLmzzpcView;

  private View planProjectStartLmpspcView;

  private View planProjectDshLinView;

  public PlanProjectMainFragment_ViewBinding(final PlanProjectMainFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.plan_project_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTxtLmpcHas = Utils.findRequiredViewAsType(source, R.id.plan_project_stat_lmpc_has_tv, "field 'mTxtLmpcHas'", TextView.class);
    target.mTxtLmzzpcHas = Utils.findRequiredViewAsType(source, R.id.plan_project_stat_lmzzpc_has_tv, "field 'mTxtLmzzpcHas'", TextView.class);
    target.mTxtLmpsHas = Utils.findRequiredViewAsType(source, R.id.plan_project_lmps_has_tv, "field 'mTxtLmpsHas'", TextView.class);
    target.mTxtLmpcNot = Utils.findRequiredViewAsType(source, R.id.plan_project_stat_lmpc_not_tv, "field 'mTxtLmpcNot'", TextView.class);
    target.mTxtOffline = Utils.findRequiredViewAsType(source, R.id.plan_project_stat_lmpc_offline_tv, "field 'mTxtOffline'", TextView.class);
    target.mTxtOfflineReview = Utils.findRequiredViewAsType(source, R.id.plan_project_review_offline_txt, "field 'mTxtOfflineReview'", TextView.class);
    target.road_check_dsh = Utils.findRequiredViewAsType(source, R.id.plan_project_dsh, "field 'road_check_dsh'", TextView.class);
    target.mNoticeMarqueeView2 = Utils.findRequiredViewAsType(source, R.id.plan_project_main_notice_marquee_view_2, "field 'mNoticeMarqueeView2'", MarqueeTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.plan_project_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.reviewFrame = Utils.findRequiredViewAsType(source, R.id.plan_project_review_fram, "field 'reviewFrame'", FrameLayout.class);
    target.reviewHasTxt = Utils.findRequiredViewAsType(source, R.id.plan_project_review_has_tv, "field 'reviewHasTxt'", TextView.class);
    target.reviewNotTxt = Utils.findRequiredViewAsType(source, R.id.plan_project_review_not_tv, "field 'reviewNotTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_project_stat_lmpc_offline_lin, "field 'mLinOffline' and method 'onViewClicked'");
    target.mLinOffline = Utils.castView(view, R.id.plan_project_stat_lmpc_offline_lin, "field 'mLinOffline'", LinearLayout.class);
    planProjectStatLmpcOfflineLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_stat_lmpc_not_lin, "field 'mLinZgfsNot' and method 'onViewClicked'");
    target.mLinZgfsNot = Utils.castView(view, R.id.plan_project_stat_lmpc_not_lin, "field 'mLinZgfsNot'", LinearLayout.class);
    planProjectStatLmpcNotLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_stat_lmpc_has_lin, "field 'mLinLmpcHas' and method 'onViewClicked'");
    target.mLinLmpcHas = Utils.castView(view, R.id.plan_project_stat_lmpc_has_lin, "field 'mLinLmpcHas'", LinearLayout.class);
    planProjectStatLmpcHasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_stat_lmzzpc_has_lin, "field 'mLin2024Has' and method 'onViewClicked'");
    target.mLin2024Has = Utils.castView(view, R.id.plan_project_stat_lmzzpc_has_lin, "field 'mLin2024Has'", LinearLayout.class);
    planProjectStatLmzzpcHasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_review_has_lin, "field 'reviewHasLin' and method 'onViewClicked'");
    target.reviewHasLin = Utils.castView(view, R.id.plan_project_review_has_lin, "field 'reviewHasLin'", LinearLayout.class);
    planProjectReviewHasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_review_not_lin, "field 'reviewNotLin' and method 'onViewClicked'");
    target.reviewNotLin = Utils.castView(view, R.id.plan_project_review_not_lin, "field 'reviewNotLin'", LinearLayout.class);
    planProjectReviewNotLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_review_offline_lin, "field 'mLinOfflineReview' and method 'onViewClicked'");
    target.mLinOfflineReview = Utils.castView(view, R.id.plan_project_review_offline_lin, "field 'mLinOfflineReview'", LinearLayout.class);
    planProjectReviewOfflineLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_lmps_has_lin, "field 'mLinLmpsHas' and method 'onViewClicked'");
    target.mLinLmpsHas = Utils.castView(view, R.id.plan_project_lmps_has_lin, "field 'mLinLmpsHas'", LinearLayout.class);
    planProjectLmpsHasLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_start_lmzzpc, "field 'mBtnStartLumian' and method 'lmzzpcStart'");
    target.mBtnStartLumian = Utils.castView(view, R.id.plan_project_start_lmzzpc, "field 'mBtnStartLumian'", Button.class);
    planProjectStartLmzzpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lmzzpcStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_start_lmpspc, "field 'mBtnStartLlpc' and method 'lmpspcStart'");
    target.mBtnStartLlpc = Utils.castView(view, R.id.plan_project_start_lmpspc, "field 'mBtnStartLlpc'", Button.class);
    planProjectStartLmpspcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lmpspcStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_project_dsh_lin, "field 'road_check_dsh_lin' and method 'road_check_dsh_lin'");
    target.road_check_dsh_lin = Utils.castView(view, R.id.plan_project_dsh_lin, "field 'road_check_dsh_lin'", LinearLayout.class);
    planProjectDshLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.road_check_dsh_lin();
      }
    });
  }

  @Override
  public void unbind() {
    PlanProjectMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mLinLmpcHas = null;
    target.mLinLmpsHas = null;
    target.mLinZgfsNot = null;
    target.mLinOffline = null;
    target.mLinOfflineReview = null;
    target.mTxtLmpcHas = null;
    target.mTxtLmzzpcHas = null;
    target.mTxtLmpsHas = null;
    target.mTxtLmpcNot = null;
    target.mTxtOffline = null;
    target.mTxtOfflineReview = null;
    target.road_check_dsh_lin = null;
    target.road_check_dsh = null;
    target.mNoticeMarqueeView2 = null;
    target.refreshLayout = null;
    target.mBtnStartLumian = null;
    target.mBtnStartLlpc = null;
    target.mLin2024Has = null;
    target.reviewFrame = null;
    target.reviewHasTxt = null;
    target.reviewNotTxt = null;
    target.reviewHasLin = null;
    target.reviewNotLin = null;

    planProjectStatLmpcOfflineLinView.setOnClickListener(null);
    planProjectStatLmpcOfflineLinView = null;
    planProjectStatLmpcNotLinView.setOnClickListener(null);
    planProjectStatLmpcNotLinView = null;
    planProjectStatLmpcHasLinView.setOnClickListener(null);
    planProjectStatLmpcHasLinView = null;
    planProjectStatLmzzpcHasLinView.setOnClickListener(null);
    planProjectStatLmzzpcHasLinView = null;
    planProjectReviewHasLinView.setOnClickListener(null);
    planProjectReviewHasLinView = null;
    planProjectReviewNotLinView.setOnClickListener(null);
    planProjectReviewNotLinView = null;
    planProjectReviewOfflineLinView.setOnClickListener(null);
    planProjectReviewOfflineLinView = null;
    planProjectLmpsHasLinView.setOnClickListener(null);
    planProjectLmpsHasLinView = null;
    planProjectStartLmzzpcView.setOnClickListener(null);
    planProjectStartLmzzpcView = null;
    planProjectStartLmpspcView.setOnClickListener(null);
    planProjectStartLmpspcView = null;
    planProjectDshLinView.setOnClickListener(null);
    planProjectDshLinView = null;
  }
}
