/*
 * Gives typed access to the six TextViews of layout_dh_detail_view and its LinearLayout root. Both
 * inflate overloads create the tree and hand it to bind. bind resolves each view by id in a fixed
 * order and returns a holder with final fields. Any missing id ends binding with an exception
 * naming that id.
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
 * Created only through bind, after all six lookups succeed, so no field of an instance is null.
 */
public final class LayoutDhDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hdDetailCenterStakeTxt;

  @NonNull
  public final TextView hdDetailOrderStatusTxt;

  @NonNull
  public final TextView hdDetailOrg;

  @NonNull
  public final TextView hdDetailRoadDirTxt;

  @NonNull
  public final TextView hdDetailRoadNameTxt;

  @NonNull
  public final TextView hdDetailType;

  private LayoutDhDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hdDetailCenterStakeTxt, @NonNull TextView hdDetailOrderStatusTxt,
      @NonNull TextView hdDetailOrg, @NonNull TextView hdDetailRoadDirTxt,
      @NonNull TextView hdDetailRoadNameTxt, @NonNull TextView hdDetailType) {
    this.rootView = rootView;
    this.hdDetailCenterStakeTxt = hdDetailCenterStakeTxt;
    this.hdDetailOrderStatusTxt = hdDetailOrderStatusTxt;
    this.hdDetailOrg = hdDetailOrg;
    this.hdDetailRoadDirTxt = hdDetailRoadDirTxt;
    this.hdDetailRoadNameTxt = hdDetailRoadNameTxt;
    this.hdDetailType = hdDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDhDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDhDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the new root rather than parent. addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dh_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDhDetailViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the message after the block names the missing
    // view.
    int id;
    missingId: {
      id = R.id.hd_detail_center_stake_txt;
      TextView hdDetailCenterStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailCenterStakeTxt == null) {
        break missingId;
      }

      id = R.id.hd_detail_order_status_txt;
      TextView hdDetailOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.hd_detail_org;
      TextView hdDetailOrg = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailOrg == null) {
        break missingId;
      }

      id = R.id.hd_detail_road_dir_txt;
      TextView hdDetailRoadDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailRoadDirTxt == null) {
        break missingId;
      }

      // The resource name has a capital N, unlike the field name. The lookup depends on that exact
      // id, so the two cannot be assumed to match by case.
      id = R.id.hd_detail_road_Name_txt;
      TextView hdDetailRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.hd_detail_type;
      TextView hdDetailType = ViewBindings.findChildViewById(rootView, id);
      if (hdDetailType == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type fails only after all six children are
      // found.
      return new LayoutDhDetailViewBinding((LinearLayout) rootView, hdDetailCenterStakeTxt,
          hdDetailOrderStatusTxt, hdDetailOrg, hdDetailRoadDirTxt, hdDetailRoadNameTxt,
          hdDetailType);
    }
    // Lookup stops at the first miss. For example, a layout without hd_detail_org reports that id
    // even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
