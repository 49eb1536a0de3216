/*
 * Binds the seven views of the add-evaluation layout into fields of
 * ServiceQualityEvaluationAddFragment and later releases them. The constructor looks each view up
 * by id inside source and assigns it to the fragment, so it must run after that layout is
 * inflated. unbind clears the same seven fields and may run only once. The target field, shared by
 * both methods, is the only state.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationAddFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationAddFragment target;

  public ServiceQualityEvaluationAddFragment_ViewBinding(
      ServiceQualityEvaluationAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent from source or the view there is not of the given class. A layout change that drops
    // or retypes one of these views therefore fails here, at bind time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTvRoadSection = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_road_section_tv, "field 'mTvRoadSection'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_month_tv, "field 'mTvMonth'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_content_rv, "field 'mRvContent'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mTvNoticeCompany = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_notice_company_txt, "field 'mTvNoticeCompany'", TextView.class);
    target.mTvAddContent = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_eva_content_txt, "field 'mTvAddContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTvRoadSection = null;
    target.mTvMonth = null;
    target.mRvContent = null;
    target.mEmptyView = null;
    target.mTvNoticeCompany = null;
    target.mTvAddContent = null;
  }
}
