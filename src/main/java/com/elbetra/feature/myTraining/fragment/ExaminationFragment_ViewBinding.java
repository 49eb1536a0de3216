/*
 * Binds the six view fields of ExaminationFragment from its inflated layout and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which fails if a view
 * is missing or of the wrong type. unbind nulls every field and the target reference.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ExaminationFragment_ViewBinding implements Unbinder {
  private ExaminationFragment target;

  @UiThread
  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    this.target = target;

    target.zyxxRvListView = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_recyclerView, "field 'zyxxRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_commit, "field 'mBtnCommit'", TextView.class);
    target.mTxKssj = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_kssj_txt, "field 'mTxKssj'", TextView.class);
    target.mTxYks = Utils.findRequiredViewAsType(source, R.id.learning_exam_page_yxx_tv, "field 'mTxYks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the check above.
    this.target = null;

    target.zyxxRvListView = null;
    target.emptyView = null;
    target.mTitleBar = null;
    target.mBtnCommit = null;
    target.mTxKssj = null;
    target.mTxYks = null;
  }
}
