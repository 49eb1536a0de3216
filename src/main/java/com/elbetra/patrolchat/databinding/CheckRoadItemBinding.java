/*
 * Binds the five required child views of the check_road_item layout, together with its
 * LinearLayout root, to final fields. inflate builds the layout, optionally adds it to a parent,
 * then hands the root to bind. bind looks up each id in turn and throws on the first one that is
 * absent.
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

public final class CheckRoadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final QMUIRoundButton rctypeBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCheckAddRecord;

  @NonNull
  public final TextView updateTv;

  private CheckRoadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTv,
      @NonNull QMUIRoundButton rctypeBtn, @NonNull TextView timeTv,
      @NonNull TextView tvCheckAddRecord, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.noteTv = noteTv;
    this.rctypeBtn = rctypeBtn;
    this.timeTv = timeTv;
    this.tvCheckAddRecord = tvCheckAddRecord;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is attached is decided by
    // attachToParent alone in the branch below.
    View root = inflater.inflate(R.layout.check_road_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as its root is a LinearLayout
   * containing all five ids. The lookup order is note_tv, rctype_btn, time_tv,
   * tv_check_add_record, update_tv, and only the first missing id is reported.
   */
  @NonNull
  public static CheckRoadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.rctype_btn;
      QMUIRoundButton rctypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rctypeBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_check_add_record;
      TextView tvCheckAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAddRecord == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new CheckRoadItemBinding((LinearLayout) rootView, noteTv, rctypeBtn, timeTv,
          tvCheckAddRecord, updateTv);
    }
    // If rctype_btn is missing, id still holds R.id.rctype_btn here, and the message ends with its
    // resource name, for example com.elbetra.patrolchat:id/rctype_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
