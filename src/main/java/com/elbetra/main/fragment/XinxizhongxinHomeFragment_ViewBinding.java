/*
 * Connects the fragment's annotated view fields to views in an inflated layout and later releases
 * them. The constructor looks up each view by id in the source view and assigns it to the matching
 * field; unbind sets those same fields back to null. Binding must happen before the fragment
 * touches any field, and unbind may run only once for each binding.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.elbetra.main.view.HomeCGStatView;
import com.elbetra.main.view.HomeConstructionStatisticsView;
import com.elbetra.main.view.HomeGgjBaseDataStaView;
import com.elbetra.main.view.HomeGoverningRoadConditionsViewV2;
import com.elbetra.main.view.HomeMaitainManageView;
import com.elbetra.main.view.HomeOperationManageView;
import com.elbetra.main.view.HomeQuickNavigationView;
import com.elbetra.main.view.HomeServiceCheckStatView;
import com.elbetra.patrolchat.R;

public class XinxizhongxinHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so that a second call can be detected.
   */
  private XinxizhongxinHomeFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, and puts the quoted field description in the message. A layout mismatch therefore fails
   * at bind time rather than later, when the field is first used.
   */
  public XinxizhongxinHomeFragment_ViewBinding(XinxizhongxinHomeFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these assignments does not matter.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.xxzx_home_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mHomeAppBarLin = Utils.findRequiredViewAsType(source, R.id.xxzx_home_appbar_lin, "field 'mHomeAppBarLin'", LinearLayout.class);
    target.mLinWeatherLocation = Utils.findRequiredViewAsType(source, R.id.xxzx_home_weather_location_lin, "field 'mLinWeatherLocation'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.xxzx_home_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mImgMsgCount = Utils.findRequiredViewAsType(source, R.id.xxzx_msg_count_img, "field 'mImgMsgCount'", ImageView.class);
    target.mReMsgCount = Utils.findRequiredViewAsType(source, R.id.xxzx_msg_count_re, "field 'mReMsgCount'", RelativeLayout.class);
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.xxzx_home_search_edit, "field 'mEdSearch'", TextView.class);
    target.mReSearch = Utils.findRequiredViewAsType(source, R.id.xxzx_home_search_re, "field 'mReSearch'", RelativeLayout.class);
    target.mTxtWeatherNoData = Utils.findRequiredViewAsType(source, R.id.xxzx_home_weather_no_data_txt, "field 'mTxtWeatherNoData'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.xxzx_weather_marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.xxzx_home_location_txt, "field 'mTxtLocation'", TextView.class);
    target.mImgQerCode = Utils.findRequiredViewAsType(source, R.id.xxzx_home_qer_img, "field 'mImgQerCode'", ImageView.class);
    target.mLinSearch = Utils.findRequiredViewAsType(source, R.id.xxzx_home_search_lin, "field 'mLinSearch'", LinearLayout.class);
    target.quickNavigationView = Utils.findRequiredViewAsType(source, R.id.home_quick_navigation_view, "field 'quickNavigationView'", HomeQuickNavigationView.class);
    target.constructionStatisticsView = Utils.findRequiredViewAsType(source, R.id.home_construct_stat_view, "field 'constructionStatisticsView'", HomeConstructionStatisticsView.class);
    target.governingRoadConditionsView = Utils.findRequiredViewAsType(source, R.id.home_governing_road_conditions_view, "field 'governingRoadConditionsView'", HomeGoverningRoadConditionsViewV2.class);
    target.cgStatView = Utils.findRequiredViewAsType(source, R.id.home_cg_sata_view, "field 'cgStatView'", HomeCGStatView.class);
    // mBottomView is declared as a plain View, so it needs no type check or cast.
    target.mBottomView = Utils.findRequiredView(source, R.id.home_bototm_view, "field 'mBottomView'");
    target.homeOperationManageView = Utils.findRequiredViewAsType(source, R.id.home_operation_man_view, "field 'homeOperationManageView'", HomeOperationManageView.class);
    target.homeMaitainManageView = Utils.findRequiredViewAsType(source, R.id.home_maintain_man_view, "field 'homeMaitainManageView'", HomeMaitainManageView.class);
    target.homeServiceCheckStatView = Utils.findRequiredViewAsType(source, R.id.home_service_check_view, "field 'homeServiceCheckStatView'", HomeServiceCheckStatView.class);
    target.homeGgjBaseDataStaView = Utils.findRequiredViewAsType(source, R.id.home_ggj_base_data_view, "field 'homeGgjBaseDataStaView'", HomeGgjBaseDataStaView.class);
    target.mBtnBackToTop = Utils.findRequiredViewAsType(source, R.id.home_back_to_top_btn, "field 'mBtnBackToTop'", ImageButton.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_nest_scrollview, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * Clearing target before the fields makes a repeated call throw IllegalStateException instead of
   * silently running twice.
   */
  @Override
  public void unbind() {
    XinxizhongxinHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree; the fragment's
    // null checks on refreshLayout, quickNavigationView, homeGgjBaseDataStaView and cgStatView
    // depend on this.
    target.refreshLayout = null;
    target.mHomeAppBarLin = null;
    target.mLinWeatherLocation = null;
    target.appBarLayout = null;
    target.mImgMsgCount = null;
    target.mReMsgCount = null;
    target.mEdSearch = null;
    target.mReSearch = null;
    target.mTxtWeatherNoData = null;
    target.marqueeView = null;
    target.mTxtLocation = null;
    target.mImgQerCode = null;
    target.mLinSearch = null;
    target.quickNavigationView = null;
    target.constructionStatisticsView = null;
    target.governingRoadConditionsView = null;
    target.cgStatView = null;
    target.mBottomView = null;
    target.homeOperationManageView = null;
    target.homeMaitainManageView = null;
    target.homeServiceCheckStatView = null;
    target.homeGgjBaseDataStaView = null;
    target.mBtnBackToTop = null;
    target.mScrollView = null;
  }
}
