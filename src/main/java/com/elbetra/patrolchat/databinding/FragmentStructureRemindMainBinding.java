/*
 * Holds typed references to the views of the fragment_structure_remind_main layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree from that layout
 * and pass it to bind. bind finds the twelve required children by ID, casts the root to
 * RelativeLayout and hands everything to the private constructor. Any child that cannot be found
 * stops binding with a NullPointerException that names its ID, so an instance exists only when
 * every field is set. getRoot returns the root that bind received.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentStructureRemindMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps pointing
   * at the same view objects for its whole life. Inflating again produces a new binding rather
   * than updating this one.
   */
  @NonNull
  public final TextView structureRemindAutoTxt;

  @NonNull
  public final TextView structureRemindDirPickTxt;

  @NonNull
  public final ListEmptyView structureRemindEmptyView;

  @NonNull
  public final TextView structureRemindHandQueryTxt;

  @NonNull
  public final SmartRefreshLayout structureRemindRefreshLayout;

  @NonNull
  public final TextView structureRemindRoadPickTxt;

  @NonNull
  public final RecyclerView structureRemindRvList;

  @NonNull
  public final TextView structureRemindStakePickTxt;

  @NonNull
  public final TextView structureRemindStatusTxt;

  @NonNull
  public final QMUITabSegment structureRemindTabs;

  @NonNull
  public final CommonTitleBarView structureRemindTitleBar;

  @NonNull
  public final FloatingActionButton structureRemindVoiceBtn;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null and stores them without further checks.
   */
  private FragmentStructureRemindMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView structureRemindAutoTxt, @NonNull TextView structureRemindDirPickTxt,
      @NonNull ListEmptyView structureRemindEmptyView,
      @NonNull TextView structureRemindHandQueryTxt,
      @NonNull SmartRefreshLayout structureRemindRefreshLayout,
      @NonNull TextView structureRemindRoadPickTxt, @NonNull RecyclerView structureRemindRvList,
      @NonNull TextView structureRemindStakePickTxt, @NonNull TextView structureRemindStatusTxt,
      @NonNull QMUITabSegment structureRemindTabs,
      @NonNull CommonTitleBarView structureRemindTitleBar,
      @NonNull FloatingActionButton structureRemindVoiceBtn) {
    this.rootView = rootView;
    this.structureRemindAutoTxt = structureRemindAutoTxt;
    this.structureRemindDirPickTxt = structureRemindDirPickTxt;
    this.structureRemindEmptyView = structureRemindEmptyView;
    this.structureRemindHandQueryTxt = structureRemindHandQueryTxt;
    this.structureRemindRefreshLayout = structureRemindRefreshLayout;
    this.structureRemindRoadPickTxt = structureRemindRoadPickTxt;
    this.structureRemindRvList = structureRemindRvList;
    this.structureRemindStakePickTxt = structureRemindStakePickTxt;
    this.structureRemindStatusTxt = structureRemindStatusTxt;
    this.structureRemindTabs = structureRemindTabs;
    this.structureRemindTitleBar = structureRemindTitleBar;
    this.structureRemindVoiceBtn = structureRemindVoiceBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: no container layout parameters are applied and nothing
   * is attached.
   */
  @NonNull
  public static FragmentStructureRemindMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStructureRemindMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed for attaching lets the parent supply layout parameters without
    // LayoutInflater adding the view, so the returned root is the inflated layout itself and not
    // the parent. Attaching, when asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_structure_remind_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
   * RelativeLayout, or the cast at the end throws ClassCastException. The lookups search the views
   * below the root.
   */
  @NonNull
  public static FragmentStructureRemindMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed. The order of the checks decides which ID is reported when several are absent:
    // with both the dir pick text and the tabs missing, the message names
    // structure_remind_dir_pick_txt because it is checked second.
    missingId: {
      id = R.id.structure_remind_auto_txt;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException here instead of reaching the
      // null check.
      TextView structureRemindAutoTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindAutoTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_dir_pick_txt;
      TextView structureRemindDirPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindDirPickTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_empty_view;
      ListEmptyView structureRemindEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindEmptyView == null) {
        break missingId;
      }

      id = R.id.structure_remind_hand_query_txt;
      TextView structureRemindHandQueryTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindHandQueryTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_refreshLayout;
      SmartRefreshLayout structureRemindRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindRefreshLayout == null) {
        break missingId;
      }

      id = R.id.structure_remind_road_pick_txt;
      TextView structureRemindRoadPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindRoadPickTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_rv_list;
      RecyclerView structureRemindRvList = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindRvList == null) {
        break missingId;
      }

      id = R.id.structure_remind_stake_pick_txt;
      TextView structureRemindStakePickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindStakePickTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_status_txt;
      TextView structureRemindStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindStatusTxt == null) {
        break missingId;
      }

      id = R.id.structure_remind_tabs;
      QMUITabSegment structureRemindTabs = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindTabs == null) {
        break missingId;
      }

      id = R.id.structure_remind_title_bar;
      CommonTitleBarView structureRemindTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindTitleBar == null) {
        break missingId;
      }

      id = R.id.structure_remind_voice_btn;
      FloatingActionButton structureRemindVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (structureRemindVoiceBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new FragmentStructureRemindMainBinding((RelativeLayout) rootView,
          structureRemindAutoTxt, structureRemindDirPickTxt, structureRemindEmptyView,
          structureRemindHandQueryTxt, structureRemindRefreshLayout, structureRemindRoadPickTxt,
          structureRemindRvList, structureRemindStakePickTxt, structureRemindStatusTxt,
          structureRemindTabs, structureRemindTitleBar, structureRemindVoiceBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means nothing is returned, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
