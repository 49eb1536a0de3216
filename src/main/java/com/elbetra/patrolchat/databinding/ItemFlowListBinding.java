/*
 * Binds one inflated row with a LinearLayout root to nine child views: text fields, a
 * CircleImageView from the patrol feature package, a nested RecyclerView and two plain Views. The
 * inflate overloads produce the row and pass it to bind. bind fetches each child by id and throws
 * on the first absent one. Only a fully resolved set reaches the private constructor, so all nine
 * fields are non-null for the binding's lifetime.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class ItemFlowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the assignment in bind throws ClassCastException if the view
   * found at this id is another class.
   */
  @NonNull
  public final CircleImageView disHandleHisHeadImg;

  @NonNull
  public final TextView disHandleHisNikeTxt;

  /**
   * A list nested inside the row; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView flowStepInstanceRvlist;

  @NonNull
  public final TextView flowStepNameTxt;

  @NonNull
  public final TextView flowStepNoticeTxt;

  @NonNull
  public final TextView flowStepStatusTxt;

  /**
   * Declared as plain View, so any view type at its id satisfies the lookup, and callers get only
   * the View API without a cast.
   */
  @NonNull
  public final View flowStepTimeLineBottomView;

  @NonNull
  public final View flowStepTimeLineTopView;

  @NonNull
  public final TextView flowStepTimeTxt;

  private ItemFlowListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView disHandleHisHeadImg, @NonNull TextView disHandleHisNikeTxt,
      @NonNull RecyclerView flowStepInstanceRvlist, @NonNull TextView flowStepNameTxt,
      @NonNull TextView flowStepNoticeTxt, @NonNull TextView flowStepStatusTxt,
      @NonNull View flowStepTimeLineBottomView, @NonNull View flowStepTimeLineTopView,
      @NonNull TextView flowStepTimeTxt) {
    this.rootView = rootView;
    this.disHandleHisHeadImg = disHandleHisHeadImg;
    this.disHandleHisNikeTxt = disHandleHisNikeTxt;
    this.flowStepInstanceRvlist = flowStepInstanceRvlist;
    this.flowStepNameTxt = flowStepNameTxt;
    this.flowStepNoticeTxt = flowStepNoticeTxt;
    this.flowStepStatusTxt = flowStepStatusTxt;
    this.flowStepTimeLineBottomView = flowStepTimeLineBottomView;
    this.flowStepTimeLineTopView = flowStepTimeLineTopView;
    this.flowStepTimeTxt = flowStepTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes do not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so this call returns the row root itself; attaching is done
    // below and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path; e.g. with the first six
    // views present and flow_step_time_line_bottom_view absent, the seventh lookup breaks out with
    // id set to that view and the last two are skipped.
    missingId: {
      id = R.id.dis_handle_his_head_img;
      CircleImageView disHandleHisHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (disHandleHisHeadImg == null) {
        break missingId;
      }

      id = R.id.dis_handle_his_nike_txt;
      TextView disHandleHisNikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disHandleHisNikeTxt == null) {
        break missingId;
      }

      id = R.id.flow_step_instance_rvlist;
      RecyclerView flowStepInstanceRvlist = ViewBindings.findChildViewById(rootView, id);
      if (flowStepInstanceRvlist == null) {
        break missingId;
      }

      id = R.id.flow_step_name_txt;
      TextView flowStepNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowStepNameTxt == null) {
        break missingId;
      }

      id = R.id.flow_step_notice_txt;
      TextView flowStepNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowStepNoticeTxt == null) {
        break missingId;
      }

      id = R.id.flow_step_status_txt;
      TextView flowStepStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowStepStatusTxt == null) {
        break missingId;
      }

      id = R.id.flow_step_time_line_bottom_view;
      View flowStepTimeLineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (flowStepTimeLineBottomView == null) {
        break missingId;
      }

      id = R.id.flow_step_time_line_top_view;
      View flowStepTimeLineTopView = ViewBindings.findChildViewById(rootView, id);
      if (flowStepTimeLineTopView == null) {
        break missingId;
      }

      id = R.id.flow_step_time_txt;
      TextView flowStepTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowStepTimeTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemFlowListBinding((LinearLayout) rootView, disHandleHisHeadImg, disHandleHisNikeTxt,
          flowStepInstanceRvlist, flowStepNameTxt, flowStepNoticeTxt, flowStepStatusTxt,
          flowStepTimeLineBottomView, flowStepTimeLineTopView, flowStepTimeTxt);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
