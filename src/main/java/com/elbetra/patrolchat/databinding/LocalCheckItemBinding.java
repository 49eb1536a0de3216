/*
 * Binds local_check_item, a LinearLayout with six TextViews and a QMUIRoundButton, to public
 * fields. Both inflate overloads end in bind, which looks up the seven children in declaration
 * order. It stops at the first missing one and reports it by resource name, so a binding it
 * returns has every field set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class LocalCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areanameTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as QMUIRoundButton, so the view with id delete_btn must be that class or one derived
   * from it; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton deleteBtn;

  @NonNull
  public final TextView fallTv;

  @NonNull
  public final TextView mileTv;

  @NonNull
  public final TextView nameAndMileTv;

  @NonNull
  public final TextView roadcodeTv;

  private LocalCheckItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areanameTv,
      @NonNull TextView dateTv, @NonNull QMUIRoundButton deleteBtn, @NonNull TextView fallTv,
      @NonNull TextView mileTv, @NonNull TextView nameAndMileTv, @NonNull TextView roadcodeTv) {
    this.rootView = rootView;
    this.areanameTv = areanameTv;
    this.dateTv = dateTv;
    this.deleteBtn = deleteBtn;
    this.fallTv = fallTv;
    this.mileTv = mileTv;
    this.nameAndMileTv = nameAndMileTv;
    this.roadcodeTv = roadcodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so the root returned
    // here is the inflated view itself, added by hand below when asked.
    View root = inflater.inflate(R.layout.local_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalCheckItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaname_tv;
      TextView areanameTv = ViewBindings.findChildViewById(rootView, id);
      if (areanameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      QMUIRoundButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.fall_tv;
      TextView fallTv = ViewBindings.findChildViewById(rootView, id);
      if (fallTv == null) {
        break missingId;
      }

      id = R.id.mile_tv;
      TextView mileTv = ViewBindings.findChildViewById(rootView, id);
      if (mileTv == null) {
        break missingId;
      }

      id = R.id.name_and_mile_tv;
      // Example: if name_and_mile_tv is missing, the five earlier views were found, but bind still
      // ends at the throw with id set to R.id.name_and_mile_tv, and roadcode_tv is never checked.
      TextView nameAndMileTv = ViewBindings.findChildViewById(rootView, id);
      if (nameAndMileTv == null) {
        break missingId;
      }

      id = R.id.roadcode_tv;
      TextView roadcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadcodeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LocalCheckItemBinding((LinearLayout) rootView, areanameTv, dateTv, deleteBtn,
          fallTv, mileTv, nameAndMileTv, roadcodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, package and type included,
    // not just the short id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
