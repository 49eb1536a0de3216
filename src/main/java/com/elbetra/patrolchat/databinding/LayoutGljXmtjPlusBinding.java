/*
 * Binds the FrameLayout root of layout_glj_xmtj_plus to nine children: two TextViews, four custom
 * views from the gljproject feature package, a SmartRefreshLayout, an ImageView and a
 * RelativeLayout. inflate creates the tree and calls bind, and bind can also take a view that is
 * already inflated. bind resolves each child by id in a fixed order, then either returns an
 * instance holding them all or throws for the first id it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.feature.gljproject.view.xmtj.GLJBZZJViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJJDGXViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJNDMBViewPlus;
import com.elbetra.feature.gljproject.view.xmtj.GLJXMWTViewPlus;
import com.elbetra.patrolchat.R;

public final class LayoutGljXmtjPlusBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and typed FrameLayout; getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gljBzzjAddTxt;

  @NonNull
  public final GLJBZZJViewPlus gljBzzjView;

  @NonNull
  public final GLJJDGXViewPlus gljJdgxView;

  @NonNull
  public final TextView gljNdmbAddTxt;

  @NonNull
  public final GLJNDMBViewPlus gljNdmbView;

  @NonNull
  public final GLJXMWTViewPlus gljXmwtView;

  @NonNull
  public final SmartRefreshLayout projectDetailRefreshLayout;

  @NonNull
  public final ImageView projectQqgzNoticeCloseImg;

  @NonNull
  public final RelativeLayout projectQqgzNoticeRe;

  /**
   * Parameter order here must match the argument order in bind's return statement. Several
   * parameters share a type, such as the two add TextViews, so a swap would still compile.
   */
  private LayoutGljXmtjPlusBinding(@NonNull FrameLayout rootView, @NonNull TextView gljBzzjAddTxt,
      @NonNull GLJBZZJViewPlus gljBzzjView, @NonNull GLJJDGXViewPlus gljJdgxView,
      @NonNull TextView gljNdmbAddTxt, @NonNull GLJNDMBViewPlus gljNdmbView,
      @NonNull GLJXMWTViewPlus gljXmwtView,
      @NonNull SmartRefreshLayout projectDetailRefreshLayout,
      @NonNull ImageView projectQqgzNoticeCloseImg, @NonNull RelativeLayout projectQqgzNoticeRe) {
    this.rootView = rootView;
    this.gljBzzjAddTxt = gljBzzjAddTxt;
    this.gljBzzjView = gljBzzjView;
    this.gljJdgxView = gljJdgxView;
    this.gljNdmbAddTxt = gljNdmbAddTxt;
    this.gljNdmbView = gljNdmbView;
    this.gljXmwtView = gljXmwtView;
    this.projectDetailRefreshLayout = projectDetailRefreshLayout;
    this.projectQqgzNoticeCloseImg = projectQqgzNoticeCloseImg;
    this.projectQqgzNoticeRe = projectQqgzNoticeRe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljXmtjPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljXmtjPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when attachToParent is true, so the inflater
    // returns this layout's FrameLayout rather than parent, and bind casts that FrameLayout.
    View root = inflater.inflate(R.layout.layout_glj_xmtj_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljXmtjPlusBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing
    // rather than the last one found.
    int id;
    missingId: {
      id = R.id.glj_bzzj_add_txt;
      TextView gljBzzjAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjAddTxt == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_view;
      // The custom view classes are matched by the declared type of the local. If the layout holds
      // another class under this id, the assignment throws ClassCastException instead of breaking
      // out.
      GLJBZZJViewPlus gljBzzjView = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjView == null) {
        break missingId;
      }

      id = R.id.glj_jdgx_view;
      GLJJDGXViewPlus gljJdgxView = ViewBindings.findChildViewById(rootView, id);
      if (gljJdgxView == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_add_txt;
      TextView gljNdmbAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbAddTxt == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_view;
      GLJNDMBViewPlus gljNdmbView = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbView == null) {
        break missingId;
      }

      id = R.id.glj_xmwt_view;
      GLJXMWTViewPlus gljXmwtView = ViewBindings.findChildViewById(rootView, id);
      if (gljXmwtView == null) {
        break missingId;
      }

      id = R.id.project_detail_refreshLayout;
      SmartRefreshLayout projectDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.project_qqgz_notice_close_img;
      ImageView projectQqgzNoticeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (projectQqgzNoticeCloseImg == null) {
        break missingId;
      }

      id = R.id.project_qqgz_notice_re;
      RelativeLayout projectQqgzNoticeRe = ViewBindings.findChildViewById(rootView, id);
      if (projectQqgzNoticeRe == null) {
        break missingId;
      }

      return new LayoutGljXmtjPlusBinding((FrameLayout) rootView, gljBzzjAddTxt, gljBzzjView,
          gljJdgxView, gljNdmbAddTxt, gljNdmbView, gljXmwtView, projectDetailRefreshLayout,
          projectQqgzNoticeCloseImg, projectQqgzNoticeRe);
    }
    // Reached only through a break; the message carries the resource name of the first absent
    // view, and ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
