/*
 * Connects fifteen views of a DailyPatrolMainFragment layout to the fragment's fields and releases
 * them on unbind. The views are a title bar, a tab layout, a view pager, a drawer, an EditText,
 * TextViews, LinearLayouts and three QMUILinearLayouts. The constructor resolves each field by id
 * inside the given source view, so source must be the inflated root that holds all fifteen ids.
 * unbind nulls exactly the same fifteen fields and can be called once.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolMainFragment_ViewBinding implements Unbinder {
  private DailyPatrolMainFragment target;

  /**
   * Each lookup is required. If an id is missing under source, or the view found is not of the
   * named class, ButterKnife's Utils throws IllegalStateException naming the field from the quoted
   * description. Fields assigned before that point stay set.
   */
  public DailyPatrolMainFragment_ViewBinding(DailyPatrolMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.service_check_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.service_check_main_pager, "field 'viewPager'", QMUIViewPager.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mEditXjmc = Utils.findRequiredViewAsType(source, R.id.daily_patrol_xjmc_edit, "field 'mEditXjmc'", EditText.class);
    target.mTvGlsglx = Utils.findRequiredViewAsType(source, R.id.daily_patrol_glsbfl_tv, "field 'mTvGlsglx'", TextView.class);
    target.mLlJhzt = Utils.findRequiredViewAsType(source, R.id.daily_patrol_jhzt_ll, "field 'mLlJhzt'", LinearLayout.class);
    // Only the id decides which view a field gets, and the field name plays no part. A renamed
    // field therefore needs its target assignment and its quoted description changed together,
    // while the id stays tied to the layout.
    target.mTvJhzt = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTvJhzt'", TextView.class);
    target.mLlRwqk = Utils.findRequiredViewAsType(source, R.id.daily_patrol_rwqk_ll, "field 'mLlRwqk'", LinearLayout.class);
    target.mTvRwqk = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTvRwqk'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTvOk'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTvReset'", TextView.class);
    target.mLlRcxc = Utils.findRequiredViewAsType(source, R.id.rcxc_btn_ll, "field 'mLlRcxc'", QMUILinearLayout.class);
    target.mLlXjjh = Utils.findRequiredViewAsType(source, R.id.xjjh_btn_ll, "field 'mLlXjjh'", QMUILinearLayout.class);
    target.mLlXjrw = Utils.findRequiredViewAsType(source, R.id.xjrw_btn_ll, "field 'mLlXjrw'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyPatrolMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above and throw.
    this.target = null;

    target.mTitleBar = null;
    target.mMenuTabLayout = null;
    target.viewPager = null;
    target.mDrawerLayout = null;
    target.mEditXjmc = null;
    target.mTvGlsglx = null;
    target.mLlJhzt = null;
    target.mTvJhzt = null;
    target.mLlRwqk = null;
    target.mTvRwqk = null;
    target.mTvOk = null;
    target.mTvReset = null;
    target.mLlRcxc = null;
    target.mLlXjjh = null;
    target.mLlXjrw = null;
  }
}
