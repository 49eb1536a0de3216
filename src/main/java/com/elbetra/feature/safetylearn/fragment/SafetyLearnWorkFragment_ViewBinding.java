/*
 * ButterKnife binding for SafetyLearnWorkFragment. The constructor finds eight views in the
 * fragment's layout and stores each in the matching fragment field. The views are the title bar, a
 * PDF viewer, an empty view, the time texts and the comment controls. unbind clears the same
 * fields and can run once per binding.
 */
package com.elbetra.feature.safetylearn.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SafetyLearnWorkFragment_ViewBinding implements Unbinder {
  private SafetyLearnWorkFragment target;

  /**
   * Each lookup throws when its id is absent or the view is not the expected class, so the layout
   * must define all eight ids.
   */
  public SafetyLearnWorkFragment_ViewBinding(SafetyLearnWorkFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_pdf_view, "field 'mPDFView'", PDFView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.mTxtNeedTime = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_need_time_txt, "field 'mTxtNeedTime'", TextView.class);
    target.mTxtLearnTime = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_learn_time_txt, "field 'mTxtLearnTime'", TextView.class);
    target.mTxtComment = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_txt, "field 'mTxtComment'", TextView.class);
    target.mReCommentCount = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_count_re, "field 'mReCommentCount'", RelativeLayout.class);
    target.mTxtCommentCount = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_count_txt, "field 'mTxtCommentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyLearnWorkFragment target = this.target;
    // Guards against a repeat unbind; the first call sets target to null, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the fragment holds no views from the released layout; code
    // that runs after unbind sees null.
    target.mTitleBar = null;
    target.mPDFView = null;
    target.mListEmptyView = null;
    target.mTxtNeedTime = null;
    target.mTxtLearnTime = null;
    target.mTxtComment = null;
    target.mReCommentCount = null;
    target.mTxtCommentCount = null;
  }
}
