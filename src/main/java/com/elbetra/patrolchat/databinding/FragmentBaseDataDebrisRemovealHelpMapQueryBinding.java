/*
 * Holds typed references to the seven named views of the
 * fragment_base_data_debris_removeal_help_map_query layout, whose root is a FrameLayout. inflate
 * builds the views and passes the root to bind. bind finds each required view and hands them all
 * to the private constructor. Afterwards, callers reach the map view, options view, title bar,
 * scroll layout with its close image, and result list with its empty view through the public
 * fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.BaseDataClearingRescueMapView;
import com.elbetra.feature.basedata.view.DebrisRemovalHelpOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataDebrisRemovealHelpMapQueryBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. It is typed FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DebrisRemovalHelpOptionsView baseDataDebrisRemovalHelpMapQueryOptionsView;

  @NonNull
  public final ListEmptyView baseDataMapQueryEmptyView;

  @NonNull
  public final RecyclerView baseDataMapQueryRvList;

  @NonNull
  public final ImageView baseDataMapQueryScroll2closeImg;

  @NonNull
  public final ScrollLayout baseDataMapQueryScrollDownLayout;

  @NonNull
  public final ConstructionTitleBarView baseDataMapQueryTitleBar;

  @NonNull
  public final BaseDataClearingRescueMapView baseDataMapQueryView;

  /**
   * The constructor stores its arguments unchecked. It is private, so bind's null checks are the
   * only thing guaranteeing non-null fields.
   */
  private FragmentBaseDataDebrisRemovealHelpMapQueryBinding(@NonNull FrameLayout rootView,
      @NonNull DebrisRemovalHelpOptionsView baseDataDebrisRemovalHelpMapQueryOptionsView,
      @NonNull ListEmptyView baseDataMapQueryEmptyView,
      @NonNull RecyclerView baseDataMapQueryRvList,
      @NonNull ImageView baseDataMapQueryScroll2closeImg,
      @NonNull ScrollLayout baseDataMapQueryScrollDownLayout,
      @NonNull ConstructionTitleBarView baseDataMapQueryTitleBar,
      @NonNull BaseDataClearingRescueMapView baseDataMapQueryView) {
    this.rootView = rootView;
    this.baseDataDebrisRemovalHelpMapQueryOptionsView =
        baseDataDebrisRemovalHelpMapQueryOptionsView;
    this.baseDataMapQueryEmptyView = baseDataMapQueryEmptyView;
    this.baseDataMapQueryRvList = baseDataMapQueryRvList;
    this.baseDataMapQueryScroll2closeImg = baseDataMapQueryScroll2closeImg;
    this.baseDataMapQueryScrollDownLayout = baseDataMapQueryScrollDownLayout;
    this.baseDataMapQueryTitleBar = baseDataMapQueryTitleBar;
    this.baseDataMapQueryView = baseDataMapQueryView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root. The caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentBaseDataDebrisRemovealHelpMapQueryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataDebrisRemovealHelpMapQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params and the
    // returned view is the layout root, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_base_data_debris_removeal_help_map_query, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataDebrisRemovealHelpMapQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves the block with id still set to the missing ID. For example, if
    // base_data_map_query_scroll2close_img is absent, the first three lookups succeed and the
    // fourth breaks out with id set to that ID, so only that view is named.
    missingId: {
      id = R.id.base_data_debris_removal_help_map_query_options_view;
      DebrisRemovalHelpOptionsView baseDataDebrisRemovalHelpMapQueryOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataDebrisRemovalHelpMapQueryOptionsView == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_empty_view;
      ListEmptyView baseDataMapQueryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_rv_list;
      RecyclerView baseDataMapQueryRvList = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryRvList == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_scroll2close_img;
      ImageView baseDataMapQueryScroll2closeImg = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryScroll2closeImg == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_scroll_down_layout;
      ScrollLayout baseDataMapQueryScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_title_bar;
      ConstructionTitleBarView baseDataMapQueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_view;
      BaseDataClearingRescueMapView baseDataMapQueryView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryView == null) {
        break missingId;
      }

      // This is reached only when all seven views were found. A root that is not a FrameLayout
      // fails the cast with ClassCastException.
      return new FragmentBaseDataDebrisRemovealHelpMapQueryBinding((FrameLayout) rootView,
          baseDataDebrisRemovalHelpMapQueryOptionsView, baseDataMapQueryEmptyView,
          baseDataMapQueryRvList, baseDataMapQueryScroll2closeImg, baseDataMapQueryScrollDownLayout,
          baseDataMapQueryTitleBar, baseDataMapQueryView);
    }
    // The label and this local share the name missingId, which Java allows. The resource name is
    // in the form package:id/entry and goes into the exception so a caller never gets a half-bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
