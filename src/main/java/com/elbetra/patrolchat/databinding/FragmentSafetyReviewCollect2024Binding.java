/*
 * Groups the views of the fragment_safety_review_collect_2024 layout into one object whose final
 * fields hold the map, scroll layout, start, pause and end buttons, options grid, distance and
 * detail views, and title bar. Callers either call inflate, which builds the view tree and passes
 * it to bind, or give bind a tree inflated elsewhere. bind looks up all twelve ids in a fixed
 * order and runs the private constructor only when every one is found, so each public field is
 * non-null afterwards. If any view is absent, binding stops with a NullPointerException that names
 * that view's resource id, and no object is returned.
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

public final class FragmentSafetyReviewCollect2024Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind fills it by casting the tree it was
   * given to FrameLayout.
   */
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

  @NonNull
  public final TextView safetyCollectEndBtn;

  @NonNull
  public final SafetyCollectMapView safetyCollectMapView;

  @NonNull
  public final TextView safetyCollectPauseBtn;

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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSafetyReviewCollect2024Binding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_safety_review_collect_2024, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // the root is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // All three entry points end in bind, so they share the same missing-view check and error
    // message.
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyReviewCollect2024Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception code below it; the
    // only way to finish the block successfully is the return at its end.
    missingId: {
      // Example: if collect_type_tv is found but safety_collect_collect_options_gridview is not,
      // id still holds the gridview's id when the break leaves the block, so the message names the
      // gridview and the remaining ten ids are never looked up.
      id = R.id.collect_type_tv;
      TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTv == null) {
        break missingId;
      }

      id = R.id.safety_collect_collect_options_gridview;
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

      // The cast needs the layout's top view to be a FrameLayout; a tree with a different root
      // type fails here with ClassCastException, after all twelve lookups have succeeded.
      return new FragmentSafetyReviewCollect2024Binding((FrameLayout) rootView, collectTypeTv,
          safetyCollectCollectOptionsGridview, safetyCollectDetailView, safetyCollectDistanceView,
          safetyCollectEndBtn, safetyCollectMapView, safetyCollectPauseBtn,
          safetyCollectScrollDownLayout, safetyCollectSmallShowTxt, safetyCollectStartBtn,
          safetyTitleBar, taskInfoLin);
    }
    // Only reached through a break, so id is the first id that was not found; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
