/*
 * Wraps the view tree of the fra_task_finish_show layout and exposes ten of its descendants as
 * final fields, so callers need no further lookups. The one-argument inflate delegates to the
 * three-argument one, which builds the tree and hands its top view to bind; bind can also be
 * called on a tree built elsewhere. bind either returns a binding with every field set or throws,
 * so no caller gets a half-filled binding. The top view must be a LinearLayout, because bind casts
 * it and getRoot returns it as one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraTaskFinishShowBinding implements ViewBinding {
  /**
   * Top of the bound tree: the view passed to bind itself, not one found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  @NonNull
  public final TextView hideshowMenu;

  @NonNull
  public final FrameLayout layoutShowhide;

  @NonNull
  public final Button lkBtn;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final LinearLayout pContent;

  @NonNull
  public final CommonTitleBarView taskFinishTitlebar;

  @NonNull
  public final TextView uploadTv;

  @NonNull
  public final Button weixingBtn;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FraTaskFinishShowBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull TextView hideshowMenu, @NonNull FrameLayout layoutShowhide, @NonNull Button lkBtn,
      @NonNull TextureMapView map, @NonNull LinearLayout pContent,
      @NonNull CommonTitleBarView taskFinishTitlebar, @NonNull TextView uploadTv,
      @NonNull Button weixingBtn, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.hideshowMenu = hideshowMenu;
    this.layoutShowhide = layoutShowhide;
    this.lkBtn = lkBtn;
    this.map = map;
    this.pContent = pContent;
    this.taskFinishTitlebar = taskFinishTitlebar;
    this.uploadTv = uploadTv;
    this.weixingBtn = weixingBtn;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraTaskFinishShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraTaskFinishShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own top view
    // instead of the parent, and bind must receive that top view; the parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fra_task_finish_show, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraTaskFinishShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.biaozhun_btn;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null if rootView is not a ViewGroup.
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
        break missingId;
      }

      id = R.id.hideshow_menu;
      TextView hideshowMenu = ViewBindings.findChildViewById(rootView, id);
      if (hideshowMenu == null) {
        break missingId;
      }

      id = R.id.layout_showhide;
      FrameLayout layoutShowhide = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowhide == null) {
        break missingId;
      }

      id = R.id.lk_btn;
      Button lkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lkBtn == null) {
        break missingId;
      }

      id = R.id.map;
      // Worked case: if this lookup returns null, the four above have passed, id is R.id.map when
      // the block is left, and the message ends in :id/map. A view of another class under this id
      // throws ClassCastException at this assignment instead.
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.p_content;
      LinearLayout pContent = ViewBindings.findChildViewById(rootView, id);
      if (pContent == null) {
        break missingId;
      }

      id = R.id.task_finish_titlebar;
      CommonTitleBarView taskFinishTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (taskFinishTitlebar == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      id = R.id.weixing_btn;
      Button weixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixingBtn == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a top view that is not a LinearLayout
      // throws ClassCastException here.
      return new FraTaskFinishShowBinding((LinearLayout) rootView, biaozhunBtn, hideshowMenu,
          layoutShowhide, lkBtn, map, pContent, taskFinishTitlebar, uploadTv, weixingBtn,
          zListView);
    }
    // The name has the form package:type/entry, for example "com.elbetra.patrolchat:id/zListView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required id fail at bind
    // time, with the id named, rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
