/*
 * Binds the fragment_safety_collect_2024 layout, rooted in a FrameLayout, to twelve typed fields.
 * Five are TextViews, including the ones named for start, pause and end buttons. The rest are a
 * GridView of options, a ScrollLayout from the com.yinglan.scrolllayout library, map, distance,
 * task detail and location title bar views, and a LinearLayout for task info. inflate builds the
 * tree and passes it to bind, which resolves each id in a fixed order. The binding exists only
 * when all twelve are present; otherwise bind throws with the first missing id's name.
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
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public final class FragmentSafetyCollect2024Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectTypeTv;

  @NonNull
  public final GridView safetyCollectCollectOptionsGridview;

  @NonNull
  public final SafetyTaskDetailInfoView safetyCollectDetailView;

  @NonNull
  public final ConstructDetailDistanceView safetyCollectDistanceView;

  /**
   * The start, pause and end fields are TextViews, not Buttons, so through these fields only
   * TextView and View methods are available without a cast.
   */
  @NonNull
  public final TextView safetyCollectEndBtn;

  @NonNull
  public final SafetyCollectMapView safetyCollectMapView;

  @NonNull
  public final TextView safetyCollectPauseBtn;

  /**
   * ScrollLayout comes from an outside library; bind accepts only a view of that class or a
   * subclass under this id.
   */
  @NonNull
  public final ScrollLayout safetyCollectScrollDownLayout;

  @NonNull
  public final TextView safetyCollectSmallShowTxt;

  @NonNull
  public final TextView safetyCollectStartBtn;

  @NonNull
  public final SafetyLocationTitleBarView safetyTitleBar;

  @NonNull
  public final LinearLayout taskInfoLin;

  /**
   * Five parameters share the TextView type, so reordering this list or the call in bind would
   * still compile but put views in the wrong fields; keep both in the same order.
   */
  private FragmentSafetyCollect2024Binding(@NonNull FrameLayout rootView,
      @NonNull TextView collectTypeTv, @NonNull GridView safetyCollectCollectOptionsGridview,
      @NonNull SafetyTaskDetailInfoView safetyCollectDetailView,
      @NonNull ConstructDetailDistanceView safetyCollectDistanceView,
      @NonNull TextView safetyCollectEndBtn, @NonNull SafetyCollectMapView safetyCollectMapView,
      @NonNull TextView safetyCollectPauseBtn, @NonNull ScrollLayout safetyCollectScrollDownLayout,
      @NonNull TextView safetyCollectSmallShowTxt, @NonNull TextView safetyCollectStartBtn,
      @NonNull SafetyLocationTitleBarView safetyTitleBar, @NonNull LinearLayout taskInfoLin) {
    this.rootView = rootView;
    this.collectTypeTv = collectTypeTv;
    this.safetyCollectCollectOptionsGridview = safetyCollectCollectOptionsGridview;
    this.safetyCollectDetailView = safetyCollectDetailView;
    this.safetyCollectDistanceView = safetyCollectDistanceView;
    this.safetyCollectEndBtn = safetyCollectEndBtn;
    this.safetyCollectMapView = safetyCollectMapView;
    this.safetyCollectPauseBtn = safetyCollectPauseBtn;
    this.safetyCollectScrollDownLayout = safetyCollectScrollDownLayout;
    this.safetyCollectSmallShowTxt = safetyCollectSmallShowTxt;
    this.safetyCollectStartBtn = safetyCollectStartBtn;
    this.safetyTitleBar = safetyTitleBar;
    this.taskInfoLin = taskInfoLin;
  }

  /**
   * Typed as FrameLayout to match the cast in bind, so callers can use FrameLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyCollect2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then handed to
   * addView.
   */
  @NonNull
  public static FragmentSafetyCollect2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs since it casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_safety_collect_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyCollect2024Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break lands just past this block, where id still holds the value set before the failing
    // lookup.
    missingId: {
      id = R.id.collect_type_tv;
      TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTv == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id names, not the position of views in
      // the layout, and that order decides which missing id is reported when several are absent.
      id = R.id.safety_collect_collect_options_gridview;
      // The generic result is cast to GridView at this assignment, so a view of a different class
      // under this id throws ClassCastException here instead of reaching the missing-id message.
      GridView safetyCollectCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectCollectOptionsGridview == null) {
        break missingId;
      }

      id = R.id.safety_collect_detail_view;
      SafetyTaskDetailInfoView safetyCollectDetailView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectDetailView == null) {
        break missingId;
      }

      id = R.id.safety_collect_distance_view;
      ConstructDetailDistanceView safetyCollectDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectDistanceView == null) {
        break missingId;
      }

      id = R.id.safety_collect_end_btn;
      TextView safetyCollectEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectEndBtn == null) {
        break missingId;
      }

      id = R.id.safety_collect_map_view;
      SafetyCollectMapView safetyCollectMapView = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectMapView == null) {
        break missingId;
      }

      id = R.id.safety_collect_pause_btn;
      TextView safetyCollectPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectPauseBtn == null) {
        break missingId;
      }

      id = R.id.safety_collect_scroll_down_layout;
      ScrollLayout safetyCollectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.safety_collect_small_show_txt;
      TextView safetyCollectSmallShowTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectSmallShowTxt == null) {
        break missingId;
      }

      id = R.id.safety_collect_start_btn;
      TextView safetyCollectStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (safetyCollectStartBtn == null) {
        break missingId;
      }

      id = R.id.safety_title_bar;
      SafetyLocationTitleBarView safetyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyTitleBar == null) {
        break missingId;
      }

      id = R.id.task_info_lin;
      LinearLayout taskInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLin == null) {
        break missingId;
      }

      // All twelve lookups have passed by now; the root itself must still be a FrameLayout or this
      // cast throws.
      return new FragmentSafetyCollect2024Binding((FrameLayout) rootView, collectTypeTv,
          safetyCollectCollectOptionsGridview, safetyCollectDetailView, safetyCollectDistanceView,
          safetyCollectEndBtn, safetyCollectMapView, safetyCollectPauseBtn,
          safetyCollectScrollDownLayout, safetyCollectSmallShowTxt, safetyCollectStartBtn,
          safetyTitleBar, taskInfoLin);
    }
    // For example, if only task_info_lin is missing, the eleven earlier lookups pass, id ends as
    // R.id.task_info_lin, and the message ends in id/task_info_lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
