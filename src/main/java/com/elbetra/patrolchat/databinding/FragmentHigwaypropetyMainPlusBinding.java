/*
 * Gives typed references to the two children of the fragment_higwaypropety_main_plus layout, a
 * FrameLayout and an HWPMainTabView under a FrameLayout root. Inflate builds the tree and passes
 * its root to bind. Bind finds both ids and calls the private constructor, or throws a
 * NullPointerException naming the first missing one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.higwaypropetymaintin.view.HWPMainTabView;
import com.elbetra.patrolchat.R;

public final class FragmentHigwaypropetyMainPlusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Has the same type as the root but is a separate child found under R.id.hwp_main_frame_layout;
   * it is not the view getRoot returns.
   */
  @NonNull
  public final FrameLayout hwpMainFrameLayout;

  @NonNull
  public final HWPMainTabView hwpMainTabLayout;

  private FragmentHigwaypropetyMainPlusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hwpMainFrameLayout, @NonNull HWPMainTabView hwpMainTabLayout) {
    this.rootView = rootView;
    this.hwpMainFrameLayout = hwpMainFrameLayout;
    this.hwpMainTabLayout = hwpMainTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHigwaypropetyMainPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentHigwaypropetyMainPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams derived from
    // the parent while keeping it detached until the addView below.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_main_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHigwaypropetyMainPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hwp_main_frame_layout;
      FrameLayout hwpMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwpMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.hwp_main_tab_layout;
      HWPMainTabView hwpMainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwpMainTabLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root is cast to FrameLayout, so the layout's root tag
      // must remain a FrameLayout.
      return new FragmentHigwaypropetyMainPlusBinding((FrameLayout) rootView, hwpMainFrameLayout,
          hwpMainTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
