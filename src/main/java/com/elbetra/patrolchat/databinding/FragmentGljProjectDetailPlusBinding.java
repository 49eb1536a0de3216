/*
 * Binds the fragment_glj_project_detail_plus layout, a RelativeLayout holding a QMUITabSegment, a
 * CommonTitleBarView and five detail views from the gljproject detail package. inflate turns the
 * resource into views, attaches the root to a parent only when asked, and hands it to bind. bind
 * walks the seven ids in a fixed sequence and keeps the current id in a local so a failure can
 * name it. It either returns a holder with every field non-null or throws NullPointerException
 * naming the first absent id. The holder keeps no other state; all fields are final references
 * into the single inflated tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.detail.GLJProjectBaseInfoViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectDuBanViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJJGYSViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJSJZViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectQQGZViewPlus;
import com.elbetra.patrolchat.R;

public final class FragmentGljProjectDetailPlusBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower RelativeLayout type, so callers can read
   * RelativeLayout-specific layout params without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The tab segment and the five detail views are separate fields; which view is shown for which
   * tab is decided outside this holder.
   */
  @NonNull
  public final QMUITabSegment gljProjectDetailTabSegment;

  @NonNull
  public final CommonTitleBarView gljProjectDetailTitleBar;

  @NonNull
  public final GLJProjectBaseInfoViewPlus projectBaseInfoView;

  @NonNull
  public final GLJProjectDuBanViewPlus projectDubanView;

  @NonNull
  public final GLJProjectJJGYSViewPlus projectJjgysView;

  @NonNull
  public final GLJProjectQQGZViewPlus projectQqgzView;

  /**
   * The field name follows its id, project_xmtj_view, while its type is GLJProjectJSJZViewPlus;
   * bind casts whatever is under that id to this class.
   */
  @NonNull
  public final GLJProjectJSJZViewPlus projectXmtjView;

  /**
   * Reached only from bind once all seven references are non-null, so none of the public fields
   * can be null afterwards.
   */
  private FragmentGljProjectDetailPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUITabSegment gljProjectDetailTabSegment,
      @NonNull CommonTitleBarView gljProjectDetailTitleBar,
      @NonNull GLJProjectBaseInfoViewPlus projectBaseInfoView,
      @NonNull GLJProjectDuBanViewPlus projectDubanView,
      @NonNull GLJProjectJJGYSViewPlus projectJjgysView,
      @NonNull GLJProjectQQGZViewPlus projectQqgzView,
      @NonNull GLJProjectJSJZViewPlus projectXmtjView) {
    this.rootView = rootView;
    this.gljProjectDetailTabSegment = gljProjectDetailTabSegment;
    this.gljProjectDetailTitleBar = gljProjectDetailTitleBar;
    this.projectBaseInfoView = projectBaseInfoView;
    this.projectDubanView = projectDubanView;
    this.projectJjgysView = projectJjgysView;
    this.projectQqgzView = projectQqgzView;
    this.projectXmtjView = projectXmtjView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljProjectDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljProjectDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_glj_project_detail_plus, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljProjectDetailPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break carries no value, so the local id, rewritten before each lookup, records which one
    // failed.
    missingId: {
      id = R.id.glj_project_detail_tabSegment;
      QMUITabSegment gljProjectDetailTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectDetailTabSegment == null) {
        break missingId;
      }

      id = R.id.glj_project_detail_title_bar;
      CommonTitleBarView gljProjectDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljProjectDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.project_base_info_view;
      // findChildViewById returns a generic type, so a view under project_base_info_view that is
      // not a GLJProjectBaseInfoViewPlus throws ClassCastException here rather than reporting a
      // missing id.
      GLJProjectBaseInfoViewPlus projectBaseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (projectBaseInfoView == null) {
        break missingId;
      }

      id = R.id.project_duban_view;
      GLJProjectDuBanViewPlus projectDubanView = ViewBindings.findChildViewById(rootView, id);
      if (projectDubanView == null) {
        break missingId;
      }

      id = R.id.project_jjgys_view;
      GLJProjectJJGYSViewPlus projectJjgysView = ViewBindings.findChildViewById(rootView, id);
      if (projectJjgysView == null) {
        break missingId;
      }

      id = R.id.project_qqgz_view;
      GLJProjectQQGZViewPlus projectQqgzView = ViewBindings.findChildViewById(rootView, id);
      if (projectQqgzView == null) {
        break missingId;
      }

      id = R.id.project_xmtj_view;
      GLJProjectJSJZViewPlus projectXmtjView = ViewBindings.findChildViewById(rootView, id);
      if (projectXmtjView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root element is of
      // another class, even when every child was found.
      return new FragmentGljProjectDetailPlusBinding((RelativeLayout) rootView,
          gljProjectDetailTabSegment, gljProjectDetailTitleBar, projectBaseInfoView,
          projectDubanView, projectJjgysView, projectQqgzView, projectXmtjView);
    }
    // For example, if project_duban_view and project_qqgz_view are both missing, the loop stops at
    // the duban lookup, so only id/project_duban_view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
