/*
 * Holds typed references to the views of the fragment_risk_check_main_two layout, including
 * widgets from the QMUI, SmartRefreshLayout and XUI libraries, so a fragment can read and update
 * them directly. Either inflate overload produces the view tree and hands it to bind. Bind
 * resolves each required id in a fixed order and throws on the first one it cannot find; otherwise
 * it builds the binding through the private constructor. Nothing is shared between instances, and
 * each binding keeps only the view references of its own tree, set once and never replaced.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentRiskCheckMainTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, only cast to LinearLayout, not a new
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field matches the id looked up for it in bind; the field, its constructor parameter and
   * its lookup must change together if a view is added, removed or retyped.
   */
  @NonNull
  public final LinearLayout minRepTodoLin;

  /**
   * The marquee fields are separate views with separate ids, each found and null-checked on its
   * own, so all must be in the layout; visibility does not matter, since a view set to gone is
   * still found by id.
   */
  @NonNull
  public final MarqueeTextView riskCheckMainNoticeMarqueeView0;

  @NonNull
  public final MarqueeTextView riskCheckMainNoticeMarqueeView1;

  @NonNull
  public final MarqueeTextView riskCheckMainNoticeMarqueeView2;

  /**
   * A container somewhere inside the root, not the root itself, so getRoot still returns the outer
   * LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout riskCheckMainRefreshLayout;

  @NonNull
  public final TextView riskCheckManType;

  @NonNull
  public final LinearLayout riskCheckOfflineNeedLin;

  @NonNull
  public final TextView riskCheckOfflineNeedTv;

  /**
   * Typed as QMUIRoundButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton riskCheckStartCheckBtn;

  @NonNull
  public final LinearLayout riskCheckStat2024DhcLin;

  @NonNull
  public final TextView riskCheckStat2024DscTv;

  @NonNull
  public final LinearLayout riskCheckStat2024HasLin;

  @NonNull
  public final TextView riskCheckStat2024HasTv;

  @NonNull
  public final LinearLayout riskCheckStat2024NotLin;

  @NonNull
  public final TextView riskCheckStat2024NotTv;

  @NonNull
  public final LinearLayout riskCheckStatMsqDscLin;

  @NonNull
  public final TextView riskCheckStatMsqDscTv;

  @NonNull
  public final QMUIRoundButton riskCheckStatMsqStartCheckBtn;

  @NonNull
  public final LinearLayout riskCheckStatMsqWpcLin;

  @NonNull
  public final TextView riskCheckStatMsqWpcTv;

  @NonNull
  public final LinearLayout riskCheckStatMsqYpcLin;

  @NonNull
  public final TextView riskCheckStatMsqYpcTv;

  @NonNull
  public final CommonTitleBarView riskCheckStatTitleBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView yicaiTv;

  /**
   * Parameter order mirrors the lookup order and the argument list in bind; several neighbouring
   * parameters share a type, so a swapped pair would still compile and wire one view into
   * another's field.
   */
  private FragmentRiskCheckMainTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout minRepTodoLin, @NonNull MarqueeTextView riskCheckMainNoticeMarqueeView0,
      @NonNull MarqueeTextView riskCheckMainNoticeMarqueeView1,
      @NonNull MarqueeTextView riskCheckMainNoticeMarqueeView2,
      @NonNull SmartRefreshLayout riskCheckMainRefreshLayout, @NonNull TextView riskCheckManType,
      @NonNull LinearLayout riskCheckOfflineNeedLin, @NonNull TextView riskCheckOfflineNeedTv,
      @NonNull QMUIRoundButton riskCheckStartCheckBtn,
      @NonNull LinearLayout riskCheckStat2024DhcLin, @NonNull TextView riskCheckStat2024DscTv,
      @NonNull LinearLayout riskCheckStat2024HasLin, @NonNull TextView riskCheckStat2024HasTv,
      @NonNull LinearLayout riskCheckStat2024NotLin, @NonNull TextView riskCheckStat2024NotTv,
      @NonNull LinearLayout riskCheckStatMsqDscLin, @NonNull TextView riskCheckStatMsqDscTv,
      @NonNull QMUIRoundButton riskCheckStatMsqStartCheckBtn,
      @NonNull LinearLayout riskCheckStatMsqWpcLin, @NonNull TextView riskCheckStatMsqWpcTv,
      @NonNull LinearLayout riskCheckStatMsqYpcLin, @NonNull TextView riskCheckStatMsqYpcTv,
      @NonNull CommonTitleBarView riskCheckStatTitleBar, @NonNull TextView totalTv,
      @NonNull TextView yicaiTv) {
    // The assignments only copy references; no listener, text or state is set here, so the views
    // keep what the layout gave them until the code holding the binding changes them.
    this.rootView = rootView;
    this.minRepTodoLin = minRepTodoLin;
    this.riskCheckMainNoticeMarqueeView0 = riskCheckMainNoticeMarqueeView0;
    this.riskCheckMainNoticeMarqueeView1 = riskCheckMainNoticeMarqueeView1;
    this.riskCheckMainNoticeMarqueeView2 = riskCheckMainNoticeMarqueeView2;
    this.riskCheckMainRefreshLayout = riskCheckMainRefreshLayout;
    this.riskCheckManType = riskCheckManType;
    this.riskCheckOfflineNeedLin = riskCheckOfflineNeedLin;
    this.riskCheckOfflineNeedTv = riskCheckOfflineNeedTv;
    this.riskCheckStartCheckBtn = riskCheckStartCheckBtn;
    this.riskCheckStat2024DhcLin = riskCheckStat2024DhcLin;
    this.riskCheckStat2024DscTv = riskCheckStat2024DscTv;
    this.riskCheckStat2024HasLin = riskCheckStat2024HasLin;
    this.riskCheckStat2024HasTv = riskCheckStat2024HasTv;
    this.riskCheckStat2024NotLin = riskCheckStat2024NotLin;
    this.riskCheckStat2024NotTv = riskCheckStat2024NotTv;
    this.riskCheckStatMsqDscLin = riskCheckStatMsqDscLin;
    this.riskCheckStatMsqDscTv = riskCheckStatMsqDscTv;
    this.riskCheckStatMsqStartCheckBtn = riskCheckStatMsqStartCheckBtn;
    this.riskCheckStatMsqWpcLin = riskCheckStatMsqWpcLin;
    this.riskCheckStatMsqWpcTv = riskCheckStatMsqWpcTv;
    this.riskCheckStatMsqYpcLin = riskCheckStatMsqYpcLin;
    this.riskCheckStatMsqYpcTv = riskCheckStatMsqYpcTv;
    this.riskCheckStatTitleBar = riskCheckStatTitleBar;
    this.totalTv = totalTv;
    this.yicaiTv = yicaiTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the same LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, leaving the root
   * without parent-derived layout params.
   */
  @NonNull
  public static FragmentRiskCheckMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskCheckMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own, so root is always the layout's
    // top view; a given parent still supplies layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_risk_check_main_two, parent, false);
    // attachToParent set with a null parent fails here with NullPointerException, before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on root whether or not it was attached, so in the attaching case a missing view
    // throws after the root has already joined parent.
    return bind(root);
  }

  /**
   * Needs only a root that is itself a LinearLayout and whose descendants carry every listed id;
   * any other views in the tree are ignored.
   */
  @NonNull
  public static FragmentRiskCheckMainTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup and read only after a break leaves the block, so the
    // reported id is the one whose lookup just returned null.
    missingId: {
      id = R.id.min_rep_todo_lin;
      LinearLayout minRepTodoLin = ViewBindings.findChildViewById(rootView, id);
      if (minRepTodoLin == null) {
        break missingId;
      }

      id = R.id.risk_check_main_notice_marquee_view_0;
      // The generic lookup takes its type from the variable, so an id bound to a class other than
      // MarqueeTextView fails at this assignment with ClassCastException, not with the
      // missing-view message.
      MarqueeTextView riskCheckMainNoticeMarqueeView0 = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckMainNoticeMarqueeView0 == null) {
        break missingId;
      }

      id = R.id.risk_check_main_notice_marquee_view_1;
      MarqueeTextView riskCheckMainNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckMainNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.risk_check_main_notice_marquee_view_2;
      MarqueeTextView riskCheckMainNoticeMarqueeView2 = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckMainNoticeMarqueeView2 == null) {
        break missingId;
      }

      id = R.id.risk_check_main_refreshLayout;
      SmartRefreshLayout riskCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.risk_check_man_type;
      TextView riskCheckManType = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckManType == null) {
        break missingId;
      }

      id = R.id.risk_check_offline_need_lin;
      LinearLayout riskCheckOfflineNeedLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckOfflineNeedLin == null) {
        break missingId;
      }

      id = R.id.risk_check_offline_need_tv;
      TextView riskCheckOfflineNeedTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckOfflineNeedTv == null) {
        break missingId;
      }

      id = R.id.risk_check_start_check_btn;
      QMUIRoundButton riskCheckStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStartCheckBtn == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_dhc_lin;
      LinearLayout riskCheckStat2024DhcLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024DhcLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_dsc_tv;
      TextView riskCheckStat2024DscTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024DscTv == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_has_lin;
      LinearLayout riskCheckStat2024HasLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024HasLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_has_tv;
      TextView riskCheckStat2024HasTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024HasTv == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_not_lin;
      LinearLayout riskCheckStat2024NotLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024NotLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_2024_not_tv;
      TextView riskCheckStat2024NotTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStat2024NotTv == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_dsc_lin;
      LinearLayout riskCheckStatMsqDscLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqDscLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_dsc_tv;
      TextView riskCheckStatMsqDscTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqDscTv == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_start_check_btn;
      QMUIRoundButton riskCheckStatMsqStartCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqStartCheckBtn == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_wpc_lin;
      LinearLayout riskCheckStatMsqWpcLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqWpcLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_wpc_tv;
      TextView riskCheckStatMsqWpcTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqWpcTv == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_ypc_lin;
      LinearLayout riskCheckStatMsqYpcLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqYpcLin == null) {
        break missingId;
      }

      id = R.id.risk_check_stat_msq_ypc_tv;
      TextView riskCheckStatMsqYpcTv = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatMsqYpcTv == null) {
        break missingId;
      }

      // The title bar class comes from com.elbetra.base.view; like the others it is required, so a
      // layout without this id cannot be bound.
      id = R.id.risk_check_stat_title_bar;
      CommonTitleBarView riskCheckStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckStatTitleBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The last required id; a tree missing only this view still runs every earlier lookup before
      // failing.
      id = R.id.yicai_tv;
      TextView yicaiTv = ViewBindings.findChildViewById(rootView, id);
      if (yicaiTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast on rootView happens here, after all
      // children were found, so a root of another type throws ClassCastException instead of the
      // missing-view message.
      return new FragmentRiskCheckMainTwoBinding((LinearLayout) rootView, minRepTodoLin,
          riskCheckMainNoticeMarqueeView0, riskCheckMainNoticeMarqueeView1,
          riskCheckMainNoticeMarqueeView2, riskCheckMainRefreshLayout, riskCheckManType,
          riskCheckOfflineNeedLin, riskCheckOfflineNeedTv, riskCheckStartCheckBtn,
          riskCheckStat2024DhcLin, riskCheckStat2024DscTv, riskCheckStat2024HasLin,
          riskCheckStat2024HasTv, riskCheckStat2024NotLin, riskCheckStat2024NotTv,
          riskCheckStatMsqDscLin, riskCheckStatMsqDscTv, riskCheckStatMsqStartCheckBtn,
          riskCheckStatMsqWpcLin, riskCheckStatMsqWpcTv, riskCheckStatMsqYpcLin,
          riskCheckStatMsqYpcTv, riskCheckStatTitleBar, totalTv, yicaiTv);
    }
    // The name has the "package:type/entry" form, e.g. "com.elbetra.patrolchat:id/total_tv". Because
    // id always comes from R.id here, the name lookup itself has a matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the tree has everything except total_tv and yicai_tv, id holds R.id.total_tv
    // when the block is left, so the message ends in id/total_tv and yicai_tv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
