/*
 * Maps the dialog_road_disease_message layout onto typed references for eight child views under a
 * LinearLayout root, including two TableRow elements and a Spinner. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also take a tree inflated
 * elsewhere. The ids are resolved one after another, and the constructor runs only when all are
 * found. Otherwise the first missing id is reported through a NullPointerException.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogRoadDiseaseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final EditText mileEt;

  /**
   * Bound separately from mileEt, giving access to the whole row as well as the field inside it.
   */
  @NonNull
  public final TableRow mileTr;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TableRow trStartOrEnd;

  @NonNull
  public final TextView tvStartOrEnd;

  private DialogRoadDiseaseMessageBinding(@NonNull LinearLayout rootView, @NonNull Button fouBtn,
      @NonNull EditText mileEt, @NonNull TableRow mileTr, @NonNull TextView msgTitle,
      @NonNull Button shiBtn, @NonNull Spinner spType, @NonNull TableRow trStartOrEnd,
      @NonNull TextView tvStartOrEnd) {
    this.rootView = rootView;
    this.fouBtn = fouBtn;
    this.mileEt = mileEt;
    this.mileTr = mileTr;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
    this.spType = spType;
    this.trStartOrEnd = trStartOrEnd;
    this.tvStartOrEnd = tvStartOrEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadDiseaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadDiseaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_road_disease_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadDiseaseMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks run in the order fou_btn, mile_et, mile_tr, msg_title, shi_btn, sp_type,
    // tr_start_or_end, tv_start_or_end. If mile_tr is the only absent view, the message names
    // mile_tr, because id was set just before its lookup.
    missingId: {
      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.mile_et;
      EditText mileEt = ViewBindings.findChildViewById(rootView, id);
      if (mileEt == null) {
        break missingId;
      }

      id = R.id.mile_tr;
      TableRow mileTr = ViewBindings.findChildViewById(rootView, id);
      if (mileTr == null) {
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

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tr_start_or_end;
      TableRow trStartOrEnd = ViewBindings.findChildViewById(rootView, id);
      if (trStartOrEnd == null) {
        break missingId;
      }

      id = R.id.tv_start_or_end;
      TextView tvStartOrEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOrEnd == null) {
        break missingId;
      }

      // All eight references are non-null here.
      return new DialogRoadDiseaseMessageBinding((LinearLayout) rootView, fouBtn, mileEt, mileTr,
          msgTitle, shiBtn, spType, trStartOrEnd, tvStartOrEnd);
    }
    // Only reached through a break, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
