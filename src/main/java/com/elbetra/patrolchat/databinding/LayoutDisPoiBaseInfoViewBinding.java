/*
 * Binds layout_dis_poi_base_info_view, a LinearLayout root with one required inner LinearLayout.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds that child and
 * wraps both in a holder with final fields, or throws with the missing ID's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutDisPoiBaseInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disPoiBaseInfoDynaLin;

  private LayoutDisPoiBaseInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disPoiBaseInfoDynaLin) {
    this.rootView = rootView;
    this.disPoiBaseInfoDynaLin = disPoiBaseInfoDynaLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisPoiBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisPoiBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.layout_dis_poi_base_info_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisPoiBaseInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      LinearLayout disPoiBaseInfoDynaLin = ViewBindings.findChildViewById(rootView, R.id.dis_poi_base_info_dyna_lin);
      if (disPoiBaseInfoDynaLin == null) {
        id = R.id.dis_poi_base_info_dyna_lin;
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutDisPoiBaseInfoViewBinding((LinearLayout) rootView, disPoiBaseInfoDynaLin);
    }
    // Reached only through break missingId, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
