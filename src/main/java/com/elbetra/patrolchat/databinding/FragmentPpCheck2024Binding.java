/*
 * Holds references to thirteen required child views beneath a FrameLayout root. Among them are a
 * PPCheckMapView, a PPTaskDetailInfoView, a ConstructDetailDistanceView, a ScrollLayout, a
 * GridView, a SafetyLocationTitleBarView and several TextViews. Views reach it along one path:
 * inflate builds the tree from the layout resource and hands the root to bind, or a caller passes
 * an existing root to bind directly. bind resolves the children in a fixed order and returns a
 * binding only when every one is present; otherwise it throws, naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljplanprojectcheck.view.PPCheckMapView;
import com.elbetra.feature.gljplanprojectcheck.view.PPTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentPpCheck2024Binding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectTypeTv;

  @NonNull
  public final GridView ppCheckCollectOptionsGridview;

  @NonNull
  public final PPTaskDetailInfoView ppCheckDetailView;

  @NonNull
  public final ConstructDetailDistanceView ppCheckDistanceView;

  @NonNull
  public final TextView ppCheckEndBtn;

  @NonNull
  public final PPCheckMapView ppCheckMapView;

  @NonNull
  public final TextView ppCheckPauseBtn;

  @NonNull
  public final ScrollLayout ppCheckScrollDownLayout;

  @NonNull
  public final TextView ppCheckSmallShow1Txt;

  @NonNull
  public final TextView ppCheckSmallShow2Txt;

  @NonNull
  public final TextView ppCheckStartBtn;

  @NonNull
  public final SafetyLocationTitleBarView safetyTitleBar;

  @NonNull
  public final LinearLayout taskInfoLin;

  private FragmentPpCheck2024Binding(@NonNull FrameLayout rootView,
      @NonNull TextView collectTypeTv, @NonNull GridView ppCheckCollectOptionsGridview,
      @NonNull PPTaskDetailInfoView ppCheckDetailView,
      @NonNull ConstructDetailDistanceView ppCheckDistanceView, @NonNull TextView ppCheckEndBtn,
      @NonNull PPCheckMapView ppCheckMapView, @NonNull TextView ppCheckPauseBtn,
      @NonNull ScrollLayout ppCheckScrollDownLayout, @NonNull TextView ppCheckSmallShow1Txt,
      @NonNull TextView ppCheckSmallShow2Txt, @NonNull TextView ppCheckStartBtn,
      @NonNull SafetyLocationTitleBarView safetyTitleBar, @NonNull LinearLayout taskInfoLin) {
    this.rootView = rootView;
    this.collectTypeTv = collectTypeTv;
    this.ppCheckCollectOptionsGridview = ppCheckCollectOptionsGridview;
    this.ppCheckDetailView = ppCheckDetailView;
    this.ppCheckDistanceView = ppCheckDistanceView;
    this.ppCheckEndBtn = ppCheckEndBtn;
    this.ppCheckMapView = ppCheckMapView;
    this.ppCheckPauseBtn = ppCheckPauseBtn;
    this.ppCheckScrollDownLayout = ppCheckScrollDownLayout;
    this.ppCheckSmallShow1Txt = ppCheckSmallShow1Txt;
    this.ppCheckSmallShow2Txt = ppCheckSmallShow2Txt;
    this.ppCheckStartBtn = ppCheckStartBtn;
    this.safetyTitleBar = safetyTitleBar;
    this.taskInfoLin = taskInfoLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpCheck2024Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpCheck2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Attachment is done by the
    // explicit addView below, which throws NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.fragment_pp_check_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPpCheck2024Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is collect type text, options grid, detail view, distance view, end button,
    // map view, pause button, scroll layout, the two small text views, start button, title bar and
    // task info layout. id is overwritten before each lookup, so on a break it names the view that
    // failed, and none of the later ones are searched.
    missingId: {
      id = R.id.collect_type_tv;
      TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTv == null) {
        break missingId;
      }

      id = R.id.pp_check_collect_options_gridview;
      GridView ppCheckCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckCollectOptionsGridview == null) {
        break missingId;
      }

      id = R.id.pp_check_detail_view;
      PPTaskDetailInfoView ppCheckDetailView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckDetailView == null) {
        break missingId;
      }

      id = R.id.pp_check_distance_view;
      ConstructDetailDistanceView ppCheckDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckDistanceView == null) {
        break missingId;
      }

      id = R.id.pp_check_end_btn;
      TextView ppCheckEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckEndBtn == null) {
        break missingId;
      }

      id = R.id.pp_check_map_view;
      PPCheckMapView ppCheckMapView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckMapView == null) {
        break missingId;
      }

      id = R.id.pp_check_pause_btn;
      TextView ppCheckPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckPauseBtn == null) {
        break missingId;
      }

      id = R.id.pp_check_scroll_down_layout;
      ScrollLayout ppCheckScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.pp_check_small_show1_txt;
      TextView ppCheckSmallShow1Txt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckSmallShow1Txt == null) {
        break missingId;
      }

      id = R.id.pp_check_small_show2_txt;
      TextView ppCheckSmallShow2Txt = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckSmallShow2Txt == null) {
        break missingId;
      }

      id = R.id.pp_check_start_btn;
      TextView ppCheckStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckStartBtn == null) {
        break missingId;
      }

      id = R.id.safety_title_bar;
      SafetyLocationTitleBarView safetyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyTitleBar == null) {
        break missingId;
      }

      // Last lookup; only if task_info_lin is also found does control fall through to the
      // constructor call.
      id = R.id.task_info_lin;
      LinearLayout taskInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLin == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a FrameLayout passes the id
      // checks and then throws ClassCastException here.
      return new FragmentPpCheck2024Binding((FrameLayout) rootView, collectTypeTv,
          ppCheckCollectOptionsGridview, ppCheckDetailView, ppCheckDistanceView, ppCheckEndBtn,
          ppCheckMapView, ppCheckPauseBtn, ppCheckScrollDownLayout, ppCheckSmallShow1Txt,
          ppCheckSmallShow2Txt, ppCheckStartBtn, safetyTitleBar, taskInfoLin);
    }
    // getResourceName maps the int id back to its package:type/entry name. For example, if
    // pp_check_map_view were absent, the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
