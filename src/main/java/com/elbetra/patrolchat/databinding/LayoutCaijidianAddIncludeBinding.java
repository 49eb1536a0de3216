/*
 * Binds a layout with a LinearLayout root to typed fields, so callers can fill and wire its views
 * without their own lookups. The layout holds close, save, photo and GPS icons, latitude and
 * longitude text, a type list, a scrolling content area and five custom collect views. Both
 * inflate overloads build the tree and pass it to bind, which resolves all nineteen children and
 * calls the private constructor only when every one is found. A binding object therefore always
 * holds non-null views, and a tree missing any of them yields a NullPointerException naming the
 * first absent ID instead of a partial binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.annualreportscollection.view.ArcBridgeCollect;
import com.elbetra.feature.annualreportscollection.view.ArcJzcCollect;
import com.elbetra.feature.annualreportscollection.view.ArcTunnelCollect;
import com.elbetra.feature.annualreportscollection.view.ArcVillageCollect;
import com.elbetra.feature.annualreportscollection.view.ArcZrcCollect;
import com.elbetra.patrolchat.R;

public final class LayoutCaijidianAddIncludeBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object given to bind, after its cast to LinearLayout. It is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arcCaijidianAddIncludeClose;

  @NonNull
  public final LinearLayout arcCaijidianAddIncludeErrorTips;

  @NonNull
  public final TextView arcCaijidianAddIncludeErrorTipsTv;

  @NonNull
  public final TextView arcCaijidianAddIncludeJd;

  @NonNull
  public final TextView arcCaijidianAddIncludeLatitude;

  @NonNull
  public final TextView arcCaijidianAddIncludeLongitude;

  @NonNull
  public final ImageView arcCaijidianAddIncludeSave;

  @NonNull
  public final ImageView arcCaijidianAddIncludeTakePhotoIv;

  @NonNull
  public final TextView arcCaijidianAddIncludeWx;

  @NonNull
  public final RecyclerView arcCaijidianAddTypeRvlist;

  @NonNull
  public final ImageView arcCaijidianGpsIv;

  @NonNull
  public final TextView arcCaijidianTitleTv;

  /**
   * These collect fields are typed as the project's own view classes, so the XML must declare
   * those classes at these IDs. A view of another class at the same ID makes the assignment in
   * bind throw a ClassCastException rather than return null.
   */
  @NonNull
  public final ArcBridgeCollect bridgeAddView;

  @NonNull
  public final NestedScrollView collectPointContentScrollview;

  @NonNull
  public final ArcJzcCollect jzcAddView;

  @NonNull
  public final ArcTunnelCollect tunnelAddView;

  @NonNull
  public final ArcVillageCollect villageAddView;

  @NonNull
  public final RecyclerView zhdcAppendAttachGridview1;

  @NonNull
  public final ArcZrcCollect zrcAddView;

  /**
   * Called only from bind, after each of the nineteen views has been checked for null; the
   * constructor stores them unchanged and does no checks of its own.
   */
  private LayoutCaijidianAddIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arcCaijidianAddIncludeClose,
      @NonNull LinearLayout arcCaijidianAddIncludeErrorTips,
      @NonNull TextView arcCaijidianAddIncludeErrorTipsTv,
      @NonNull TextView arcCaijidianAddIncludeJd,
      @NonNull TextView arcCaijidianAddIncludeLatitude,
      @NonNull TextView arcCaijidianAddIncludeLongitude,
      @NonNull ImageView arcCaijidianAddIncludeSave,
      @NonNull ImageView arcCaijidianAddIncludeTakePhotoIv,
      @NonNull TextView arcCaijidianAddIncludeWx, @NonNull RecyclerView arcCaijidianAddTypeRvlist,
      @NonNull ImageView arcCaijidianGpsIv, @NonNull TextView arcCaijidianTitleTv,
      @NonNull ArcBridgeCollect bridgeAddView,
      @NonNull NestedScrollView collectPointContentScrollview, @NonNull ArcJzcCollect jzcAddView,
      @NonNull ArcTunnelCollect tunnelAddView, @NonNull ArcVillageCollect villageAddView,
      @NonNull RecyclerView zhdcAppendAttachGridview1, @NonNull ArcZrcCollect zrcAddView) {
    this.rootView = rootView;
    this.arcCaijidianAddIncludeClose = arcCaijidianAddIncludeClose;
    this.arcCaijidianAddIncludeErrorTips = arcCaijidianAddIncludeErrorTips;
    this.arcCaijidianAddIncludeErrorTipsTv = arcCaijidianAddIncludeErrorTipsTv;
    this.arcCaijidianAddIncludeJd = arcCaijidianAddIncludeJd;
    this.arcCaijidianAddIncludeLatitude = arcCaijidianAddIncludeLatitude;
    this.arcCaijidianAddIncludeLongitude = arcCaijidianAddIncludeLongitude;
    this.arcCaijidianAddIncludeSave = arcCaijidianAddIncludeSave;
    this.arcCaijidianAddIncludeTakePhotoIv = arcCaijidianAddIncludeTakePhotoIv;
    this.arcCaijidianAddIncludeWx = arcCaijidianAddIncludeWx;
    this.arcCaijidianAddTypeRvlist = arcCaijidianAddTypeRvlist;
    this.arcCaijidianGpsIv = arcCaijidianGpsIv;
    this.arcCaijidianTitleTv = arcCaijidianTitleTv;
    this.bridgeAddView = bridgeAddView;
    this.collectPointContentScrollview = collectPointContentScrollview;
    this.jzcAddView = jzcAddView;
    this.tunnelAddView = tunnelAddView;
    this.villageAddView = villageAddView;
    this.zhdcAppendAttachGridview1 = zhdcAppendAttachGridview1;
    this.zrcAddView = zrcAddView;
  }

  /**
   * Returns the root as its concrete LinearLayout type rather than the View of the ViewBinding
   * interface, so orientation and other LinearLayout calls need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout_ attributes from the XML are not turned
   * into layout parameters until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutCaijidianAddIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create layout parameters that suit it.
   * Attachment is always deferred to the explicit addView below, which needs a non-null parent
   * whenever attachToParent is true; otherwise it throws a NullPointerException.
   */
  @NonNull
  public static LayoutCaijidianAddIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_caijidian_add_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nineteen IDs in declaration order and gives up at the first failure, so only one
   * missing view is ever reported. For example, if the tree lacks bridge_add_view, the first
   * twelve lookups succeed and id holds R.id.bridge_add_view when the block is left.
   */
  @NonNull
  public static LayoutCaijidianAddIncludeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the labelled block and reports its ID.
    int id;
    missingId: {
      id = R.id.arc_caijidian_add_include_close;
      ImageView arcCaijidianAddIncludeClose = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeClose == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_error_tips;
      LinearLayout arcCaijidianAddIncludeErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeErrorTips == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_error_tips_tv;
      TextView arcCaijidianAddIncludeErrorTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeErrorTipsTv == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_jd;
      TextView arcCaijidianAddIncludeJd = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeJd == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_latitude;
      TextView arcCaijidianAddIncludeLatitude = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeLatitude == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_longitude;
      TextView arcCaijidianAddIncludeLongitude = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeLongitude == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_save;
      ImageView arcCaijidianAddIncludeSave = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeSave == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_take_photo_iv;
      ImageView arcCaijidianAddIncludeTakePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeTakePhotoIv == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_include_wx;
      TextView arcCaijidianAddIncludeWx = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddIncludeWx == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_add_type_rvlist;
      RecyclerView arcCaijidianAddTypeRvlist = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianAddTypeRvlist == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_gps_iv;
      ImageView arcCaijidianGpsIv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianGpsIv == null) {
        break missingId;
      }

      id = R.id.arc_caijidian_title_tv;
      TextView arcCaijidianTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (arcCaijidianTitleTv == null) {
        break missingId;
      }

      id = R.id.bridge_add_view;
      ArcBridgeCollect bridgeAddView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeAddView == null) {
        break missingId;
      }

      // Views placed inside this scroll view are still found by the other lookups, because
      // findChildViewById searches each child's whole subtree, not just the root's direct
      // children.
      id = R.id.collect_point_content_scrollview;
      NestedScrollView collectPointContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (collectPointContentScrollview == null) {
        break missingId;
      }

      id = R.id.jzc_add_view;
      ArcJzcCollect jzcAddView = ViewBindings.findChildViewById(rootView, id);
      if (jzcAddView == null) {
        break missingId;
      }

      id = R.id.tunnel_add_view;
      ArcTunnelCollect tunnelAddView = ViewBindings.findChildViewById(rootView, id);
      if (tunnelAddView == null) {
        break missingId;
      }

      id = R.id.village_add_view;
      ArcVillageCollect villageAddView = ViewBindings.findChildViewById(rootView, id);
      if (villageAddView == null) {
        break missingId;
      }

      id = R.id.zhdc_append_attach_gridview_1;
      RecyclerView zhdcAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.zrc_add_view;
      ArcZrcCollect zrcAddView = ViewBindings.findChildViewById(rootView, id);
      if (zrcAddView == null) {
        break missingId;
      }

      // Runs only after every lookup has passed. The cast assumes the root is a LinearLayout; any
      // other root type throws a ClassCastException here instead of the missing-view exception.
      return new LayoutCaijidianAddIncludeBinding((LinearLayout) rootView,
          arcCaijidianAddIncludeClose, arcCaijidianAddIncludeErrorTips,
          arcCaijidianAddIncludeErrorTipsTv, arcCaijidianAddIncludeJd, arcCaijidianAddIncludeLatitude,
          arcCaijidianAddIncludeLongitude, arcCaijidianAddIncludeSave, arcCaijidianAddIncludeTakePhotoIv,
          arcCaijidianAddIncludeWx, arcCaijidianAddTypeRvlist, arcCaijidianGpsIv, arcCaijidianTitleTv,
          bridgeAddView, collectPointContentScrollview, jzcAddView, tunnelAddView, villageAddView,
          zhdcAppendAttachGridview1, zrcAddView);
    }
    // Reached only by a break, so id holds the resource that failed to resolve. getResourceName
    // converts it to its package:type/entry name for the exception text, which is easier to match
    // against the XML than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
