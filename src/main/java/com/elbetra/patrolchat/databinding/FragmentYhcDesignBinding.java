/*
 * Binds the views of the fragment_yhc_design layout to typed final fields so callers can reach
 * each one without searching for it again. Control enters through either inflate overload, which
 * inflates the layout without attaching it, adds it to the parent only when asked, and then passes
 * the root to bind. bind looks up each required child by id and stops at the first one that is
 * absent. In that case it throws a NullPointerException that names the id's resource. The root
 * itself must be a SmartRefreshLayout; it is returned by getRoot() and is also stored as
 * yhcDesignRefresh, and once built the binding only holds references and never updates the views.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so an
 * instance always refers to the views it was built with.
 */
public final class FragmentYhcDesignBinding implements ViewBinding {
  /**
   * Private copy of the root, exposed only through getRoot(). When bind builds the binding, this
   * is the very object also stored in yhcDesignRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView designBiddingTimeTv;

  @NonNull
  public final TextView designBiddingWayTv;

  @NonNull
  public final TextView designDesignFinTimeTv;

  @NonNull
  public final QMUILinearLayout designFileNumLl;

  @NonNull
  public final TextView designFileNumTv;

  @NonNull
  public final TextView designOrgTv;

  @NonNull
  public final TextView designPmPhoneTv;

  @NonNull
  public final TextView expertSurveyTimeTv;

  @NonNull
  public final TextView reviewConfirmTimeTv;

  @NonNull
  public final TextView reviewContractTimeTv;

  @NonNull
  public final QMUILinearLayout reviewFileNumLl;

  @NonNull
  public final TextView reviewFileNumTv;

  @NonNull
  public final TextView reviewMeetingTimeTv;

  @NonNull
  public final TextView reviewOrgTv;

  @NonNull
  public final TextView reviewPmTv;

  @NonNull
  public final ImageView yhcDesignEditImg;

  @NonNull
  public final MarqueeTextView yhcDesignMarqueeView;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it never differs from
   * getRoot() for a binding made by bind.
   */
  @NonNull
  public final SmartRefreshLayout yhcDesignRefresh;

  @NonNull
  public final TextView yhcDesignTitleTxt;

  @NonNull
  public final MarqueeTextView yhcReviewMarqueeView;

  @NonNull
  public final TextView yhcReviewTitleTxt;

