/*
 * Binds the road collection end form dialog layout, giving typed access to fourteen child views,
 * among them widgets from the SmartRefreshLayout and XUI libraries and a grid from the app's own
 * widget package. inflate creates the tree and passes its root to bind, which looks up every child
 * in declaration order and builds the binding only when all fourteen are found. Any absent child
 * ends the lookup with an exception naming its ID. A returned instance therefore has no null
 * fields, and each typed field matches the view class found under its ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class RoadCollectEndFormDialogBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLin;

  @NonNull
  public final EditText roadCollectAqyhcdEdit;

  @NonNull
  public final TextView roadCollectCjrTxt;

  @NonNull
  public final LinearLayout roadCollectEndBottomLin;

  /**
   * Typed as plain View, so any view class under this ID is accepted and only its presence is
   * checked.
   */
  @NonNull
  public final View roadCollectEndBottomView;

  @NonNull
  public final TextView roadCollectEndCjlcExt;

  @NonNull
  public final EditText roadCollectEndContentEd;

  /**
   * NoScrollGridView comes from a widget package outside the patrolchat package, so the layout and
   * this field must name the same class.
   */
  @NonNull
  public final NoScrollGridView roadCollectEndImgGridview;

  @NonNull
  public final MarqueeTextView roadCollectEndNoticeMarqueeView1;

  @NonNull
  public final SmartRefreshLayout roadCollectEndRefreshLayout;

  @NonNull
  public final EditText roadCollectEndRoadNameEdit;

  @NonNull
  public final TextView roadCollectEndSaveTxt;

  @NonNull
  public final FlowTagLayout roadCollectEndSftkyFlowTag;

  @NonNull
  public final TextView roadCollectEndTitleTxt;

  /**
   * Private, so only bind creates instances, after each of its fourteen arguments has passed a
   * null check.
   */
  private RoadCollectEndFormDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLin, @NonNull EditText roadCollectAqyhcdEdit,
      @NonNull TextView roadCollectCjrTxt, @NonNull LinearLayout roadCollectEndBottomLin,
      @NonNull View roadCollectEndBottomView, @NonNull TextView roadCollectEndCjlcExt,
      @NonNull EditText roadCollectEndContentEd, @NonNull NoScrollGridView roadCollectEndImgGridview,
      @NonNull MarqueeTextView roadCollectEndNoticeMarqueeView1,
      @NonNull SmartRefreshLayout roadCollectEndRefreshLayout,
      @NonNull EditText roadCollectEndRoadNameEdit, @NonNull TextView roadCollectEndSaveTxt,
      @NonNull FlowTagLayout roadCollectEndSftkyFlowTag, @NonNull TextView roadCollectEndTitleTxt) {
    this.rootView = rootView;
    this.endLin = endLin;
    this.roadCollectAqyhcdEdit = roadCollectAqyhcdEdit;
    this.roadCollectCjrTxt = roadCollectCjrTxt;
    this.roadCollectEndBottomLin = roadCollectEndBottomLin;
    this.roadCollectEndBottomView = roadCollectEndBottomView;
    this.roadCollectEndCjlcExt = roadCollectEndCjlcExt;
    this.roadCollectEndContentEd = roadCollectEndContentEd;
    this.roadCollectEndImgGridview = roadCollectEndImgGridview;
    this.roadCollectEndNoticeMarqueeView1 = roadCollectEndNoticeMarqueeView1;
    this.roadCollectEndRefreshLayout = roadCollectEndRefreshLayout;
    this.roadCollectEndRoadNameEdit = roadCollectEndRoadNameEdit;
    this.roadCollectEndSaveTxt = roadCollectEndSaveTxt;
    this.roadCollectEndSftkyFlowTag = roadCollectEndSftkyFlowTag;
    this.roadCollectEndTitleTxt = roadCollectEndTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadCollectEndFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: root layout params declared in XML are dropped, so prefer the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadCollectEndFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own LinearLayout root rather than parent, while
    // parent still lends layout params; attaching happens only through addView.
    View root = inflater.inflate(R.layout.road_collect_end_form_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadCollectEndFormDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Fourteen lookups share one failure exit. Each break leaves this block with id naming the
    // view just tried, and the lookups after it are skipped.
    missingId: {
      id = R.id.end_lin;
      LinearLayout endLin = ViewBindings.findChildViewById(rootView, id);
      if (endLin == null) {
        break missingId;
      }

      id = R.id.road_collect_aqyhcd_edit;
      EditText roadCollectAqyhcdEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectAqyhcdEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_cjr_txt;
      TextView roadCollectCjrTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectCjrTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_end_bottom_lin;
      LinearLayout roadCollectEndBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndBottomLin == null) {
        break missingId;
      }

      id = R.id.road_collect_end_bottom_view;
      View roadCollectEndBottomView = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndBottomView == null) {
        break missingId;
      }

      id = R.id.road_collect_end_cjlc_ext;
      TextView roadCollectEndCjlcExt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndCjlcExt == null) {
        break missingId;
      }

      id = R.id.road_collect_end_content_ed;
      EditText roadCollectEndContentEd = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndContentEd == null) {
        break missingId;
      }

      id = R.id.road_collect_end_img_gridview;
      // Assigning to NoScrollGridView inserts a class check, so a view of another class under this
      // ID throws ClassCastException here instead of reaching the null test.
      NoScrollGridView roadCollectEndImgGridview = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndImgGridview == null) {
        break missingId;
      }

      id = R.id.road_collect_end_notice_marquee_view_1;
      MarqueeTextView roadCollectEndNoticeMarqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndNoticeMarqueeView1 == null) {
        break missingId;
      }

      id = R.id.road_collect_end_refreshLayout;
      SmartRefreshLayout roadCollectEndRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndRefreshLayout == null) {
        break missingId;
      }

      id = R.id.road_collect_end_road_name_edit;
      EditText roadCollectEndRoadNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndRoadNameEdit == null) {
        break missingId;
      }

      id = R.id.road_collect_end_save_txt;
      TextView roadCollectEndSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndSaveTxt == null) {
        break missingId;
      }

      id = R.id.road_collect_end_sftky_flow_tag;
      FlowTagLayout roadCollectEndSftkyFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndSftkyFlowTag == null) {
        break missingId;
      }

      id = R.id.road_collect_end_title_txt;
      TextView roadCollectEndTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectEndTitleTxt == null) {
        break missingId;
      }

      // The cast waits until all children resolve; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RoadCollectEndFormDialogBinding((LinearLayout) rootView, endLin,
          roadCollectAqyhcdEdit, roadCollectCjrTxt, roadCollectEndBottomLin, roadCollectEndBottomView,
          roadCollectEndCjlcExt, roadCollectEndContentEd, roadCollectEndImgGridview,
          roadCollectEndNoticeMarqueeView1, roadCollectEndRefreshLayout, roadCollectEndRoadNameEdit,
          roadCollectEndSaveTxt, roadCollectEndSftkyFlowTag, roadCollectEndTitleTxt);
    }
    // Resolves the stored ID to its full name. With the refresh layout missing, id is
    // R.id.road_collect_end_refreshLayout at the break, and the message ends in
    // :id/road_collect_end_refreshLayout, mixed case as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
