/*
 * Binds the nine child views of the fragment_jkzx_main layout, rooted at a LinearLayout, to final
 * public fields so callers reach them without repeated lookups. inflate builds the view tree and
 * passes its root to bind. bind resolves each id in turn and either constructs the binding or
 * throws naming the first id not found. The root itself stays private behind getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public final class FragmentJkzxMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and never null, since bind constructs only after all nine lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout jkzxBottomLin;

  @NonNull
  public final ListEmptyView jkzxMainRoadEmptyView;

  @NonNull
  public final CgMonitorMapView jkzxMainRoadMapView;

  @NonNull
  public final RecyclerView jkzxMainRoadRvView;

  @NonNull
  public final ImageView jkzxMainRoadScroll2closeImg;

  @NonNull
  public final LinearLayout jkzxMainRoadScrollHeadView;

  @NonNull
  public final CommonTitleBarView jkzxMainSearchBar;

  /**
   * A second CommonTitleBarView. It and jkzxMainSearchBar are told apart only by their ids, so
   * swapping those ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final CommonTitleBarView jkzxMainTitleBar;

  /**
   * Looked up by id beneath the root like the other fields, so it refers to a descendant
   * LinearLayout, not to rootView.
   */
  @NonNull
  public final LinearLayout jkzxRootRe;

  /**
   * Private, so bind is the only caller and every argument comes from one view tree.
   */
  private FragmentJkzxMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jkzxBottomLin,
      @NonNull ListEmptyView jkzxMainRoadEmptyView, @NonNull CgMonitorMapView jkzxMainRoadMapView,
      @NonNull RecyclerView jkzxMainRoadRvView, @NonNull ImageView jkzxMainRoadScroll2closeImg,
      @NonNull LinearLayout jkzxMainRoadScrollHeadView,
      @NonNull CommonTitleBarView jkzxMainSearchBar, @NonNull CommonTitleBarView jkzxMainTitleBar,
      @NonNull LinearLayout jkzxRootRe) {
    this.rootView = rootView;
    this.jkzxBottomLin = jkzxBottomLin;
    this.jkzxMainRoadEmptyView = jkzxMainRoadEmptyView;
    this.jkzxMainRoadMapView = jkzxMainRoadMapView;
    this.jkzxMainRoadRvView = jkzxMainRoadRvView;
    this.jkzxMainRoadScroll2closeImg = jkzxMainRoadScroll2closeImg;
    this.jkzxMainRoadScrollHeadView = jkzxMainRoadScrollHeadView;
    this.jkzxMainSearchBar = jkzxMainSearchBar;
    this.jkzxMainTitleBar = jkzxMainTitleBar;
    this.jkzxRootRe = jkzxRootRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJkzxMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJkzxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root instead of the parent; the
    // parent is passed only to build layout params. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jkzx_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the nine ids.
    return bind(root);
  }

  @NonNull
  public static FragmentJkzxMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that after a break it names the missing view. Checks run in
    // this order: with both jkzx_main_search_bar and jkzx_root_re missing, the seventh lookup
    // breaks first and jkzx_main_search_bar is reported.
    missingId: {
      id = R.id.jkzx_bottom_lin;
      LinearLayout jkzxBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (jkzxBottomLin == null) {
        break missingId;
      }

      id = R.id.jkzx_main_road_empty_view;
      ListEmptyView jkzxMainRoadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRoadEmptyView == null) {
        break missingId;
      }

      id = R.id.jkzx_main_road_map_view;
      CgMonitorMapView jkzxMainRoadMapView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRoadMapView == null) {
        break missingId;
      }

      id = R.id.jkzx_main_road_rv_view;
      RecyclerView jkzxMainRoadRvView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRoadRvView == null) {
        break missingId;
      }

      id = R.id.jkzx_main_road_scroll2close_img;
      ImageView jkzxMainRoadScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRoadScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.jkzx_main_road_scroll_head_view;
      LinearLayout jkzxMainRoadScrollHeadView = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainRoadScrollHeadView == null) {
        break missingId;
      }

      id = R.id.jkzx_main_search_bar;
      CommonTitleBarView jkzxMainSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainSearchBar == null) {
        break missingId;
      }

      id = R.id.jkzx_main_title_bar;
      CommonTitleBarView jkzxMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (jkzxMainTitleBar == null) {
        break missingId;
      }

      id = R.id.jkzx_root_re;
      LinearLayout jkzxRootRe = ViewBindings.findChildViewById(rootView, id);
      if (jkzxRootRe == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentJkzxMainBinding((LinearLayout) rootView, jkzxBottomLin,
          jkzxMainRoadEmptyView, jkzxMainRoadMapView, jkzxMainRoadRvView,
          jkzxMainRoadScroll2closeImg, jkzxMainRoadScrollHeadView, jkzxMainSearchBar,
          jkzxMainTitleBar, jkzxRootRe);
    }
    // Only reached by a break. Resolves the id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
