/*
 * Gives typed access to seven views in the fragment_glj_project_collect_main_plus layout, under a
 * FrameLayout root. These views are three TextView buttons, a Button, a GLJProjectMapViewPlus, a
 * ScrollLayout and a GLJProjectTitleBarView. inflate creates the tree, optionally adds it to a
 * parent by hand, and passes the root to bind. bind resolves the ids one after another, stopping
 * at the first that returns null and reporting it by resource name. A successful bind yields an
 * immutable holder whose public final fields point into that one tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentGljProjectCollectMainPlusBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers can use FrameLayout methods on the root
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gljCollectBtn;

  @NonNull
  public final TextView gljPauseBtn;

  /**
   * Unlike its TextView neighbours, this one is typed Button, and bind expects the view under
   * glj_test_btn to be a Button or a subclass.
   */
  @NonNull
  public final Button gljTestBtn;

  @NonNull
  public final TextView gljUpdateLocationBtn;

  @NonNull
  public final GLJProjectMapViewPlus projectCollectMapView;

  @NonNull
  public final ScrollLayout projectCollectScrollDownLayout;

  @NonNull
  public final GLJProjectTitleBarView projectCollectTitleBar;

  /**
   * Private so the only way to get an instance is through bind, which guarantees all seven
   * arguments are non-null.
   */
  private FragmentGljProjectCollectMainPlusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gljCollectBtn, @NonNull TextView gljPauseBtn, @NonNull Button gljTestBtn,
      @NonNull TextView gljUpdateLocationBtn, @NonNull GLJProjectMapViewPlus projectCollectMapView,
      @NonNull ScrollLayout projectCollectScrollDownLayout,
      @NonNull GLJProjectTitleBarView projectCollectTitleBar) {
    this.rootView = rootView;
    this.gljCollectBtn = gljCollectBtn;
    this.gljPauseBtn = gljPauseBtn;
    this.gljTestBtn = gljTestBtn;
    this.gljUpdateLocationBtn = gljUpdateLocationBtn;
    this.projectCollectMapView = projectCollectMapView;
    this.projectCollectScrollDownLayout = projectCollectScrollDownLayout;
    this.projectCollectTitleBar = projectCollectTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljProjectCollectMainPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljProjectCollectMainPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the value passed to bind
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_glj_project_collect_main_plus, parent, false);
    // A true flag with a null parent throws NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljProjectCollectMainPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id first, so when a break leaves the block, id is exactly the lookup
    // that failed.
    missingId: {
      id = R.id.glj_collect_btn;
      TextView gljCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectBtn == null) {
        break missingId;
      }

      id = R.id.glj_pause_btn;
      TextView gljPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljPauseBtn == null) {
        break missingId;
      }

      id = R.id.glj_test_btn;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // another class under this id throws ClassCastException instead of taking the null branch.
      Button gljTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljTestBtn == null) {
        break missingId;
      }

      id = R.id.glj_update_location_btn;
      TextView gljUpdateLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljUpdateLocationBtn == null) {
        break missingId;
      }

      id = R.id.project_collect_map_view;
      // Custom view classes are matched the same way: the object found under
      // project_collect_map_view must be a GLJProjectMapViewPlus.
      GLJProjectMapViewPlus projectCollectMapView = ViewBindings.findChildViewById(rootView, id);
      if (projectCollectMapView == null) {
        break missingId;
      }

      id = R.id.project_collect_scroll_down_layout;
      ScrollLayout projectCollectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCollectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.project_collect_title_bar;
      GLJProjectTitleBarView projectCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (projectCollectTitleBar == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if the layout's root is of another class.
      return new FragmentGljProjectCollectMainPlusBinding((FrameLayout) rootView, gljCollectBtn,
          gljPauseBtn, gljTestBtn, gljUpdateLocationBtn, projectCollectMapView,
          projectCollectScrollDownLayout, projectCollectTitleBar);
    }
    // For example, if glj_pause_btn is absent, id holds R.id.glj_pause_btn, and the message ends
    // with the resource name id/glj_pause_btn, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
