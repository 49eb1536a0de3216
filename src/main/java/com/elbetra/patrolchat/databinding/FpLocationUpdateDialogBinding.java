/*
 * Inflates the fp_location_update_dialog layout and keeps typed references to its root
 * LinearLayout and nine child views: seven TextViews, one MarqueeTextView and one EditText.
 * Callers either inflate through this class or pass an existing root to bind. bind checks the nine
 * ids in a fixed order and builds the binding only when each lookup has found a view. A missing
 * view stops the sequence at once with a NullPointerException carrying its resource name. After
 * construction the references never change, and the views' text and listeners are handled by the
 * caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public final class FpLocationUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass under
   * fp_location_update_cancel_txt.
   */
  @NonNull
  public final TextView fpLocationUpdateCancelTxt;

  @NonNull
  public final TextView fpLocationUpdateDirTxt;

  @NonNull
  public final TextView fpLocationUpdateLatLngTxt;

  /**
   * Typed as the library's MarqueeTextView; a plain TextView placed under
   * fp_location_update_mq_txt would make bind throw a ClassCastException rather than report a
   * missing view.
   */
  @NonNull
  public final MarqueeTextView fpLocationUpdateMqTxt;

  @NonNull
  public final TextView fpLocationUpdateRoadTxt;

  /**
   * The only editable field in this binding; its text is read by the caller, and nothing in this
   * class reads or checks it.
   */
  @NonNull
  public final EditText fpLocationUpdateStakeEdit;

  @NonNull
  public final TextView fpLocationUpdateStakeEditTxt;

  @NonNull
  public final TextView fpLocationUpdateStakeTxt;

  @NonNull
  public final TextView fpLocationUpdateSureTxt;

  /**
   * Private and called only from bind after its nine null checks pass, so every field is non-null.
   */
  private FpLocationUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fpLocationUpdateCancelTxt, @NonNull TextView fpLocationUpdateDirTxt,
      @NonNull TextView fpLocationUpdateLatLngTxt, @NonNull MarqueeTextView fpLocationUpdateMqTxt,
      @NonNull TextView fpLocationUpdateRoadTxt, @NonNull EditText fpLocationUpdateStakeEdit,
      @NonNull TextView fpLocationUpdateStakeEditTxt, @NonNull TextView fpLocationUpdateStakeTxt,
      @NonNull TextView fpLocationUpdateSureTxt) {
    this.rootView = rootView;
    this.fpLocationUpdateCancelTxt = fpLocationUpdateCancelTxt;
    this.fpLocationUpdateDirTxt = fpLocationUpdateDirTxt;
    this.fpLocationUpdateLatLngTxt = fpLocationUpdateLatLngTxt;
    this.fpLocationUpdateMqTxt = fpLocationUpdateMqTxt;
    this.fpLocationUpdateRoadTxt = fpLocationUpdateRoadTxt;
    this.fpLocationUpdateStakeEdit = fpLocationUpdateStakeEdit;
    this.fpLocationUpdateStakeEditTxt = fpLocationUpdateStakeEditTxt;
    this.fpLocationUpdateStakeTxt = fpLocationUpdateStakeTxt;
    this.fpLocationUpdateSureTxt = fpLocationUpdateSureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpLocationUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpLocationUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done afterwards, so the inflater
    // returns the layout root itself, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.fp_location_update_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpLocationUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. If both fp_location_update_cancel_txt and
      // fp_location_update_sure_txt are missing, only the cancel id is reported.
      id = R.id.fp_location_update_cancel_txt;
      TextView fpLocationUpdateCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateCancelTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_dir_txt;
      TextView fpLocationUpdateDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateDirTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_lat_lng_txt;
      TextView fpLocationUpdateLatLngTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateLatLngTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_mq_txt;
      // The generic lookup's class check happens at this assignment, so a view of the wrong class
      // here is reported differently from a missing one.
      MarqueeTextView fpLocationUpdateMqTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateMqTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_road_txt;
      TextView fpLocationUpdateRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateRoadTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_stake_edit;
      // An EditText is expected under fp_location_update_stake_edit; a view of another class fails
      // the cast here instead of breaking out.
      EditText fpLocationUpdateStakeEdit = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateStakeEdit == null) {
        break missingId;
      }

      id = R.id.fp_location_update_stake_edit_txt;
      TextView fpLocationUpdateStakeEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateStakeEditTxt == null) {
        break missingId;
      }

      id = R.id.fp_location_update_stake_txt;
      TextView fpLocationUpdateStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateStakeTxt == null) {
        break missingId;
      }

      // Last of the nine checks; passing it means the constructor below receives only found views.
      id = R.id.fp_location_update_sure_txt;
      TextView fpLocationUpdateSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpLocationUpdateSureTxt == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all children were found.
      return new FpLocationUpdateDialogBinding((LinearLayout) rootView, fpLocationUpdateCancelTxt,
          fpLocationUpdateDirTxt, fpLocationUpdateLatLngTxt, fpLocationUpdateMqTxt,
          fpLocationUpdateRoadTxt, fpLocationUpdateStakeEdit, fpLocationUpdateStakeEditTxt,
          fpLocationUpdateStakeTxt, fpLocationUpdateSureTxt);
    }
    // getResourceName turns the failing id into package:type/entry form, for example ending in
    // id/fp_location_update_stake_edit when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
