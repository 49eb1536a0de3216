/*
 * Connects ExamScoresDetialFragment's @BindView fields to views in a layout. The constructor looks
 * up each id in the given root view and assigns the typed view to the matching field. unbind
 * clears the fragment reference and every one of those fields. After the first unbind, calling
 * unbind again throws.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ExamScoresDetialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which marks them cleared.
   */
  private ExamScoresDetialFragment target;

  public ExamScoresDetialFragment_ViewBinding(ExamScoresDetialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type; the quoted field name appears in that error message.
    target.zyxxRvListView = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_recyclerView, "field 'zyxxRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_title, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxDf = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_df, "field 'mTxDf'", TextView.class);
    target.mTxDtr = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_dtr, "field 'mTxDtr'", TextView.class);
    target.mTxJg = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_jg, "field 'mTxJg'", TextView.class);
    target.mTxDd = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_dd, "field 'mTxDd'", TextView.class);
    target.mTxZf = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_zf, "field 'mTxZf'", TextView.class);
    target.mTxJgx = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_jgx, "field 'mTxJgx'", TextView.class);
    target.mTxAlltm = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_alltm, "field 'mTxAlltm'", TextView.class);
    target.mTxAllBtn = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_all_btn, "field 'mTxAllBtn'", TextView.class);
    target.mTxAllLine = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_all_line, "field 'mTxAllLine'", TextView.class);
    target.mTxCtjBtn = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_ctj_btn, "field 'mTxCtjBtn'", TextView.class);
    target.mTxCtjLine = Utils.findRequiredViewAsType(source, R.id.learning_exam_score_detial_ctj_line, "field 'mTxCtjLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamScoresDetialFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    // Nulling each field drops the fragment's hold on these views once they are no longer in use.
    target.zyxxRvListView = null;
    target.emptyView = null;
    target.mTitleBar = null;
    target.mTxDf = null;
    target.mTxDtr = null;
    target.mTxJg = null;
    target.mTxDd = null;
    target.mTxZf = null;
    target.mTxJgx = null;
    target.mTxAlltm = null;
    target.mTxAllBtn = null;
    target.mTxAllLine = null;
    target.mTxCtjBtn = null;
    target.mTxCtjLine = null;
  }
}
