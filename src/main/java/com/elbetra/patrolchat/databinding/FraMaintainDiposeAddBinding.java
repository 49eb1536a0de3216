/*
 * Binds the fra_maintain_dipose_add layout: a LinearLayout root with a title bar and five
 * TextViews. inflate creates the tree and forwards its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks the six ids one after another and returns a binding only once
 * all are found, so all of its fields are non-null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraMaintainDiposeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView maintainDiposeTitleBarView;

  /**
   * The binding sets no listener on this or any other view; it only holds references.
   */
  @NonNull
  public final TextView patrolStartBtn;

  @NonNull
  public final TextView patrolStartTxtDirection;

  @NonNull
  public final TextView patrolStartTxtLongLat;

  @NonNull
  public final TextView patrolStartTxtRoad;

  @NonNull
  public final TextView patrolStartTxtStake;

  private FraMaintainDiposeAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView maintainDiposeTitleBarView, @NonNull TextView patrolStartBtn,
      @NonNull TextView patrolStartTxtDirection, @NonNull TextView patrolStartTxtLongLat,
      @NonNull TextView patrolStartTxtRoad, @NonNull TextView patrolStartTxtStake) {
    this.rootView = rootView;
    this.maintainDiposeTitleBarView = maintainDiposeTitleBarView;
    this.patrolStartBtn = patrolStartBtn;
    this.patrolStartTxtDirection = patrolStartTxtDirection;
    this.patrolStartTxtLongLat = patrolStartTxtLongLat;
    this.patrolStartTxtRoad = patrolStartTxtRoad;
    this.patrolStartTxtStake = patrolStartTxtStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMaintainDiposeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. With no parent, the root's layout params from the XML are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMaintainDiposeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the returned view is the layout
    // root and not the parent. addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fra_maintain_dipose_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMaintainDiposeAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw, with id naming the failed lookup. If
    // patrol_start_txt_long_lat were absent, the title bar, button and direction lookups would
    // succeed first, and the exception text would end in id/patrol_start_txt_long_lat.
    missingId: {
      id = R.id.maintain_dipose_title_bar_view;
      CommonTitleBarView maintainDiposeTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (maintainDiposeTitleBarView == null) {
        break missingId;
      }

      id = R.id.patrol_start_btn;
      TextView patrolStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartBtn == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_direction;
      TextView patrolStartTxtDirection = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtDirection == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_long_lat;
      TextView patrolStartTxtLongLat = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtLongLat == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_road;
      TextView patrolStartTxtRoad = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtRoad == null) {
        break missingId;
      }

      id = R.id.patrol_start_txt_stake;
      TextView patrolStartTxtStake = ViewBindings.findChildViewById(rootView, id);
      if (patrolStartTxtStake == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FraMaintainDiposeAddBinding((LinearLayout) rootView, maintainDiposeTitleBarView,
          patrolStartBtn, patrolStartTxtDirection, patrolStartTxtLongLat, patrolStartTxtRoad,
          patrolStartTxtStake);
    }
    // getResourceName rebuilds the readable package:type/entry name from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
