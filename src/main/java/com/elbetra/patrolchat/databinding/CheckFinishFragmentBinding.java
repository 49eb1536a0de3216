/*
 * Binds the check_finish_fragment layout to ten typed child views under a LinearLayout root: three
 * Buttons, three TextViews, a CommonTitleBarView, a TextureMapView, a LinearLayout and a
 * ZrcListView. Views come from inflating the layout or from an existing view passed to bind. bind
 * is the single place where the children are looked up and checked. It returns a complete binding
 * or throws, naming the first child it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * All fields are final and set only by the private constructor, so a binding always refers to the
 * same view objects it was built with.
 */
public final class CheckFinishFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  @NonNull
  public final TextView bucaiTv;

  @NonNull
  public final CommonTitleBarView ckFinishTitlebar;

  @NonNull
  public final TextView hideshowMenu;

  @NonNull
  public final Button lkBtn;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final LinearLayout pContent;

  @NonNull
  public final TextView wanchengTv;

  @NonNull
  public final Button weixingBtn;

  @NonNull
  public final ZrcListView zListView;

  /**
   * Parameter order matches the lookup order in bind. Private, so callers go through inflate or
   * bind.
   */
  private CheckFinishFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull TextView bucaiTv, @NonNull CommonTitleBarView ckFinishTitlebar,
      @NonNull TextView hideshowMenu, @NonNull Button lkBtn, @NonNull TextureMapView map,
      @NonNull LinearLayout pContent, @NonNull TextView wanchengTv, @NonNull Button weixingBtn,
      @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.bucaiTv = bucaiTv;
    this.ckFinishTitlebar = ckFinishTitlebar;
    this.hideshowMenu = hideshowMenu;
    this.lkBtn = lkBtn;
    this.map = map;
    this.pContent = pContent;
    this.wanchengTv = wanchengTv;
    this.weixingBtn = weixingBtn;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckFinishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFinishFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater compute layout params for the root without
    // attaching it. Attachment is done below, only on request.
    View root = inflater.inflate(R.layout.check_finish_fragment, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFinishFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first. If a lookup returns null, break leaves the block with id
    // naming that view, and the constructor call is never reached.
    missingId: {
      id = R.id.biaozhun_btn;
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
        break missingId;
      }

      id = R.id.bucai_tv;
      TextView bucaiTv = ViewBindings.findChildViewById(rootView, id);
      if (bucaiTv == null) {
        break missingId;
      }

      id = R.id.ck_finish_titlebar;
      CommonTitleBarView ckFinishTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (ckFinishTitlebar == null) {
        break missingId;
      }

      id = R.id.hideshow_menu;
      TextView hideshowMenu = ViewBindings.findChildViewById(rootView, id);
      if (hideshowMenu == null) {
        break missingId;
      }

      id = R.id.lk_btn;
      Button lkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lkBtn == null) {
        break missingId;
      }

      id = R.id.map;
      // The result is cast to TextureMapView by the assignment. A view of another class under
      // R.id.map throws ClassCastException here instead of failing the null check.
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.p_content;
      LinearLayout pContent = ViewBindings.findChildViewById(rootView, id);
      if (pContent == null) {
        break missingId;
      }

      id = R.id.wancheng_tv;
      TextView wanchengTv = ViewBindings.findChildViewById(rootView, id);
      if (wanchengTv == null) {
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

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new CheckFinishFragmentBinding((LinearLayout) rootView, biaozhunBtn, bucaiTv,
          ckFinishTitlebar, hideshowMenu, lkBtn, map, pContent, wanchengTv, weixingBtn, zListView);
    }
    // Example: if only zListView is absent, nine lookups pass, the tenth breaks with id =
    // R.id.zListView, and the exception message carries its package:id/zListView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
