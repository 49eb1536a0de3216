/*
 * Binds the fragment_cb_list layout to typed final fields: its LinearLayout root holds an empty
 * view, a CbMapViewPlus, a RecyclerView, a ScrollLayout and a CommonTitleBarView. inflate creates
 * the root detached, adds it to parent only on request, and passes it to bind. bind finds the five
 * children in field order and builds the binding only when all are present. getRoot returns the
 * stored root.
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

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.conicalbarrel.view.CbMapViewPlus;
import com.elbetra.patrolchat.R;

public final class FragmentCbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView cbListEmptyView;

  @NonNull
  public final CbMapViewPlus cbListMapView;

  @NonNull
  public final RecyclerView gljRvList;

  @NonNull
  public final ScrollLayout projectScrollDownLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * Private, so bind is the only caller, and every view it receives has already been checked for
   * null.
   */
  private FragmentCbListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView cbListEmptyView, @NonNull CbMapViewPlus cbListMapView,
      @NonNull RecyclerView gljRvList, @NonNull ScrollLayout projectScrollDownLayout,
      @NonNull CommonTitleBarView titleBar) {
    this.rootView = rootView;
    this.cbListEmptyView = cbListEmptyView;
    this.cbListMapView = cbListMapView;
    this.gljRvList = gljRvList;
    this.projectScrollDownLayout = projectScrollDownLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // break jumps past this block with id still holding the ID that failed. For example, if
    // cb_list_map_view is absent, the search stops there and glj_rv_list and the rest are never
    // looked up.
    missingId: {
      id = R.id.cb_list_empty_view;
      ListEmptyView cbListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cbListEmptyView == null) {
        break missingId;
      }

      id = R.id.cb_list_map_view;
      CbMapViewPlus cbListMapView = ViewBindings.findChildViewById(rootView, id);
      if (cbListMapView == null) {
        break missingId;
      }

      id = R.id.glj_rv_list;
      RecyclerView gljRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljRvList == null) {
        break missingId;
      }

      id = R.id.project_scroll_down_layout;
      ScrollLayout projectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentCbListBinding((LinearLayout) rootView, cbListEmptyView, cbListMapView,
          gljRvList, projectScrollDownLayout, titleBar);
    }
    // The local String shares the label's name without clashing, since Java keeps labels and
    // variables apart. getResourceName turns the int ID into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
