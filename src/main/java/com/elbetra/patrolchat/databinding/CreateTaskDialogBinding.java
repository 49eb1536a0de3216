/*
 * Maps the six required views of the create_task_dialog layout onto final typed fields. Inflating
 * builds the view tree and passes its root to bind, which checks the ids in declaration order.
 * bind builds the binding only once every view is found; the first missing id aborts with a
 * NullPointerException naming it. The root is a LinearLayout and is exposed through getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class CreateTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roadCode;

  @NonNull
  public final EditText roadName;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView userPickGgjBtnSearch;

  @NonNull
  public final EditText userPickGgjEditSearch;

  /**
   * Callers get instances only through bind or inflate, which guarantee all six views are
   * non-null.
   */
  private CreateTaskDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView roadCode,
      @NonNull EditText roadName, @NonNull TextView sure, @NonNull TextView userPickGgjBtnSearch,
      @NonNull EditText userPickGgjEditSearch) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.roadCode = roadCode;
    this.roadName = roadName;
    this.sure = sure;
    this.userPickGgjBtnSearch = userPickGgjBtnSearch;
    this.userPickGgjEditSearch = userPickGgjEditSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. The parent, if any, is used
    // only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.create_task_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTaskDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findChildViewById looks below rootView and returns null for an absent id. That null sends
      // control straight past the constructor call with id still set.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roadCode;
      TextView roadCode = ViewBindings.findChildViewById(rootView, id);
      if (roadCode == null) {
        break missingId;
      }

      id = R.id.roadName;
      EditText roadName = ViewBindings.findChildViewById(rootView, id);
      if (roadName == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_btn_search;
      TextView userPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjBtnSearch == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_edit_search;
      EditText userPickGgjEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjEditSearch == null) {
        break missingId;
      }

      // Runs only if the six lookups all returned views. Casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new CreateTaskDialogBinding((LinearLayout) rootView, refreshLayout, roadCode, roadName,
          sure, userPickGgjBtnSearch, userPickGgjEditSearch);
    }
    // id is the id of the first view not found. A layout lacking only sure fails on the fourth
    // lookup with a message ending in id/sure, and the two search views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
