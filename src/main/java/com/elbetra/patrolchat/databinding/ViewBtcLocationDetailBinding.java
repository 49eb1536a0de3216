/*
 * Exposes the views of the view_btc_location_detail layout as typed fields: three ImageViews, six
 * text views and a nested RelativeLayout named detail, all under a RelativeLayout root. inflate
 * creates the layout and passes the root to bind, which resolves the ten children by ID in the
 * same sorted order as the fields. It constructs the holder only if all ten are found, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ViewBtcLocationDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, so getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btcLocationCloseImg;

  @NonNull
  public final TextView btcLocationDesTxt;

  @NonNull
  public final TextView btcLocationDirectionTxt;

  @NonNull
  public final TextView btcLocationJwdTxt;

  @NonNull
  public final TextView btcLocationRoadNameTxt;

  @NonNull
  public final TextView btcLocationStakeTxt;

  /**
   * close, detail and show take their names straight from short IDs, unlike the btc_location_*
   * fields. detail is a RelativeLayout found among the root's children, so it is separate from
   * rootView.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout detail;

  @NonNull
  public final TextView gljChatUrgeContentTxt;

  @NonNull
  public final ImageView show;

  /**
   * Private so that a holder exists only after bind has found all ten views.
   */
  private ViewBtcLocationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btcLocationCloseImg, @NonNull TextView btcLocationDesTxt,
      @NonNull TextView btcLocationDirectionTxt, @NonNull TextView btcLocationJwdTxt,
      @NonNull TextView btcLocationRoadNameTxt, @NonNull TextView btcLocationStakeTxt,
      @NonNull ImageView close, @NonNull RelativeLayout detail,
      @NonNull TextView gljChatUrgeContentTxt, @NonNull ImageView show) {
    this.rootView = rootView;
    this.btcLocationCloseImg = btcLocationCloseImg;
    this.btcLocationDesTxt = btcLocationDesTxt;
    this.btcLocationDirectionTxt = btcLocationDirectionTxt;
    this.btcLocationJwdTxt = btcLocationJwdTxt;
    this.btcLocationRoadNameTxt = btcLocationRoadNameTxt;
    this.btcLocationStakeTxt = btcLocationStakeTxt;
    this.close = close;
    this.detail = detail;
    this.gljChatUrgeContentTxt = gljChatUrgeContentTxt;
    this.show = show;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtcLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtcLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that parent only supplies layout params; the optional attach below
    // uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_btc_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtcLocationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves the failed ID
    // for the message below.
    missingId: {
      id = R.id.btc_location_close_img;
      ImageView btcLocationCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationCloseImg == null) {
        break missingId;
      }

      id = R.id.btc_location_des_txt;
      TextView btcLocationDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationDesTxt == null) {
        break missingId;
      }

      id = R.id.btc_location_direction_txt;
      TextView btcLocationDirectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationDirectionTxt == null) {
        break missingId;
      }

      id = R.id.btc_location_jwd_txt;
      TextView btcLocationJwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationJwdTxt == null) {
        break missingId;
      }

      id = R.id.btc_location_road_name_txt;
      TextView btcLocationRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.btc_location_stake_txt;
      TextView btcLocationStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (btcLocationStakeTxt == null) {
        break missingId;
      }

      // The short IDs close, detail and show are looked up after the btc_location_* ones,
      // following the sorted order.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.detail;
      RelativeLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.glj_chat_urge_content_txt;
      TextView gljChatUrgeContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljChatUrgeContentTxt == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ViewBtcLocationDetailBinding((RelativeLayout) rootView, btcLocationCloseImg,
          btcLocationDesTxt, btcLocationDirectionTxt, btcLocationJwdTxt, btcLocationRoadNameTxt,
          btcLocationStakeTxt, close, detail, gljChatUrgeContentTxt, show);
    }
    // getResourceName gives the name form of the ID, for example package:id/show if only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
