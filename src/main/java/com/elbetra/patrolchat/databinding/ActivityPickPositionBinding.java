/*
 * Gives typed access to the four child views of the activity_pick_position layout: a button, a
 * StakeManageMapView, a CommonTitleBarView and a TextView under a LinearLayout root. Both inflate
 * overloads end in bind, which finds each view by id and builds the binding only if all four
 * exist. Otherwise it throws with the name of the first missing id.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

public final class ActivityPickPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pickPositionBtn;

  @NonNull
  public final StakeManageMapView pickPositionMapView;

  @NonNull
  public final CommonTitleBarView pickPositionTitleBar;

  @NonNull
  public final TextView pickPositionTxt;

  /**
   * Private, so every instance comes from bind with four already checked, non-null views.
   */
  private ActivityPickPositionBinding(@NonNull LinearLayout rootView,
      @NonNull Button pickPositionBtn, @NonNull StakeManageMapView pickPositionMapView,
      @NonNull CommonTitleBarView pickPositionTitleBar, @NonNull TextView pickPositionTxt) {
    this.rootView = rootView;
    this.pickPositionBtn = pickPositionBtn;
    this.pickPositionMapView = pickPositionMapView;
    this.pickPositionTitleBar = pickPositionTitleBar;
    this.pickPositionTxt = pickPositionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pick_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in field order and stopped at the first null. If the button is found but the map
    // view is not, id is left as R.id.pick_position_map_view, and the title bar and text are never
    // looked up.
    missingId: {
      id = R.id.pick_position_btn;
      Button pickPositionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickPositionBtn == null) {
        break missingId;
      }

      id = R.id.pick_position_map_view;
      // The target type comes from this declaration through the generic findChildViewById, so a
      // view with this id of another class throws ClassCastException.
      StakeManageMapView pickPositionMapView = ViewBindings.findChildViewById(rootView, id);
      if (pickPositionMapView == null) {
        break missingId;
      }

      id = R.id.pick_position_title_bar;
      CommonTitleBarView pickPositionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pickPositionTitleBar == null) {
        break missingId;
      }

      id = R.id.pick_position_txt;
      TextView pickPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickPositionTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPickPositionBinding((LinearLayout) rootView, pickPositionBtn,
          pickPositionMapView, pickPositionTitleBar, pickPositionTxt);
    }
    // getResourceName turns the numeric id of the missing view into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
