/*
 * Binds the views of the fragment_construction_road_stat layout into one object of final fields.
 * The inflate methods inflate the layout and pass the root to bind, or a caller passes an existing
 * root to bind directly. bind looks up thirteen child views by id in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws, naming the first missing id, and
 * it casts the root to FrameLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionStatTotalView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field
 * refers to a view under the one root passed to bind.
 */
public final class FragmentConstructionRoadStatBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, while the DrawerLayout is a separate child field. Operations on the
   * drawer go through constructionRoadDrawerLayout, not getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton affectTrafficRb;

  @NonNull
  public final RadioGroup affectTrafficRg;

  @NonNull
  public final DrawerLayout constructionRoadDrawerLayout;

  @NonNull
  public final ListEmptyView constructionRoadEmptyView;

  @NonNull
  public final ConstructMapViewPlus constructionRoadMapView;

  /**
   * Typed as plain View, so its lookup in bind accepts a view of any class with this id and cannot
   * fail on a type mismatch.
   */
  @NonNull
  public final View constructionRoadRvTopSpanView;

  @NonNull
  public final RecyclerView constructionRoadRvView;

  @NonNull
  public final ImageView constructionRoadScroll2closeImg;

  @NonNull
  public final ScrollLayout constructionRoadScrollDownLayout;

  @NonNull
  public final LinearLayout constructionRoadScrollHeadView;

  @NonNull
  public final ConstructionTitleBarView constructionRoadTitleBar;

  @NonNull
  public final ConstructionStatTotalView constructionStatTotalView;

  @NonNull
  public final RadioButton notAffectTrafficRb;

  /**
   * Several parameters share a type; the two RadioButtons are one pair. Swapping such arguments in
   * bind's call would compile but would misassign the fields, so the order here and in bind must
   * stay the same.
   */
  private FragmentConstructionRoadStatBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton affectTrafficRb, @NonNull RadioGroup affectTrafficRg,
      @NonNull DrawerLayout constructionRoadDrawerLayout,
      @NonNull ListEmptyView constructionRoadEmptyView,
      @NonNull ConstructMapViewPlus constructionRoadMapView,
      @NonNull View constructionRoadRvTopSpanView, @NonNull RecyclerView constructionRoadRvView,
      @NonNull ImageView constructionRoadScroll2closeImg,
      @NonNull ScrollLayout constructionRoadScrollDownLayout,
      @NonNull LinearLayout constructionRoadScrollHeadView,
      @NonNull ConstructionTitleBarView constructionRoadTitleBar,
      @NonNull ConstructionStatTotalView constructionStatTotalView,
      @NonNull RadioButton notAffectTrafficRb) {
    this.rootView = rootView;
    this.affectTrafficRb = affectTrafficRb;
    this.affectTrafficRg = affectTrafficRg;
    this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
    this.constructionRoadEmptyView = constructionRoadEmptyView;
    this.constructionRoadMapView = constructionRoadMapView;
    this.constructionRoadRvTopSpanView = constructionRoadRvTopSpanView;
    this.constructionRoadRvView = constructionRoadRvView;
    this.constructionRoadScroll2closeImg = constructionRoadScroll2closeImg;
    this.constructionRoadScrollDownLayout = constructionRoadScrollDownLayout;
    this.constructionRoadScrollHeadView = constructionRoadScrollHeadView;
    this.constructionRoadTitleBar = constructionRoadTitleBar;
    this.constructionStatTotalView = constructionStatTotalView;
    this.notAffectTrafficRb = notAffectTrafficRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstructionRoadStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentConstructionRoadStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the layout's own root is returned rather than the parent, while a non-null
    // parent still supplies LayoutParams for the root. Attaching happens on the next lines, before
    // bind.
    View root = inflater.inflate(R.layout.fragment_construction_road_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a FrameLayout root with all thirteen ids beneath it, and repeats every id search on each
   * call.
   */
  @NonNull
  public static FragmentConstructionRoadStatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing id. For example,
    // if affect_traffic_rb and affect_traffic_rg are found but construction_road_drawer_layout is
    // not, id ends as R.id.construction_road_drawer_layout and the other ten lookups are skipped.
    missingId: {
      id = R.id.affect_traffic_rb;
      RadioButton affectTrafficRb = ViewBindings.findChildViewById(rootView, id);
      if (affectTrafficRb == null) {
        break missingId;
      }

      id = R.id.affect_traffic_rg;
      RadioGroup affectTrafficRg = ViewBindings.findChildViewById(rootView, id);
      if (affectTrafficRg == null) {
        break missingId;
      }

      id = R.id.construction_road_drawer_layout;
      DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadDrawerLayout == null) {
        break missingId;
      }

      id = R.id.construction_road_empty_view;
      ListEmptyView constructionRoadEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadEmptyView == null) {
        break missingId;
      }

      id = R.id.construction_road_map_view;
      ConstructMapViewPlus constructionRoadMapView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadMapView == null) {
        break missingId;
      }

      id = R.id.construction_road_rv_top_span_view;
      View constructionRoadRvTopSpanView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadRvTopSpanView == null) {
        break missingId;
      }

      id = R.id.construction_road_rv_view;
      RecyclerView constructionRoadRvView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadRvView == null) {
        break missingId;
      }

      id = R.id.construction_road_scroll2close_img;
      ImageView constructionRoadScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.construction_road_scroll_down_layout;
      ScrollLayout constructionRoadScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.construction_road_scroll_head_view;
      LinearLayout constructionRoadScrollHeadView = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadScrollHeadView == null) {
        break missingId;
      }

      id = R.id.construction_road_title_bar;
      ConstructionTitleBarView constructionRoadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (constructionRoadTitleBar == null) {
        break missingId;
      }

      id = R.id.construction_stat_total_view;
      ConstructionStatTotalView constructionStatTotalView = ViewBindings.findChildViewById(rootView, id);
      if (constructionStatTotalView == null) {
        break missingId;
      }

      id = R.id.not_affect_traffic_rb;
      RadioButton notAffectTrafficRb = ViewBindings.findChildViewById(rootView, id);
      if (notAffectTrafficRb == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A root of another class that holds every id
      // passes all thirteen checks and then throws ClassCastException.
      return new FragmentConstructionRoadStatBinding((FrameLayout) rootView, affectTrafficRb,
          affectTrafficRg, constructionRoadDrawerLayout, constructionRoadEmptyView,
          constructionRoadMapView, constructionRoadRvTopSpanView, constructionRoadRvView,
          constructionRoadScroll2closeImg, constructionRoadScrollDownLayout,
          constructionRoadScrollHeadView, constructionRoadTitleBar, constructionStatTotalView,
          notAffectTrafficRb);
    }
    // Reached only by a break, and it turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
