/*
 * Binds a LinearLayout-rooted layout holding two list sections, attachments and images, each a
 * RecyclerView paired with a no-data TextView. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutEmergencyImgListTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emergencyDetailAttachNoData;

  @NonNull
  public final RecyclerView emergencyDetailAttachRvList;

  @NonNull
  public final TextView emergencyDetailImgNoData;

  @NonNull
  public final RecyclerView emergencyDetailImgRvList;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already passed its
   * null check.
   */
  private LayoutEmergencyImgListTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emergencyDetailAttachNoData,
      @NonNull RecyclerView emergencyDetailAttachRvList,
      @NonNull TextView emergencyDetailImgNoData,
      @NonNull RecyclerView emergencyDetailImgRvList) {
    this.rootView = rootView;
    this.emergencyDetailAttachNoData = emergencyDetailAttachNoData;
    this.emergencyDetailAttachRvList = emergencyDetailAttachRvList;
    this.emergencyDetailImgNoData = emergencyDetailImgNoData;
    this.emergencyDetailImgRvList = emergencyDetailImgRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyImgListTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutEmergencyImgListTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachment is done by the
    // addView below.
    View root = inflater.inflate(R.layout.layout_emergency_img_list_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyImgListTimeLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If emergency_detail_img_no_data is absent, the first two
    // lookups succeed, the third breaks, and the message names that third id.
    missingId: {
      id = R.id.emergency_detail_attach_no_data;
      TextView emergencyDetailAttachNoData = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailAttachNoData == null) {
        break missingId;
      }

      id = R.id.emergency_detail_attach_rv_list;
      // A view with this id that is not a RecyclerView fails here with a ClassCastException.
      RecyclerView emergencyDetailAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailAttachRvList == null) {
        break missingId;
      }

      id = R.id.emergency_detail_img_no_data;
      TextView emergencyDetailImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailImgNoData == null) {
        break missingId;
      }

      id = R.id.emergency_detail_img_rv_list;
      RecyclerView emergencyDetailImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailImgRvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new LayoutEmergencyImgListTimeLineBinding((LinearLayout) rootView,
          emergencyDetailAttachNoData, emergencyDetailAttachRvList, emergencyDetailImgNoData,
          emergencyDetailImgRvList);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