  @NonNull
  public final ImageView yhcSjZxscEditImg;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given with no
   * null checks, relying on bind having already rejected every missing view.
   */
  private FragmentYhcDesignBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView designBiddingTimeTv, @NonNull TextView designBiddingWayTv,
      @NonNull TextView designDesignFinTimeTv, @NonNull QMUILinearLayout designFileNumLl,
      @NonNull TextView designFileNumTv, @NonNull TextView designOrgTv,
      @NonNull TextView designPmPhoneTv, @NonNull TextView expertSurveyTimeTv,
      @NonNull TextView reviewConfirmTimeTv, @NonNull TextView reviewContractTimeTv,
      @NonNull QMUILinearLayout reviewFileNumLl, @NonNull TextView reviewFileNumTv,
      @NonNull TextView reviewMeetingTimeTv, @NonNull TextView reviewOrgTv,
      @NonNull TextView reviewPmTv, @NonNull ImageView yhcDesignEditImg,
      @NonNull MarqueeTextView yhcDesignMarqueeView, @NonNull SmartRefreshLayout yhcDesignRefresh,
      @NonNull TextView yhcDesignTitleTxt, @NonNull MarqueeTextView yhcReviewMarqueeView,
      @NonNull TextView yhcReviewTitleTxt, @NonNull ImageView yhcSjZxscEditImg) {
    this.rootView = rootView;
    this.designBiddingTimeTv = designBiddingTimeTv;
    this.designBiddingWayTv = designBiddingWayTv;
    this.designDesignFinTimeTv = designDesignFinTimeTv;
    this.designFileNumLl = designFileNumLl;
    this.designFileNumTv = designFileNumTv;
    this.designOrgTv = designOrgTv;
    this.designPmPhoneTv = designPmPhoneTv;
    this.expertSurveyTimeTv = expertSurveyTimeTv;
    this.reviewConfirmTimeTv = reviewConfirmTimeTv;
    this.reviewContractTimeTv = reviewContractTimeTv;
    this.reviewFileNumLl = reviewFileNumLl;
    this.reviewFileNumTv = reviewFileNumTv;
    this.reviewMeetingTimeTv = reviewMeetingTimeTv;
    this.reviewOrgTv = reviewOrgTv;
    this.reviewPmTv = reviewPmTv;
    this.yhcDesignEditImg = yhcDesignEditImg;
    this.yhcDesignMarqueeView = yhcDesignMarqueeView;
    this.yhcDesignRefresh = yhcDesignRefresh;
    this.yhcDesignTitleTxt = yhcDesignTitleTxt;
    this.yhcReviewMarqueeView = yhcReviewMarqueeView;
    this.yhcReviewTitleTxt = yhcReviewTitleTxt;
    this.yhcSjZxscEditImg = yhcSjZxscEditImg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is left
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentYhcDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentYhcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view instead of
    // the parent. A non-null parent still supplies the layout params for that view.
    View root = inflater.inflate(R.layout.fragment_yhc_design, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's top view, which bind needs to
      // cast to SmartRefreshLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. It succeeds only if the root is a SmartRefreshLayout
   * and every looked-up id is found below it; otherwise it throws.
   */
  @NonNull
  public static FragmentYhcDesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if several views are absent only the first is reported. For
    // example, with both design_org_tv and review_pm_tv missing, the exception names
    // design_org_tv.
    missingId: {
      id = R.id.design_bidding_time_tv;
      TextView designBiddingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (designBiddingTimeTv == null) {
        break missingId;
      }

      id = R.id.design_bidding_way_tv;
      TextView designBiddingWayTv = ViewBindings.findChildViewById(rootView, id);
      if (designBiddingWayTv == null) {
        break missingId;
      }

      id = R.id.design_design_fin_time_tv;
      TextView designDesignFinTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (designDesignFinTimeTv == null) {
        break missingId;
      }

      id = R.id.design_file_num_ll;
      QMUILinearLayout designFileNumLl = ViewBindings.findChildViewById(rootView, id);
      if (designFileNumLl == null) {
        break missingId;
      }

      id = R.id.design_file_num_tv;
      TextView designFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (designFileNumTv == null) {
        break missingId;
      }

      id = R.id.design_org_tv;
      TextView designOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (designOrgTv == null) {
        break missingId;
      }

      id = R.id.design_pm_phone_tv;
      TextView designPmPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (designPmPhoneTv == null) {
        break missingId;
      }

      id = R.id.expert_survey_time_tv;
      TextView expertSurveyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expertSurveyTimeTv == null) {
        break missingId;
      }

      id = R.id.review_confirm_time_tv;
      TextView reviewConfirmTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewConfirmTimeTv == null) {
        break missingId;
      }

      id = R.id.review_contract_time_tv;
      TextView reviewContractTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewContractTimeTv == null) {
        break missingId;
      }

      id = R.id.review_file_num_ll;
      QMUILinearLayout reviewFileNumLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewFileNumLl == null) {
        break missingId;
      }

      id = R.id.review_file_num_tv;
      TextView reviewFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewFileNumTv == null) {
        break missingId;
      }

      id = R.id.review_meeting_time_tv;
      TextView reviewMeetingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewMeetingTimeTv == null) {
        break missingId;
      }

      id = R.id.review_org_tv;
      TextView reviewOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrgTv == null) {
        break missingId;
      }

      id = R.id.review_pm_tv;
      TextView reviewPmTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewPmTv == null) {
        break missingId;
      }

      id = R.id.yhc_design_edit_img;
      ImageView yhcDesignEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_design_marquee_view;
      MarqueeTextView yhcDesignMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignMarqueeView == null) {
        break missingId;
      }

      // No id is set or searched here, so a root of another type fails with a ClassCastException
      // instead of the missing-view exception.
      SmartRefreshLayout yhcDesignRefresh = (SmartRefreshLayout) rootView;

      id = R.id.yhc_design_title_txt;
      TextView yhcDesignTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcDesignTitleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_review_marquee_view;
      MarqueeTextView yhcReviewMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcReviewMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_review_title_txt;
      TextView yhcReviewTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcReviewTitleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_sj_zxsc_edit_img;
      ImageView yhcSjZxscEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcSjZxscEditImg == null) {
        break missingId;
      }

      // Reached only when all 21 id lookups found a view. The root is cast a second time for the
      // private field, so rootView and yhcDesignRefresh are one object.
      return new FragmentYhcDesignBinding((SmartRefreshLayout) rootView, designBiddingTimeTv,
          designBiddingWayTv, designDesignFinTimeTv, designFileNumLl, designFileNumTv, designOrgTv,
          designPmPhoneTv, expertSurveyTimeTv, reviewConfirmTimeTv, reviewContractTimeTv,
          reviewFileNumLl, reviewFileNumTv, reviewMeetingTimeTv, reviewOrgTv, reviewPmTv,
          yhcDesignEditImg, yhcDesignMarqueeView, yhcDesignRefresh, yhcDesignTitleTxt,
          yhcReviewMarqueeView, yhcReviewTitleTxt, yhcSjZxscEditImg);
    }
    // Turns the numeric id into its full resource name, such as
    // com.elbetra.patrolchat:id/design_org_tv, so the message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it also propagates out of both inflate overloads; callers
    // that catch only other exception types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
