/*
 * Keeps direct, typed references to the eight child views of the item_video_patrol_network_list
 * layout: one RoundImageView and seven TextViews under a LinearLayout root. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves every required id in a fixed
 * order and creates the instance through the private constructor. If any id cannot be found, it
 * throws a NullPointerException that names the first missing one.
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

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemVideoPatrolNetworkListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot so callers cannot swap
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from a view that bind has already checked for null, so it stays
   * non-null for the life of the binding; the same holds for every public view field below.
   */
  @NonNull
  public final RoundImageView networkItemFileImg;

  @NonNull
  public final TextView networkItemHedaTimeTxt;

  @NonNull
  public final TextView networkItemNoticeTxt;

  @NonNull
  public final TextView networkItemRecordTimeTxt;

  @NonNull
  public final TextView networkItemRoadNameTxt;

  @NonNull
  public final TextView networkItemStakeTxt;

  @NonNull
  public final TextView networkItemUploadStatusTv;

  @NonNull
  public final TextView networkItemUserNameTxt;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ItemVideoPatrolNetworkListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView networkItemFileImg, @NonNull TextView networkItemHedaTimeTxt,
      @NonNull TextView networkItemNoticeTxt, @NonNull TextView networkItemRecordTimeTxt,
      @NonNull TextView networkItemRoadNameTxt, @NonNull TextView networkItemStakeTxt,
      @NonNull TextView networkItemUploadStatusTv, @NonNull TextView networkItemUserNameTxt) {
    this.rootView = rootView;
    this.networkItemFileImg = networkItemFileImg;
    this.networkItemHedaTimeTxt = networkItemHedaTimeTxt;
    this.networkItemNoticeTxt = networkItemNoticeTxt;
    this.networkItemRecordTimeTxt = networkItemRecordTimeTxt;
    this.networkItemRoadNameTxt = networkItemRoadNameTxt;
    this.networkItemStakeTxt = networkItemStakeTxt;
    this.networkItemUploadStatusTv = networkItemUploadStatusTv;
    this.networkItemUserNameTxt = networkItemUserNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPatrolNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams built from its layout attributes
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPatrolNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_video_patrol_network_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPatrolNetworkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id still
    // naming the missing view. Lookups run in this order, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.network_item_file_img;
      RoundImageView networkItemFileImg = ViewBindings.findChildViewById(rootView, id);
      if (networkItemFileImg == null) {
        break missingId;
      }

      id = R.id.network_item_heda_time_txt;
      TextView networkItemHedaTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemHedaTimeTxt == null) {
        break missingId;
      }

      id = R.id.network_item_notice_txt;
      TextView networkItemNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemNoticeTxt == null) {
        break missingId;
      }

      id = R.id.network_item_record_time_txt;
      TextView networkItemRecordTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemRecordTimeTxt == null) {
        break missingId;
      }

      id = R.id.network_item_road_name_txt;
      TextView networkItemRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.network_item_stake_txt;
      TextView networkItemStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemStakeTxt == null) {
        break missingId;
      }

      id = R.id.network_item_upload_status_tv;
      TextView networkItemUploadStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (networkItemUploadStatusTv == null) {
        break missingId;
      }

      id = R.id.network_item_user_name_txt;
      TextView networkItemUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (networkItemUserNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all eight children were found.
      return new ItemVideoPatrolNetworkListBinding((LinearLayout) rootView, networkItemFileImg,
          networkItemHedaTimeTxt, networkItemNoticeTxt, networkItemRecordTimeTxt,
          networkItemRoadNameTxt, networkItemStakeTxt, networkItemUploadStatusTv,
          networkItemUserNameTxt);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so if
    // network_item_notice_txt is absent after the first two lookups succeed, the message ends in
    // ":id/network_item_notice_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
