/*
 * Binds the layout fra_conserve_project_detaile to typed fields. Either inflate overload builds
 * the view tree from that resource, optionally adds it to a parent, and passes its root to bind.
 * bind looks up eighteen child views by id in a fixed order. Only when all of them are found does
 * it hand them, with the LinearLayout root, to the private constructor, whose public final fields
 * then give callers direct access. If any id is absent, no instance is built and a
 * NullPointerException naming that id is thrown, so a layout edit that removes or renames one of
 * these ids fails at bind time rather than later.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraConserveProjectDetaileBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the one accessor the ViewBinding interface requires
   * for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView conserveTitleBar;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout laoutVisible;

  @NonNull
  public final LinearLayout layoutDetaile;

  @NonNull
  public final LinearLayout mpNoteLin;

  @NonNull
  public final TextView tvFinishProject;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMpNote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartCheck;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVisible;

  @NonNull
  public final TextView tvVisibleIcon;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Many parameters share the TextView type, so an argument order that differs from bind's
   * call would still compile while putting views in the wrong fields.
   */
  private FraConserveProjectDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView conserveTitleBar, @NonNull ImageView ivUser,
      @NonNull LinearLayout laoutVisible, @NonNull LinearLayout layoutDetaile,
      @NonNull LinearLayout mpNoteLin, @NonNull TextView tvFinishProject,
      @NonNull TextView tvLocation, @NonNull TextView tvMpNote, @NonNull TextView tvName,
      @NonNull TextView tvPlan, @NonNull TextView tvProgress, @NonNull TextView tvStartCheck,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUsername,
      @NonNull TextView tvVisible, @NonNull TextView tvVisibleIcon, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.conserveTitleBar = conserveTitleBar;
    this.ivUser = ivUser;
    this.laoutVisible = laoutVisible;
    this.layoutDetaile = layoutDetaile;
    this.mpNoteLin = mpNoteLin;
    this.tvFinishProject = tvFinishProject;
    this.tvLocation = tvLocation;
    this.tvMpNote = tvMpNote;
    this.tvName = tvName;
    this.tvPlan = tvPlan;
    this.tvProgress = tvProgress;
    this.tvStartCheck = tvStartCheck;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
    this.tvVisible = tvVisible;
    this.tvVisibleIcon = tvVisibleIcon;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraConserveProjectDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params derived from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraConserveProjectDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attach is always false here because inflating with attach true would return the parent, not
    // the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fra_conserve_project_detaile, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraConserveProjectDetaileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.conserve_title_bar;
      // findChildViewById yields null instead of throwing when no view under rootView carries the
      // id, which is what the null check and break rely on.
      CommonTitleBarView conserveTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conserveTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.laout_visible;
      LinearLayout laoutVisible = ViewBindings.findChildViewById(rootView, id);
      if (laoutVisible == null) {
        break missingId;
      }

      id = R.id.layout_detaile;
      LinearLayout layoutDetaile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetaile == null) {
        break missingId;
      }

      id = R.id.mp_note_lin;
      LinearLayout mpNoteLin = ViewBindings.findChildViewById(rootView, id);
      if (mpNoteLin == null) {
        break missingId;
      }

      id = R.id.tv_finish_project;
      TextView tvFinishProject = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishProject == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mp_note;
      TextView tvMpNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMpNote == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_check;
      TextView tvStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCheck == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_visible;
      TextView tvVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvVisible == null) {
        break missingId;
      }

      id = R.id.tv_visible_icon;
      TextView tvVisibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleIcon == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even though every lookup above succeeded.
      return new FraConserveProjectDetaileBinding((LinearLayout) rootView, conserveTitleBar, ivUser,
          laoutVisible, layoutDetaile, mpNoteLin, tvFinishProject, tvLocation, tvMpNote, tvName,
          tvPlan, tvProgress, tvStartCheck, tvTime, tvType, tvUsername, tvVisible, tvVisibleIcon,
          zListView);
    }
    // Reached only through a break, with id left at the failing lookup. For example, if both
    // tv_location and tv_name are missing, tv_location is checked first, so only it is reported.
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
