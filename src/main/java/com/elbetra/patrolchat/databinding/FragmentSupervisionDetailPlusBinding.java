/*
 * Binds the views of the fragment_supervision_detail_plus layout to typed final fields, which a
 * supervision detail screen then reaches directly. Both inflate methods inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind finds thirteen required
 * descendants by id, one after another, and constructs the binding only if every one of them
 * exists. Otherwise it throws, and the message carries the resource name of the first missing
 * view. The widgets come from the platform, QMUI, a scroll-layout library and the app's own
 * feature views. Apart from the root, the binding does nothing but hold these references.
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
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.listsupervision.view.SupervisionAttachFileView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailFlowView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailInfoView;
import com.elbetra.feature.listsupervision.view.SupervisionMapViewPlus;
import com.elbetra.patrolchat.R;

public final class FragmentSupervisionDetailPlusBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, kept so getRoot can return the whole screen for a fragment or
   * activity to display.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is set only through bind after a non-null lookup, so readers
   * may use them without null checks.
   */
  @NonNull
  public final LinearLayout constructDetailBaseInfoLin;

  @NonNull
  public final ConstructDetailDistanceView constructDetailDistanceView;

  @NonNull
  public final ScrollLayout constructDetailScrollDownLayout;

  @NonNull
  public final QMUITabSegment constructionDetailTabSegment;

  @NonNull
  public final CommonTitleBarView constructionTitleBar;

  @NonNull
  public final SupervisionAttachFileView supervisionDetailAttachView;

  @NonNull
  public final SupervisionDetailFlowView supervisionDetailFlowView;

  @NonNull
  public final SupervisionDetailInfoView supervisionDetailInfoView;

  @NonNull
  public final SupervisionMapViewPlus supervisionDetailMapview;

  /**
   * The four round buttons are held side by side, but the binding attaches no behaviour to them.
   * Whatever they do is set up by the code that uses this binding.
   */
  @NonNull
  public final QMUIRoundButton supervisionDetialFinishBtn;

  @NonNull
  public final QMUIRoundButton supervisionDetialTransBtn;

  @NonNull
  public final QMUIRoundButton supervisionScfjReceiveConfirmBtn;

  @NonNull
  public final QMUIRoundButton supervisionScfjTransBtn;

  /**
   * Private constructor, reachable only from bind once all thirteen children have been found. It
   * copies the arguments into fields in the same order as the parameter list.
   */
  private FragmentSupervisionDetailPlusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constructDetailBaseInfoLin,
      @NonNull ConstructDetailDistanceView constructDetailDistanceView,
      @NonNull ScrollLayout constructDetailScrollDownLayout,
      @NonNull QMUITabSegment constructionDetailTabSegment,
      @NonNull CommonTitleBarView constructionTitleBar,
      @NonNull SupervisionAttachFileView supervisionDetailAttachView,
      @NonNull SupervisionDetailFlowView supervisionDetailFlowView,
      @NonNull SupervisionDetailInfoView supervisionDetailInfoView,
      @NonNull SupervisionMapViewPlus supervisionDetailMapview,
      @NonNull QMUIRoundButton supervisionDetialFinishBtn,
      @NonNull QMUIRoundButton supervisionDetialTransBtn,
      @NonNull QMUIRoundButton supervisionScfjReceiveConfirmBtn,
      @NonNull QMUIRoundButton supervisionScfjTransBtn) {
    this.rootView = rootView;
    this.constructDetailBaseInfoLin = constructDetailBaseInfoLin;
    this.constructDetailDistanceView = constructDetailDistanceView;
    this.constructDetailScrollDownLayout = constructDetailScrollDownLayout;
    this.constructionDetailTabSegment = constructionDetailTabSegment;
    this.constructionTitleBar = constructionTitleBar;
    this.supervisionDetailAttachView = supervisionDetailAttachView;
    this.supervisionDetailFlowView = supervisionDetailFlowView;
    this.supervisionDetailInfoView = supervisionDetailInfoView;
    this.supervisionDetailMapview = supervisionDetailMapview;
    this.supervisionDetialFinishBtn = supervisionDetialFinishBtn;
    this.supervisionDetialTransBtn = supervisionDetialTransBtn;
    this.supervisionScfjReceiveConfirmBtn = supervisionScfjReceiveConfirmBtn;
    this.supervisionScfjTransBtn = supervisionScfjTransBtn;
  }

  /**
   * Returns the same root instance on every call; it never re-inflates or re-binds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container. The root is inflated without layout params
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentSupervisionDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisionDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. Passing parent only lets the inflater
    // create layout params suited to that container, and the actual attach happens below.
    View root = inflater.inflate(R.layout.fragment_supervision_detail_plus, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. Inflated roots and roots handed to bind directly therefore
    // pass through the same set of lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisionDetailPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // holding the id of that lookup. Lookups run in declaration order, so when several views are
    // absent, only the first one is reported.
    missingId: {
      id = R.id.construct_detail_base_info_lin;
      LinearLayout constructDetailBaseInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailBaseInfoLin == null) {
        break missingId;
      }

      id = R.id.construct_detail_distance_view;
      // ViewBindings.findChildViewById searches rootView's subtree and returns null when no
      // descendant has the id. That null is what triggers the break.
      ConstructDetailDistanceView constructDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.construct_detail_scroll_down_layout;
      ScrollLayout constructDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructDetailScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.construction_detail_tabSegment;
      QMUITabSegment constructionDetailTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (constructionDetailTabSegment == null) {
        break missingId;
      }

      id = R.id.construction_title_bar;
      CommonTitleBarView constructionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constructionTitleBar == null) {
        break missingId;
      }

      id = R.id.supervision_detail_attach_view;
      SupervisionAttachFileView supervisionDetailAttachView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetailAttachView == null) {
        break missingId;
      }

      id = R.id.supervision_detail_flow_view;
      SupervisionDetailFlowView supervisionDetailFlowView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetailFlowView == null) {
        break missingId;
      }

      id = R.id.supervision_detail_info_view;
      SupervisionDetailInfoView supervisionDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetailInfoView == null) {
        break missingId;
      }

      id = R.id.supervision_detail_mapview;
      SupervisionMapViewPlus supervisionDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetailMapview == null) {
        break missingId;
      }

      id = R.id.supervision_detial_finish_btn;
      QMUIRoundButton supervisionDetialFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetialFinishBtn == null) {
        break missingId;
      }

      id = R.id.supervision_detial_trans_btn;
      QMUIRoundButton supervisionDetialTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (supervisionDetialTransBtn == null) {
        break missingId;
      }

      id = R.id.supervision_scfj_receive_confirm_btn;
      QMUIRoundButton supervisionScfjReceiveConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (supervisionScfjReceiveConfirmBtn == null) {
        break missingId;
      }

      id = R.id.supervision_scfj_trans_btn;
      QMUIRoundButton supervisionScfjTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (supervisionScfjTransBtn == null) {
        break missingId;
      }

      // Only reached when none of the thirteen breaks fired. The cast assumes the given root is a
      // LinearLayout, and any other type fails here with ClassCastException.
      return new FragmentSupervisionDetailPlusBinding((LinearLayout) rootView,
          constructDetailBaseInfoLin, constructDetailDistanceView, constructDetailScrollDownLayout,
          constructionDetailTabSegment, constructionTitleBar, supervisionDetailAttachView,
          supervisionDetailFlowView, supervisionDetailInfoView, supervisionDetailMapview,
          supervisionDetialFinishBtn, supervisionDetialTransBtn, supervisionScfjReceiveConfirmBtn,
          supervisionScfjTransBtn);
    }
    // Resolves the failing id to its resource name, so the message says which view is absent
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the rule that an existing binding always
    // has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
