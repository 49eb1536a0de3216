/*
 * Connects the stat fragment to its inflated layout: the constructor looks up each view by
 * resource id under the given root and assigns it straight to a field of the fragment, and
 * unbind() later sets all those fields back to null. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws IllegalStateException if the id is not found or the
 * view is not of the requested class. The "field '...'" text in that message names the field.
 * Construct the binding once per inflated view and call unbind() at most once, since a second call
 * throws.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ReportCenterStatMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared,
   * which is what the check in unbind() tests.
   */
  private ReportCenterStatMainFragment target;

  /**
   * source must be the root of the fragment's layout, since every id below is searched only under
   * it; the fragment's fields must not be private, because they are assigned directly.
   */
  public ReportCenterStatMainFragment_ViewBinding(ReportCenterStatMainFragment target, View source) {
    this.target = target;

    // If any lookup throws, the fields before it stay assigned and the ones after it stay unset,
    // while this.target already points at the fragment.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.report_center_stat_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.report_center_stat_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinFill = Utils.findRequiredViewAsType(source, R.id.report_center_stat_fill_lin, "field 'mLinFill'", LinearLayout.class);
    target.mLinFillWsb = Utils.findRequiredViewAsType(source, R.id.report_center_stat_fill_wsb_txt, "field 'mLinFillWsb'", LinearLayout.class);
    target.mLinFillWsh = Utils.findRequiredViewAsType(source, R.id.report_center_stat_fill_wsh_txt, "field 'mLinFillWsh'", LinearLayout.class);
    target.mLinFillYth = Utils.findRequiredViewAsType(source, R.id.report_center_stat_fill_yth_txt, "field 'mLinFillYth'", LinearLayout.class);
    target.mLinFillYwc = Utils.findRequiredViewAsType(source, R.id.report_center_stat_fill_ywc_txt, "field 'mLinFillYwc'", LinearLayout.class);
    target.mLinStatList = Utils.findRequiredViewAsType(source, R.id.report_center_stat_list_lin, "field 'mLinStatList'", LinearLayout.class);
    target.mLinAuditToDo = Utils.findRequiredViewAsType(source, R.id.report_center_audit_to_do_lin, "field 'mLinAuditToDo'", LinearLayout.class);
    target.mLinNbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_nb_lin, "field 'mLinNbLin'", LinearLayout.class);
    target.mLinJbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_jb_lin, "field 'mLinJbLin'", LinearLayout.class);
    target.mLinYbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_yb_lin, "field 'mLinYbLin'", LinearLayout.class);
    target.mLinZbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_zb_lin, "field 'mLinZbLin'", LinearLayout.class);
    target.mLinRbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_rb_lin, "field 'mLinRbLin'", LinearLayout.class);
    target.mLinLsbLin = Utils.findRequiredViewAsType(source, R.id.rc_stat_lsb_lin, "field 'mLinLsbLin'", LinearLayout.class);
    // The TextView fields from here on receive the views whose ids end in _txt under the rc_
    // prefixes; a view of the wrong class for its id fails at this point instead of later in the
    // fragment.
    target.mTxtNb = Utils.findRequiredViewAsType(source, R.id.rc_stat_nb_txt, "field 'mTxtNb'", TextView.class);
    target.mTxtJb = Utils.findRequiredViewAsType(source, R.id.rc_stat_jb_txt, "field 'mTxtJb'", TextView.class);
    target.mTxtYb = Utils.findRequiredViewAsType(source, R.id.rc_stat_yb_txt, "field 'mTxtYb'", TextView.class);
    target.mTxtZb = Utils.findRequiredViewAsType(source, R.id.rc_stat_zb_txt, "field 'mTxtZb'", TextView.class);
    target.mTxtRb = Utils.findRequiredViewAsType(source, R.id.rc_stat_rb_txt, "field 'mTxtRb'", TextView.class);
    target.mTxtLsb = Utils.findRequiredViewAsType(source, R.id.rc_stat_lsb_txt, "field 'mTxtLsb'", TextView.class);
    target.mTxtStatTotal = Utils.findRequiredViewAsType(source, R.id.rc_stat_total_txt, "field 'mTxtStatTotal'", TextView.class);
    target.mTxtcountTodo = Utils.findRequiredViewAsType(source, R.id.rc_stat_countTodo_txt, "field 'mTxtcountTodo'", TextView.class);
    target.mTxtMyUnFinishWsb = Utils.findRequiredViewAsType(source, R.id.rc_myUnfish_wsb_txt, "field 'mTxtMyUnFinishWsb'", TextView.class);
    target.mTxtMyUnFinishWsh = Utils.findRequiredViewAsType(source, R.id.rc_myUnfish_wsh_txt, "field 'mTxtMyUnFinishWsh'", TextView.class);
    target.mTxtMyUnFinishYth = Utils.findRequiredViewAsType(source, R.id.rc_myUnfish_yth_txt, "field 'mTxtMyUnFinishYth'", TextView.class);
    target.mTxtMyUnFinishYwc = Utils.findRequiredViewAsType(source, R.id.rc_myUnfish_ywc_txt, "field 'mTxtMyUnFinishYwc'", TextView.class);
    target.mTxtMyUnFinishTotal = Utils.findRequiredViewAsType(source, R.id.rc_myUnfish_total_txt, "field 'mTxtMyUnFinishTotal'", TextView.class);
    // The ListEmptyView is bound like the others, so the layout must contain it even when the list
    // has data.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.report_center_stat_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  /**
   * Releases the fragment's view references, so it holds no views from a layout that is no longer
   * in use.
   */
  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled before the fields are cleared, so any later
    // unbind() sees null and fails fast instead of clearing twice.
    ReportCenterStatMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's assignments one for one; a field added there has to be
    // cleared here too, or the fragment keeps that view alive after unbind.
    target.titleBarView = null;
    target.refreshLayout = null;
    target.mLinFill = null;
    target.mLinFillWsb = null;
    target.mLinFillWsh = null;
    target.mLinFillYth = null;
    target.mLinFillYwc = null;
    target.mLinStatList = null;
    target.mLinAuditToDo = null;
    target.mLinNbLin = null;
    target.mLinJbLin = null;
    target.mLinYbLin = null;
    target.mLinZbLin = null;
    target.mLinRbLin = null;
    target.mLinLsbLin = null;
    target.mTxtNb = null;
    target.mTxtJb = null;
    target.mTxtYb = null;
    target.mTxtZb = null;
    target.mTxtRb = null;
    target.mTxtLsb = null;
    target.mTxtStatTotal = null;
    target.mTxtcountTodo = null;
    target.mTxtMyUnFinishWsb = null;
    target.mTxtMyUnFinishWsh = null;
    target.mTxtMyUnFinishYth = null;
    target.mTxtMyUnFinishYwc = null;
    target.mTxtMyUnFinishTotal = null;
    target.mEmptyView = null;
  }
}
