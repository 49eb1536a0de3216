/*
 * Binds the single RecyclerView field of a SqCheckProblemListView and clears it again in unbind.
 */
package com.elbetra.feature.servicequalityevalution.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class SqCheckProblemListView_ViewBinding implements Unbinder {
  private SqCheckProblemListView target;

  /**
   * The view serves as both target and search root, so the id is looked up among its own
   * descendants.
   */
  public SqCheckProblemListView_ViewBinding(SqCheckProblemListView target) {
    this(target, target);
  }

  public SqCheckProblemListView_ViewBinding(SqCheckProblemListView target, View source) {
    this.target = target;

    target.rvProblemList = Utils.findRequiredViewAsType(source, R.id.sq_check_problem_list_rv, "field 'rvProblemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the member is nulled here first.
    SqCheckProblemListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProblemList = null;
  }
}
