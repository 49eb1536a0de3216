/*
 * Holds typed references to five views inside one inflated layout whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required id in turn and either builds the binding or throws, naming the first id it cannot find,
 * so no instance exists with a null view field.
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

public final class FragmentGhxmcjMain2026Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ghxmcjMain2025;

  @NonNull
  public final LinearLayout ghxmcjMain2026;

  @NonNull
  public final CommonTitleBarView ghxmcjMain2026TitleBar;

  @NonNull
  public final TextView ghxmcjMain2026YhxmCount;

  @NonNull
  public final LinearLayout llDiseasecheckMainCreateTask;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private FragmentGhxmcjMain2026Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ghxmcjMain2025, @NonNull LinearLayout ghxmcjMain2026,
      @NonNull CommonTitleBarView ghxmcjMain2026TitleBar,
      @NonNull TextView ghxmcjMain2026YhxmCount,
      @NonNull LinearLayout llDiseasecheckMainCreateTask) {
    this.rootView = rootView;
    this.ghxmcjMain2025 = ghxmcjMain2025;
    this.ghxmcjMain2026 = ghxmcjMain2026;
    this.ghxmcjMain2026TitleBar = ghxmcjMain2026TitleBar;
    this.ghxmcjMain2026YhxmCount = ghxmcjMain2026YhxmCount;
    this.llDiseasecheckMainCreateTask = llDiseasecheckMainCreateTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjMain2026Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjMain2026Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which is what
    // bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_main2026, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both ghxmcj_main_2025 and ghxmcj_main_2026 are found but the title bar is not, the
   * break leaves id at R.id.ghxmcj_main_2026_title_bar, and the last two ids are never looked up.
   */
  @NonNull
  public static FragmentGhxmcjMain2026Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ghxmcj_main_2025;
      LinearLayout ghxmcjMain2025 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2025 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026;
      LinearLayout ghxmcjMain2026 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_title_bar;
      CommonTitleBarView ghxmcjMain2026TitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026TitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_main_2026_yhxm_count;
      TextView ghxmcjMain2026YhxmCount = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMain2026YhxmCount == null) {
        break missingId;
      }

      id = R.id.ll_diseasecheck_main_create_task;
      LinearLayout llDiseasecheckMainCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (llDiseasecheckMainCreateTask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGhxmcjMain2026Binding((LinearLayout) rootView, ghxmcjMain2025,
          ghxmcjMain2026, ghxmcjMain2026TitleBar, ghxmcjMain2026YhxmCount,
          llDiseasecheckMainCreateTask);
    }
    // Reached only by a break; getResourceName gives the failing id's package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
