/*
 * Turns the report detail item layout into an object holding eight typed child views: four
 * TextViews, two LinearLayouts and two ImageViews. inflate creates the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the children one at a time by id and
 * builds the holder only if every one exists. The checks run in declaration order, and the first
 * miss raises a NullPointerException naming that id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * The two LinearLayout fields are containers inside the row, separate from the private root, so
 * code can change them without touching the row's own layout.
 */
public final class ItemReportcenterDetialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repoetDetialPicName;

  @NonNull
  public final TextView reportDetialBtn;

  @NonNull
  public final TextView reportDetialContent;

  @NonNull
  public final LinearLayout reportDetialLinear;

  @NonNull
  public final LinearLayout reportDetialLinearFj;

  @NonNull
  public final TextView reportDetialOrder;

  @NonNull
  public final ImageView reportDetialPic;

  @NonNull
  public final ImageView reportDetialPicFj;

  private ItemReportcenterDetialItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView repoetDetialPicName, @NonNull TextView reportDetialBtn,
      @NonNull TextView reportDetialContent, @NonNull LinearLayout reportDetialLinear,
      @NonNull LinearLayout reportDetialLinearFj, @NonNull TextView reportDetialOrder,
      @NonNull ImageView reportDetialPic, @NonNull ImageView reportDetialPicFj) {
    this.rootView = rootView;
    this.repoetDetialPicName = repoetDetialPicName;
    this.reportDetialBtn = reportDetialBtn;
    this.reportDetialContent = reportDetialContent;
    this.reportDetialLinear = reportDetialLinear;
    this.reportDetialLinearFj = reportDetialLinearFj;
    this.reportDetialOrder = reportDetialOrder;
    this.reportDetialPic = reportDetialPic;
    this.reportDetialPicFj = reportDetialPicFj;
  }

  /**
   * getRoot returns the same LinearLayout that was cast in bind, so the root and the child fields
   * always come from one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which also means no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new row instead of the parent. A non-null parent is
    // still used to build layout params for the row.
    View root = inflater.inflate(R.layout.item_reportcenter_detial_item, parent, false);
    // addView is called on the parent unchecked, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterDetialItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The check order decides which id is reported when several are missing. If both
    // report_detial_pic and report_detial_pic_fj are absent, only report_detial_pic is named,
    // because its check runs first and the break skips the rest.
    missingId: {
      id = R.id.repoet_detial_pic_name;
      TextView repoetDetialPicName = ViewBindings.findChildViewById(rootView, id);
      if (repoetDetialPicName == null) {
        break missingId;
      }

      id = R.id.report_detial_btn;
      TextView reportDetialBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialBtn == null) {
        break missingId;
      }

      id = R.id.report_detial_content;
      TextView reportDetialContent = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialContent == null) {
        break missingId;
      }

      id = R.id.report_detial_linear;
      // A LinearLayout field is found the same way as the views; a wrong view type under this id
      // would fail on the implicit cast, not on the null check.
      LinearLayout reportDetialLinear = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialLinear == null) {
        break missingId;
      }

      id = R.id.report_detial_linear_fj;
      LinearLayout reportDetialLinearFj = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialLinearFj == null) {
        break missingId;
      }

      id = R.id.report_detial_order;
      TextView reportDetialOrder = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialOrder == null) {
        break missingId;
      }

      id = R.id.report_detial_pic;
      ImageView reportDetialPic = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialPic == null) {
        break missingId;
      }

      id = R.id.report_detial_pic_fj;
      ImageView reportDetialPicFj = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialPicFj == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemReportcenterDetialItemBinding((LinearLayout) rootView, repoetDetialPicName,
          reportDetialBtn, reportDetialContent, reportDetialLinear, reportDetialLinearFj,
          reportDetialOrder, reportDetialPic, reportDetialPicFj);
    }
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
