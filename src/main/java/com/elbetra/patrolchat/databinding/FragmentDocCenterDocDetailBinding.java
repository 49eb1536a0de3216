/*
 * Keeps typed references to the views of the fragment_doc_center_doc_detail layout so callers
 * avoid repeated id lookups. A caller either calls inflate, which builds the tree and passes its
 * root to bind, or calls bind directly on a tree that is already inflated. bind looks up thirteen
 * child views by id and fails fast on the first one that is missing, so an instance only exists
 * once every view has been found. The references never change after construction, and the layout
 * root must be a LinearLayout because bind casts it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDocCenterDocDetailBinding implements ViewBinding {
  /**
   * This is the tree bind receives rather than a view found by id. It stays private and is exposed
   * through getRoot as a LinearLayout, so callers can hand it to a container without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyListRefreshBtn;

  @NonNull
  public final TextView emptyListRefreshNoticeTxt;

  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final ImageView patrolMarksNoDataImg;

  @NonNull
  public final RelativeLayout safetyLearnWorkCommentCountRe;

  @NonNull
  public final TextView safetyLearnWorkCommentCountTxt;

  @NonNull
  public final TextView safetyLearnWorkCommentTxt;

  @NonNull
  public final ListEmptyView safetyLearnWorkEmptyView;

  @NonNull
  public final TextView safetyLearnWorkLearnTimeTxt;

  @NonNull
  public final TextView safetyLearnWorkNeedTimeTxt;

  /**
   * bind requires a view of this type under the id safety_learn_work_pdf_view. If another view
   * type sits under that id, assigning it fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final PDFView safetyLearnWorkPdfView;

  @NonNull
  public final CommonTitleBarView safetyLearnWorkTitleBar;

  @NonNull
  public final FrameLayout tbsReaderViewRoot;

  private FragmentDocCenterDocDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListRefreshBtn, @NonNull TextView emptyListRefreshNoticeTxt,
      @NonNull LinearLayout emptyRoot, @NonNull ImageView patrolMarksNoDataImg,
      @NonNull RelativeLayout safetyLearnWorkCommentCountRe,
      @NonNull TextView safetyLearnWorkCommentCountTxt, @NonNull TextView safetyLearnWorkCommentTxt,
      @NonNull ListEmptyView safetyLearnWorkEmptyView, @NonNull TextView safetyLearnWorkLearnTimeTxt,
      @NonNull TextView safetyLearnWorkNeedTimeTxt, @NonNull PDFView safetyLearnWorkPdfView,
      @NonNull CommonTitleBarView safetyLearnWorkTitleBar, @NonNull FrameLayout tbsReaderViewRoot) {
    this.rootView = rootView;
    this.emptyListRefreshBtn = emptyListRefreshBtn;
    this.emptyListRefreshNoticeTxt = emptyListRefreshNoticeTxt;
    this.emptyRoot = emptyRoot;
    this.patrolMarksNoDataImg = patrolMarksNoDataImg;
    this.safetyLearnWorkCommentCountRe = safetyLearnWorkCommentCountRe;
    this.safetyLearnWorkCommentCountTxt = safetyLearnWorkCommentCountTxt;
    this.safetyLearnWorkCommentTxt = safetyLearnWorkCommentTxt;
    this.safetyLearnWorkEmptyView = safetyLearnWorkEmptyView;
    this.safetyLearnWorkLearnTimeTxt = safetyLearnWorkLearnTimeTxt;
    this.safetyLearnWorkNeedTimeTxt = safetyLearnWorkNeedTimeTxt;
    this.safetyLearnWorkPdfView = safetyLearnWorkPdfView;
    this.safetyLearnWorkTitleBar = safetyLearnWorkTitleBar;
    this.tbsReaderViewRoot = tbsReaderViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentDocCenterDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that match the parent's type, even when
   * the root is not attached.
   */
  @NonNull
  public static FragmentDocCenterDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the root is added by hand below. LayoutInflater.inflate
    // returns the parent itself when asked to attach, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_doc_center_doc_detail, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocCenterDocDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id of
    // the lookup that failed. The error path after the block reads it.
    int id;
    // Each step assigns id first, then searches the descendants of rootView, and a null result
    // breaks out of the block. The order is fixed, so when several views are missing only the
    // first in this sequence is reported.
    missingId: {
      id = R.id.empty_list_refresh_btn;
      TextView emptyListRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyListRefreshBtn == null) {
        break missingId;
      }

      id = R.id.empty_list_refresh_notice_txt;
      TextView emptyListRefreshNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListRefreshNoticeTxt == null) {
        break missingId;
      }

      id = R.id.empty_root;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      // Worked case: the refresh button and notice text are found but empty_root is not. id then
      // still equals R.id.empty_root when the block exits here, and that name is what the
      // exception carries.
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.patrol_marks_no_data_img;
      ImageView patrolMarksNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksNoDataImg == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_comment_count_re;
      RelativeLayout safetyLearnWorkCommentCountRe = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkCommentCountRe == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_comment_count_txt;
      TextView safetyLearnWorkCommentCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkCommentCountTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_comment_txt;
      TextView safetyLearnWorkCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkCommentTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_empty_view;
      ListEmptyView safetyLearnWorkEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkEmptyView == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_learn_time_txt;
      TextView safetyLearnWorkLearnTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkLearnTimeTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_need_time_txt;
      TextView safetyLearnWorkNeedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkNeedTimeTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_pdf_view;
      PDFView safetyLearnWorkPdfView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkPdfView == null) {
        break missingId;
      }

      id = R.id.safety_learn_work_title_bar;
      CommonTitleBarView safetyLearnWorkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnWorkTitleBar == null) {
        break missingId;
      }

      // This is the last of the thirteen lookups; reaching the return below means all of them
      // succeeded.
      id = R.id.tbsReaderView_root;
      FrameLayout tbsReaderViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (tbsReaderViewRoot == null) {
        break missingId;
      }

      // This casts rootView to LinearLayout. A tree whose root is another type throws a
      // ClassCastException here, even though every child was found.
      return new FragmentDocCenterDocDetailBinding((LinearLayout) rootView, emptyListRefreshBtn,
          emptyListRefreshNoticeTxt, emptyRoot, patrolMarksNoDataImg, safetyLearnWorkCommentCountRe,
          safetyLearnWorkCommentCountTxt, safetyLearnWorkCommentTxt, safetyLearnWorkEmptyView,
          safetyLearnWorkLearnTimeTxt, safetyLearnWorkNeedTimeTxt, safetyLearnWorkPdfView,
          safetyLearnWorkTitleBar, tbsReaderViewRoot);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost or renamed one of these ids fails here at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
