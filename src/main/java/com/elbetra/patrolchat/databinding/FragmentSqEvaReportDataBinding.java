/*
 * Binds the report-data layout by loading it or taking an existing root, finding eight required
 * children by ID and returning an object whose public final fields point at them; getRoot gives
 * the LinearLayout root. Inflation always goes through bind, so both entry paths apply the same
 * checks, and binding fails with an exception naming the first ID it cannot find. Two fields come
 * from IDs without the sq_eva_report_data prefix, and the layout must declare those two as well
 * for binding to succeed.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSqEvaReportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcjcAddDeviceTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView sqEvaReportDataMonthTv;

  @NonNull
  public final EditText sqEvaReportDataNoteEdit;

  @NonNull
  public final TextView sqEvaReportDataReportTxt;

  /**
   * Typed as EditText, so the view found under sq_eva_report_data_tel_tv must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText sqEvaReportDataTelTv;

  @NonNull
  public final CommonTitleBarView sqEvaReportDataTitleBar;

  @NonNull
  public final TextView sqEvaReportDataUserTv;

  private FragmentSqEvaReportDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcjcAddDeviceTxt, @NonNull TextView rcjcEndTxt,
      @NonNull TextView sqEvaReportDataMonthTv, @NonNull EditText sqEvaReportDataNoteEdit,
      @NonNull TextView sqEvaReportDataReportTxt, @NonNull EditText sqEvaReportDataTelTv,
      @NonNull CommonTitleBarView sqEvaReportDataTitleBar, @NonNull TextView sqEvaReportDataUserTv) {
    this.rootView = rootView;
    this.rcjcAddDeviceTxt = rcjcAddDeviceTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.sqEvaReportDataMonthTv = sqEvaReportDataMonthTv;
    this.sqEvaReportDataNoteEdit = sqEvaReportDataNoteEdit;
    this.sqEvaReportDataReportTxt = sqEvaReportDataReportTxt;
    this.sqEvaReportDataTelTv = sqEvaReportDataTelTv;
    this.sqEvaReportDataTitleBar = sqEvaReportDataTitleBar;
    this.sqEvaReportDataUserTv = sqEvaReportDataUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the view is added on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sq_eva_report_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaReportDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was missing.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both rcjc_add_device_txt and any later view
      // reports only rcjc_add_device_txt.
      id = R.id.rcjc_add_device_txt;
      TextView rcjcAddDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddDeviceTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_month_tv;
      TextView sqEvaReportDataMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataMonthTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_note_edit;
      EditText sqEvaReportDataNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataNoteEdit == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_report_txt;
      TextView sqEvaReportDataReportTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataReportTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_tel_tv;
      // The result is assigned to an EditText, so a plain TextView under this ID would fail with a
      // ClassCastException rather than a null break.
      EditText sqEvaReportDataTelTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataTelTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_title_bar;
      CommonTitleBarView sqEvaReportDataTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_report_data_user_tv;
      TextView sqEvaReportDataUserTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaReportDataUserTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout.
      return new FragmentSqEvaReportDataBinding((LinearLayout) rootView, rcjcAddDeviceTxt,
          rcjcEndTxt, sqEvaReportDataMonthTv, sqEvaReportDataNoteEdit, sqEvaReportDataReportTxt,
          sqEvaReportDataTelTv, sqEvaReportDataTitleBar, sqEvaReportDataUserTv);
    }
    // Converts the failed ID into its package:id/name form for the message, so the failing view is
    // named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
