/*
 * Holds typed references to the rows of the view_bridge_check_list_select layout: seven
 * LinearLayout containers, their label text views, six icon text views from construct_* IDs and a
 * text view from bridge_select_sure_txt. inflate builds the layout and hands its root to bind,
 * which looks up all 21 children in the same ID-sorted order used by the fields and the
 * constructor. The first null lookup ends the search and raises a NullPointerException naming that
 * ID, so a returned binding never holds a null field; the root itself must be a LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * All fields are final and set once by the private constructor, so one instance always refers to
 * the single view tree it was bound from; a fresh inflate yields a new instance.
 */
public final class ViewBridgeCheckListSelectBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check-again group has three views, all from bridge_select_check_again_* IDs: this icon
   * text, a status container and a label text.
   */
  @NonNull
  public final TextView bridgeSelectCheckAgainIconTxt;

  @NonNull
  public final LinearLayout bridgeSelectCheckAgainStatusLin;

  @NonNull
  public final TextView bridgeSelectCheckAgainTxt;

  /**
   * The cjzt, review, road, sb and xmlx groups each pair a LinearLayout container with a text
   * view; their matching icon text views are the construct_*_icon_txt fields below.
   */
  @NonNull
  public final LinearLayout bridgeSelectCjztLin;

  @NonNull
  public final TextView bridgeSelectCjztTxt;

  @NonNull
  public final LinearLayout bridgeSelectReviewStatusLin;

  @NonNull
  public final TextView bridgeSelectReviewTxt;

  @NonNull
  public final LinearLayout bridgeSelectRoadLin;

  @NonNull
  public final TextView bridgeSelectRoadTxt;

  @NonNull
  public final LinearLayout bridgeSelectSbLin;

  @NonNull
  public final TextView bridgeSelectSbTxt;

  /**
   * sgtype has a container and a construct_sgtype_icon_txt icon but no bridge_select_sgtype text
   * field; the text view that follows is bound from bridge_select_sure_txt.
   */
  @NonNull
  public final LinearLayout bridgeSelectSgtypeLin;

  @NonNull
  public final TextView bridgeSelectSureTxt;

  @NonNull
  public final LinearLayout bridgeSelectXmlxLin;

  @NonNull
  public final TextView bridgeSelectXmlxTxt;

  /**
   * These six icon text views come from construct_* IDs rather than bridge_select_* IDs. Because
   * they sort after those IDs, bind looks them up last.
   */
  @NonNull
  public final TextView constructCjztIconTxt;

  @NonNull
  public final TextView constructReviewIconTxt;

  @NonNull
  public final TextView constructRoadIconTxt;

  @NonNull
  public final TextView constructSbIconTxt;

  @NonNull
  public final TextView constructSgtypeIconTxt;

  @NonNull
  public final TextView constructXmlxIconTxt;

  /**
   * Private so that instances come only from bind, after every view is found. Arguments are
   * positional, so adding a view means changing this list, the fields and the call in bind in the
   * same order.
   */
  private ViewBridgeCheckListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeSelectCheckAgainIconTxt,
      @NonNull LinearLayout bridgeSelectCheckAgainStatusLin,
      @NonNull TextView bridgeSelectCheckAgainTxt, @NonNull LinearLayout bridgeSelectCjztLin,
      @NonNull TextView bridgeSelectCjztTxt, @NonNull LinearLayout bridgeSelectReviewStatusLin,
      @NonNull TextView bridgeSelectReviewTxt, @NonNull LinearLayout bridgeSelectRoadLin,
      @NonNull TextView bridgeSelectRoadTxt, @NonNull LinearLayout bridgeSelectSbLin,
      @NonNull TextView bridgeSelectSbTxt, @NonNull LinearLayout bridgeSelectSgtypeLin,
      @NonNull TextView bridgeSelectSureTxt, @NonNull LinearLayout bridgeSelectXmlxLin,
      @NonNull TextView bridgeSelectXmlxTxt, @NonNull TextView constructCjztIconTxt,
      @NonNull TextView constructReviewIconTxt, @NonNull TextView constructRoadIconTxt,
      @NonNull TextView constructSbIconTxt, @NonNull TextView constructSgtypeIconTxt,
      @NonNull TextView constructXmlxIconTxt) {
    this.rootView = rootView;
    this.bridgeSelectCheckAgainIconTxt = bridgeSelectCheckAgainIconTxt;
    this.bridgeSelectCheckAgainStatusLin = bridgeSelectCheckAgainStatusLin;
    this.bridgeSelectCheckAgainTxt = bridgeSelectCheckAgainTxt;
    this.bridgeSelectCjztLin = bridgeSelectCjztLin;
    this.bridgeSelectCjztTxt = bridgeSelectCjztTxt;
    this.bridgeSelectReviewStatusLin = bridgeSelectReviewStatusLin;
    this.bridgeSelectReviewTxt = bridgeSelectReviewTxt;
    this.bridgeSelectRoadLin = bridgeSelectRoadLin;
    this.bridgeSelectRoadTxt = bridgeSelectRoadTxt;
    this.bridgeSelectSbLin = bridgeSelectSbLin;
    this.bridgeSelectSbTxt = bridgeSelectSbTxt;
    this.bridgeSelectSgtypeLin = bridgeSelectSgtypeLin;
    this.bridgeSelectSureTxt = bridgeSelectSureTxt;
    this.bridgeSelectXmlxLin = bridgeSelectXmlxLin;
    this.bridgeSelectXmlxTxt = bridgeSelectXmlxTxt;
    this.constructCjztIconTxt = constructCjztIconTxt;
    this.constructReviewIconTxt = constructReviewIconTxt;
    this.constructRoadIconTxt = constructRoadIconTxt;
    this.constructSbIconTxt = constructSbIconTxt;
    this.constructSgtypeIconTxt = constructSgtypeIconTxt;
    this.constructXmlxIconTxt = constructXmlxIconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBridgeCheckListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBridgeCheckListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attach is forced to false here.
    // Attaching is done with addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_bridge_check_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so a layout missing any of the 21 IDs fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ViewBridgeCheckListSelectBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so on a break id is exactly the ID that was not
    // found. For example, a missing road text stops the search at bridge_select_road_txt, the
    // ninth lookup, and the 12 later lookups never run.
    int id;
    // break missingId skips the return at the end of this block and lands on the error path after
    // it.
    missingId: {
      id = R.id.bridge_select_check_again_icon_txt;
      TextView bridgeSelectCheckAgainIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectCheckAgainIconTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_check_again_status_lin;
      LinearLayout bridgeSelectCheckAgainStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectCheckAgainStatusLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_check_again_txt;
      TextView bridgeSelectCheckAgainTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectCheckAgainTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_cjzt_lin;
      LinearLayout bridgeSelectCjztLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectCjztLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_cjzt_txt;
      TextView bridgeSelectCjztTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectCjztTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_review_status_lin;
      LinearLayout bridgeSelectReviewStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectReviewStatusLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_review_txt;
      TextView bridgeSelectReviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectReviewTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_road_lin;
      LinearLayout bridgeSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectRoadLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_road_txt;
      TextView bridgeSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_sb_lin;
      LinearLayout bridgeSelectSbLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectSbLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_sb_txt;
      TextView bridgeSelectSbTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectSbTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_sgtype_lin;
      LinearLayout bridgeSelectSgtypeLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectSgtypeLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_sure_txt;
      TextView bridgeSelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectSureTxt == null) {
        break missingId;
      }

      id = R.id.bridge_select_xmlx_lin;
      LinearLayout bridgeSelectXmlxLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectXmlxLin == null) {
        break missingId;
      }

      id = R.id.bridge_select_xmlx_txt;
      TextView bridgeSelectXmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSelectXmlxTxt == null) {
        break missingId;
      }

      // The construct_* icon lookups run last; a failure here means every bridge_select_* view was
      // found.
      id = R.id.construct_cjzt_icon_txt;
      TextView constructCjztIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructCjztIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_review_icon_txt;
      TextView constructReviewIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructReviewIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_road_icon_txt;
      TextView constructRoadIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructRoadIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_sb_icon_txt;
      TextView constructSbIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructSbIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_sgtype_icon_txt;
      TextView constructSgtypeIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructSgtypeIconTxt == null) {
        break missingId;
      }

      id = R.id.construct_xmlx_icon_txt;
      TextView constructXmlxIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructXmlxIconTxt == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewBridgeCheckListSelectBinding((LinearLayout) rootView,
          bridgeSelectCheckAgainIconTxt, bridgeSelectCheckAgainStatusLin, bridgeSelectCheckAgainTxt,
          bridgeSelectCjztLin, bridgeSelectCjztTxt, bridgeSelectReviewStatusLin,
          bridgeSelectReviewTxt, bridgeSelectRoadLin, bridgeSelectRoadTxt, bridgeSelectSbLin,
          bridgeSelectSbTxt, bridgeSelectSgtypeLin, bridgeSelectSureTxt, bridgeSelectXmlxLin,
          bridgeSelectXmlxTxt, constructCjztIconTxt, constructReviewIconTxt, constructRoadIconTxt,
          constructSbIconTxt, constructSgtypeIconTxt, constructXmlxIconTxt);
    }
    // getResourceName maps the failed numeric ID to its package:id/name form, such as
    // package:id/construct_xmlx_icon_txt, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
