/*
 * Ties the dialog_road_check_message layout to typed references for nine child views under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, which may
 * also be called directly on a tree inflated elsewhere. bind resolves the ids in a fixed order and
 * builds an instance only when none is missing. The first absent id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogRoadCheckMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckperson;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final ImageView ivAdduser;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecordperson;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogRoadCheckMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckperson, @NonNull Button fouBtn, @NonNull ImageView ivAdduser,
      @NonNull TextView msgTitle, @NonNull Button shiBtn, @NonNull TextView tvCurrentLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvRecordperson, @NonNull TextView tvStarttime) {
    this.rootView = rootView;
    this.etCheckperson = etCheckperson;
    this.fouBtn = fouBtn;
    this.ivAdduser = ivAdduser;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocation = tvLocation;
    this.tvRecordperson = tvRecordperson;
    this.tvStarttime = tvStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadCheckMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadCheckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams here; attachment happens separately
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_road_check_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadCheckMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; with
    // et_checkperson and fou_btn present but iv_adduser absent, the exception names iv_adduser.
    missingId: {
      id = R.id.et_checkperson;
      EditText etCheckperson = ViewBindings.findChildViewById(rootView, id);
      if (etCheckperson == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.iv_adduser;
      ImageView ivAdduser = ViewBindings.findChildViewById(rootView, id);
      if (ivAdduser == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_recordperson;
      TextView tvRecordperson = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordperson == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point.
      return new DialogRoadCheckMessageBinding((LinearLayout) rootView, etCheckperson, fouBtn,
          ivAdduser, msgTitle, shiBtn, tvCurrentLocation, tvLocation, tvRecordperson, tvStarttime);
    }
    // Turns the integer id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
