/*
 * Binds a LinearLayout row to its TextView stepInstanceNameTxt and RecyclerView stepNodeRvlist;
 * the inflate overloads feed bind, which requires both children and throws naming the first one
 * missing.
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

public final class ItemFlowStepInstanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepInstanceNameTxt;

  @NonNull
  public final RecyclerView stepNodeRvlist;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ItemFlowStepInstanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepInstanceNameTxt, @NonNull RecyclerView stepNodeRvlist) {
    this.rootView = rootView;
    this.stepInstanceNameTxt = stepInstanceNameTxt;
    this.stepNodeRvlist = stepNodeRvlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowStepInstanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowStepInstanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is returned; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_flow_step_instance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowStepInstanceListBinding bind(@NonNull View rootView) {
    int id;
    // If step_instance_name_txt is missing, the block is left with id at that value and
    // step_node_rvlist is never looked up.
    missingId: {
      id = R.id.step_instance_name_txt;
      TextView stepInstanceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepInstanceNameTxt == null) {
        break missingId;
      }

      id = R.id.step_node_rvlist;
      RecyclerView stepNodeRvlist = ViewBindings.findChildViewById(rootView, id);
      if (stepNodeRvlist == null) {
        break missingId;
      }

      return new ItemFlowStepInstanceListBinding((LinearLayout) rootView, stepInstanceNameTxt,
          stepNodeRvlist);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
