/*
 * Binds the views of the problem list screen to fields of a ProblemListMainFragment, and later
 * clears them. The constructor looks up each view by resource id under the given source view,
 * casts it to the field's type and writes it straight into the fragment's fields, so those fields
 * must be reachable from this package. unbind() undoes this once: it drops the stored fragment and
 * sets every field the constructor filled back to null. The constructor must run before the
 * fragment reads any bound field, and unbind() may be called only once per binding object.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ProblemListMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It is non-null from construction until unbind() sets it to
   * null, which marks this binding as spent.
   */
  private ProblemListMainFragment target;

  public ProblemListMainFragment_ViewBinding(ProblemListMainFragment target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws, naming the quoted field, if the id is absent under source or
    // the view is not of the requested class. A layout missing any one of these views therefore
    // stops the binding at that line.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.problem_list_main_tablayout, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.mBtnAddZgNotify = Utils.findRequiredViewAsType(source, R.id.problem_list_main_add_zg_notify_add_btn, "field 'mBtnAddZgNotify'", TextView.class);
    target.mBtnAddYtNotify = Utils.findRequiredViewAsType(source, R.id.problem_list_main_add_yt_notify_add_btn, "field 'mBtnAddYtNotify'", TextView.class);
    target.mBtnAddTbNotify = Utils.findRequiredViewAsType(source, R.id.problem_list_main_add_tb_notify_add_btn, "field 'mBtnAddTbNotify'", TextView.class);
    target.mBtnProblemTrans = Utils.findRequiredViewAsType(source, R.id.problem_list_main_problem_trans_btn, "field 'mBtnProblemTrans'", TextView.class);
    target.mBtnChangeReviewOrg = Utils.findRequiredViewAsType(source, R.id.problem_list_main_change_review_org_btn, "field 'mBtnChangeReviewOrg'", TextView.class);
    // The cast is to the RefreshLayout interface, so any view with this id that implements it is
    // accepted. drawLayoutRefreshLayout below instead requires the concrete SmartRefreshLayout
    // class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.problem_list_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.problem_list_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.problem_list_main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // mEdTzdbh is the only EditText bound here and the nearby fields are TextViews. If a view's
    // type changes in the layout, the class argument of its lookup must change with it.
    target.mEdTzdbh = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_tzdbh_ed, "field 'mEdTzdbh'", EditText.class);
    target.mTxtKssj = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_kssj_txt, "field 'mTxtKssj'", TextView.class);
    target.mTxtJssj = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_jssj_txt, "field 'mTxtJssj'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_org_txt, "field 'mTxtOrg'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_type_txt, "field 'mTxtType'", TextView.class);
    target.mTxtRoad = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_road_txt, "field 'mTxtRoad'", TextView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_search_txt, "field 'mTxtSearch'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.problem_drawlayout_reset_txt, "field 'mTxtReset'", TextView.class);
    // This id has a different prefix from the rest, but it is still searched for only under
    // source, so it must exist in the same inflated hierarchy.
    target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProblemListMainFragment target = this.target;
    // A second unbind() finds target already null and throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields are reset. This object then no longer
    // keeps the fragment reachable, and any later call fails the check above.
    this.target = null;

    // Once this block runs, the fragment holds no references to the old views. Any fragment code
    // that reads these fields after unbind() sees null.
    target.mTitleBarView = null;
    target.disasterPoiAuditTabs = null;
    target.mBtnAddZgNotify = null;
    target.mBtnAddYtNotify = null;
    target.mBtnAddTbNotify = null;
    target.mBtnProblemTrans = null;
    target.mBtnChangeReviewOrg = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
    target.mDrawerLayout = null;
    target.mEdTzdbh = null;
    target.mTxtKssj = null;
    target.mTxtJssj = null;
    target.mTxtOrg = null;
    target.mTxtType = null;
    target.mTxtRoad = null;
    target.mTxtSearch = null;
    target.mTxtReset = null;
    target.drawLayoutRefreshLayout = null;
  }
}
