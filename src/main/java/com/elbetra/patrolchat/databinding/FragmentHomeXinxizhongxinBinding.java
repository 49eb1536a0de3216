/*
 * Wraps the fragment_home_xinxizhongxin layout so a fragment can reach its 25 named child views as
 * typed, non-null fields without repeating lookups. Control enters through inflate, which builds
 * the view tree and hands its root to bind, or goes straight to bind when a tree already exists.
 * bind looks up every child id in a fixed order and throws with the resource name of the first one
 * it cannot find. Otherwise it passes every view, plus the root cast to CoordinatorLayout, to the
 * private constructor. All fields are final, so one instance stays tied to one inflated tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

/**
 * The constructor is private and only bind calls it, so holding a binding means all 25 lookups
 * succeeded for its root.
 */
public final class FragmentHomeXinxizhongxinBinding implements ViewBinding {
  /**
   * The tree's root, typed as the CoordinatorLayout that bind casts to; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, and bind never reaches the
   * constructor after a failed lookup, so none of them is null.
   */
  @NonNull
  public final ImageButton homeBackToTopBtn;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View homeBototmView;

  /**
   * The custom view classes keep their own types, so callers reach their methods without casting;
   * the matching typed locals in bind fix which class each id must resolve to.
   */
  @NonNull
  public final HomeCGStatView homeCgSataView;

  @NonNull
  public final HomeConstructionStatisticsView homeConstructStatView;

  @NonNull
  public final HomeGgjBaseDataStaView homeGgjBaseDataView;

  @NonNull
  public final HomeGoverningRoadConditionsViewV2 homeGoverningRoadConditionsView;

  @NonNull
  public final HomeMaitainManageView homeMaintainManView;

  @NonNull
  public final NestedScrollView homeNestScrollview;

  @NonNull
  public final HomeOperationManageView homeOperationManView;

  @NonNull
  public final HomeQuickNavigationView homeQuickNavigationView;

  @NonNull
  public final HomeServiceCheckStatView homeServiceCheckView;

  @NonNull
  public final ImageView titleBarSearchIconTxt;

  @NonNull
  public final AppBarLayout xxzxHomeAppBar;

  @NonNull
  public final LinearLayout xxzxHomeAppbarLin;

  @NonNull
  public final TextView xxzxHomeLocationTxt;

  @NonNull
  public final ImageView xxzxHomeQerImg;

  @NonNull
  public final SmartRefreshLayout xxzxHomeRefreshLayout;

  @NonNull
  public final TextView xxzxHomeSearchEdit;

  @NonNull
  public final LinearLayout xxzxHomeSearchLin;

  @NonNull
  public final RelativeLayout xxzxHomeSearchRe;

  @NonNull
  public final LinearLayout xxzxHomeWeatherLocationLin;

  @NonNull
  public final TextView xxzxHomeWeatherNoDataTxt;

  @NonNull
  public final ImageView xxzxMsgCountImg;

  @NonNull
  public final RelativeLayout xxzxMsgCountRe;

  @NonNull
  public final MarqueeView xxzxWeatherMarqueeView;

  private FragmentHomeXinxizhongxinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton homeBackToTopBtn, @NonNull View homeBototmView,
      @NonNull HomeCGStatView homeCgSataView,
      @NonNull HomeConstructionStatisticsView homeConstructStatView,
      @NonNull HomeGgjBaseDataStaView homeGgjBaseDataView,
      @NonNull HomeGoverningRoadConditionsViewV2 homeGoverningRoadConditionsView,
      @NonNull HomeMaitainManageView homeMaintainManView,
      @NonNull NestedScrollView homeNestScrollview,
      @NonNull HomeOperationManageView homeOperationManView,
      @NonNull HomeQuickNavigationView homeQuickNavigationView,
      @NonNull HomeServiceCheckStatView homeServiceCheckView,
      @NonNull ImageView titleBarSearchIconTxt, @NonNull AppBarLayout xxzxHomeAppBar,
      @NonNull LinearLayout xxzxHomeAppbarLin, @NonNull TextView xxzxHomeLocationTxt,
      @NonNull ImageView xxzxHomeQerImg, @NonNull SmartRefreshLayout xxzxHomeRefreshLayout,
      @NonNull TextView xxzxHomeSearchEdit, @NonNull LinearLayout xxzxHomeSearchLin,
      @NonNull RelativeLayout xxzxHomeSearchRe,
      @NonNull LinearLayout xxzxHomeWeatherLocationLin,
      @NonNull TextView xxzxHomeWeatherNoDataTxt, @NonNull ImageView xxzxMsgCountImg,
      @NonNull RelativeLayout xxzxMsgCountRe,
      @NonNull MarqueeView xxzxWeatherMarqueeView) {
    this.rootView = rootView;
    this.homeBackToTopBtn = homeBackToTopBtn;
    this.homeBototmView = homeBototmView;
    this.homeCgSataView = homeCgSataView;
    this.homeConstructStatView = homeConstructStatView;
    this.homeGgjBaseDataView = homeGgjBaseDataView;
    this.homeGoverningRoadConditionsView = homeGoverningRoadConditionsView;
    this.homeMaintainManView = homeMaintainManView;
    this.homeNestScrollview = homeNestScrollview;
    this.homeOperationManView = homeOperationManView;
    this.homeQuickNavigationView = homeQuickNavigationView;
    this.homeServiceCheckView = homeServiceCheckView;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.xxzxHomeAppBar = xxzxHomeAppBar;
    this.xxzxHomeAppbarLin = xxzxHomeAppbarLin;
    this.xxzxHomeLocationTxt = xxzxHomeLocationTxt;
    this.xxzxHomeQerImg = xxzxHomeQerImg;
    this.xxzxHomeRefreshLayout = xxzxHomeRefreshLayout;
    this.xxzxHomeSearchEdit = xxzxHomeSearchEdit;
    this.xxzxHomeSearchLin = xxzxHomeSearchLin;
    this.xxzxHomeSearchRe = xxzxHomeSearchRe;
    this.xxzxHomeWeatherLocationLin = xxzxHomeWeatherLocationLin;
    this.xxzxHomeWeatherNoDataTxt = xxzxHomeWeatherNoDataTxt;
    this.xxzxMsgCountImg = xxzxMsgCountImg;
    this.xxzxMsgCountRe = xxzxMsgCountRe;
    this.xxzxWeatherMarqueeView = xxzxWeatherMarqueeView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * params against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentHomeXinxizhongxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeXinxizhongxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that container
    // while leaving any attach to the step below.
    View root = inflater.inflate(R.layout.fragment_home_xinxizhongxin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not just one made by inflate; rootView must be a
   * CoordinatorLayout with every required id among its descendants, or the call throws.
   */
  @NonNull
  public static FragmentHomeXinxizhongxinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the constructor call to the shared error path below; the label
    // and the later String can share a name because Java keeps labels in a separate namespace.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so an id on the root satisfies no lookup, and a root that is not a ViewGroup fails
      // here.
      id = R.id.home_back_to_top_btn;
      ImageButton homeBackToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBackToTopBtn == null) {
        break missingId;
      }

      id = R.id.home_bototm_view;
      View homeBototmView = ViewBindings.findChildViewById(rootView, id);
      if (homeBototmView == null) {
        break missingId;
      }

      id = R.id.home_cg_sata_view;
      // The lookup's return type is inferred from this local, so a view of another class under
      // this id throws ClassCastException here instead of producing the missing-view message.
      HomeCGStatView homeCgSataView = ViewBindings.findChildViewById(rootView, id);
      if (homeCgSataView == null) {
        break missingId;
      }

      id = R.id.home_construct_stat_view;
      HomeConstructionStatisticsView homeConstructStatView = ViewBindings.findChildViewById(rootView, id);
      if (homeConstructStatView == null) {
        break missingId;
      }

      id = R.id.home_ggj_base_data_view;
      HomeGgjBaseDataStaView homeGgjBaseDataView = ViewBindings.findChildViewById(rootView, id);
      if (homeGgjBaseDataView == null) {
        break missingId;
      }

      id = R.id.home_governing_road_conditions_view;
      HomeGoverningRoadConditionsViewV2 homeGoverningRoadConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (homeGoverningRoadConditionsView == null) {
        break missingId;
      }

      id = R.id.home_maintain_man_view;
      HomeMaitainManageView homeMaintainManView = ViewBindings.findChildViewById(rootView, id);
      if (homeMaintainManView == null) {
        break missingId;
      }

      id = R.id.home_nest_scrollview;
      NestedScrollView homeNestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeNestScrollview == null) {
        break missingId;
      }

      id = R.id.home_operation_man_view;
      HomeOperationManageView homeOperationManView = ViewBindings.findChildViewById(rootView, id);
      if (homeOperationManView == null) {
        break missingId;
      }

      id = R.id.home_quick_navigation_view;
      HomeQuickNavigationView homeQuickNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeQuickNavigationView == null) {
        break missingId;
      }

      id = R.id.home_service_check_view;
      HomeServiceCheckStatView homeServiceCheckView = ViewBindings.findChildViewById(rootView, id);
      if (homeServiceCheckView == null) {
        break missingId;
      }

      id = R.id.title_bar_search_icon_txt;
      ImageView titleBarSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.xxzx_home_app_bar;
      AppBarLayout xxzxHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeAppBar == null) {
        break missingId;
      }

      id = R.id.xxzx_home_appbar_lin;
      LinearLayout xxzxHomeAppbarLin = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeAppbarLin == null) {
        break missingId;
      }

      id = R.id.xxzx_home_location_txt;
      TextView xxzxHomeLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeLocationTxt == null) {
        break missingId;
      }

      id = R.id.xxzx_home_qer_img;
      ImageView xxzxHomeQerImg = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeQerImg == null) {
        break missingId;
      }

      id = R.id.xxzx_home_refreshLayout;
      // Order matters for reporting: if this 17th lookup is the first to fail, the 16 before it
      // succeeded and the 8 after it never run, so the message names this id even if later ones
      // are missing too.
      SmartRefreshLayout xxzxHomeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.xxzx_home_search_edit;
      TextView xxzxHomeSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeSearchEdit == null) {
        break missingId;
      }

      id = R.id.xxzx_home_search_lin;
      LinearLayout xxzxHomeSearchLin = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeSearchLin == null) {
        break missingId;
      }

      id = R.id.xxzx_home_search_re;
      RelativeLayout xxzxHomeSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeSearchRe == null) {
        break missingId;
      }

      id = R.id.xxzx_home_weather_location_lin;
      LinearLayout xxzxHomeWeatherLocationLin = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeWeatherLocationLin == null) {
        break missingId;
      }

      id = R.id.xxzx_home_weather_no_data_txt;
      TextView xxzxHomeWeatherNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (xxzxHomeWeatherNoDataTxt == null) {
        break missingId;
      }

      id = R.id.xxzx_msg_count_img;
      ImageView xxzxMsgCountImg = ViewBindings.findChildViewById(rootView, id);
      if (xxzxMsgCountImg == null) {
        break missingId;
      }

      id = R.id.xxzx_msg_count_re;
      RelativeLayout xxzxMsgCountRe = ViewBindings.findChildViewById(rootView, id);
      if (xxzxMsgCountRe == null) {
        break missingId;
      }

      id = R.id.xxzx_weather_marqueeView;
      MarqueeView xxzxWeatherMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (xxzxWeatherMarqueeView == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of another class that holds every id
      // throws ClassCastException here, not the missing-view error.
      return new FragmentHomeXinxizhongxinBinding((CoordinatorLayout) rootView, homeBackToTopBtn,
          homeBototmView, homeCgSataView, homeConstructStatView, homeGgjBaseDataView,
          homeGoverningRoadConditionsView, homeMaintainManView, homeNestScrollview,
          homeOperationManView, homeQuickNavigationView, homeServiceCheckView,
          titleBarSearchIconTxt, xxzxHomeAppBar, xxzxHomeAppbarLin, xxzxHomeLocationTxt,
          xxzxHomeQerImg, xxzxHomeRefreshLayout, xxzxHomeSearchEdit, xxzxHomeSearchLin,
          xxzxHomeSearchRe, xxzxHomeWeatherLocationLin, xxzxHomeWeatherNoDataTxt, xxzxMsgCountImg,
          xxzxMsgCountRe, xxzxWeatherMarqueeView);
    }
    // getResourceName turns the int id into its full name, for example one ending in
    // id/home_cg_sata_view when the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name follows the fixed prefix, so the failing id appears in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
