/*
 * Binds the POI detail layout, giving typed access to its root LinearLayout, a title bar, a round
 * button and five custom detail views. Data flows one way: inflate builds the tree, bind resolves
 * the seven ids in declaration order, and the private constructor freezes the results into public
 * final fields. A missing id ends binding with a NullPointerException naming that id, so a binding
 * either has all its views or is never created.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQtLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQxLogView;
import com.elbetra.patrolchat.R;

/**
 * Holds no state beyond the views set at construction; nothing here changes them after bind
 * returns.
 */
public final class FragmentDisasterPoiDetailPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisPoiDetailAttachView disPoiDetAttachView;

  @NonNull
  public final DisPoiDetailBaseInfoView disPoiDetBaseInfoView;

  @NonNull
  public final DisPoiDetailLogView disPoiDetLogView;

  @NonNull
  public final DisPoiQtLogView disPoiQtLogView;

  @NonNull
  public final DisPoiQxLogView disPoiQxLogView;

  @NonNull
  public final CommonTitleBarView disasterPoiDetailTitlebar;

  @NonNull
  public final QMUIRoundButton zhdcDetailQxtbBtn;

  /**
   * Arguments arrive in the order bind found them and are stored unchanged.
   */
  private FragmentDisasterPoiDetailPlusBinding(@NonNull LinearLayout rootView,
      @NonNull DisPoiDetailAttachView disPoiDetAttachView,
      @NonNull DisPoiDetailBaseInfoView disPoiDetBaseInfoView,
      @NonNull DisPoiDetailLogView disPoiDetLogView, @NonNull DisPoiQtLogView disPoiQtLogView,
      @NonNull DisPoiQxLogView disPoiQxLogView,
      @NonNull CommonTitleBarView disasterPoiDetailTitlebar,
      @NonNull QMUIRoundButton zhdcDetailQxtbBtn) {
    this.rootView = rootView;
    this.disPoiDetAttachView = disPoiDetAttachView;
    this.disPoiDetBaseInfoView = disPoiDetBaseInfoView;
    this.disPoiDetLogView = disPoiDetLogView;
    this.disPoiQtLogView = disPoiQtLogView;
    this.disPoiQxLogView = disPoiQxLogView;
    this.disasterPoiDetailTitlebar = disasterPoiDetailTitlebar;
    this.zhdcDetailQxtbBtn = zhdcDetailQxtbBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, cast to LinearLayout, so it is the top of the inflated
    // tree and not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentDisasterPoiDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterPoiDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_disaster_poi_detail_plus, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterPoiDetailPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run one after another; any null jumps past the return straight to the
    // exception below, skipping the lookups after it.
    missingId: {
      id = R.id.dis_poi_det_attach_view;
      DisPoiDetailAttachView disPoiDetAttachView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiDetAttachView == null) {
        break missingId;
      }

      id = R.id.dis_poi_det_base_info_view;
      DisPoiDetailBaseInfoView disPoiDetBaseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiDetBaseInfoView == null) {
        break missingId;
      }

      id = R.id.dis_poi_det_log_view;
      DisPoiDetailLogView disPoiDetLogView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiDetLogView == null) {
        break missingId;
      }

      id = R.id.dis_poi_qt_log_view;
      DisPoiQtLogView disPoiQtLogView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiQtLogView == null) {
        break missingId;
      }

      id = R.id.dis_poi_qx_log_view;
      DisPoiQxLogView disPoiQxLogView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiQxLogView == null) {
        break missingId;
      }

      id = R.id.disaster_poi_detail_titlebar;
      CommonTitleBarView disasterPoiDetailTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiDetailTitlebar == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_qxtb_btn;
      QMUIRoundButton zhdcDetailQxtbBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailQxtbBtn == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentDisasterPoiDetailPlusBinding((LinearLayout) rootView, disPoiDetAttachView,
          disPoiDetBaseInfoView, disPoiDetLogView, disPoiQtLogView, disPoiQxLogView,
          disasterPoiDetailTitlebar, zhdcDetailQxtbBtn);
    }
    // Example: with the attach and base-info views present but the log view absent, id holds
    // R.id.dis_poi_det_log_view when the break fires, and the message ends with its name in
    // package:id/dis_poi_det_log_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
