/*
 * Binds the fragment_service_check_main layout, which holds a QMUIViewPager, a CommonTabLayout and
 * a title bar under a LinearLayout root, to typed final fields. Both inflate overloads finish in
 * bind. bind resolves the three ids in turn and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentServiceCheckMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager serviceCheckMainPager;

  @NonNull
  public final CommonTabLayout serviceCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private FragmentServiceCheckMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIViewPager serviceCheckMainPager,
      @NonNull CommonTabLayout serviceCheckMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.serviceCheckMainPager = serviceCheckMainPager;
    this.serviceCheckMainTablayout = serviceCheckMainTablayout;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attachToRoot false. attachToParent set to
    // true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_service_check_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCheckMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookup order is pager, tab layout, title bar, so if the pager and the tab layout are both
      // missing, only the pager's id is reported.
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

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentServiceCheckMainBinding((LinearLayout) rootView, serviceCheckMainPager,
          serviceCheckMainTablayout, serviceCheckMainTitleBar);
    }
    // Converts the numeric id into its package:type/entry name, e.g. one ending in
    // id/service_check_main_tablayout when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
