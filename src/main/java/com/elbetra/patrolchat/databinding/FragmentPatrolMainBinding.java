/*
 * Binds fragment_patrol_main to three required views under a LinearLayout root: a FrameLayout, a
 * FlycoTabLayout CommonTabLayout and a CommonTitleBarView. The inflate overloads create the tree
 * and delegate to bind, which looks the three ids up in order and throws on the first one that is
 * absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout realTimePatrolFramelayout;

  @NonNull
  public final CommonTabLayout realTimePatrolMainTablayout;

  @NonNull
  public final CommonTitleBarView realTimePatrolTitlebar;

  private FragmentPatrolMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout realTimePatrolFramelayout,
      @NonNull CommonTabLayout realTimePatrolMainTablayout,
      @NonNull CommonTitleBarView realTimePatrolTitlebar) {
    this.rootView = rootView;
    this.realTimePatrolFramelayout = realTimePatrolFramelayout;
    this.realTimePatrolMainTablayout = realTimePatrolMainTablayout;
    this.realTimePatrolTitlebar = realTimePatrolTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps no parent LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root; the parent only shapes
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patrol_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: if real_time_patrol_main_tablayout is missing, the frame layout lookup succeeds, id
    // becomes the tab layout's id, and the break skips the title bar lookup and the constructor.
    missingId: {
      id = R.id.real_time_patrol_framelayout;
      FrameLayout realTimePatrolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimePatrolFramelayout == null) {
        break missingId;
      }

      id = R.id.real_time_patrol_main_tablayout;
      CommonTabLayout realTimePatrolMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimePatrolMainTablayout == null) {
        break missingId;
      }

      id = R.id.real_time_patrol_titlebar;
      CommonTitleBarView realTimePatrolTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (realTimePatrolTitlebar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPatrolMainBinding((LinearLayout) rootView, realTimePatrolFramelayout,
          realTimePatrolMainTablayout, realTimePatrolTitlebar);
    }
    // The exception message names the id that stopped the block, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
