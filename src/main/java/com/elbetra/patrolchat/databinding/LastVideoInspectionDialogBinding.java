/*
 * Binds the last_video_inspection_dialog layout under a LinearLayout root. The inflate methods
 * create the tree, and bind looks up ten children: seven TextViews, two QMUIRoundButton buttons
 * and a PieChart. It stores them in public final fields through the private constructor, so the
 * code that shows the dialog fills text, chart and buttons through the fields and uses getRoot as
 * the content. The binding holds no other state, and its fields never change after construction.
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

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

/**
 * Each public field matches one id looked up in bind, and the field's type is the type that lookup
 * asks for.
 */
public final class LastVideoInspectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastViedoInspectionBhsum;

  @NonNull
  public final QMUIRoundButton lastViedoInspectionCancel;

  @NonNull
  public final TextView lastViedoInspectionKengdong;

  @NonNull
  public final TextView lastViedoInspectionLiefeng;

  @NonNull
  public final PieChart lastViedoInspectionPieChart1;

  @NonNull
  public final TextView lastViedoInspectionStartTime;

  @NonNull
  public final QMUIRoundButton lastViedoInspectionState;

  @NonNull
  public final TextView lastViedoInspectionXclc;

  @NonNull
  public final TextView lastViedoInspectionXcr;

  @NonNull
  public final TextView lastViedoInspectionXcsc;

  /**
   * Only bind calls this, and it passes each argument only after finding it non-null.
   */
  private LastVideoInspectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastViedoInspectionBhsum,
      @NonNull QMUIRoundButton lastViedoInspectionCancel,
      @NonNull TextView lastViedoInspectionKengdong, @NonNull TextView lastViedoInspectionLiefeng,
      @NonNull PieChart lastViedoInspectionPieChart1,
      @NonNull TextView lastViedoInspectionStartTime,
      @NonNull QMUIRoundButton lastViedoInspectionState, @NonNull TextView lastViedoInspectionXclc,
      @NonNull TextView lastViedoInspectionXcr, @NonNull TextView lastViedoInspectionXcsc) {
    this.rootView = rootView;
    this.lastViedoInspectionBhsum = lastViedoInspectionBhsum;
    this.lastViedoInspectionCancel = lastViedoInspectionCancel;
    this.lastViedoInspectionKengdong = lastViedoInspectionKengdong;
    this.lastViedoInspectionLiefeng = lastViedoInspectionLiefeng;
    this.lastViedoInspectionPieChart1 = lastViedoInspectionPieChart1;
    this.lastViedoInspectionStartTime = lastViedoInspectionStartTime;
    this.lastViedoInspectionState = lastViedoInspectionState;
    this.lastViedoInspectionXclc = lastViedoInspectionXclc;
    this.lastViedoInspectionXcr = lastViedoInspectionXcr;
    this.lastViedoInspectionXcsc = lastViedoInspectionXcsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastVideoInspectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastVideoInspectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, not the inflated view, and bind
    // would then search the parent. Passing false keeps bind working on the layout's own root, and
    // addView attaches it once.
    View root = inflater.inflate(R.layout.last_video_inspection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastVideoInspectionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // A break jumps past the return to the throw, keeping the failed id. For example, if the first
    // four children are found but last_viedo_inspection_pie_chart_1 is missing, id holds that id
    // and the message names it.
    missingId: {
      id = R.id.last_viedo_inspection_bhsum;
      TextView lastViedoInspectionBhsum = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionBhsum == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_cancel;
      // The declared type sets the cast. A view with this id that is not a QMUIRoundButton causes
      // a ClassCastException here instead of a null result.
      QMUIRoundButton lastViedoInspectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionCancel == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_kengdong;
      TextView lastViedoInspectionKengdong = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionKengdong == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_liefeng;
      TextView lastViedoInspectionLiefeng = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionLiefeng == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_pie_chart_1;
      // A missing chart ends binding the same way as a missing text view, so the dialog never gets
      // a binding without its chart.
      PieChart lastViedoInspectionPieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionPieChart1 == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_start_time;
      TextView lastViedoInspectionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionStartTime == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_state;
      QMUIRoundButton lastViedoInspectionState = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionState == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_xclc;
      TextView lastViedoInspectionXclc = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionXclc == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_xcr;
      TextView lastViedoInspectionXcr = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionXcr == null) {
        break missingId;
      }

      id = R.id.last_viedo_inspection_xcsc;
      TextView lastViedoInspectionXcsc = ViewBindings.findChildViewById(rootView, id);
      if (lastViedoInspectionXcsc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // ten lookups.
      return new LastVideoInspectionDialogBinding((LinearLayout) rootView,
          lastViedoInspectionBhsum, lastViedoInspectionCancel, lastViedoInspectionKengdong,
          lastViedoInspectionLiefeng, lastViedoInspectionPieChart1, lastViedoInspectionStartTime,
          lastViedoInspectionState, lastViedoInspectionXclc, lastViedoInspectionXcr,
          lastViedoInspectionXcsc);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // Throwing here means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
