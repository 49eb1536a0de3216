/*
 * Wraps the fragment_safety_learn_work layout, a screen with a PDF viewer, learning-time and
 * required-time labels, a comment row and an empty view under a title bar. The two inflate
 * overloads both end in bind, which resolves the eight children in a fixed order and either builds
 * one immutable holder or throws naming the first id it could not find. Callers then use the
 * public fields directly; nothing here sets text or loads documents.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSafetyLearnWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container around the comment count, typed RelativeLayout. A view under this id with a
   * different class makes bind throw ClassCastException.
   */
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
   * The PDF viewer widget itself. This binding only holds the reference, and loading a document is
   * left to the caller.
   */
  @NonNull
  public final PDFView safetyLearnWorkPdfView;

  @NonNull
  public final CommonTitleBarView safetyLearnWorkTitleBar;

  /**
   * Private and reached only from bind, with all eight children already checked non-null.
   */
  private FragmentSafetyLearnWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout safetyLearnWorkCommentCountRe,
      @NonNull TextView safetyLearnWorkCommentCountTxt, @NonNull TextView safetyLearnWorkCommentTxt,
      @NonNull ListEmptyView safetyLearnWorkEmptyView, @NonNull TextView safetyLearnWorkLearnTimeTxt,
      @NonNull TextView safetyLearnWorkNeedTimeTxt, @NonNull PDFView safetyLearnWorkPdfView,
      @NonNull CommonTitleBarView safetyLearnWorkTitleBar) {
    this.rootView = rootView;
    this.safetyLearnWorkCommentCountRe = safetyLearnWorkCommentCountRe;
    this.safetyLearnWorkCommentCountTxt = safetyLearnWorkCommentCountTxt;
    this.safetyLearnWorkCommentTxt = safetyLearnWorkCommentTxt;
    this.safetyLearnWorkEmptyView = safetyLearnWorkEmptyView;
    this.safetyLearnWorkLearnTimeTxt = safetyLearnWorkLearnTimeTxt;
    this.safetyLearnWorkNeedTimeTxt = safetyLearnWorkNeedTimeTxt;
    this.safetyLearnWorkPdfView = safetyLearnWorkPdfView;
    this.safetyLearnWorkTitleBar = safetyLearnWorkTitleBar;
  }

  /**
   * Returns the LinearLayout root, the only view here not found by id. It is the tree bind
   * searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyLearnWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which yields a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyLearnWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred. bind's checks run before the
    // view joins any hierarchy, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_safety_learn_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyLearnWorkBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Each step overwrites id before its lookup, so at the break id identifies exactly the lookup
    // that returned null.
    missingId: {
      // findChildViewById only searches below rootView. An id placed on the root itself would not
      // be found and would count as missing.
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

      // The two time labels are separate TextViews. Swapping their ids in the layout would bind
      // without error but show each value in the wrong place.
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

      // If the PDF view and the title bar are both absent, the exception names only
      // safety_learn_work_pdf_view, since the title bar lookup is never reached.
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

      // All eight lookups succeeded. The root cast is the last thing that can fail, with
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentSafetyLearnWorkBinding((LinearLayout) rootView,
          safetyLearnWorkCommentCountRe, safetyLearnWorkCommentCountTxt, safetyLearnWorkCommentTxt,
          safetyLearnWorkEmptyView, safetyLearnWorkLearnTimeTxt, safetyLearnWorkNeedTimeTxt,
          safetyLearnWorkPdfView, safetyLearnWorkTitleBar);
    }
    // Turns the numeric id into its package:id/name form so the error names the layout entry, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
