/*
 * Binds the fragment_arc_road_no_gen layout to typed references: a title bar, two EditTexts, a
 * QMUI round button and a TextView under a RelativeLayout root. The inflate overloads load the
 * layout and pass its root to bind. bind finds the five children by ID in a fixed order and builds
 * the binding only when all exist. Otherwise it throws a NullPointerException naming the first
 * missing ID in that order.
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

public final class FragmentArcRoadNoGenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  @NonNull
  public final EditText arnAdminCodeEdit;

  @NonNull
  public final QMUIRoundButton arnOkBtn;

  @NonNull
  public final TextView arnRoadCodeTxt;

  @NonNull
  public final EditText arnRoadNoEdit;

  /**
   * Not a separate child: bind sets it by casting the root, so it is the same RelativeLayout that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private FragmentArcRoadNoGenBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView annualReportTitleBar, @NonNull EditText arnAdminCodeEdit,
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
  public static FragmentArcRoadNoGenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcRoadNoGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a parent it only builds LayoutParams. addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arc_road_no_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcRoadNoGenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // A break out of this block skips the return, and id then holds the last ID tried. For
    // example, it holds R.id.arn_ok_btn when the button is the first view not found.
    missingId: {
      id = R.id.annual_report_title_bar;
      CommonTitleBarView annualReportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (annualReportTitleBar == null) {
        break missingId;
      }

      id = R.id.arn_admin_code_edit;
      EditText arnAdminCodeEdit = ViewBindings.findChildViewById(rootView, id);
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

      // The cast happens only after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentArcRoadNoGenBinding((RelativeLayout) rootView, annualReportTitleBar,
          arnAdminCodeEdit, arnOkBtn, arnRoadCodeTxt, arnRoadNoEdit, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
