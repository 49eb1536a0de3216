/*
 * Fills the four @BindView fields of ExamScoresFragment from the inflated layout and clears them
 * again on unbind. The constructor looks up each view by id with findRequiredViewAsType, which
 * throws if a view is missing or of a different type. unbind takes target, nulls the reference and
 * then nulls each field.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ExamScoresFragment_ViewBinding implements Unbinder {
  private ExamScoresFragment target;

  @UiThread
  public ExamScoresFragment_ViewBinding(ExamScoresFragment target, View source) {
    this.target = target;

    target.zyxxRvListView = Utils.findRequiredViewAsType(source, R.id.exam_scores_recyclerView, "field 'zyxxRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.exam_scores_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.exam_scores_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.exam_scores_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call to unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.zyxxRvListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.mTitleBar = null;
  }
}
