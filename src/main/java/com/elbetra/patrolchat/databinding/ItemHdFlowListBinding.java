/*
 * Binds the item_hd_flow_list layout to ten typed fields under a LinearLayout root: seven
 * TextViews, a RecyclerView and two plain Views. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind resolves the ten ids one after
 * another and constructs the holder only when every lookup succeeds; the first failure becomes a
 * NullPointerException naming that id, so the layout and this class must agree on every id and
 * view type.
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

import com.elbetra.patrolchat.R;

/**
 * Holds only references; it sets no text, adapter or visibility, so callers fill the views after
 * binding.
 */
public final class ItemHdFlowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowStepNoticeTxt;

  @NonNull
  public final TextView hdFlowCreateTimeTxt;

  @NonNull
  public final TextView hdFlowHandleNrTxt;

  /**
   * Nested RecyclerView found like any other child; this holder attaches no adapter or layout
   * manager to it.
   */
  @NonNull
  public final RecyclerView hdFlowMaintainFileRvList;

  @NonNull
  public final TextView hdFlowNickTxt;

  @NonNull
  public final TextView hdFlowOrgTxt;

  @NonNull
  public final TextView hdFlowStepStatusTxt;

  /**
   * hdFlowStepTimeLineBottomView and hdFlowStepTimeLineTopView are bound as plain View, so any
   * view class with these ids passes the lookup.
   */
  @NonNull
  public final View hdFlowStepTimeLineBottomView;

  @NonNull
  public final View hdFlowStepTimeLineTopView;

  @NonNull
  public final TextView stepNodeShowDetailTxt;

  /**
   * Takes all ten views positionally; the argument order in bind must match this parameter list,
   * since several share the TextView type and a swap would still compile.
   */
  private ItemHdFlowListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowStepNoticeTxt, @NonNull TextView hdFlowCreateTimeTxt,
      @NonNull TextView hdFlowHandleNrTxt, @NonNull RecyclerView hdFlowMaintainFileRvList,
      @NonNull TextView hdFlowNickTxt, @NonNull TextView hdFlowOrgTxt,
      @NonNull TextView hdFlowStepStatusTxt, @NonNull View hdFlowStepTimeLineBottomView,
      @NonNull View hdFlowStepTimeLineTopView, @NonNull TextView stepNodeShowDetailTxt) {
    this.rootView = rootView;
    this.flowStepNoticeTxt = flowStepNoticeTxt;
    this.hdFlowCreateTimeTxt = hdFlowCreateTimeTxt;
    this.hdFlowHandleNrTxt = hdFlowHandleNrTxt;
    this.hdFlowMaintainFileRvList = hdFlowMaintainFileRvList;
    this.hdFlowNickTxt = hdFlowNickTxt;
    this.hdFlowOrgTxt = hdFlowOrgTxt;
    this.hdFlowStepStatusTxt = hdFlowStepStatusTxt;
    this.hdFlowStepTimeLineBottomView = hdFlowStepTimeLineBottomView;
    this.hdFlowStepTimeLineTopView = hdFlowStepTimeLineTopView;
    this.stepNodeShowDetailTxt = stepNodeShowDetailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; passing true would return
    // parent instead, and bind would then inspect the wrong view.
    View root = inflater.inflate(R.layout.item_hd_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdFlowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in declaration order, so with several views missing the one reported is the
    // earliest, starting from flow_step_notice_txt.
    missingId: {
      id = R.id.flow_step_notice_txt;
      TextView flowStepNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowStepNoticeTxt == null) {
        break missingId;
      }

      id = R.id.hd_flow_create_time_txt;
      TextView hdFlowCreateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowCreateTimeTxt == null) {
        break missingId;
      }

      id = R.id.hd_flow_handle_nr_txt;
      TextView hdFlowHandleNrTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowHandleNrTxt == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than a null.
      id = R.id.hd_flow_maintain_file_rv_list;
      RecyclerView hdFlowMaintainFileRvList = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowMaintainFileRvList == null) {
        break missingId;
      }

      id = R.id.hd_flow_nick_txt;
      TextView hdFlowNickTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowNickTxt == null) {
        break missingId;
      }

      id = R.id.hd_flow_org_txt;
      TextView hdFlowOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowOrgTxt == null) {
        break missingId;
      }

      id = R.id.hd_flow_step_status_txt;
      TextView hdFlowStepStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowStepStatusTxt == null) {
        break missingId;
      }

      id = R.id.hd_flow_step_time_line_bottom_view;
      View hdFlowStepTimeLineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowStepTimeLineBottomView == null) {
        break missingId;
      }

      id = R.id.hd_flow_step_time_line_top_view;
      View hdFlowStepTimeLineTopView = ViewBindings.findChildViewById(rootView, id);
      if (hdFlowStepTimeLineTopView == null) {
        break missingId;
      }

      id = R.id.step_node_show_detail_txt;
      TextView stepNodeShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeShowDetailTxt == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException after all ten
      // lookups have passed.
      return new ItemHdFlowListBinding((LinearLayout) rootView, flowStepNoticeTxt,
          hdFlowCreateTimeTxt, hdFlowHandleNrTxt, hdFlowMaintainFileRvList, hdFlowNickTxt,
          hdFlowOrgTxt, hdFlowStepStatusTxt, hdFlowStepTimeLineBottomView,
          hdFlowStepTimeLineTopView, stepNodeShowDetailTxt);
    }
    // Reached only after a break; e.g. if the first six views exist but hd_flow_step_status_txt
    // does not, id holds that id and its full resource name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
