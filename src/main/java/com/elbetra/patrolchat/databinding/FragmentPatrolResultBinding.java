/*
 * Builds and holds the view tree of the fragment_patrol_result layout: a LinearLayout root with a
 * Button, a LinearLayout, a CheckMapView, a RecyclerView, a CommonTitleBarView and six TextViews,
 * each exposed as a final field. Callers reach it through inflate, which builds the tree and
 * passes it to bind, or through bind alone on an existing tree. bind checks all eleven ids one
 * after another and only then calls the private constructor, so every field of a returned instance
 * is non-null. The first missing id stops the process with an exception that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids, so this Button is the view with id end. Like every public
   * field here, it was checked non-null in bind before the constructor ran.
   */
  @NonNull
  public final Button end;

  /**
   * Kept apart from patrolResultTxtGroupMembers: this one is the LinearLayout container and that
   * one is a TextView, and each has its own id and lookup.
   */
  @NonNull
  public final LinearLayout patrolResultGroupMembersLin;

  /**
   * A project view type. bind only checks that it exists; the map is not set up or drawn by this
   * class.
   */
  @NonNull
  public final CheckMapView patrolResultMapView;

  @NonNull
  public final RecyclerView patrolResultRvList;

  @NonNull
  public final CommonTitleBarView patrolResultTitleBar;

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
   * The parameters arrive in the same order bind looks the views up. Since they are all of similar
   * types, swapping two TextView arguments would still compile but would wire the wrong views.
   */
  private FragmentPatrolResultBinding(@NonNull LinearLayout rootView, @NonNull Button end,
      @NonNull LinearLayout patrolResultGroupMembersLin, @NonNull CheckMapView patrolResultMapView,
      @NonNull RecyclerView patrolResultRvList,
      @NonNull CommonTitleBarView patrolResultTitleBar,
      @NonNull TextView patrolResultTxtFuzheren, @NonNull TextView patrolResultTxtGroupMembers,
      @NonNull TextView patrolResultTxtLicheng,
      @NonNull TextView patrolResultTxtPeitongren, @NonNull TextView patrolResultTxtRoadName,
      @NonNull TextView patrolResultTxtTime) {
    this.rootView = rootView;
    this.end = end;
    this.patrolResultGroupMembersLin = patrolResultGroupMembersLin;
    this.patrolResultMapView = patrolResultMapView;
    this.patrolResultRvList = patrolResultRvList;
    this.patrolResultTitleBar = patrolResultTitleBar;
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
  public static FragmentPatrolResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view returned is always the layout root that bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_patrol_result, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break carries the id of the view that failed.
    missingId: {
      id = R.id.end;
      // findChildViewById is generic, so the assignment casts to Button. A view with this id but
      // of another type throws ClassCastException instead of being reported as missing.
      Button end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.patrol_result_group_members_lin;
      LinearLayout patrolResultGroupMembersLin = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultGroupMembersLin == null) {
        break missingId;
      }

      id = R.id.patrol_result_map_view;
      CheckMapView patrolResultMapView = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultMapView == null) {
        break missingId;
      }

      id = R.id.patrol_result_rv_list;
      RecyclerView patrolResultRvList = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultRvList == null) {
        break missingId;
      }

      id = R.id.patrol_result_title_bar;
      CommonTitleBarView patrolResultTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTitleBar == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_fuzheren;
      TextView patrolResultTxtFuzheren = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtFuzheren == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_group_members;
      TextView patrolResultTxtGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtGroupMembers == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_licheng;
      TextView patrolResultTxtLicheng = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtLicheng == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_peitongren;
      TextView patrolResultTxtPeitongren = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtPeitongren == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_road_name;
      TextView patrolResultTxtRoadName = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtRoadName == null) {
        break missingId;
      }

      id = R.id.patrol_result_txt_time;
      TextView patrolResultTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (patrolResultTxtTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The order of arguments must match the constructor's
      // parameter list.
      return new FragmentPatrolResultBinding((LinearLayout) rootView, end,
          patrolResultGroupMembersLin, patrolResultMapView, patrolResultRvList,
          patrolResultTitleBar, patrolResultTxtFuzheren, patrolResultTxtGroupMembers,
          patrolResultTxtLicheng, patrolResultTxtPeitongren, patrolResultTxtRoadName,
          patrolResultTxtTime);
    }
    // This line runs only after a break, and it reports just that one id even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
