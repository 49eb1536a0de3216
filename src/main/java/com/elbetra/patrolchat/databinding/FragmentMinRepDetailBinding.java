/*
 * Holds typed references to the views of the fragment_min_rep_detail layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from that layout, may add it
 * to a parent, and then hands the root to bind. bind finds each of the twelve required children by
 * id. It either returns a binding over all of them or throws, naming the first id it could not
 * find. Instances come only from bind, and their references never change afterwards.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepFlowView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.patrolchat.R;

public final class FragmentMinRepDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to LinearLayout. A layout whose
   * root is another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button handleBtn;

  @NonNull
  public final DisDistanceView minRepDetailDistanceView;

  @NonNull
  public final RWDFileAttachView minRepDetailFileView;

  @NonNull
  public final MinRepFlowView minRepDetailFlowView;

  @NonNull
  public final MinRepDetailInfoView minRepDetailInfoView;

  @NonNull
  public final DiseaseMapView minRepDetailMapview;

  @NonNull
  public final MinRepReplyView minRepDetailReplyView;

  @NonNull
  public final ScrollLayout minRepDetailScrollDownLayout;

  @NonNull
  public final CommonTitleBarView minRepTitleBar;

  @NonNull
  public final Button replyBtn;

  @NonNull
  public final Button returnBtn;

  /**
   * Private, so only bind can call it, and only after every lookup has succeeded. Four parameters
   * are Button. Swapping two of them in the positional call from bind would still compile but
   * would wire the wrong buttons to these fields.
   */
  private FragmentMinRepDetailBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button handleBtn, @NonNull DisDistanceView minRepDetailDistanceView,
      @NonNull RWDFileAttachView minRepDetailFileView, @NonNull MinRepFlowView minRepDetailFlowView,
      @NonNull MinRepDetailInfoView minRepDetailInfoView, @NonNull DiseaseMapView minRepDetailMapview,
      @NonNull MinRepReplyView minRepDetailReplyView,
      @NonNull ScrollLayout minRepDetailScrollDownLayout, @NonNull CommonTitleBarView minRepTitleBar,
      @NonNull Button replyBtn, @NonNull Button returnBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.handleBtn = handleBtn;
    this.minRepDetailDistanceView = minRepDetailDistanceView;
    this.minRepDetailFileView = minRepDetailFileView;
    this.minRepDetailFlowView = minRepDetailFlowView;
    this.minRepDetailInfoView = minRepDetailInfoView;
    this.minRepDetailMapview = minRepDetailMapview;
    this.minRepDetailReplyView = minRepDetailReplyView;
    this.minRepDetailScrollDownLayout = minRepDetailScrollDownLayout;
    this.minRepTitleBar = minRepTitleBar;
    this.replyBtn = replyBtn;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinRepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinRepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it only lets the inflater build matching layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.fragment_min_rep_detail, parent, false);
    // Attaching happens here, after inflation, so that bind receives the inflated root. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinRepDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical order of id name, not layout order. When several views are
    // absent, the error names the alphabetically first one, not the first in the layout.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches below rootView and returns null for an absent id. The result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.handle_btn;
      Button handleBtn = ViewBindings.findChildViewById(rootView, id);
      if (handleBtn == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_distance_view;
      DisDistanceView minRepDetailDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailDistanceView == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_file_view;
      RWDFileAttachView minRepDetailFileView = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailFileView == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_flow_view;
      MinRepFlowView minRepDetailFlowView = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailFlowView == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_info_view;
      MinRepDetailInfoView minRepDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailInfoView == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_mapview;
      DiseaseMapView minRepDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailMapview == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_reply_view;
      MinRepReplyView minRepDetailReplyView = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailReplyView == null) {
        break missingId;
      }

      id = R.id.min_rep_detail_scroll_down_layout;
      ScrollLayout minRepDetailScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (minRepDetailScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.min_rep_title_bar;
      CommonTitleBarView minRepTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (minRepTitleBar == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.return_btn;
      Button returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast of rootView is the one
      // check the labeled block does not guard.
      return new FragmentMinRepDetailBinding((LinearLayout) rootView, cancelBtn, handleBtn,
          minRepDetailDistanceView, minRepDetailFileView, minRepDetailFlowView,
          minRepDetailInfoView, minRepDetailMapview, minRepDetailReplyView,
          minRepDetailScrollDownLayout, minRepTitleBar, replyBtn, returnBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing cancel button yields a message ending in ":id/cancel_btn" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never need
    // to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
