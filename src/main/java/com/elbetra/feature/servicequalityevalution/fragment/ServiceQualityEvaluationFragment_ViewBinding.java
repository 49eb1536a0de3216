/*
 * Attaches the eight views of the evaluation overview layout to ServiceQualityEvaluationFragment:
 * a title bar, four round buttons, a list, a refresh layout and an empty-state view. The
 * constructor resolves each view by id under source and writes it into the fragment's field.
 * unbind writes null into the same eight fields and forgets the fragment, so the fragment stops
 * holding these views.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ServiceQualityEvaluationFragment_ViewBinding implements Unbinder {
  private ServiceQualityEvaluationFragment target;

  public ServiceQualityEvaluationFragment_ViewBinding(ServiceQualityEvaluationFragment target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.btnYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_year_btn, "field 'btnYear'", QMUIRoundButton.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.sq_eva_search_btn, "field 'btnSearch'", QMUIRoundButton.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.sq_eva_add_btn, "field 'btnAdd'", QMUIRoundButton.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.sq_eva_send_btn, "field 'btnSend'", QMUIRoundButton.class);
    // rvList uses id sq_eva_list_rv, the same id the list fragment's binding uses. Each binding
    // searches only within its own source view, so the shared id does not clash.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_list_rv, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_month_list_empty_view, "field 'emptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ServiceQualityEvaluationFragment target = this.target;
    // A null target means unbind has already run; throwing here keeps the fields from being nulled
    // twice and surfaces the double call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.btnYear = null;
    target.btnSearch = null;
    target.btnAdd = null;
    target.btnSend = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
