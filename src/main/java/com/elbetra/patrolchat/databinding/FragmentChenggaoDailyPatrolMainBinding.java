/*
 * Binds the daily-patrol main fragment layout. It keeps the FrameLayout root and seven required
 * children: a drawer layout, a pager, a tab layout, a title bar and three linear layouts. The
 * inflate overloads build the view tree, and bind resolves the children in a fixed order before
 * calling the private constructor. When any child is absent, bind throws a NullPointerException
 * that names the first missing id, so callers either get every reference or none.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentChenggaoDailyPatrolMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its static type FrameLayout must match the root element of
   * the layout, or bind's cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  /**
   * This and the two other QMUILinearLayout fields share a type, so they are told apart only by
   * the id each was looked up with.
   */
  @NonNull
  public final QMUILinearLayout rcxcBtnLl;

  @NonNull
  public final QMUIViewPager serviceCheckMainPager;

  @NonNull
  public final CommonTabLayout serviceCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  @NonNull
  public final QMUILinearLayout xjjhBtnLl;

  @NonNull
  public final QMUILinearLayout xjrwBtnLl;

  /**
   * The three QMUILinearLayout parameters have the same type. Swapping them at the call in bind
   * would still compile but bind the wrong views, so the argument order there must follow this
   * list.
   */
  private FragmentChenggaoDailyPatrolMainBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout constructionRoadDrawerLayout, @NonNull QMUILinearLayout rcxcBtnLl,
      @NonNull QMUIViewPager serviceCheckMainPager,
      @NonNull CommonTabLayout serviceCheckMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar, @NonNull QMUILinearLayout xjjhBtnLl,
      @NonNull QMUILinearLayout xjrwBtnLl) {
    this.rootView = rootView;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.rcxcBtnLl = rcxcBtnLl;
    this.serviceCheckMainPager = serviceCheckMainPager;
    this.serviceCheckMainTablayout = serviceCheckMainTablayout;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
    this.xjjhBtnLl = xjjhBtnLl;
    this.xjrwBtnLl = xjrwBtnLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChenggaoDailyPatrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root comes back detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChenggaoDailyPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root. The parent only supplies layout
    // params, and the attaching step runs below when requested.
    View root = inflater.inflate(R.layout.fragment_chenggao_daily_patrol_main, parent, false);
    // Requires a non-null parent when attachToParent is true. A null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChenggaoDailyPatrolMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks to the statements after this labeled block, skipping the return.
    // Only a fully resolved set of views reaches the constructor.
    missingId: {
      id = R.id.construction_road_drawer_layout;
      // The generic lookup casts to this variable's type. A view with this id but of a different
      // class throws ClassCastException here, before the null check.
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.rcxc_btn_ll;
      QMUILinearLayout rcxcBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (rcxcBtnLl == null) {
        break missingId;
      }

      id = R.id.service_check_main_pager;
      QMUIViewPager serviceCheckMainPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainPager == null) {
        break missingId;
      }

      id = R.id.service_check_main_tablayout;
      CommonTabLayout serviceCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      // Lookups run in this order, so with both this view and the next one missing, only this id
      // is reported.
      id = R.id.xjjh_btn_ll;
      QMUILinearLayout xjjhBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (xjjhBtnLl == null) {
        break missingId;
      }

      id = R.id.xjrw_btn_ll;
      QMUILinearLayout xjrwBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (xjrwBtnLl == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout's root is another
      // view class.
      return new FragmentChenggaoDailyPatrolMainBinding((FrameLayout) rootView,
          constructionRoadDrawerLayout, rcxcBtnLl, serviceCheckMainPager, serviceCheckMainTablayout,
          serviceCheckMainTitleBar, xjjhBtnLl, xjrwBtnLl);
    }
    // id holds the value set just before the failed lookup. getResourceName converts it to the
    // resource's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
