/*
 * Gives typed access to the views of R.layout.fragment_yhc_approval_financial, whose root is a
 * SmartRefreshLayout: fifteen children found by id, plus the root itself held under a second name.
 * Both inflate methods end in bind, and so does a caller that already has the inflated tree. bind
 * looks up every child before anything is stored and throws on the first id it cannot find. The
 * private constructor only copies the views bind found into final fields, so a binding either has
 * all sixteen references or is never created.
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

public final class FragmentYhcApprovalFinancialBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView designFileNumTv;

  @NonNull
  public final ImageView yhcApprovalEditImg;

  @NonNull
  public final TextView yhcApprovalHeadTxt;

  @NonNull
  public final MarqueeTextView yhcApprovalMarqueeView;

  @NonNull
  public final TextView yhcApprovalPfwhTxt;

  /**
   * Never looked up by id. bind casts the root view into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout yhcApprovalRefresh;

  @NonNull
  public final TextView yhcApprovalSbsjTimeTxt;

  @NonNull
  public final TextView yhcApprovalSjpfTimeTxt;

  @NonNull
  public final TextView yhcApprovalXxTxt;

  @NonNull
  public final ImageView yhcFinancialEditImg;

  @NonNull
  public final TextView yhcFinancialFileCountTxt;

  @NonNull
  public final QMUILinearLayout yhcFinancialFileLin;

  @NonNull
  public final TextView yhcFinancialHeadTxt;

  @NonNull
  public final MarqueeTextView yhcFinancialMarqueeView;

  @NonNull
  public final TextView yhcFinancialReportTimeTxt;

  @NonNull
  public final TextView yhcFinancialSendTimeTxt;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor itself does no checks.
   */
  private FragmentYhcApprovalFinancialBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView designFileNumTv, @NonNull ImageView yhcApprovalEditImg,
      @NonNull TextView yhcApprovalHeadTxt, @NonNull MarqueeTextView yhcApprovalMarqueeView,
      @NonNull TextView yhcApprovalPfwhTxt, @NonNull SmartRefreshLayout yhcApprovalRefresh,
      @NonNull TextView yhcApprovalSbsjTimeTxt, @NonNull TextView yhcApprovalSjpfTimeTxt,
      @NonNull TextView yhcApprovalXxTxt, @NonNull ImageView yhcFinancialEditImg,
      @NonNull TextView yhcFinancialFileCountTxt, @NonNull QMUILinearLayout yhcFinancialFileLin,
      @NonNull TextView yhcFinancialHeadTxt, @NonNull MarqueeTextView yhcFinancialMarqueeView,
      @NonNull TextView yhcFinancialReportTimeTxt, @NonNull TextView yhcFinancialSendTimeTxt) {
    this.rootView = rootView;
    this.designFileNumTv = designFileNumTv;
    this.yhcApprovalEditImg = yhcApprovalEditImg;
    this.yhcApprovalHeadTxt = yhcApprovalHeadTxt;
    this.yhcApprovalMarqueeView = yhcApprovalMarqueeView;
    this.yhcApprovalPfwhTxt = yhcApprovalPfwhTxt;
    this.yhcApprovalRefresh = yhcApprovalRefresh;
    this.yhcApprovalSbsjTimeTxt = yhcApprovalSbsjTimeTxt;
    this.yhcApprovalSjpfTimeTxt = yhcApprovalSjpfTimeTxt;
    this.yhcApprovalXxTxt = yhcApprovalXxTxt;
    this.yhcFinancialEditImg = yhcFinancialEditImg;
    this.yhcFinancialFileCountTxt = yhcFinancialFileCountTxt;
    this.yhcFinancialFileLin = yhcFinancialFileLin;
    this.yhcFinancialHeadTxt = yhcFinancialHeadTxt;
    this.yhcFinancialMarqueeView = yhcFinancialMarqueeView;
    this.yhcFinancialReportTimeTxt = yhcFinancialReportTimeTxt;
    this.yhcFinancialSendTimeTxt = yhcFinancialSendTimeTxt;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root as a SmartRefreshLayout, a covariant override of the View-typed getRoot in
    // ViewBinding, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentYhcApprovalFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to become layout
    // params. The root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcApprovalFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which is what
    // bind expects. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_yhc_approval_financial, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, with the exception thrown from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentYhcApprovalFinancialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
      // example, if design_file_num_tv is found but yhc_approval_edit_img is not, the second check
      // breaks and the message names yhc_approval_edit_img. After a miss, later ids are never
      // looked up.
      id = R.id.design_file_num_tv;
      TextView designFileNumTv = ViewBindings.findChildViewById(rootView, id);
      if (designFileNumTv == null) {
        break missingId;
      }

      id = R.id.yhc_approval_edit_img;
      ImageView yhcApprovalEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_approval_head_txt;
      TextView yhcApprovalHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalHeadTxt == null) {
        break missingId;
      }

      id = R.id.yhc_approval_marquee_view;
      MarqueeTextView yhcApprovalMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_approval_pfwh_txt;
      TextView yhcApprovalPfwhTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalPfwhTxt == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it has no lookup or null check. The cast throws
      // ClassCastException if bind gets a root of another type, but only after the five lookups
      // above have succeeded.
      SmartRefreshLayout yhcApprovalRefresh = (SmartRefreshLayout) rootView;

      id = R.id.yhc_approval_sbsj_time_txt;
      TextView yhcApprovalSbsjTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalSbsjTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_approval_sjpf_time_txt;
      TextView yhcApprovalSjpfTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalSjpfTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_approval_xx_txt;
      TextView yhcApprovalXxTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcApprovalXxTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_edit_img;
      ImageView yhcFinancialEditImg = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialEditImg == null) {
        break missingId;
      }

      id = R.id.yhc_financial_file_count_txt;
      TextView yhcFinancialFileCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialFileCountTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_file_lin;
      QMUILinearLayout yhcFinancialFileLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialFileLin == null) {
        break missingId;
      }

      id = R.id.yhc_financial_head_txt;
      TextView yhcFinancialHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialHeadTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_marquee_view;
      MarqueeTextView yhcFinancialMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialMarqueeView == null) {
        break missingId;
      }

      id = R.id.yhc_financial_report_time_txt;
      TextView yhcFinancialReportTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialReportTimeTxt == null) {
        break missingId;
      }

      id = R.id.yhc_financial_send_time_txt;
      TextView yhcFinancialSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcFinancialSendTimeTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast again for the rootView
      // parameter, so rootView and yhcApprovalRefresh end up as the same object.
      return new FragmentYhcApprovalFinancialBinding((SmartRefreshLayout) rootView, designFileNumTv,
          yhcApprovalEditImg, yhcApprovalHeadTxt, yhcApprovalMarqueeView, yhcApprovalPfwhTxt,
          yhcApprovalRefresh, yhcApprovalSbsjTimeTxt, yhcApprovalSjpfTimeTxt, yhcApprovalXxTxt,
          yhcFinancialEditImg, yhcFinancialFileCountTxt, yhcFinancialFileLin, yhcFinancialHeadTxt,
          yhcFinancialMarqueeView, yhcFinancialReportTimeTxt, yhcFinancialSendTimeTxt);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never receive a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
