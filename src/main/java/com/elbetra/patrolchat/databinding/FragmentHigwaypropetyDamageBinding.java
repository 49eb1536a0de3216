/*
 * Binds a list layout, made of a RecyclerView inside a SmartRefreshLayout, an empty-state view, a
 * DamageListSelectView and a title bar, into one holder with a field per child. Both inflate
 * overloads end in bind. bind resolves the five children in order and throws on the first one it
 * cannot find, so any holder that is returned has every reference set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.higwaypropetymaintin.view.DamageListSelectView;
import com.elbetra.patrolchat.R;

/**
 * The fields are final and set once by the private constructor, so the holder never changes after
 * bind returns it.
 */
public final class FragmentHigwaypropetyDamageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView constructListRecyclerView;

  @NonNull
  public final SmartRefreshLayout constructListRefreshLayout;

  @NonNull
  public final ListEmptyView constructTaskListEmptyView;

  @NonNull
  public final DamageListSelectView hwpDamageListSelectView;

  @NonNull
  public final CommonTitleBarView hwpDamageTitleBar;

  /**
   * This is reachable only from bind, which passes only views it has already checked for null.
   */
  private FragmentHigwaypropetyDamageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView constructListRecyclerView,
      @NonNull SmartRefreshLayout constructListRefreshLayout,
      @NonNull ListEmptyView constructTaskListEmptyView,
      @NonNull DamageListSelectView hwpDamageListSelectView,
      @NonNull CommonTitleBarView hwpDamageTitleBar) {
    this.rootView = rootView;
    this.constructListRecyclerView = constructListRecyclerView;
    this.constructListRefreshLayout = constructListRefreshLayout;
    this.constructTaskListEmptyView = constructTaskListEmptyView;
    this.hwpDamageListSelectView = hwpDamageListSelectView;
    this.hwpDamageTitleBar = hwpDamageTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHigwaypropetyDamageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHigwaypropetyDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false. The parent is used only for layout params, and
    // the root is added explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_damage, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHigwaypropetyDamageBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its ID can be reported.
    int id;
    // Each failed lookup jumps past the return, leaving id set to the first absent child's ID. For
    // example, with the recycler present and the refresh layout absent, id ends as
    // R.id.construct_list_refreshLayout.
    missingId: {
      id = R.id.construct_list_recyclerView;
      // The generic lookup casts the found view to RecyclerView on assignment, so a child of
      // another class with this ID throws ClassCastException.
      RecyclerView constructListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (constructListRecyclerView == null) {
        break missingId;
      }

      id = R.id.construct_list_refreshLayout;
      SmartRefreshLayout constructListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.construct_task_list_empty_view;
      ListEmptyView constructTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constructTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.hwp_damage_list_select_view;
      DamageListSelectView hwpDamageListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamageListSelectView == null) {
        break missingId;
      }

      id = R.id.hwp_damage_title_bar;
      CommonTitleBarView hwpDamageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwpDamageTitleBar == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHigwaypropetyDamageBinding((LinearLayout) rootView,
          constructListRecyclerView, constructListRefreshLayout, constructTaskListEmptyView,
          hwpDamageListSelectView, hwpDamageTitleBar);
    }
    // The ID is converted to its package:type/entry resource name, which is then reported in the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
