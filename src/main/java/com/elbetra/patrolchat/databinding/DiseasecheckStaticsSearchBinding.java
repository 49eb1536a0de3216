/*
 * Binds the diseasecheck_statics_search layout, whose LinearLayout root holds two TextViews and
 * two Buttons. The inflate overloads inflate the resource detached, attach it only on request, and
 * pass the root to bind. bind requires all four views in a fixed order and throws, naming the
 * first one missing, so the fields are never null.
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

public final class DiseasecheckStaticsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etRoadname;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final TextView tvOrg;

  /**
   * The constructor is private, so it is reachable only from bind once every lookup has returned a
   * view.
   */
  private DiseasecheckStaticsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etRoadname, @NonNull Button fouBtn, @NonNull Button shiBtn,
      @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.etRoadname = etRoadname;
    this.fouBtn = fouBtn;
    this.shiBtn = shiBtn;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseasecheckStaticsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseasecheckStaticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // casts. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.diseasecheck_statics_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseasecheckStaticsSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order et_roadname, fou_btn, shi_btn, tv_org, and the first null one
    // breaks out with its id kept.
    missingId: {
      id = R.id.et_roadname;
      TextView etRoadname = ViewBindings.findChildViewById(rootView, id);
      if (etRoadname == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new DiseasecheckStaticsSearchBinding((LinearLayout) rootView, etRoadname, fouBtn,
          shiBtn, tvOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
