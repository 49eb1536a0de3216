/*
 * Binds the fragment_yhc_handover_acceptance_edit layout to typed references for its label texts,
 * edit fields, attachment list, add button, refresh layout and title bar, so callers don't look
 * views up again. Both inflate overloads inflate the layout without attaching it and pass the root
 * to bind. bind resolves all seventeen children by ID and only then calls the private constructor,
 * so a binding exists only when every view was found. The root must be a
 * FitSystemWindowsLinearLayout, because bind casts it to that type.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Holds only final view references set once in the constructor; it keeps no other state, so one
 * instance stays valid for as long as its view tree is in use.
 */
public final class FragmentYhcHandoverAcceptanceEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class rather than
   * plain View.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final TextView yhcCompletionTimeLabelTxt;

  @NonNull
  public final TextView yhcCompletionTimeTxt;

  @NonNull
  public final FloatingActionButton yhcHandoverAcceptanceAttachAdd;

  @NonNull
  public final TextView yhcHandoverAcceptanceAttachLabelTxt;

  @NonNull
  public final TextView yhcHandoverAcceptanceAttachNoDataTxt;

  @NonNull
  public final RecyclerView yhcHandoverAcceptanceAttachRvList;

  @NonNull
  public final TextView yhcHandoverAcceptanceThyhTxt;

  @NonNull
  public final EditText yhcNotesEdit;

  @NonNull
  public final TextView yhcNotesLabelTxt;

  @NonNull
  public final EditText yhcProjectDeliveryCertificateNoEdit;

  @NonNull
  public final TextView yhcProjectDeliveryCertificateNoLabelTxt;

  @NonNull
  public final EditText yhcProjectFinalSettlementAmountEdit;

  @NonNull
  public final TextView yhcProjectFinalSettlementAmountLabelTxt;

  @NonNull
  public final EditText yhcQualityInspectionReportNoEdit;

  @NonNull
  public final TextView yhcQualityInspectionReportNoLabelTxt;

  @NonNull
  public final SmartRefreshLayout yhcSupervisionEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView yhcSupervisionEditTitleBar;

  /**
   * Private, so bind is the only way to get an instance; it stores references that bind has
   * already checked for null.
   */
  private FragmentYhcHandoverAcceptanceEditBinding(
      @NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull TextView yhcCompletionTimeLabelTxt, @NonNull TextView yhcCompletionTimeTxt,
      @NonNull FloatingActionButton yhcHandoverAcceptanceAttachAdd,
      @NonNull TextView yhcHandoverAcceptanceAttachLabelTxt,
      @NonNull TextView yhcHandoverAcceptanceAttachNoDataTxt,
      @NonNull RecyclerView yhcHandoverAcceptanceAttachRvList,
      @NonNull TextView yhcHandoverAcceptanceThyhTxt, @NonNull EditText yhcNotesEdit,
      @NonNull TextView yhcNotesLabelTxt, @NonNull EditText yhcProjectDeliveryCertificateNoEdit,
      @NonNull TextView yhcProjectDeliveryCertificateNoLabelTxt,
      @NonNull EditText yhcProjectFinalSettlementAmountEdit,
      @NonNull TextView yhcProjectFinalSettlementAmountLabelTxt,
      @NonNull EditText yhcQualityInspectionReportNoEdit,
      @NonNull TextView yhcQualityInspectionReportNoLabelTxt,
      @NonNull SmartRefreshLayout yhcSupervisionEditRefreshLayout,
      @NonNull CommonTitleBarView yhcSupervisionEditTitleBar) {
    this.rootView = rootView;
    this.yhcCompletionTimeLabelTxt = yhcCompletionTimeLabelTxt;
    this.yhcCompletionTimeTxt = yhcCompletionTimeTxt;
    this.yhcHandoverAcceptanceAttachAdd = yhcHandoverAcceptanceAttachAdd;
    this.yhcHandoverAcceptanceAttachLabelTxt = yhcHandoverAcceptanceAttachLabelTxt;
    this.yhcHandoverAcceptanceAttachNoDataTxt = yhcHandoverAcceptanceAttachNoDataTxt;
    this.yhcHandoverAcceptanceAttachRvList = yhcHandoverAcceptanceAttachRvList;
    this.yhcHandoverAcceptanceThyhTxt = yhcHandoverAcceptanceThyhTxt;
    this.yhcNotesEdit = yhcNotesEdit;
    this.yhcNotesLabelTxt = yhcNotesLabelTxt;
    this.yhcProjectDeliveryCertificateNoEdit = yhcProjectDeliveryCertificateNoEdit;
    this.yhcProjectDeliveryCertificateNoLabelTxt = yhcProjectDeliveryCertificateNoLabelTxt;
    this.yhcProjectFinalSettlementAmountEdit = yhcProjectFinalSettlementAmountEdit;
    this.yhcProjectFinalSettlementAmountLabelTxt = yhcProjectFinalSettlementAmountLabelTxt;
    this.yhcQualityInspectionReportNoEdit = yhcQualityInspectionReportNoEdit;
    this.yhcQualityInspectionReportNoLabelTxt = yhcQualityInspectionReportNoLabelTxt;
    this.yhcSupervisionEditRefreshLayout = yhcSupervisionEditRefreshLayout;
    this.yhcSupervisionEditTitleBar = yhcSupervisionEditTitleBar;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use the root as a
   * FitSystemWindowsLinearLayout without casting.
   */
  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is attached nowhere and its layout_ attributes get
   * no parent to turn them into layout params.
   */
  @NonNull
  public static FragmentYhcHandoverAcceptanceEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcHandoverAcceptanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, inflate would return parent instead of the
    // layout root, and bind would then search the wrong view. Passing parent still lets the root's
    // layout params be built.
    View root = inflater.inflate(R.layout.fragment_yhc_handover_acceptance_edit, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcHandoverAcceptanceEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // ID. That skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.yhc_completion_time_label_txt;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // ID, which is the case every check below tests for.
      TextView yhcCompletionTimeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcCompletionTimeLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_completion_time_txt;
      TextView yhcCompletionTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcCompletionTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_attach_add;
      FloatingActionButton yhcHandoverAcceptanceAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceAttachAdd == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_attach_label_txt;
      TextView yhcHandoverAcceptanceAttachLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceAttachLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_attach_no_data_txt;
      TextView yhcHandoverAcceptanceAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_attach_rv_list;
      RecyclerView yhcHandoverAcceptanceAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceAttachRvList == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_thyh_txt;
      TextView yhcHandoverAcceptanceThyhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceThyhTxt == null) {
        break missingId;
      }

      id = R.id.yhc_notes_edit;
      EditText yhcNotesEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcNotesEdit == null) {
        break missingId;
      }

      id = R.id.yhc_notes_label_txt;
      TextView yhcNotesLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcNotesLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_delivery_certificate_no_edit;
      EditText yhcProjectDeliveryCertificateNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDeliveryCertificateNoEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_delivery_certificate_no_label_txt;
      TextView yhcProjectDeliveryCertificateNoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDeliveryCertificateNoLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_project_final_settlement_amount_edit;
      EditText yhcProjectFinalSettlementAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectFinalSettlementAmountEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_final_settlement_amount_label_txt;
      TextView yhcProjectFinalSettlementAmountLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectFinalSettlementAmountLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_quality_inspection_report_no_edit;
      EditText yhcQualityInspectionReportNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcQualityInspectionReportNoEdit == null) {
        break missingId;
      }

      id = R.id.yhc_quality_inspection_report_no_label_txt;
      TextView yhcQualityInspectionReportNoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcQualityInspectionReportNoLabelTxt == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_refreshLayout;
      SmartRefreshLayout yhcSupervisionEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_supervision_edit_title_bar;
      CommonTitleBarView yhcSupervisionEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcSupervisionEditTitleBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if rootView is not a FitSystemWindowsLinearLayout, since the checks above cover only the
      // children.
      return new FragmentYhcHandoverAcceptanceEditBinding((FitSystemWindowsLinearLayout) rootView,
          yhcCompletionTimeLabelTxt, yhcCompletionTimeTxt, yhcHandoverAcceptanceAttachAdd,
          yhcHandoverAcceptanceAttachLabelTxt, yhcHandoverAcceptanceAttachNoDataTxt,
          yhcHandoverAcceptanceAttachRvList, yhcHandoverAcceptanceThyhTxt, yhcNotesEdit,
          yhcNotesLabelTxt, yhcProjectDeliveryCertificateNoEdit,
          yhcProjectDeliveryCertificateNoLabelTxt, yhcProjectFinalSettlementAmountEdit,
          yhcProjectFinalSettlementAmountLabelTxt, yhcQualityInspectionReportNoEdit,
          yhcQualityInspectionReportNoLabelTxt, yhcSupervisionEditRefreshLayout,
          yhcSupervisionEditTitleBar);
    }
    // id holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name for the message. getResourceName itself throws
    // Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if yhc_notes_edit is absent, the first seven lookups pass, the eighth returns null,
    // and the message names the notes edit ID. The nine views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
