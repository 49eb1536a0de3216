/*
 * Binds the disaster_check_main_fragment layout: a FrameLayout root and fifteen children. These
 * include two QMUIRoundButtons from the QMUI library and a MarqueeView from the XUI library. A
 * caller gets an instance from inflate, which inflates the layout and delegates, or from bind on a
 * view tree it already holds. bind searches for the children one by one in a fixed order and stops
 * at the first that is absent. It then throws, naming that id, so a returned object always has
 * every field set. Each field is final and public, so callers read the views directly.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.elbetra.patrolchat.R;

public final class DisasterCheckMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as QMUIRoundButton, so the layout must use that class, or a subclass, for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final QMUIRoundButton disasterMainCheckDisasterCountryBtn;

  @NonNull
  public final QMUIRoundButton disasterMainCheckDisasterVillageBtn;

  @NonNull
  public final LinearLayout disasterMainDaichuanLin;

  @NonNull
  public final TextView disasterMainDaichuanNumTv;

  @NonNull
  public final LinearLayout disasterMainDisasterStatAuditLin;

  @NonNull
  public final LinearLayout disasterMainDisasterStatFinishLin;

  @NonNull
  public final TextView disasterMainDisasterStatQtqkWwc;

  @NonNull
  public final TextView disasterMainDisasterStatQtqkYwc;

  @NonNull
  public final TextView disasterMainStakeLocationTxt;

  /**
   * Declared as an ImageView; bind's assignment requires the layout to use that class for
   * disaster_main_tv_back.
   */
  @NonNull
  public final ImageView disasterMainTvBack;

  @NonNull
  public final TextView disasterMainTvCheckDisasterMainMap;

  @NonNull
  public final TextView drawAll;

  /**
   * Plain android.widget.Button; the layout must declare mybtn as a Button or a subclass of it.
   */
  @NonNull
  public final Button mybtn;

  @NonNull
  public final TextView testPickImg;

  /**
   * An XUI MarqueeView; this field only references the view and does not start or configure it.
   */
  @NonNull
  public final MarqueeView zhdcAudtiStatMarqueeView;

  /**
   * Private; bind is the only caller and has already rejected every null, so each field is
   * non-null for the object's lifetime.
   */
  private DisasterCheckMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton disasterMainCheckDisasterCountryBtn,
      @NonNull QMUIRoundButton disasterMainCheckDisasterVillageBtn,
      @NonNull LinearLayout disasterMainDaichuanLin, @NonNull TextView disasterMainDaichuanNumTv,
      @NonNull LinearLayout disasterMainDisasterStatAuditLin,
      @NonNull LinearLayout disasterMainDisasterStatFinishLin,
      @NonNull TextView disasterMainDisasterStatQtqkWwc,
      @NonNull TextView disasterMainDisasterStatQtqkYwc,
      @NonNull TextView disasterMainStakeLocationTxt, @NonNull ImageView disasterMainTvBack,
      @NonNull TextView disasterMainTvCheckDisasterMainMap, @NonNull TextView drawAll,
      @NonNull Button mybtn, @NonNull TextView testPickImg,
      @NonNull MarqueeView zhdcAudtiStatMarqueeView) {
    this.rootView = rootView;
    this.disasterMainCheckDisasterCountryBtn = disasterMainCheckDisasterCountryBtn;
    this.disasterMainCheckDisasterVillageBtn = disasterMainCheckDisasterVillageBtn;
    this.disasterMainDaichuanLin = disasterMainDaichuanLin;
    this.disasterMainDaichuanNumTv = disasterMainDaichuanNumTv;
    this.disasterMainDisasterStatAuditLin = disasterMainDisasterStatAuditLin;
    this.disasterMainDisasterStatFinishLin = disasterMainDisasterStatFinishLin;
    this.disasterMainDisasterStatQtqkWwc = disasterMainDisasterStatQtqkWwc;
    this.disasterMainDisasterStatQtqkYwc = disasterMainDisasterStatQtqkYwc;
    this.disasterMainStakeLocationTxt = disasterMainStakeLocationTxt;
    this.disasterMainTvBack = disasterMainTvBack;
    this.disasterMainTvCheckDisasterMainMap = disasterMainTvCheckDisasterMainMap;
    this.drawAll = drawAll;
    this.mybtn = mybtn;
    this.testPickImg = testPickImg;
    this.zhdcAudtiStatMarqueeView = zhdcAudtiStatMarqueeView;
  }

  /**
   * Returns the root as FrameLayout, narrowing the View type of ViewBinding.getRoot; bind's cast
   * is what makes this type hold.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisasterCheckMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching: the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisasterCheckMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the fragment layout's own root,
    // not the container. Attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.disaster_check_main_fragment, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisasterCheckMainFragmentBinding bind(@NonNull View rootView) {
    // Updated before each of the fifteen lookups, so a break leaves it on the id that failed and
    // the message below names that view.
    int id;
    // Lookups run in the order below. Only the first missing view is reported: if both draw_all
    // and mybtn were absent, draw_all would appear in the exception.
    missingId: {
      id = R.id.disaster_main_check_disaster_country_btn;
      // findChildViewById looks below rootView, not at rootView itself. Its result is cast to
      // QMUIRoundButton on assignment, so a differently typed view with this id raises
      // ClassCastException.
      QMUIRoundButton disasterMainCheckDisasterCountryBtn = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainCheckDisasterCountryBtn == null) {
        break missingId;
      }

      id = R.id.disaster_main_check_disaster_village_btn;
      QMUIRoundButton disasterMainCheckDisasterVillageBtn = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainCheckDisasterVillageBtn == null) {
        break missingId;
      }

      id = R.id.disaster_main_daichuan_lin;
      LinearLayout disasterMainDaichuanLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDaichuanLin == null) {
        break missingId;
      }

      id = R.id.disaster_main_daichuan_num_tv;
      TextView disasterMainDaichuanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDaichuanNumTv == null) {
        break missingId;
      }

      id = R.id.disaster_main_disaster_stat_audit_lin;
      LinearLayout disasterMainDisasterStatAuditLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDisasterStatAuditLin == null) {
        break missingId;
      }

      id = R.id.disaster_main_disaster_stat_finish_lin;
      LinearLayout disasterMainDisasterStatFinishLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDisasterStatFinishLin == null) {
        break missingId;
      }

      id = R.id.disaster_main_disaster_stat_qtqk_wwc;
      TextView disasterMainDisasterStatQtqkWwc = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDisasterStatQtqkWwc == null) {
        break missingId;
      }

      id = R.id.disaster_main_disaster_stat_qtqk_ywc;
      TextView disasterMainDisasterStatQtqkYwc = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainDisasterStatQtqkYwc == null) {
        break missingId;
      }

      id = R.id.disaster_main_stake_location_txt;
      TextView disasterMainStakeLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainStakeLocationTxt == null) {
        break missingId;
      }

      // The declared type is ImageView, so this lookup fails with a cast error if the layout
      // declares this id with another view class.
      id = R.id.disaster_main_tv_back;
      ImageView disasterMainTvBack = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainTvBack == null) {
        break missingId;
      }

      id = R.id.disaster_main_tv_check_disaster_main_map;
      TextView disasterMainTvCheckDisasterMainMap = ViewBindings.findChildViewById(rootView, id);
      if (disasterMainTvCheckDisasterMainMap == null) {
        break missingId;
      }

      id = R.id.draw_all;
      TextView drawAll = ViewBindings.findChildViewById(rootView, id);
      if (drawAll == null) {
        break missingId;
      }

      id = R.id.mybtn;
      Button mybtn = ViewBindings.findChildViewById(rootView, id);
      if (mybtn == null) {
        break missingId;
      }

      id = R.id.test_pick_img;
      TextView testPickImg = ViewBindings.findChildViewById(rootView, id);
      if (testPickImg == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every field for the constructor is known to be non-null.
      id = R.id.zhdc_audti_stat_marqueeView;
      MarqueeView zhdcAudtiStatMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAudtiStatMarqueeView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so passing a root of any other class to bind fails here
      // even after all fifteen lookups succeed.
      return new DisasterCheckMainFragmentBinding((FrameLayout) rootView,
          disasterMainCheckDisasterCountryBtn, disasterMainCheckDisasterVillageBtn,
          disasterMainDaichuanLin, disasterMainDaichuanNumTv, disasterMainDisasterStatAuditLin,
          disasterMainDisasterStatFinishLin, disasterMainDisasterStatQtqkWwc,
          disasterMainDisasterStatQtqkYwc, disasterMainStakeLocationTxt, disasterMainTvBack,
          disasterMainTvCheckDisasterMainMap, drawAll, mybtn, testPickImg,
          zhdcAudtiStatMarqueeView);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.elbetra.patrolchat:id/draw_all",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report the absent child; the partly found views are
    // discarded and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
