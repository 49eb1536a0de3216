/*
 * Gives typed access to the view_group_list_select layout, a plain LinearLayout root with six
 * required descendants. Two of them are condition_group_status_txt and condition_group_type_txt.
 * For status and for type there is also a condition_select LinearLayout and a condition_select
 * TextView. Callers get an instance from either inflate overload, which inflates and then binds,
 * or from bind on a view they inflated themselves. bind resolves all six views before
 * constructing, so every public field is non-null on a returned binding.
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

import com.elbetra.patrolchat.R;

public final class ViewGroupListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionGroupStatusTxt;

  @NonNull
  public final TextView conditionGroupTypeTxt;

  @NonNull
  public final LinearLayout conditionSelectGroupStatusLin;

  @NonNull
  public final TextView conditionSelectGroupStatusTxt;

  @NonNull
  public final LinearLayout conditionSelectGroupTypeLin;

  @NonNull
  public final TextView conditionSelectGroupTypeTxt;

  private ViewGroupListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionGroupStatusTxt, @NonNull TextView conditionGroupTypeTxt,
      @NonNull LinearLayout conditionSelectGroupStatusLin,
      @NonNull TextView conditionSelectGroupStatusTxt,
      @NonNull LinearLayout conditionSelectGroupTypeLin,
      @NonNull TextView conditionSelectGroupTypeTxt) {
    this.rootView = rootView;
    this.conditionGroupStatusTxt = conditionGroupStatusTxt;
    this.conditionGroupTypeTxt = conditionGroupTypeTxt;
    this.conditionSelectGroupStatusLin = conditionSelectGroupStatusLin;
    this.conditionSelectGroupStatusTxt = conditionSelectGroupStatusTxt;
    this.conditionSelectGroupTypeLin = conditionSelectGroupTypeLin;
    this.conditionSelectGroupTypeTxt = conditionSelectGroupTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot to a container itself,
    // and the root's layout attributes are not resolved until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflate would then
    // return the parent. The root is added by hand below so that bind always gets the layout's
    // root.
    View root = inflater.inflate(R.layout.view_group_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, and each sets id before searching.
    // Example: with condition_select_group_status_lin missing, the two plain text lookups succeed,
    // the break leaves id as R.id.condition_select_group_status_lin, and the last three views are
    // never looked up.
    missingId: {
      id = R.id.condition_group_status_txt;
      TextView conditionGroupStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionGroupStatusTxt == null) {
        break missingId;
      }

      id = R.id.condition_group_type_txt;
      TextView conditionGroupTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionGroupTypeTxt == null) {
        break missingId;
      }

      id = R.id.condition_select_group_status_lin;
      LinearLayout conditionSelectGroupStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (conditionSelectGroupStatusLin == null) {
        break missingId;
      }

      id = R.id.condition_select_group_status_txt;
      TextView conditionSelectGroupStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionSelectGroupStatusTxt == null) {
        break missingId;
      }

      id = R.id.condition_select_group_type_lin;
      LinearLayout conditionSelectGroupTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (conditionSelectGroupTypeLin == null) {
        break missingId;
      }

      id = R.id.condition_select_group_type_txt;
      TextView conditionSelectGroupTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionSelectGroupTypeTxt == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ViewGroupListSelectBinding((LinearLayout) rootView, conditionGroupStatusTxt,
          conditionGroupTypeTxt, conditionSelectGroupStatusLin, conditionSelectGroupStatusTxt,
          conditionSelectGroupTypeLin, conditionSelectGroupTypeTxt);
    }
    // Only the first missing ID in lookup order reaches the message, given as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
