/*
 * Inflates or wraps the fragment_fast_patrol_detail layout and exposes its LinearLayout root plus
 * twenty child views. The children include a map view, a refresh layout with a RecyclerView, image
 * views and many text views. Both inflate overloads delegate to bind, which resolves each child by
 * id in a fixed order. bind hands the views to the private constructor only when none is missing.
 * The first absent id stops the search and is reported by name through a NullPointerException. The
 * binding keeps no other state; every field is final and assigned once.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.fastpatrol.view.FastPatrolMapView;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

/**
 * The private constructor means instances come only from inflate or bind, and getRoot hands back
 * the root view bind was given.
 */
public final class FragmentFastPatrolDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot, under which bind located all twenty child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found for its id, typed as the concrete class the lookup
   * result was assigned to, and is never null in a constructed binding.
   */
  @NonNull
  public final ImageView fastPatrolBackImg;

  @NonNull
  public final ListEmptyView fastPatrolDetailEmptyView;

  @NonNull
  public final RoundImageView fastPatrolDetailImg;

  @NonNull
  public final FastPatrolMapView fastPatrolDetailMapView;

  @NonNull
  public final RecyclerView fastPatrolDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout fastPatrolDetailRefreshLayout;

  @NonNull
  public final CommonTitleBarView fastPatrolDetailTitleBar;

  @NonNull
  public final TextView fastPatrolLocalDDeleteDeleteTxt;

  @NonNull
  public final ImageView fastPatrolPlayImg;

  @NonNull
  public final ImageView fastPatrolShareImg;

  @NonNull
  public final TextView fpCommentsCommentsCountTxt;

  @NonNull
  public final CircleImageView fpCommentsHeadImg;

  @NonNull
  public final TextView fpCommentsKxBzEditTxt;

  @NonNull
  public final TextView fpCommentsKxJdWdTxt;

  @NonNull
  public final TextView fpCommentsKxNoticeTxt;

  @NonNull
  public final TextView fpCommentsKxRoadTxt;

  @NonNull
  public final TextView fpCommentsKxUpdateLocationTxt;

  @NonNull
  public final TextView fpCommentsReportTimeTxt;

  @NonNull
  public final TextView fpCommentsReportUserNameTxt;

  @NonNull
  public final TextView fpCommentsScanCountTxt;

  /**
   * Called only from bind after all twenty lookups succeeded; it copies references without
   * validation, so it must stay private to keep the non-null guarantee.
   */
  private FragmentFastPatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fastPatrolBackImg, @NonNull ListEmptyView fastPatrolDetailEmptyView,
      @NonNull RoundImageView fastPatrolDetailImg,
      @NonNull FastPatrolMapView fastPatrolDetailMapView,
      @NonNull RecyclerView fastPatrolDetailRecyclerView,
      @NonNull SmartRefreshLayout fastPatrolDetailRefreshLayout,
      @NonNull CommonTitleBarView fastPatrolDetailTitleBar,
      @NonNull TextView fastPatrolLocalDDeleteDeleteTxt, @NonNull ImageView fastPatrolPlayImg,
      @NonNull ImageView fastPatrolShareImg, @NonNull TextView fpCommentsCommentsCountTxt,
      @NonNull CircleImageView fpCommentsHeadImg, @NonNull TextView fpCommentsKxBzEditTxt,
      @NonNull TextView fpCommentsKxJdWdTxt, @NonNull TextView fpCommentsKxNoticeTxt,
      @NonNull TextView fpCommentsKxRoadTxt, @NonNull TextView fpCommentsKxUpdateLocationTxt,
      @NonNull TextView fpCommentsReportTimeTxt, @NonNull TextView fpCommentsReportUserNameTxt,
      @NonNull TextView fpCommentsScanCountTxt) {
    this.rootView = rootView;
    this.fastPatrolBackImg = fastPatrolBackImg;
    this.fastPatrolDetailEmptyView = fastPatrolDetailEmptyView;
    this.fastPatrolDetailImg = fastPatrolDetailImg;
    this.fastPatrolDetailMapView = fastPatrolDetailMapView;
    this.fastPatrolDetailRecyclerView = fastPatrolDetailRecyclerView;
    this.fastPatrolDetailRefreshLayout = fastPatrolDetailRefreshLayout;
    this.fastPatrolDetailTitleBar = fastPatrolDetailTitleBar;
    this.fastPatrolLocalDDeleteDeleteTxt = fastPatrolLocalDDeleteDeleteTxt;
    this.fastPatrolPlayImg = fastPatrolPlayImg;
    this.fastPatrolShareImg = fastPatrolShareImg;
    this.fpCommentsCommentsCountTxt = fpCommentsCommentsCountTxt;
    this.fpCommentsHeadImg = fpCommentsHeadImg;
    this.fpCommentsKxBzEditTxt = fpCommentsKxBzEditTxt;
    this.fpCommentsKxJdWdTxt = fpCommentsKxJdWdTxt;
    this.fpCommentsKxNoticeTxt = fpCommentsKxNoticeTxt;
    this.fpCommentsKxRoadTxt = fpCommentsKxRoadTxt;
    this.fpCommentsKxUpdateLocationTxt = fpCommentsKxUpdateLocationTxt;
    this.fpCommentsReportTimeTxt = fpCommentsReportTimeTxt;
    this.fpCommentsReportUserNameTxt = fpCommentsReportUserNameTxt;
    this.fpCommentsScanCountTxt = fpCommentsScanCountTxt;
  }

  /**
   * Returns the LinearLayout bind cast from its argument, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no container layout params and is left unattached for
   * the caller to place.
   */
  @NonNull
  @CheckResult
  public static FragmentFastPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout params but never attaches inside LayoutInflater; attaching is
   * done explicitly below.
   */
  @NonNull
  @CheckResult
  public static FragmentFastPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fast_patrol_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and either returns a complete binding or throws on
   * the first child that cannot be found.
   */
  @NonNull
  @CheckResult
  public static FragmentFastPatrolDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id set to that lookup's resource; the block
    // itself can only end in return.
    missingId: {
      // Order matters for reporting: if the back image, empty view and detail image exist but
      // fast_patrol_detail_map_view does not, that id is named and the sixteen lookups after it
      // never run.
      id = R.id.fast_patrol_back_img;
      ImageView fastPatrolBackImg = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolBackImg == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_empty_view;
      ListEmptyView fastPatrolDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_img;
      // The lookup's generic result is assigned to RoundImageView here, so a view that has this id
      // but is of another class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      RoundImageView fastPatrolDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailImg == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_map_view;
      FastPatrolMapView fastPatrolDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailMapView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_recyclerView;
      RecyclerView fastPatrolDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_refreshLayout;
      SmartRefreshLayout fastPatrolDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fast_patrol_detail_title_bar;
      CommonTitleBarView fastPatrolDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_d_delete_delete_txt;
      TextView fastPatrolLocalDDeleteDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalDDeleteDeleteTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_play_img;
      ImageView fastPatrolPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPlayImg == null) {
        break missingId;
      }

      id = R.id.fast_patrol_share_img;
      ImageView fastPatrolShareImg = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolShareImg == null) {
        break missingId;
      }

      id = R.id.fp_comments_comments_count_txt;
      TextView fpCommentsCommentsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsCommentsCountTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_head_img;
      CircleImageView fpCommentsHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsHeadImg == null) {
        break missingId;
      }

      id = R.id.fp_comments_kx_bz_edit_txt;
      TextView fpCommentsKxBzEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsKxBzEditTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_kx_jd_wd_txt;
      TextView fpCommentsKxJdWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsKxJdWdTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_kx_notice_txt;
      TextView fpCommentsKxNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsKxNoticeTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_kx_road_txt;
      TextView fpCommentsKxRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsKxRoadTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_kx_update_location_txt;
      TextView fpCommentsKxUpdateLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsKxUpdateLocationTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_report_time_txt;
      TextView fpCommentsReportTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsReportTimeTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_report_user_name_txt;
      TextView fpCommentsReportUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsReportUserNameTxt == null) {
        break missingId;
      }

      id = R.id.fp_comments_scan_count_txt;
      TextView fpCommentsScanCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpCommentsScanCountTxt == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root is reported as ClassCastException only
      // when every child is present.
      return new FragmentFastPatrolDetailBinding((LinearLayout) rootView, fastPatrolBackImg,
          fastPatrolDetailEmptyView, fastPatrolDetailImg, fastPatrolDetailMapView,
          fastPatrolDetailRecyclerView, fastPatrolDetailRefreshLayout, fastPatrolDetailTitleBar,
          fastPatrolLocalDDeleteDeleteTxt, fastPatrolPlayImg, fastPatrolShareImg,
          fpCommentsCommentsCountTxt, fpCommentsHeadImg, fpCommentsKxBzEditTxt,
          fpCommentsKxJdWdTxt, fpCommentsKxNoticeTxt, fpCommentsKxRoadTxt,
          fpCommentsKxUpdateLocationTxt, fpCommentsReportTimeTxt, fpCommentsReportUserNameTxt,
          fpCommentsScanCountTxt);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout entry, e.g. one ending in id/fast_patrol_detail_map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException whose message starts with the fixed prefix
    // and ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
