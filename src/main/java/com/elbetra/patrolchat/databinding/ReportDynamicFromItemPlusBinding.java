/*
 * Binds the report_dynamic_from_item_plus layout to eight typed views under a LinearLayout root.
 * Besides platform widgets, these include MarkVideoView, MarkVideoVoView, EditSpinnerPlus and the
 * xui MarqueeTextView. inflate creates the tree and defers to bind. bind requires all eight ids to
 * be present and fills the fields only when every lookup succeeds; otherwise it throws with the
 * first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.feature.patrol.view.MarkVideoView;
import com.elbetra.feature.patrol.view.MarkVideoVoView;
import com.elbetra.patrolchat.R;

public final class ReportDynamicFromItemPlusBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view to add to a container when the binding is not
   * attached during inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, so it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView mrImgReport;

  @NonNull
  public final MarkVideoView mrVideoView;

  @NonNull
  public final MarkVideoVoView mrVideoViewVo;

  @NonNull
  public final EditText repEtItem;

  @NonNull
  public final EditSpinnerPlus repSpItemPlus;

  @NonNull
  public final TextView repTvLable1;

  @NonNull
  public final MarqueeTextView reportFormMarqueeView;

  /**
   * Private; reached only after bind has found all eight views, so no field can be null.
   */
  private ReportDynamicFromItemPlusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull ImageView mrImgReport,
      @NonNull MarkVideoView mrVideoView, @NonNull MarkVideoVoView mrVideoViewVo,
      @NonNull EditText repEtItem, @NonNull EditSpinnerPlus repSpItemPlus,
      @NonNull TextView repTvLable1, @NonNull MarqueeTextView reportFormMarqueeView) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.mrImgReport = mrImgReport;
    this.mrVideoView = mrVideoView;
    this.mrVideoViewVo = mrVideoViewVo;
    this.repEtItem = repEtItem;
    this.repSpItemPlus = repSpItemPlus;
    this.repTvLable1 = repTvLable1;
    this.reportFormMarqueeView = reportFormMarqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDynamicFromItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDynamicFromItemPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned and passed to bind; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.report_dynamic_from_item_plus, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDynamicFromItemPlusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.mr_img_report;
      ImageView mrImgReport = ViewBindings.findChildViewById(rootView, id);
      if (mrImgReport == null) {
        break missingId;
      }

      id = R.id.mr_video_view;
      MarkVideoView mrVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoView == null) {
        break missingId;
      }

      id = R.id.mr_video_view_vo;
      MarkVideoVoView mrVideoViewVo = ViewBindings.findChildViewById(rootView, id);
      if (mrVideoViewVo == null) {
        break missingId;
      }

      id = R.id.rep_et_item;
      EditText repEtItem = ViewBindings.findChildViewById(rootView, id);
      if (repEtItem == null) {
        break missingId;
      }

      id = R.id.rep_sp_item_plus;
      EditSpinnerPlus repSpItemPlus = ViewBindings.findChildViewById(rootView, id);
      if (repSpItemPlus == null) {
        break missingId;
      }

      id = R.id.rep_tv_lable1;
      TextView repTvLable1 = ViewBindings.findChildViewById(rootView, id);
      if (repTvLable1 == null) {
        break missingId;
      }

      id = R.id.report_form_marquee_view;
      MarqueeTextView reportFormMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (reportFormMarqueeView == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found.
      return new ReportDynamicFromItemPlusBinding((LinearLayout) rootView, layoutItem, mrImgReport,
          mrVideoView, mrVideoViewVo, repEtItem, repSpItemPlus, repTvLable1, reportFormMarqueeView);
    }
    // id still holds the failed lookup; getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
