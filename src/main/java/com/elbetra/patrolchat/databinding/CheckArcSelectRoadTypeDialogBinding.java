/*
 * Binds the check_arc_select_road_type_dialog layout, which exposes no child views by id, so the
 * binding holds only the root LinearLayout. inflate creates the view and bind wraps it after a
 * null check.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class CheckArcSelectRoadTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheckArcSelectRoadTypeDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckArcSelectRoadTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckArcSelectRoadTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_arc_select_road_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckArcSelectRoadTypeDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard: a null root throws here with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a LinearLayout.
    return new CheckArcSelectRoadTypeDialogBinding((LinearLayout) rootView);
  }
}
