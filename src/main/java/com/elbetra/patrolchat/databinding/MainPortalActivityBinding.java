/*
 * Binds the main_portal_activity layout, a RelativeLayout holding a QMUIViewPager, a
 * CommonTabLayout and three buttons, to public fields. inflate creates the views, and bind
 * resolves the five children in declaration order, throwing for the first absent one. When all are
 * found, the private constructor stores them with the root. This class does not connect the pager
 * to the tab layout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.patrolchat.R;

public final class MainPortalActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIViewPager pager;

  @NonNull
  public final CommonTabLayout portalMainTablayout;

  @NonNull
  public final Button testNotify;

  @NonNull
  public final Button testOpenView;

  @NonNull
  public final Button testShare;

  /**
   * Only bind calls this. The three Button parameters share a type, so their order in that call
   * must match this signature or the fields would hold the wrong buttons.
   */
  private MainPortalActivityBinding(@NonNull RelativeLayout rootView, @NonNull QMUIViewPager pager,
      @NonNull CommonTabLayout portalMainTablayout, @NonNull Button testNotify,
      @NonNull Button testOpenView, @NonNull Button testShare) {
    this.rootView = rootView;
    this.pager = pager;
    this.portalMainTablayout = portalMainTablayout;
    this.testNotify = testNotify;
    this.testOpenView = testOpenView;
    this.testShare = testShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPortalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPortalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.main_portal_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPortalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager;
      // First lookup: if it fails, the error names this entry, e.g.
      // com.elbetra.patrolchat:id/pager, whatever else is also absent.
      QMUIViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.portal_main_tablayout;
      CommonTabLayout portalMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (portalMainTablayout == null) {
        break missingId;
      }

      id = R.id.test_notify;
      Button testNotify = ViewBindings.findChildViewById(rootView, id);
      if (testNotify == null) {
        break missingId;
      }

      id = R.id.test_open_view;
      Button testOpenView = ViewBindings.findChildViewById(rootView, id);
      if (testOpenView == null) {
        break missingId;
      }

      id = R.id.test_share;
      Button testShare = ViewBindings.findChildViewById(rootView, id);
      if (testShare == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to that root type; any other root type throws
      // ClassCastException.
      return new MainPortalActivityBinding((RelativeLayout) rootView, pager, portalMainTablayout,
          testNotify, testOpenView, testShare);
    }
    // Turns the numeric id back into a readable name, e.g. com.elbetra.patrolchat:id/test_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
