/*
 * Binds the fragment_arc_jzc_xz_no_gen layout to the same six fields as
 * FragmentArcJzcNoGenBinding, with the same types and the same lookup order; only the layout
 * resource differs. bind requires five child ids under a RelativeLayout root and throws
 * NullPointerException naming the first one missing. mainLayout is the root itself.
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

public final class FragmentArcJzcXzNoGenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView annualReportTitleBar;

  /**
   * Typed as TextView, so code written against this field gets only TextView methods, whatever
   * subclass the layout uses for this id.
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
   * Same object as rootView; bind assigns the root cast to RelativeLayout rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private FragmentArcJzcXzNoGenBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentArcJzcXzNoGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcJzcXzNoGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, which bind needs.
    // Attaching is done afterwards by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_arc_jzc_xz_no_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout with all five ids below it. Passing a view
   * that is not a ViewGroup fails at the first lookup, since findChildViewById returns null for
   * it.
   */
  @NonNull
  public static FragmentArcJzcXzNoGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // Cast without a null or type check, so a root of another class throws ClassCastException
      // here even though every child lookup succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new FragmentArcJzcXzNoGenBinding((RelativeLayout) rootView, annualReportTitleBar,
          arnAdminCodeEdit, arnOkBtn, arnRoadCodeTxt, arnRoadNoEdit, mainLayout);
    }
    // For example, this gives "com.elbetra.patrolchat:id/arn_road_no_edit" when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
