/*
 * Binds CheckMonthlySummaryFragment to six views under source: title bar, refresh layout, list,
 * empty view, and a year-picker container with its text. Each is looked up by id and stored in a
 * fragment field. unbind nulls the same fields, and a second unbind throws.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CheckMonthlySummaryFragment_ViewBinding implements Unbinder {
  private CheckMonthlySummaryFragment target;

  public CheckMonthlySummaryFragment_ViewBinding(CheckMonthlySummaryFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: if the id is absent under source or the view is of another type,
    // construction fails with an exception naming the quoted field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_monthly_summary_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.service_check_monthly_summary_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.service_check_monthly_summary_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.service_check_monthly_summary_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // These two ids carry a different prefix from the others, yet they too must be found under
    // source or binding fails.
    target.mLinPickYear = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_pick_year_lin, "field 'mLinPickYear'", LinearLayout.class);
    target.mTxtPickYear = Utils.findRequiredViewAsType(source, R.id.tb_notify_list_pick_year_txt, "field 'mTxtPickYear'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckMonthlySummaryFragment target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the order they were bound, so the fragment no longer refers to
    // these views.
    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mLinPickYear = null;
    target.mTxtPickYear = null;
  }
}
