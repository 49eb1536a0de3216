/*
 * Connects LearningRecordFragment's annotated view fields to its inflated layout. The constructor
 * looks up each id in the source view and assigns the view to the matching field. If a view is
 * missing or has the wrong type, the quoted field name is used in the error. unbind clears every
 * one of those fields and drops the target reference, so it can run only once per binding; a
 * second call throws IllegalStateException.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class LearningRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  private LearningRecordFragment target;

  public LearningRecordFragment_ViewBinding(LearningRecordFragment target, View source) {
    this.target = target;

    // Each lookup must succeed, so the layout has to contain all fifteen ids with views of these
    // types, or construction fails.
    target.recorfRvListView = Utils.findRequiredViewAsType(source, R.id.learning_record_list_recyclerView, "field 'recorfRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.learning_record_empty_view, "field 'emptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.learning_record_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.learning_record_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.learning_record_start_time_tv, "field 'startTime'", TextView.class);
    target.zyxx = Utils.findRequiredViewAsType(source, R.id.learning_record_zyxxzl, "field 'zyxx'", TextView.class);
    target.zyxxYxx = Utils.findRequiredViewAsType(source, R.id.learning_record_zyxx_yxx, "field 'zyxxYxx'", TextView.class);
    target.zyxxWxx = Utils.findRequiredViewAsType(source, R.id.learning_record_zyxx_wxx, "field 'zyxxWxx'", TextView.class);
    target.xxrw = Utils.findRequiredViewAsType(source, R.id.learning_record_xxrw, "field 'xxrw'", TextView.class);
    target.xxrwYxx = Utils.findRequiredViewAsType(source, R.id.learning_record_xxrw_yxx, "field 'xxrwYxx'", TextView.class);
    target.xxrwWxx = Utils.findRequiredViewAsType(source, R.id.learning_record_xxrw_wxx, "field 'xxrwWxx'", TextView.class);
    target.mTxXxrwLine = Utils.findRequiredViewAsType(source, R.id.learning_record_list_xxrw_line, "field 'mTxXxrwLine'", TextView.class);
    target.mTxXxrwBtn = Utils.findRequiredViewAsType(source, R.id.learning_record_list_xxrw_btn, "field 'mTxXxrwBtn'", TextView.class);
    target.mTxZyxxLine = Utils.findRequiredViewAsType(source, R.id.learning_record_list_zyxx_line, "field 'mTxZyxxLine'", TextView.class);
    target.mTxZyxxBtn = Utils.findRequiredViewAsType(source, R.id.learning_record_list_zyxx_btn, "field 'mTxZyxxBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningRecordFragment target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after the view tree is gone; any
    // later use of them in the fragment would hit null.
    target.recorfRvListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.startTime = null;
    target.zyxx = null;
    target.zyxxYxx = null;
    target.zyxxWxx = null;
    target.xxrw = null;
    target.xxrwYxx = null;
    target.xxrwWxx = null;
    target.mTxXxrwLine = null;
    target.mTxXxrwBtn = null;
    target.mTxZyxxLine = null;
    target.mTxZyxxBtn = null;
  }
}
