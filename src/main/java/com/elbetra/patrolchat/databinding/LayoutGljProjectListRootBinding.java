/*
 * Gives typed access to a layout with a LinearLayout root that holds a RecyclerView, a
 * ListEmptyView, a LinearLayout and three TextViews. inflate turns layout_glj_project_list_root
 * into views and calls bind, and bind can also be called alone on an existing root. bind requires
 * all six children and checks them in a fixed order; the first missing one ends binding with a
 * NullPointerException that names it. The class keeps only these final references and makes no
 * changes to the views.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutGljProjectListRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disDistanceDesTxt;

  @NonNull
  public final LinearLayout disDistanceLin;

  @NonNull
  public final TextView disDistanceTxt;

  @NonNull
  public final TextView disUnitTxt;

  @NonNull
  public final ListEmptyView gljListEmptyView;

  @NonNull
  public final RecyclerView gljRvList;

  /**
   * The constructor is private so that every instance passes the six checks in bind first.
   */
  private LayoutGljProjectListRootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disDistanceDesTxt, @NonNull LinearLayout disDistanceLin,
      @NonNull TextView disDistanceTxt, @NonNull TextView disUnitTxt,
      @NonNull ListEmptyView gljListEmptyView, @NonNull RecyclerView gljRvList) {
    this.rootView = rootView;
    this.disDistanceDesTxt = disDistanceDesTxt;
    this.disDistanceLin = disDistanceLin;
    this.disDistanceTxt = disDistanceTxt;
    this.disUnitTxt = disUnitTxt;
    this.gljListEmptyView = gljListEmptyView;
    this.gljRvList = gljRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljProjectListRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljProjectListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens only in the branch below, which keeps the
    // root from being added twice.
    View root = inflater.inflate(R.layout.layout_glj_project_list_root, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljProjectListRootBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, which is how the failure message below knows which
    // child was absent.
    int id;
    // Any null result breaks to the throw, so construction is reached only when every lookup
    // succeeded. Order matters only for which missing id gets reported first.
    missingId: {
      id = R.id.dis_distance_des_txt;
      TextView disDistanceDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceDesTxt == null) {
        break missingId;
      }

      id = R.id.dis_distance_lin;
      LinearLayout disDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceLin == null) {
        break missingId;
      }

      id = R.id.dis_distance_txt;
      TextView disDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (disDistanceTxt == null) {
        break missingId;
      }

      id = R.id.dis_unit_txt;
      TextView disUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (disUnitTxt == null) {
        break missingId;
      }

      id = R.id.glj_list_empty_view;
      // The lookup is generic, so the type comes from the declared variable. A view of another
      // class under this id fails with ClassCastException at this assignment rather than with the
      // missing-id message.
      ListEmptyView gljListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_rv_list;
      RecyclerView gljRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljRvList == null) {
        break missingId;
      }

      return new LayoutGljProjectListRootBinding((LinearLayout) rootView, disDistanceDesTxt,
          disDistanceLin, disDistanceTxt, disUnitTxt, gljListEmptyView, gljRvList);
    }
    // The int id is resolved to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
