/*
 * Connects the views of the document detail screen to the DocDetailFragment fields by resource id,
 * and clears them again in unbind(). These views are a PDFView, an empty-state group, several time
 * and comment text views, and a FrameLayout root. The constructor must run after the layout is
 * inflated, because every lookup is required and throws if the id is absent or the view has
 * another type. unbind() may run only once.
 */
package com.elbetra.feature.doccenter.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DocDetailFragment_ViewBinding implements Unbinder {
  private DocDetailFragment target;

  public DocDetailFragment_ViewBinding(DocDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mPDFView = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_pdf_view, "field 'mPDFView'", PDFView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.mEmptyRootLl = Utils.findRequiredViewAsType(source, R.id.empty_root, "field 'mEmptyRootLl'", LinearLayout.class);
    // mTxtOpenByOthers takes the view with id empty_list_refresh_btn. The field holds whatever
    // that id resolves to inside source, typed as a TextView.
    target.mTxtOpenByOthers = Utils.findRequiredViewAsType(source, R.id.empty_list_refresh_btn, "field 'mTxtOpenByOthers'", TextView.class);
    target.mTxtNeedTime = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_need_time_txt, "field 'mTxtNeedTime'", TextView.class);
    target.mTxtLearnTime = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_learn_time_txt, "field 'mTxtLearnTime'", TextView.class);
    target.mTxtComment = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_txt, "field 'mTxtComment'", TextView.class);
    target.mReCommentCount = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_count_re, "field 'mReCommentCount'", RelativeLayout.class);
    target.mTxtCommentCount = Utils.findRequiredViewAsType(source, R.id.safety_learn_work_comment_count_txt, "field 'mTxtCommentCount'", TextView.class);
    // The FrameLayout is bound only as a container; nothing here puts content into it.
    target.mTbsReaderRoot = Utils.findRequiredViewAsType(source, R.id.tbsReaderView_root, "field 'mTbsReaderRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DocDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding clears its own reference before nulling the fields, so a repeated call throws at
    // the check above instead of touching the fragment again.
    this.target = null;

    target.mTitleBar = null;
    target.mPDFView = null;
    target.mListEmptyView = null;
    target.mEmptyRootLl = null;
    target.mTxtOpenByOthers = null;
    target.mTxtNeedTime = null;
    target.mTxtLearnTime = null;
    target.mTxtComment = null;
    target.mReCommentCount = null;
    target.mTxtCommentCount = null;
    target.mTbsReaderRoot = null;
  }
}
