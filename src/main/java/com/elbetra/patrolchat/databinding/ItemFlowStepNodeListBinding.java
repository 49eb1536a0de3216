/*
 * Wraps one item_flow_step_node_list layout: a LinearLayout root holding a Button and four
 * TextViews found by id. Both inflate methods end in bind, and bind also accepts a view inflated
 * elsewhere. bind finds every child before it builds the object, so an instance exists only when
 * all five views were found. Its public final fields never change after that.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemFlowStepNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button stepNodeHandleBtn;

  @NonNull
  public final TextView stepNodeHandleTimeStatusTxt;

  @NonNull
  public final TextView stepNodeHandleTimeTxt;

  @NonNull
  public final TextView stepNodeNikeTxt;

  @NonNull
  public final TextView stepNodeShowDetailTxt;

  private ItemFlowStepNodeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button stepNodeHandleBtn, @NonNull TextView stepNodeHandleTimeStatusTxt,
      @NonNull TextView stepNodeHandleTimeTxt, @NonNull TextView stepNodeNikeTxt,
      @NonNull TextView stepNodeShowDetailTxt) {
    this.rootView = rootView;
    this.stepNodeHandleBtn = stepNodeHandleBtn;
    this.stepNodeHandleTimeStatusTxt = stepNodeHandleTimeStatusTxt;
    this.stepNodeHandleTimeTxt = stepNodeHandleTimeTxt;
    this.stepNodeNikeTxt = stepNodeNikeTxt;
    this.stepNodeShowDetailTxt = stepNodeShowDetailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowStepNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowStepNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout root itself instead of
    // parent. The parent still lets the root's layout params match that container.
    View root = inflater.inflate(R.layout.item_flow_step_node_list, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowStepNodeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id holds the last id tried, so after a break it names the missing view. If both time text
    // views are absent, step_node_handle_time_status_txt is reported because it is checked first.
    missingId: {
      id = R.id.step_node_handle_btn;
      Button stepNodeHandleBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeHandleBtn == null) {
        break missingId;
      }

      id = R.id.step_node_handle_time_status_txt;
      TextView stepNodeHandleTimeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeHandleTimeStatusTxt == null) {
        break missingId;
      }

      id = R.id.step_node_handle_time_txt;
      TextView stepNodeHandleTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeHandleTimeTxt == null) {
        break missingId;
      }

      id = R.id.step_node_nike_txt;
      TextView stepNodeNikeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeNikeTxt == null) {
        break missingId;
      }

      id = R.id.step_node_show_detail_txt;
      TextView stepNodeShowDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeShowDetailTxt == null) {
        break missingId;
      }

      // The cast runs only once all five children exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFlowStepNodeListBinding((LinearLayout) rootView, stepNodeHandleBtn,
          stepNodeHandleTimeStatusTxt, stepNodeHandleTimeTxt, stepNodeNikeTxt,
          stepNodeShowDetailTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
