/*
 * Binds a title bar and a list from the layout into ServiceQualityEvaluationMainFragment; unbind
 * clears both fields and the stored fragment, and throws if called a second time.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationMainFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationMainFragment target;

  public ServiceQualityEvaluationMainFragment_ViewBinding(
      ServiceQualityEvaluationMainFragment target, View source) {
    this.target = target;

    // If the inflated layout lacks either of these ids, the lookup throws an IllegalStateException
    // naming the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.doc_center_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.check_deal_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRvList = null;
  }
}
