/*
 * Attaches ten views of SpecialCheckProblemMainFragment's layout to fields of that fragment and
 * releases them in unbind. Each view is found by resource id under the given root, checked against
 * the stated class and assigned directly. The layout holds two tab widgets from different
 * libraries and two RecyclerViews that share one refresh layout and one empty view. A repeated
 * unbind throws.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckProblemMainFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null once unbind has run.
   */
  private SpecialCheckProblemMainFragment target;

  /**
   * Any missing id or class mismatch throws IllegalStateException, naming the field in the quoted
   * text.
   */
  public SpecialCheckProblemMainFragment_ViewBinding(SpecialCheckProblemMainFragment target,
      View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // A SegmentTabLayout and a QMUITabSegment are both bound; they come from different libraries
    // and are kept in separate fields.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Two lists sit in one layout, under ids ending wttz and jcjh. Which one shows is up to the
    // fragment.
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mJcjhRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_jcjh_recyclerView, "field 'mJcjhRvList'", RecyclerView.class);
    // The same ListEmptyView id is bound again in SpecialCheckTableListFragment_ViewBinding.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnEnd = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_end_btn, "field 'mBtnEnd'", Button.class);
    target.mBtnAddNotice = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_add_notice_btn, "field 'mBtnAddNotice'", Button.class);
    target.mBtnAddMemberBtn = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_add_member_btn, "field 'mBtnAddMemberBtn'", Button.class);
    target.mTabProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_tab, "field 'mTabProblemList'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    SpecialCheckProblemMainFragment target = this.target;
    // This guard makes unbind single-use: the local copy is taken, then the field is cleared
    // before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer holds the destroyed views.
    target.mTitleBarView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mJcjhRvList = null;
    target.mEmptyView = null;
    target.mBtnEnd = null;
    target.mBtnAddNotice = null;
    target.mBtnAddMemberBtn = null;
    target.mTabProblemList = null;
  }
}
