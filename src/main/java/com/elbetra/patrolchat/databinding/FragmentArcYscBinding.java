/*
 * Binds the fragment_arc_ysc layout to typed references: a title bar, two Buttons, a ListEmptyView
 * and a RecyclerView under a LinearLayout root. The inflate overloads load the layout and pass its
 * root to bind. bind finds the five children by ID in a fixed order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentArcYscBinding implements ViewBinding {
  /**
   * Private; getRoot() is the only way to reach the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView arcLocalTitleBar;

  @NonNull
  public final Button arcYscDelBtn;

  @NonNull
  public final ListEmptyView arcYscEmpty;

  @NonNull
  public final Button arcYscPushBtn;

  @NonNull
  public final RecyclerView arcYscRvList;

  /**
   * Private: only bind constructs instances, after all five lookups succeed.
   */
  private FragmentArcYscBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView arcLocalTitleBar, @NonNull Button arcYscDelBtn,
      @NonNull ListEmptyView arcYscEmpty, @NonNull Button arcYscPushBtn,
      @NonNull RecyclerView arcYscRvList) {
    this.rootView = rootView;
    this.arcLocalTitleBar = arcLocalTitleBar;
    this.arcYscDelBtn = arcYscDelBtn;
    this.arcYscEmpty = arcYscEmpty;
    this.arcYscPushBtn = arcYscPushBtn;
    this.arcYscRvList = arcYscRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcYscBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcYscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, and parent only supplies LayoutParams. addView below
    // attaches the root before bind, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arc_ysc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcYscBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.arc_local_title_bar;
      CommonTitleBarView arcLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalTitleBar == null) {
        break missingId;
      }

      id = R.id.arc_ysc_del_btn;
      Button arcYscDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcYscDelBtn == null) {
        break missingId;
      }

      // Example: if arc_ysc_empty is missing, the title bar and delete button were already found.
      // id holds arc_ysc_empty at the break, and the error names it.
      id = R.id.arc_ysc_empty;
      ListEmptyView arcYscEmpty = ViewBindings.findChildViewById(rootView, id);
      if (arcYscEmpty == null) {
        break missingId;
      }

      id = R.id.arc_ysc_push_btn;
      Button arcYscPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcYscPushBtn == null) {
        break missingId;
      }

      id = R.id.arc_ysc_rv_list;
      RecyclerView arcYscRvList = ViewBindings.findChildViewById(rootView, id);
      if (arcYscRvList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after all child checks pass.
      return new FragmentArcYscBinding((LinearLayout) rootView, arcLocalTitleBar, arcYscDelBtn,
          arcYscEmpty, arcYscPushBtn, arcYscRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
