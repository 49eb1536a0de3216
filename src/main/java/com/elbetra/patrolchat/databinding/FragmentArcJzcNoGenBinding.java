/*
 * Binds the fragment_arc_jzc_no_gen layout, whose root is a RelativeLayout, to six typed fields.
 * The inflate overloads build the tree and pass its root to bind. bind requires five child ids in
 * a fixed order and throws NullPointerException naming the first one missing. mainLayout is filled
 * from the root itself.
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

public final class FragmentArcJzcNoGenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  /**
   * Declared as TextView despite its name, so EditText-only methods need a cast even if the layout
   * places an EditText under this id.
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
   * Holds the same object as rootView, so getRoot() and mainLayout return the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private FragmentArcJzcNoGenBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentArcJzcNoGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcJzcNoGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_arc_jzc_no_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcJzcNoGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order decides which id is reported. With annual_report_title_bar and arn_ok_btn both
      // missing, the message names annual_report_title_bar and the later ids are never checked.
      id = R.id.annual_report_title_bar;
      CommonTitleBarView annualReportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (annualReportTitleBar == null) {
        break missingId;
      }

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

      // mainLayout is not looked up, because findChildViewById never matches the root itself. It
      // is the root cast to RelativeLayout with no null or type check, so a different root class
      // throws ClassCastException here, after all five lookups succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentArcJzcNoGenBinding((RelativeLayout) rootView, annualReportTitleBar,
          arnAdminCodeEdit, arnOkBtn, arnRoadCodeTxt, arnRoadNoEdit, mainLayout);
    }
    // For example, this gives "com.elbetra.patrolchat:id/arn_ok_btn" when the third lookup found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
