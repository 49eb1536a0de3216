/*
 * Wraps the fragment_safety_learn_main layout, which holds a tab strip, a pull-to-refresh
 * container around a RecyclerView, an empty-list view and a title bar. inflate creates the tree
 * and always finishes through bind, which looks up the five children by id and freezes them with
 * the root into final public fields. Because construction is private and bind throws on any absent
 * child, a returned binding always has every reference filled.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyLearnMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView safetyLearnMainListEmptyView;

  @NonNull
  public final SmartRefreshLayout safetyLearnMainListRefreshLayout;

  @NonNull
  public final RecyclerView safetyLearnMainRecyclerView;

  @NonNull
  public final QMUITabSegment safetyLearnMainTabs;

  @NonNull
  public final CommonTitleBarView safetyLearnMainTitleBar;

  /**
   * Only bind calls this, after all five lookups succeed, so no argument can be null.
   */
  private FragmentSafetyLearnMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView safetyLearnMainListEmptyView,
      @NonNull SmartRefreshLayout safetyLearnMainListRefreshLayout,
      @NonNull RecyclerView safetyLearnMainRecyclerView,
      @NonNull QMUITabSegment safetyLearnMainTabs,
      @NonNull CommonTitleBarView safetyLearnMainTitleBar) {
    this.rootView = rootView;
    this.safetyLearnMainListEmptyView = safetyLearnMainListEmptyView;
    this.safetyLearnMainListRefreshLayout = safetyLearnMainListRefreshLayout;
    this.safetyLearnMainRecyclerView = safetyLearnMainRecyclerView;
    this.safetyLearnMainTabs = safetyLearnMainTabs;
    this.safetyLearnMainTitleBar = safetyLearnMainTitleBar;
  }

  /**
   * Returns the same LinearLayout that bind received and cast. Fragments use it as their content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyLearnMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate. The caller adds the root to a container itself, or
    // returns it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyLearnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately kept false in this call so the root always reaches bind
    // before it is added. With attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_safety_learn_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyLearnMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Java keeps labels
    // in a separate namespace from locals, so the String named missingId below does not clash with
    // it.
    missingId: {
      id = R.id.safety_learn_main_list_empty_view;
      ListEmptyView safetyLearnMainListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnMainListEmptyView == null) {
        break missingId;
      }

      // The id names use mixed casing (refreshLayout, recyclerView), and the lookup must use them
      // exactly as written in R.id.
      id = R.id.safety_learn_main_list_refreshLayout;
      SmartRefreshLayout safetyLearnMainListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnMainListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.safety_learn_main_recyclerView;
      RecyclerView safetyLearnMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.safety_learn_main_tabs;
      // Lookups run in declaration order. If both the tabs and the title bar are missing, only the
      // tabs id is reported, because the break happens before the title bar is tried.
      QMUITabSegment safetyLearnMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnMainTabs == null) {
        break missingId;
      }

      id = R.id.safety_learn_main_title_bar;
      CommonTitleBarView safetyLearnMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnMainTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new FragmentSafetyLearnMainBinding((LinearLayout) rootView,
          safetyLearnMainListEmptyView, safetyLearnMainListRefreshLayout,
          safetyLearnMainRecyclerView, safetyLearnMainTabs, safetyLearnMainTitleBar);
    }
    // getResourceName resolves the numeric id back to package:type/name for the message. It can
    // itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
