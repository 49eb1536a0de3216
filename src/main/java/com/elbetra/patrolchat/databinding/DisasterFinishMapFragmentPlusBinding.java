/*
 * Wraps the inflated disaster_finish_map_fragment_plus layout and holds typed references to its
 * nine required child views, so callers never look them up by id. Callers get an instance from
 * either inflate overload, which inflates the resource and passes its root to bind, or by calling
 * bind on a root they already hold. bind checks each view in a fixed order and builds the object
 * only when all nine exist. Otherwise it throws, naming the first id it could not find, so every
 * field is non-null and fixed once constructed.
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

public final class DisasterFinishMapFragmentPlusBinding implements ViewBinding {
  /**
   * This is the same object that bind received, kept as a LinearLayout so that getRoot can return
   * the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button disasterFinishBiaozhunBtn;

  @NonNull
  public final TextView disasterFinishBucaiTv;

  @NonNull
  public final TextView disasterFinishHideshowMenu;

  @NonNull
  public final TextureMapView disasterFinishMap;

  @NonNull
  public final LinearLayout disasterFinishPContent;

  @NonNull
  public final CommonTitleBarView disasterFinishTitleBar;

  @NonNull
  public final TextView disasterFinishWanchengTv;

  @NonNull
  public final Button disasterFinishWeixingBtn;

  @NonNull
  public final ZrcListView disasterFinishZListView;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and bind only
   * gets here after all nine lookups succeeded.
   */
  private DisasterFinishMapFragmentPlusBinding(@NonNull LinearLayout rootView,
      @NonNull Button disasterFinishBiaozhunBtn, @NonNull TextView disasterFinishBucaiTv,
      @NonNull TextView disasterFinishHideshowMenu, @NonNull TextureMapView disasterFinishMap,
      @NonNull LinearLayout disasterFinishPContent, @NonNull CommonTitleBarView disasterFinishTitleBar,
      @NonNull TextView disasterFinishWanchengTv, @NonNull Button disasterFinishWeixingBtn,
      @NonNull ZrcListView disasterFinishZListView) {
    this.rootView = rootView;
    this.disasterFinishBiaozhunBtn = disasterFinishBiaozhunBtn;
    this.disasterFinishBucaiTv = disasterFinishBucaiTv;
    this.disasterFinishHideshowMenu = disasterFinishHideshowMenu;
    this.disasterFinishMap = disasterFinishMap;
    this.disasterFinishPContent = disasterFinishPContent;
    this.disasterFinishTitleBar = disasterFinishTitleBar;
    this.disasterFinishWanchengTv = disasterFinishWanchengTv;
    this.disasterFinishWeixingBtn = disasterFinishWeixingBtn;
    this.disasterFinishZListView = disasterFinishZListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent and no attachment, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DisasterFinishMapFragmentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisasterFinishMapFragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachment it would return the parent
    // rather than the layout root, and bind needs the root itself. The parent is still passed so
    // that its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.disaster_finish_map_fragment_plus, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here, since addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisasterFinishMapFragmentPlusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // In this labelled block, a failed lookup breaks out to the code after the block with id still
    // holding the view that was missing. Success returns from inside the block, so the throw below
    // is reached only on failure.
    missingId: {
      id = R.id.disaster_finish_biaozhun_btn;
      Button disasterFinishBiaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishBiaozhunBtn == null) {
        break missingId;
      }

      id = R.id.disaster_finish_bucai_tv;
      TextView disasterFinishBucaiTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishBucaiTv == null) {
        break missingId;
      }

      id = R.id.disaster_finish_hideshow_menu;
      TextView disasterFinishHideshowMenu = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishHideshowMenu == null) {
        break missingId;
      }

      id = R.id.disaster_finish_map;
      TextureMapView disasterFinishMap = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishMap == null) {
        break missingId;
      }

      id = R.id.disaster_finish_p_content;
      LinearLayout disasterFinishPContent = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishPContent == null) {
        break missingId;
      }

      id = R.id.disaster_finish_title_bar;
      CommonTitleBarView disasterFinishTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishTitleBar == null) {
        break missingId;
      }

      id = R.id.disaster_finish_wancheng_tv;
      TextView disasterFinishWanchengTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishWanchengTv == null) {
        break missingId;
      }

      id = R.id.disaster_finish_weixing_btn;
      Button disasterFinishWeixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishWeixingBtn == null) {
        break missingId;
      }

      id = R.id.disaster_finish_zListView;
      ZrcListView disasterFinishZListView = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishZListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and a root of any other type fails at this cast with a
      // ClassCastException even after all nine lookups succeed.
      return new DisasterFinishMapFragmentPlusBinding((LinearLayout) rootView,
          disasterFinishBiaozhunBtn, disasterFinishBucaiTv, disasterFinishHideshowMenu,
          disasterFinishMap, disasterFinishPContent, disasterFinishTitleBar,
          disasterFinishWanchengTv, disasterFinishWeixingBtn, disasterFinishZListView);
    }
    // The lookup order decides which id is reported. If both the map and the title bar are absent,
    // the map is checked first, so its name appears in the message in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
