/*
 * Gives typed access to the progress bar, three text views and QMUILinearLayout inside the
 * view_base_stake_manage_down_status layout, so callers need no repeated lookups. Both inflate
 * overloads create the layout and pass its root to bind, which finds each child by ID in a fixed
 * order and only then constructs the holder. A missing child stops bind at the first absent ID and
 * raises an exception naming it, so a returned binding always has every field set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewBaseStakeManageDownStatusBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it without a cast, and bind casts
   * the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar baseStakeDownDataProgress;

  @NonNull
  public final TextView baseStakeDownDataTxtDes;

  @NonNull
  public final TextView baseStakeDownDataTxtTitle;

  @NonNull
  public final QMUILinearLayout baseStakeDownLin;

  @NonNull
  public final TextView baseStakeDownTxtProgressDes;

  private ViewBaseStakeManageDownStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar baseStakeDownDataProgress, @NonNull TextView baseStakeDownDataTxtDes,
      @NonNull TextView baseStakeDownDataTxtTitle, @NonNull QMUILinearLayout baseStakeDownLin,
      @NonNull TextView baseStakeDownTxtProgressDes) {
    this.rootView = rootView;
    this.baseStakeDownDataProgress = baseStakeDownDataProgress;
    this.baseStakeDownDataTxtDes = baseStakeDownDataTxtDes;
    this.baseStakeDownDataTxtTitle = baseStakeDownDataTxtTitle;
    this.baseStakeDownLin = baseStakeDownLin;
    this.baseStakeDownTxtProgressDes = baseStakeDownTxtProgressDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseStakeManageDownStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseStakeManageDownStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach.
    // Attaching, if asked for, happens with addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_stake_manage_down_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseStakeManageDownStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.base_stake_down_data_progress;
      ProgressBar baseStakeDownDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownDataProgress == null) {
        break missingId;
      }

      id = R.id.base_stake_down_data_txt_des;
      TextView baseStakeDownDataTxtDes = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownDataTxtDes == null) {
        break missingId;
      }

      id = R.id.base_stake_down_data_txt_title;
      TextView baseStakeDownDataTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownDataTxtTitle == null) {
        break missingId;
      }

      id = R.id.base_stake_down_lin;
      QMUILinearLayout baseStakeDownLin = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownLin == null) {
        break missingId;
      }

      id = R.id.base_stake_down_txt_progress_des;
      TextView baseStakeDownTxtProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownTxtProgressDes == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ViewBaseStakeManageDownStatusBinding((RelativeLayout) rootView,
          baseStakeDownDataProgress, baseStakeDownDataTxtDes, baseStakeDownDataTxtTitle,
          baseStakeDownLin, baseStakeDownTxtProgressDes);
    }
    // getResourceName turns the numeric ID into a name such as
    // package:id/base_stake_down_txt_progress_des, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
