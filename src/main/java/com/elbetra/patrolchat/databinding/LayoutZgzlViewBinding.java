/*
 * Binds layout_zgzl_view, a LinearLayout that holds six TextViews and a RecyclerView, to public
 * fields. Both inflate overloads finish in bind, which looks up the seven children in a fixed
 * order and stops at the first one missing. The private constructor runs only when all seven are
 * found. Every text field and the list are required, so this class cannot bind a layout variant
 * that lacks any of them.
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

public final class LayoutZgzlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zgzlBhgyyTxt;

  @NonNull
  public final TextView zgzlFcqkTxt;

  @NonNull
  public final TextView zgzlFzrTxt;

  @NonNull
  public final TextView zgzlJcqkTxt;

  @NonNull
  public final TextView zgzlNoDataTxt;

  @NonNull
  public final TextView zgzlOrgTxt;

  @NonNull
  public final RecyclerView zgzlRvList;

  /**
   * Private and given every child as a non-null argument, so a binding it builds never has a field
   * left unset.
   */
  private LayoutZgzlViewBinding(@NonNull LinearLayout rootView, @NonNull TextView zgzlBhgyyTxt,
      @NonNull TextView zgzlFcqkTxt, @NonNull TextView zgzlFzrTxt, @NonNull TextView zgzlJcqkTxt,
      @NonNull TextView zgzlNoDataTxt, @NonNull TextView zgzlOrgTxt,
      @NonNull RecyclerView zgzlRvList) {
    this.rootView = rootView;
    this.zgzlBhgyyTxt = zgzlBhgyyTxt;
    this.zgzlFcqkTxt = zgzlFcqkTxt;
    this.zgzlFzrTxt = zgzlFzrTxt;
    this.zgzlJcqkTxt = zgzlJcqkTxt;
    this.zgzlNoDataTxt = zgzlNoDataTxt;
    this.zgzlOrgTxt = zgzlOrgTxt;
    this.zgzlRvList = zgzlRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZgzlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZgzlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the false flag stops the inflater from attaching, so
    // attaching happens once, in the branch below.
    View root = inflater.inflate(R.layout.layout_zgzl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZgzlViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zgzl_bhgyy_txt;
      TextView zgzlBhgyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlBhgyyTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_fcqk_txt;
      TextView zgzlFcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlFcqkTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_fzr_txt;
      TextView zgzlFzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlFzrTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_jcqk_txt;
      TextView zgzlJcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlJcqkTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_no_data_txt;
      TextView zgzlNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlNoDataTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_org_txt;
      TextView zgzlOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgzlOrgTxt == null) {
        break missingId;
      }

      id = R.id.zgzl_rv_list;
      // The RecyclerView is the seventh and last lookup, and reaching it means all six TextViews
      // were found. If only this one is missing, id equals R.id.zgzl_rv_list at the throw below.
      RecyclerView zgzlRvList = ViewBindings.findChildViewById(rootView, id);
      if (zgzlRvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutZgzlViewBinding((LinearLayout) rootView, zgzlBhgyyTxt, zgzlFcqkTxt,
          zgzlFzrTxt, zgzlJcqkTxt, zgzlNoDataTxt, zgzlOrgTxt, zgzlRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, with package and type, so the message carries more than
    // the short id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
