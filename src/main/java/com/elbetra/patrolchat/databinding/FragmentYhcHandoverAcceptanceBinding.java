/*
 * Binds the views of the fragment_yhc_handover_acceptance layout, a SmartRefreshLayout root
 * holding text fields, an image, a marquee text view and a QMUILinearLayout. inflate creates the
 * tree and calls bind, which finds ten children by id in a fixed order and casts the root itself
 * partway through that sequence. If any lookup fails, bind throws with the name of that view.
 * getRoot and the public yhcHandoverAcceptanceRefresh field return the same root object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcHandoverAcceptanceBinding implements ViewBinding {
  /**
   * The same instance that bind stores in yhcHandoverAcceptanceRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView deliveryCompletionTimeTv;

  /**
   * Typed as the QMUI layout class, so the layout's view with this id must be of that type or of a
   * subclass.
   */
  @NonNull
  public final QMUILinearLayout handoverAcceptanceFileNumLl;

  @NonNull
  public final TextView handoverAcceptanceNumTv;

  @NonNull
  public final TextView projectDeliveryCertificateNoTv;

  @NonNull
  public final TextView projectFinalSettlementAmountTv;

  @NonNull
  public final TextView projectQualityInspectionReportNoTv;

  @NonNull
  public final ImageView yhcHandoverAcceptanceEditImg;

  /**
   * Typed as the XUI marquee class; the matching view in the layout must be of that type.
   */
  @NonNull
  public final MarqueeTextView yhcHandoverAcceptanceMarqueeView;

  /**
   * Obtained by casting the root, so it never differs from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout yhcHandoverAcceptanceRefresh;

  @NonNull
  public final TextView yhcHandoverAcceptanceTitleTxt;

  @NonNull
  public final TextView yhcNoteTv;

  /**
   * Private; bind invokes it only once all ten lookups have succeeded and the root cast has
   * passed.
   */
  private FragmentYhcHandoverAcceptanceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView deliveryCompletionTimeTv,
      @NonNull QMUILinearLayout handoverAcceptanceFileNumLl,
      @NonNull TextView handoverAcceptanceNumTv, @NonNull TextView projectDeliveryCertificateNoTv,
      @NonNull TextView projectFinalSettlementAmountTv,
      @NonNull TextView projectQualityInspectionReportNoTv,
      @NonNull ImageView yhcHandoverAcceptanceEditImg,
      @NonNull MarqueeTextView yhcHandoverAcceptanceMarqueeView,
      @NonNull SmartRefreshLayout yhcHandoverAcceptanceRefresh,
      @NonNull TextView yhcHandoverAcceptanceTitleTxt, @NonNull TextView yhcNoteTv) {
    this.rootView = rootView;
    this.deliveryCompletionTimeTv = deliveryCompletionTimeTv;
    this.handoverAcceptanceFileNumLl = handoverAcceptanceFileNumLl;
    this.handoverAcceptanceNumTv = handoverAcceptanceNumTv;
    this.projectDeliveryCertificateNoTv = projectDeliveryCertificateNoTv;
    this.projectFinalSettlementAmountTv = projectFinalSettlementAmountTv;
    this.projectQualityInspectionReportNoTv = projectQualityInspectionReportNoTv;
    this.yhcHandoverAcceptanceEditImg = yhcHandoverAcceptanceEditImg;
    this.yhcHandoverAcceptanceMarqueeView = yhcHandoverAcceptanceMarqueeView;
    this.yhcHandoverAcceptanceRefresh = yhcHandoverAcceptanceRefresh;
    this.yhcHandoverAcceptanceTitleTxt = yhcHandoverAcceptanceTitleTxt;
    this.yhcNoteTv = yhcNoteTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentYhcHandoverAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params, and attachment is a separate addView step.
   */
  @NonNull
  public static FragmentYhcHandoverAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that the returned view is the SmartRefreshLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_yhc_handover_acceptance, parent, false);
    // Requires a non-null parent whenever attachment is requested, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view; it never returns a partly filled
   * binding.
   */
  @NonNull
  public static FragmentYhcHandoverAcceptanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each id is written before its lookup so that a break leaves it pointing at the missing
      // view.
      id = R.id.delivery_completion_time_tv;
      TextView deliveryCompletionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompletionTimeTv == null) {
        break missingId;
      }

      id = R.id.handover_acceptance_file_num_ll;
      QMUILinearLayout handoverAcceptanceFileNumLl = ViewBindings.findChildViewById(rootView, id);
      if (handoverAcceptanceFileNumLl == null) {
        break missingId;
      }

      id = R.id.handover_acceptance_num_tv;
      TextView handoverAcceptanceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (handoverAcceptanceNumTv == null) {
        break missingId;
      }

      id = R.id.project_delivery_certificate_no_tv;
      TextView projectDeliveryCertificateNoTv = ViewBindings.findChildViewById(rootView, id);
      if (projectDeliveryCertificateNoTv == null) {
        break missingId;
      }

      id = R.id.project_final_settlement_amount_tv;
      TextView projectFinalSettlementAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (projectFinalSettlementAmountTv == null) {
        break missingId;
      }

      id = R.id.project_quality_inspection_report_no_tv;
      TextView projectQualityInspectionReportNoTv = ViewBindings.findChildViewById(rootView, id);
      if (projectQualityInspectionReportNoTv == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_edit_img;
      ImageView yhcHandoverAcceptanceEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_handover_acceptance_marquee_view;
      MarqueeTextView yhcHandoverAcceptanceMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceMarqueeView == null) {
        break missingId;
      }

      // The root is cast here, after the first eight lookups. If one of those views is missing,
      // bind throws the missing-view error first; if they are all present and the root is not a
      // SmartRefreshLayout, it throws ClassCastException instead. The cast leaves id unchanged,
      // and id is set again before the next lookup.
      SmartRefreshLayout yhcHandoverAcceptanceRefresh = (SmartRefreshLayout) rootView;

      id = R.id.yhc_handover_acceptance_title_txt;
      TextView yhcHandoverAcceptanceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcHandoverAcceptanceTitleTxt == null) {
        break missingId;
      }

      id = R.id.yhc_note_tv;
      TextView yhcNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (yhcNoteTv == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as yhcHandoverAcceptanceRefresh, and
      // the ten found children fill the other fields.
      return new FragmentYhcHandoverAcceptanceBinding((SmartRefreshLayout) rootView,
          deliveryCompletionTimeTv, handoverAcceptanceFileNumLl, handoverAcceptanceNumTv,
          projectDeliveryCertificateNoTv, projectFinalSettlementAmountTv,
          projectQualityInspectionReportNoTv, yhcHandoverAcceptanceEditImg,
          yhcHandoverAcceptanceMarqueeView, yhcHandoverAcceptanceRefresh,
          yhcHandoverAcceptanceTitleTxt, yhcNoteTv);
    }
    // For example, a layout lacking the note view leaves id at R.id.yhc_note_tv, so the message
    // ends in id/yhc_note_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
