/*
 * Binds layout_dis_poi_info_h_view: a LinearLayout root with one inner LinearLayout and six
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the seven children one
 * after another and stops at the first absent one, throwing with its resource name. Only when all
 * seven are found does it call the private constructor. The holder's fields are final, so callers
 * can read them directly without null checks while they use the same view tree.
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

public final class LayoutDisPoiInfoHViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; bind treats it as required, like the rest.
   */
  @NonNull
  public final LinearLayout patrolResultGroupMembersLin;

  @NonNull
  public final TextView patrolResultTxtFuzheren;

  @NonNull
  public final TextView patrolResultTxtGroupMembers;

  @NonNull
  public final TextView patrolResultTxtLicheng;

  @NonNull
  public final TextView patrolResultTxtPeitongren;

  @NonNull
  public final TextView patrolResultTxtRoadName;

  @NonNull
  public final TextView patrolResultTxtTime;

  /**
   * Private, so bind is the only way to create an instance, which ensures every argument here has
   * already passed a null check.
   */
  private LayoutDisPoiInfoHViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout patrolResultGroupMembersLin,
      @NonNull TextView patrolResultTxtFuzheren, @NonNull TextView patrolResultTxtGroupMembers,
      @NonNull TextView patrolResultTxtLicheng, @NonNull TextView patrolResultTxtPeitongren,
      @NonNull TextView patrolResultTxtRoadName, @NonNull TextView patrolResultTxtTime) {
    this.rootView = rootView;
    this.patrolResultGroupMembersLin = patrolResultGroupMembersLin;
    this.patrolResultTxtFuzheren = patrolResultTxtFuzheren;
    this.patrolResultTxtGroupMembers = patrolResultTxtGroupMembers;
    this.patrolResultTxtLicheng = patrolResultTxtLicheng;
    this.patrolResultTxtPeitongren = patrolResultTxtPeitongren;
    this.patrolResultTxtRoadName = patrolResultTxtRoadName;
    this.patrolResultTxtTime = patrolResultTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisPoiInfoHViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisPoiInfoHViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without attaching it; addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_dis_poi_info_h_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisPoiInfoHViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. With both
      // patrol_result_txt_road_name and patrol_result_txt_time absent, only the first is reported,
      // because it is checked earlier.
      LinearLayout patrolResultGroupMembersLin = ViewBindings.findChildViewById(rootView, R.id.patrol_result_group_members_lin);
      if (patrolResultGroupMembersLin == null) {
        id = R.id.patrol_result_group_members_lin;
        break missingId;
      }

      TextView patrolResultTxtFuzheren = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_fuzheren);
      if (patrolResultTxtFuzheren == null) {
        id = R.id.patrol_result_txt_fuzheren;
        break missingId;
      }

      TextView patrolResultTxtGroupMembers = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_group_members);
      if (patrolResultTxtGroupMembers == null) {
        id = R.id.patrol_result_txt_group_members;
        break missingId;
      }

      TextView patrolResultTxtLicheng = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_licheng);
      if (patrolResultTxtLicheng == null) {
        id = R.id.patrol_result_txt_licheng;
        break missingId;
      }

      TextView patrolResultTxtPeitongren = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_peitongren);
      if (patrolResultTxtPeitongren == null) {
        id = R.id.patrol_result_txt_peitongren;
        break missingId;
      }

      TextView patrolResultTxtRoadName = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_road_name);
      if (patrolResultTxtRoadName == null) {
        id = R.id.patrol_result_txt_road_name;
        break missingId;
      }

      TextView patrolResultTxtTime = ViewBindings.findChildViewById(rootView, R.id.patrol_result_txt_time);
      if (patrolResultTxtTime == null) {
        id = R.id.patrol_result_txt_time;
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException even after
      // every lookup has succeeded.
      return new LayoutDisPoiInfoHViewBinding((LinearLayout) rootView, patrolResultGroupMembersLin,
          patrolResultTxtFuzheren, patrolResultTxtGroupMembers, patrolResultTxtLicheng,
          patrolResultTxtPeitongren, patrolResultTxtRoadName, patrolResultTxtTime);
    }
    // Runs only after a break, so id is always the failed lookup's ID; getResourceName turns it
    // into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
