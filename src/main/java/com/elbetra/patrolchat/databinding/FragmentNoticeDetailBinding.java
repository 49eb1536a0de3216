/*
 * Wraps the fragment_notice_detail layout. inflate builds the view tree from that layout and
 * passes its root to bind, which looks up twenty-five child views by ID and stores them, with the
 * root LinearLayout, in final fields. The constructor is private, so an instance comes only from
 * the two inflate overloads or from bind. bind either returns a binding with every view field set
 * or throws, so an existing instance never holds a null view. The object keeps no other state and
 * does nothing after construction besides returning its root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout's top-level view. Every public field
 * is final and assigned once in the constructor, so the references never change for the life of
 * the binding.
 */
public final class FragmentNoticeDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view field: a layout without this ID makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final BannerLayout bdBridgeFullDetailBannerLayout;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final RecyclerView dailyCheckMainNotiRecyclerView;

  @NonNull
  public final TextView dailyCheckMainNotiText;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final RecyclerView dailyCheckMainTxRecyclerView;

  @NonNull
  public final TextView dailyCheckMainTxText;

  @NonNull
  public final QMUIRoundButton noticeDetailAddCommentBtn;

  @NonNull
  public final TextView noticeDetailCollectTv;

  @NonNull
  public final TextView noticeDetailCommentTv;

  @NonNull
  public final TextView noticeDetailContentTv;

  @NonNull
  public final RecyclerView noticeDetailFileRv;

  @NonNull
  public final TextView noticeDetailLikeTv;

  @NonNull
  public final TextView noticeDetailNoDataTxt;

  @NonNull
  public final LinearLayout noticeDetailPinglunquLin;

  /**
   * Written with its fully qualified name because NestedScrollView is not among the imports; the
   * lookup in bind uses the same type.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView noticeDetailScroll;

  @NonNull
  public final LinearLayout noticeDetailSeemsgLin;

  @NonNull
  public final QMUITabSegment noticeDetailTabLayout;

  @NonNull
  public final TextView noticeDetailTagTv;

  @NonNull
  public final TextView noticeDetailTimeTv;

  @NonNull
  public final CommonTitleBarView noticeDetailTitleBar;

  @NonNull
  public final TextView noticeDetailTitleTv;

  @NonNull
  public final CircleImageView safetyLearnHeadImg;

  @NonNull
  public final TextView safetyLearnNameTxt;

  /**
   * Only bind calls this. Several parameters share a type (nine TextViews, four RecyclerViews, two
   * LinearLayouts besides the root), so swapping two of them in the call in bind would still
   * compile but wire fields to the wrong views. The argument order there must match this list
   * exactly.
   */
  private FragmentNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bdBridgeFullDetailBannerLayout,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull RecyclerView dailyCheckMainNotiRecyclerView,
      @NonNull TextView dailyCheckMainNotiText,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull RecyclerView dailyCheckMainTxRecyclerView, @NonNull TextView dailyCheckMainTxText,
      @NonNull QMUIRoundButton noticeDetailAddCommentBtn, @NonNull TextView noticeDetailCollectTv,
      @NonNull TextView noticeDetailCommentTv, @NonNull TextView noticeDetailContentTv,
      @NonNull RecyclerView noticeDetailFileRv, @NonNull TextView noticeDetailLikeTv,
      @NonNull TextView noticeDetailNoDataTxt, @NonNull LinearLayout noticeDetailPinglunquLin,
      @NonNull androidx.core.widget.NestedScrollView noticeDetailScroll,
      @NonNull LinearLayout noticeDetailSeemsgLin, @NonNull QMUITabSegment noticeDetailTabLayout,
      @NonNull TextView noticeDetailTagTv, @NonNull TextView noticeDetailTimeTv,
      @NonNull CommonTitleBarView noticeDetailTitleBar, @NonNull TextView noticeDetailTitleTv,
      @NonNull CircleImageView safetyLearnHeadImg, @NonNull TextView safetyLearnNameTxt) {
    this.rootView = rootView;
    this.bdBridgeFullDetailBannerLayout = bdBridgeFullDetailBannerLayout;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainNotiRecyclerView = dailyCheckMainNotiRecyclerView;
    this.dailyCheckMainNotiText = dailyCheckMainNotiText;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTxRecyclerView = dailyCheckMainTxRecyclerView;
    this.dailyCheckMainTxText = dailyCheckMainTxText;
    this.noticeDetailAddCommentBtn = noticeDetailAddCommentBtn;
    this.noticeDetailCollectTv = noticeDetailCollectTv;
    this.noticeDetailCommentTv = noticeDetailCommentTv;
    this.noticeDetailContentTv = noticeDetailContentTv;
    this.noticeDetailFileRv = noticeDetailFileRv;
    this.noticeDetailLikeTv = noticeDetailLikeTv;
    this.noticeDetailNoDataTxt = noticeDetailNoDataTxt;
    this.noticeDetailPinglunquLin = noticeDetailPinglunquLin;
    this.noticeDetailScroll = noticeDetailScroll;
    this.noticeDetailSeemsgLin = noticeDetailSeemsgLin;
    this.noticeDetailTabLayout = noticeDetailTabLayout;
    this.noticeDetailTagTv = noticeDetailTagTv;
    this.noticeDetailTimeTv = noticeDetailTimeTv;
    this.noticeDetailTitleBar = noticeDetailTitleBar;
    this.noticeDetailTitleTv = noticeDetailTitleTv;
    this.safetyLearnHeadImg = safetyLearnHeadImg;
    this.safetyLearnNameTxt = safetyLearnNameTxt;
  }

  /**
   * Returns the object that was passed to bind, which is the top-level view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so it can build layout params for the root, but attachToRoot is
    // false so it returns the layout's own root instead of parent. bind needs that root to cast
    // and search it.
    View root = inflater.inflate(R.layout.fragment_notice_detail, parent, false);
    // Attaching happens here, after inflation, so the returned binding always wraps the layout's
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. rootView must be this layout's LinearLayout root, or
   * the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentNoticeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be used in the error message.
    int id;
    // This labeled block is the single exit for all failures. Each null check breaks out to the
    // throw below, and only the path where all twenty-five lookups succeed reaches the return.
    missingId: {
      // Each step sets id before its lookup. The lookups run in this fixed order and stop at the
      // first miss, so if both this banner and the empty view were absent, only the banner's ID
      // would be reported.
      id = R.id.bd_bridge_full_detail_banner_layout;
      // The generic result is cast to the local's type at this call, so a view with this ID but a
      // different class fails here with ClassCastException rather than returning null.
      BannerLayout bdBridgeFullDetailBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeFullDetailBannerLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_empty_view;
      ListEmptyView dailyCheckMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_jcrz_recyclerView;
      RecyclerView dailyCheckMainJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainJcrzRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_noti_recyclerView;
      RecyclerView dailyCheckMainNotiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainNotiRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_noti_text;
      TextView dailyCheckMainNotiText = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainNotiText == null) {
        break missingId;
      }

      id = R.id.daily_check_main_refreshLayout;
      SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tx_recyclerView;
      RecyclerView dailyCheckMainTxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTxRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tx_text;
      TextView dailyCheckMainTxText = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTxText == null) {
        break missingId;
      }

      id = R.id.notice_detail_add_comment_btn;
      QMUIRoundButton noticeDetailAddCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailAddCommentBtn == null) {
        break missingId;
      }

      id = R.id.notice_detail_collect_tv;
      TextView noticeDetailCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailCollectTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_comment_tv;
      TextView noticeDetailCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailCommentTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_content_tv;
      TextView noticeDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailContentTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_file_rv;
      RecyclerView noticeDetailFileRv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailFileRv == null) {
        break missingId;
      }

      id = R.id.notice_detail_like_tv;
      TextView noticeDetailLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailLikeTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_no_data_txt;
      TextView noticeDetailNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailNoDataTxt == null) {
        break missingId;
      }

      id = R.id.notice_detail_pinglunqu_lin;
      LinearLayout noticeDetailPinglunquLin = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailPinglunquLin == null) {
        break missingId;
      }

      // Same check as the others, with the fully qualified NestedScrollView type matching the
      // field's declaration.
      id = R.id.notice_detail_scroll;
      androidx.core.widget.NestedScrollView noticeDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailScroll == null) {
        break missingId;
      }

      id = R.id.notice_detail_seemsg_lin;
      LinearLayout noticeDetailSeemsgLin = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailSeemsgLin == null) {
        break missingId;
      }

      id = R.id.notice_detail_tab_layout;
      QMUITabSegment noticeDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.notice_detail_tag_tv;
      TextView noticeDetailTagTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTagTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_time_tv;
      TextView noticeDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.notice_detail_title_bar;
      CommonTitleBarView noticeDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.notice_detail_title_tv;
      TextView noticeDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.safety_learn_head_img;
      CircleImageView safetyLearnHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnHeadImg == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local in the block is non-null.
      id = R.id.safety_learn_name_txt;
      TextView safetyLearnNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnNameTxt == null) {
        break missingId;
      }

      // Passes the arguments in the constructor's parameter order. The LinearLayout cast matches
      // the declared type of rootView and of getRoot.
      return new FragmentNoticeDetailBinding((LinearLayout) rootView,
          bdBridgeFullDetailBannerLayout, dailyCheckMainEmptyView, dailyCheckMainJcrzRecyclerView,
          dailyCheckMainNotiRecyclerView, dailyCheckMainNotiText, dailyCheckMainRefreshLayout,
          dailyCheckMainTxRecyclerView, dailyCheckMainTxText, noticeDetailAddCommentBtn,
          noticeDetailCollectTv, noticeDetailCommentTv, noticeDetailContentTv, noticeDetailFileRv,
          noticeDetailLikeTv, noticeDetailNoDataTxt, noticeDetailPinglunquLin, noticeDetailScroll,
          noticeDetailSeemsgLin, noticeDetailTabLayout, noticeDetailTagTv, noticeDetailTimeTv,
          noticeDetailTitleBar, noticeDetailTitleTv, safetyLearnHeadImg, safetyLearnNameTxt);
    }
    // Turns the numeric ID into "package:type/name" form, for example
    // "com.elbetra.patrolchat:id/notice_detail_scroll", so the message names the view as written in
    // the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name from
    // the line above, so the caller sees which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
