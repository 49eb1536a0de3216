/*
 * Binds the fra_conserve_basicmessage layout to thirteen typed final fields: a title bar, eight
 * text views, an image view, two linear layouts and a spinner. inflate creates the tree, and bind
 * resolves every id in field order against it. Only a complete set of views reaches the private
 * constructor, so no field is ever null. The first id that cannot be found aborts binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraConserveBasicmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView conserveMsgTitlebarView;

  @NonNull
  public final TextView gpsContentTv;

  @NonNull
  public final TextView gpsStateTv;

  @NonNull
  public final ImageView ivSelectAdress;

  @NonNull
  public final LinearLayout layoutAddProject;

  @NonNull
  public final LinearLayout layoutAdress;

  /**
   * Exposed as a plain Spinner. Nothing here sets its adapter or listeners, so the caller does
   * that through this field.
   */
  @NonNull
  public final Spinner spProgress;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvAdrress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProjectDetaile;

  @NonNull
  public final TextView tvProjictName;

  @NonNull
  public final TextView tvStatu;

  private FraConserveBasicmessageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView conserveMsgTitlebarView, @NonNull TextView gpsContentTv,
      @NonNull TextView gpsStateTv, @NonNull ImageView ivSelectAdress,
      @NonNull LinearLayout layoutAddProject, @NonNull LinearLayout layoutAdress,
      @NonNull Spinner spProgress, @NonNull TextView tvAddProject, @NonNull TextView tvAdrress,
      @NonNull TextView tvNext, @NonNull TextView tvProjectDetaile, @NonNull TextView tvProjictName,
      @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.conserveMsgTitlebarView = conserveMsgTitlebarView;
    this.gpsContentTv = gpsContentTv;
    this.gpsStateTv = gpsStateTv;
    this.ivSelectAdress = ivSelectAdress;
    this.layoutAddProject = layoutAddProject;
    this.layoutAdress = layoutAdress;
    this.spProgress = spProgress;
    this.tvAddProject = tvAddProject;
    this.tvAdrress = tvAdrress;
    this.tvNext = tvNext;
    this.tvProjectDetaile = tvProjectDetaile;
    this.tvProjictName = tvProjictName;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching. The caller places
   * getRoot() in a hierarchy afterwards.
   */
  @NonNull
  public static FraConserveBasicmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraConserveBasicmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are created from it. Attaching is deferred
    // to the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fra_conserve_basicmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing id therefore throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Each lookup writes id before searching, so a break always leaves id naming the view that was
   * just not found. The search covers only the descendants of rootView.
   */
  @NonNull
  public static FraConserveBasicmessageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.conserve_msg_titlebar_view;
      CommonTitleBarView conserveMsgTitlebarView = ViewBindings.findChildViewById(rootView, id);
      if (conserveMsgTitlebarView == null) {
        break missingId;
      }

      id = R.id.gps_content_tv;
      TextView gpsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsContentTv == null) {
        break missingId;
      }

      id = R.id.gps_state_tv;
      TextView gpsStateTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsStateTv == null) {
        break missingId;
      }

      id = R.id.iv_select_adress;
      ImageView ivSelectAdress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAdress == null) {
        break missingId;
      }

      id = R.id.layout_add_project;
      LinearLayout layoutAddProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProject == null) {
        break missingId;
      }

      id = R.id.layout_adress;
      LinearLayout layoutAdress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdress == null) {
        break missingId;
      }

      id = R.id.sp_progress;
      Spinner spProgress = ViewBindings.findChildViewById(rootView, id);
      if (spProgress == null) {
        break missingId;
      }

      id = R.id.tv_add_project;
      TextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProject == null) {
        break missingId;
      }

      // Ids are matched by their exact spelling. tv_adrress here and layout_adress above must
      // match the layout's ids character for character.
      id = R.id.tv_adrress;
      TextView tvAdrress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_project_detaile;
      TextView tvProjectDetaile = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDetaile == null) {
        break missingId;
      }

      id = R.id.tv_projict_name;
      TextView tvProjictName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjictName == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The LinearLayout cast fails with
      // ClassCastException for a root of another type.
      return new FraConserveBasicmessageBinding((LinearLayout) rootView, conserveMsgTitlebarView,
          gpsContentTv, gpsStateTv, ivSelectAdress, layoutAddProject, layoutAdress, spProgress,
          tvAddProject, tvAdrress, tvNext, tvProjectDetaile, tvProjictName, tvStatu);
    }
    // Converts the failed id to its package:type/name form so the message shows a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
