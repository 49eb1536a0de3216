/*
 * Wraps the fragment_structure_basedata_main layout in an object holding typed references to its
 * pick and query text views, list with refresh layout and empty view, map view, tab segment, title
 * bar and floating button. Both inflate overloads end in bind, which resolves thirteen ids beneath
 * the root in a fixed order and leaves its labeled block at the first missing one. A complete set
 * is handed to the private constructor; otherwise the absent id is turned into a resource name and
 * reported in a NullPointerException. getRoot exposes the RelativeLayout root.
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
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.patrolchat.R;

/**
 * Fields are final and assigned once, so the binding keeps the views found at bind time for as
 * long as it lives.
 */
public final class FragmentStructureBasedataMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView structureBasedataAutoTxt;

  @NonNull
  public final TextView structureBasedataDirPickTxt;

  @NonNull
  public final ListEmptyView structureBasedataEmptyView;

  @NonNull
  public final TextView structureBasedataHandQueryTxt;

  /**
   * Declared as BaseDataMapView, so the view at this id must be that class or a subclass; anything
   * else fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final BaseDataMapView structureBasedataMapQueryView;

  @NonNull
  public final SmartRefreshLayout structureBasedataRefreshLayout;

  @NonNull
  public final TextView structureBasedataRoadPickTxt;

  @NonNull
  public final RecyclerView structureBasedataRvList;

  @NonNull
  public final TextView structureBasedataStakePickTxt;

  @NonNull
  public final TextView structureBasedataStatusTxt;

  @NonNull
  public final QMUITabSegment structureBasedataTabs;

  @NonNull
  public final CommonTitleBarView structureBasedataTitleBar;

  @NonNull
  public final FloatingActionButton structureBasedataVoiceBtn;

  /**
   * Private, reached only from bind after all thirteen lookups succeed; seven parameters are
   * TextView, so their order must match the call in bind or fields would silently point to the
   * wrong views.
   */
  private FragmentStructureBasedataMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView structureBasedataAutoTxt, @NonNull TextView structureBasedataDirPickTxt,
      @NonNull ListEmptyView structureBasedataEmptyView,
      @NonNull TextView structureBasedataHandQueryTxt,
      @NonNull BaseDataMapView structureBasedataMapQueryView,
      @NonNull SmartRefreshLayout structureBasedataRefreshLayout,
      @NonNull TextView structureBasedataRoadPickTxt, @NonNull RecyclerView structureBasedataRvList,
      @NonNull TextView structureBasedataStakePickTxt,
      @NonNull TextView structureBasedataStatusTxt, @NonNull QMUITabSegment structureBasedataTabs,
      @NonNull CommonTitleBarView structureBasedataTitleBar,
      @NonNull FloatingActionButton structureBasedataVoiceBtn) {
    this.rootView = rootView;
    this.structureBasedataAutoTxt = structureBasedataAutoTxt;
    this.structureBasedataDirPickTxt = structureBasedataDirPickTxt;
    this.structureBasedataEmptyView = structureBasedataEmptyView;
    this.structureBasedataHandQueryTxt = structureBasedataHandQueryTxt;
    this.structureBasedataMapQueryView = structureBasedataMapQueryView;
    this.structureBasedataRefreshLayout = structureBasedataRefreshLayout;
    this.structureBasedataRoadPickTxt = structureBasedataRoadPickTxt;
    this.structureBasedataRvList = structureBasedataRvList;
    this.structureBasedataStakePickTxt = structureBasedataStakePickTxt;
    this.structureBasedataStatusTxt = structureBasedataStatusTxt;
    this.structureBasedataTabs = structureBasedataTabs;
    this.structureBasedataTitleBar = structureBasedataTitleBar;
    this.structureBasedataVoiceBtn = structureBasedataVoiceBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentStructureBasedataMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStructureBasedataMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind can cast
    // it to RelativeLayout; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_structure_basedata_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructureBasedataMainBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, so the return inside it is reached
    // only when every view exists.
    missingId: {
      id = R.id.structure_basedata_auto_txt;
      TextView structureBasedataAutoTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataAutoTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_dir_pick_txt;
      TextView structureBasedataDirPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataDirPickTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_empty_view;
      ListEmptyView structureBasedataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataEmptyView == null) {
        break missingId;
      }

      id = R.id.structure_basedata_hand_query_txt;
      TextView structureBasedataHandQueryTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataHandQueryTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_map_query_view;
      BaseDataMapView structureBasedataMapQueryView = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataMapQueryView == null) {
        break missingId;
      }

      id = R.id.structure_basedata_refreshLayout;
      SmartRefreshLayout structureBasedataRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataRefreshLayout == null) {
        break missingId;
      }

      id = R.id.structure_basedata_road_pick_txt;
      TextView structureBasedataRoadPickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataRoadPickTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_rv_list;
      RecyclerView structureBasedataRvList = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataRvList == null) {
        break missingId;
      }

      id = R.id.structure_basedata_stake_pick_txt;
      TextView structureBasedataStakePickTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataStakePickTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_status_txt;
      TextView structureBasedataStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataStatusTxt == null) {
        break missingId;
      }

      id = R.id.structure_basedata_tabs;
      QMUITabSegment structureBasedataTabs = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataTabs == null) {
        break missingId;
      }

      id = R.id.structure_basedata_title_bar;
      CommonTitleBarView structureBasedataTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataTitleBar == null) {
        break missingId;
      }

      // Last of the thirteen lookups; it is reached only when every earlier view was found, since
      // the block exits at the first null.
      id = R.id.structure_basedata_voice_btn;
      FloatingActionButton structureBasedataVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (structureBasedataVoiceBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // already passed.
      return new FragmentStructureBasedataMainBinding((RelativeLayout) rootView,
          structureBasedataAutoTxt, structureBasedataDirPickTxt, structureBasedataEmptyView,
          structureBasedataHandQueryTxt, structureBasedataMapQueryView,
          structureBasedataRefreshLayout, structureBasedataRoadPickTxt, structureBasedataRvList,
          structureBasedataStakePickTxt, structureBasedataStatusTxt, structureBasedataTabs,
          structureBasedataTitleBar, structureBasedataVoiceBtn);
    }
    // getResourceName gives the package:type/entry form of the failed id; if the voice button were
    // the only missing view, the message would end with id/structure_basedata_voice_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
