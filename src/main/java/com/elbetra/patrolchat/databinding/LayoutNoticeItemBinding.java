/*
 * Binds the layout_notice_item layout to its LinearLayout root and seven child views: two
 * ImageViews, four TextViews and a QMUIRoundButton. inflate creates the view tree from the layout
 * resource and passes the root to bind. bind finds each child by id in a fixed order and builds
 * the binding only after all seven are found. Fields are final, so binding another view tree needs
 * a new call to bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class LayoutNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id msg_center_list_item_flagNumView, whose mixed-case name the field turns into
   * camel case.
   */
  @NonNull
  public final ImageView msgCenterListItemFlagNumView;

  @NonNull
  public final TextView noticeContentTv;

  @NonNull
  public final ImageView noticeImv;

  @NonNull
  public final TextView noticeTagTv;

  @NonNull
  public final TextView noticeTimeTv;

  @NonNull
  public final TextView noticeTitleTv;

  @NonNull
  public final QMUIRoundButton noticeTopBtn;

  private LayoutNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgCenterListItemFlagNumView, @NonNull TextView noticeContentTv,
      @NonNull ImageView noticeImv, @NonNull TextView noticeTagTv, @NonNull TextView noticeTimeTv,
      @NonNull TextView noticeTitleTv, @NonNull QMUIRoundButton noticeTopBtn) {
    this.rootView = rootView;
    this.msgCenterListItemFlagNumView = msgCenterListItemFlagNumView;
    this.noticeContentTv = noticeContentTv;
    this.noticeImv = noticeImv;
    this.noticeTagTv = noticeTagTv;
    this.noticeTimeTv = noticeTimeTv;
    this.noticeTitleTv = noticeTitleTv;
    this.noticeTopBtn = noticeTopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no layout params from a container; the caller must add it to a
   * parent.
   */
  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView is called on null and throws.
   */
  @NonNull
  public static LayoutNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root rather than parent, which bind needs
    // because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.layout_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The first missing view ends the search with id still set to it; if notice_tag_tv is absent,
    // the three earlier views are found, the break happens there, and notice_time_tv,
    // notice_title_tv and notice_top_btn are never looked up.
    missingId: {
      id = R.id.msg_center_list_item_flagNumView;
      ImageView msgCenterListItemFlagNumView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemFlagNumView == null) {
        break missingId;
      }

      id = R.id.notice_content_tv;
      TextView noticeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentTv == null) {
        break missingId;
      }

      id = R.id.notice_imv;
      ImageView noticeImv = ViewBindings.findChildViewById(rootView, id);
      if (noticeImv == null) {
        break missingId;
      }

      id = R.id.notice_tag_tv;
      TextView noticeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTagTv == null) {
        break missingId;
      }

      id = R.id.notice_time_tv;
      TextView noticeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      id = R.id.notice_title_tv;
      TextView noticeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleTv == null) {
        break missingId;
      }

      id = R.id.notice_top_btn;
      QMUIRoundButton noticeTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeTopBtn == null) {
        break missingId;
      }

      return new LayoutNoticeItemBinding((LinearLayout) rootView, msgCenterListItemFlagNumView,
          noticeContentTv, noticeImv, noticeTagTv, noticeTimeTv, noticeTitleTv, noticeTopBtn);
    }
    // The message carries the resource name, such as one ending in "id/notice_tag_tv", rather than
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
