/*
 * Holds typed references to the title bar, the CommonTabLayout and the QMUIViewPager of the
 * fragment_comprehensive_check_coverage layout, whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind resolves the three views by id in the order pager,
 * tab layout, title bar, and constructs the binding only when all are present.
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

public final class FragmentComprehensiveCheckCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager serviceCheckMainPager;

  @NonNull
  public final CommonTabLayout serviceCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  private FragmentComprehensiveCheckCoverageBinding(@NonNull LinearLayout rootView,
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
    // Returns the root of the inflated layout, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentComprehensiveCheckCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveCheckCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. The explicit addView
    // afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comprehensive_check_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveCheckCoverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new FragmentComprehensiveCheckCoverageBinding((LinearLayout) rootView,
          serviceCheckMainPager, serviceCheckMainTablayout, serviceCheckMainTitleBar);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null. For
    // example, id is service_check_main_tablayout when the pager exists but the tab layout does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
