/*
 * Binds the fragment_arc_village_no_gen layout to typed references: a title bar, two TextViews,
 * one EditText and a QMUI round button under a RelativeLayout root. The inflate overloads load the
 * layout and pass its root to bind. bind looks up the five children by ID in order and builds the
 * binding only when all are present. The first absent child is reported through a
 * NullPointerException carrying its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentArcVillageNoGenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  /**
   * Declared and looked up as a TextView, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView arnAdminCodeEdit;

  @NonNull
  public final QMUIRoundButton arnOkBtn;

  @NonNull
  public final TextView arnRoadCodeTxt;

  @NonNull
  public final EditText arnRoadNoEdit;

  /**
   * Set from the root itself in bind, so this field and getRoot() refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Private: instances come only from bind, once every view is found.
   */
  private FragmentArcVillageNoGenBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView annualReportTitleBar, @NonNull TextView arnAdminCodeEdit,
      @NonNull QMUIRoundButton arnOkBtn, @NonNull TextView arnRoadCodeTxt,
      @NonNull EditText arnRoadNoEdit, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.annualReportTitleBar = annualReportTitleBar;
    this.arnAdminCodeEdit = arnAdminCodeEdit;
    this.arnOkBtn = arnOkBtn;
    this.arnRoadCodeTxt = arnRoadCodeTxt;
    this.arnRoadNoEdit = arnRoadNoEdit;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcVillageNoGenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcVillageNoGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams. Attaching is done by addView below, before
    // bind, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arc_village_no_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcVillageNoGenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.annual_report_title_bar;
      CommonTitleBarView annualReportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (annualReportTitleBar == null) {
        break missingId;
      }

      // Example: if R.id.arn_admin_code_edit is absent, id holds it when the break runs and the
      // message names it. The remaining three lookups are skipped.
      id = R.id.arn_admin_code_edit;
      TextView arnAdminCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (arnAdminCodeEdit == null) {
        break missingId;
      }

      id = R.id.arn_ok_btn;
      QMUIRoundButton arnOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (arnOkBtn == null) {
        break missingId;
      }

      id = R.id.arn_road_code_txt;
      TextView arnRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (arnRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.arn_road_no_edit;
      EditText arnRoadNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (arnRoadNoEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentArcVillageNoGenBinding((RelativeLayout) rootView, annualReportTitleBar,
          arnAdminCodeEdit, arnOkBtn, arnRoadCodeTxt, arnRoadNoEdit, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
