/*
 * Wraps one inflated item_qt_log row: seven TextViews under a LinearLayout root, held in final
 * fields for the caller to fill. The inflate overloads pass the new view to bind. bind looks up
 * each id in field order and builds the instance only if all seven are found. Otherwise it throws
 * a NullPointerException that names the first missing id.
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

public final class ItemQtLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disQtLogCzrTxt;

  @NonNull
  public final TextView disQtLogDateTxt;

  @NonNull
  public final TextView disQtLogIndexTxt;

  @NonNull
  public final TextView disQtLogInputMechanicalTxt;

  @NonNull
  public final TextView disQtLogInputMoneyTxt;

  @NonNull
  public final TextView disQtLogInputPersonTxt;

  @NonNull
  public final TextView disQtLogInputVolumeTxt;

  /**
   * Private, so instances come only from bind, once every view has passed its null check.
   */
  private ItemQtLogBinding(@NonNull LinearLayout rootView, @NonNull TextView disQtLogCzrTxt,
      @NonNull TextView disQtLogDateTxt, @NonNull TextView disQtLogIndexTxt,
      @NonNull TextView disQtLogInputMechanicalTxt, @NonNull TextView disQtLogInputMoneyTxt,
      @NonNull TextView disQtLogInputPersonTxt, @NonNull TextView disQtLogInputVolumeTxt) {
    this.rootView = rootView;
    this.disQtLogCzrTxt = disQtLogCzrTxt;
    this.disQtLogDateTxt = disQtLogDateTxt;
    this.disQtLogIndexTxt = disQtLogIndexTxt;
    this.disQtLogInputMechanicalTxt = disQtLogInputMechanicalTxt;
    this.disQtLogInputMoneyTxt = disQtLogInputMoneyTxt;
    this.disQtLogInputPersonTxt = disQtLogInputPersonTxt;
    this.disQtLogInputVolumeTxt = disQtLogInputVolumeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQtLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no LayoutParams are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQtLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. The parent still shapes
    // LayoutParams, and the method returns the row itself.
    View root = inflater.inflate(R.layout.item_qt_log, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQtLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before every lookup, so a break carries the failing id out of the block. For
    // example, if the date and money views are both absent, the message names dis_qt_log_date_txt,
    // because it is checked first.
    missingId: {
      id = R.id.dis_qt_log_czr_txt;
      TextView disQtLogCzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogCzrTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_date_txt;
      TextView disQtLogDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogDateTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_index_txt;
      TextView disQtLogIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogIndexTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_input_mechanical_txt;
      TextView disQtLogInputMechanicalTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogInputMechanicalTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_input_money_txt;
      TextView disQtLogInputMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogInputMoneyTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_input_person_txt;
      TextView disQtLogInputPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogInputPersonTxt == null) {
        break missingId;
      }

      id = R.id.dis_qt_log_input_volume_txt;
      TextView disQtLogInputVolumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disQtLogInputVolumeTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout for the
      // cast to hold.
      return new ItemQtLogBinding((LinearLayout) rootView, disQtLogCzrTxt, disQtLogDateTxt,
          disQtLogIndexTxt, disQtLogInputMechanicalTxt, disQtLogInputMoneyTxt,
          disQtLogInputPersonTxt, disQtLogInputVolumeTxt);
    }
    // Converts the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
