/*
 * Binds the seven ID'd views of the fragment_base_data_map_query layout, whose root is a
 * FrameLayout, into one object of final public fields. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the IDs one at a time in alphabetical order and only then
 * calls the private constructor, so every field is non-null for the life of the binding. If any ID
 * is missing, bind throws NullPointerException naming it, and no binding is returned.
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
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.feature.basedata.view.RoadPropertyOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataMapQueryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ListEmptyView baseDataMapQueryEmptyView;

  /**
   * Typed as RoadPropertyOptionsView, so the view under base_data_map_query_options_view must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull public final RoadPropertyOptionsView baseDataMapQueryOptionsView;

  @NonNull public final RecyclerView baseDataMapQueryRvList;

  @NonNull public final ImageView baseDataMapQueryScroll2closeImg;

  @NonNull public final ScrollLayout baseDataMapQueryScrollDownLayout;

  @NonNull public final ConstructionTitleBarView baseDataMapQueryTitleBar;

  /**
   * FragmentBaseDataLimitSignMapQueryBinding binds the same ID name as a
   * BaseDataSpeedLimitSignMapView. Here the lookup result is cast to BaseDataMapView on
   * assignment, so the view's class must match this type.
   */
  @NonNull public final BaseDataMapView baseDataMapQueryView;

  /**
   * Private constructor holding the root view and all views with IDs in the associated layout.
   *
   * @param baseDataMapQueryEmptyView The view with ID base_data_map_query_empty_view.
   * @param baseDataMapQueryOptionsView The view with ID base_data_map_query_options_view.
   * @param baseDataMapQueryRvList The view with ID base_data_map_query_rv_list.
   * @param baseDataMapQueryScroll2closeImg The view with ID base_data_map_query_scroll2close_img.
   * @param baseDataMapQueryScrollDownLayout The view with ID base_data_map_query_scroll_down_layout.
   * @param baseDataMapQueryTitleBar The view with ID base_data_map_query_title_bar.
   * @param baseDataMapQueryView The view with ID base_data_map_query_view.
   */
  private FragmentBaseDataMapQueryBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView baseDataMapQueryEmptyView,
      @NonNull RoadPropertyOptionsView baseDataMapQueryOptionsView,
      @NonNull RecyclerView baseDataMapQueryRvList,
      @NonNull ImageView baseDataMapQueryScroll2closeImg,
      @NonNull ScrollLayout baseDataMapQueryScrollDownLayout,
      @NonNull ConstructionTitleBarView baseDataMapQueryTitleBar,
      @NonNull BaseDataMapView baseDataMapQueryView) {
    this.rootView = rootView;
    this.baseDataMapQueryEmptyView = baseDataMapQueryEmptyView;
    this.baseDataMapQueryOptionsView = baseDataMapQueryOptionsView;
    this.baseDataMapQueryRvList = baseDataMapQueryRvList;
    this.baseDataMapQueryScroll2closeImg = baseDataMapQueryScroll2closeImg;
    this.baseDataMapQueryScrollDownLayout = baseDataMapQueryScrollDownLayout;
    this.baseDataMapQueryTitleBar = baseDataMapQueryTitleBar;
    this.baseDataMapQueryView = baseDataMapQueryView;
  }

  /**
   * Returns the root as FrameLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataMapQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so layout_ attributes
    // on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataMapQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attaching is done by hand on
    // the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_base_data_map_query, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataMapQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding that
    // constant. If both the title bar and the empty view are missing,
    // base_data_map_query_empty_view is reported because it is checked first.
    missingId: {
      id = R.id.base_data_map_query_empty_view;
      // Searches only descendants of the root, in child order, and returns null when the root is
      // not a ViewGroup or the ID is absent.
      ListEmptyView baseDataMapQueryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_map_query_options_view;
      RoadPropertyOptionsView baseDataMapQueryOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryOptionsView == null) {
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
      BaseDataMapView baseDataMapQueryView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataMapQueryView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so each @NonNull constructor parameter
      // holds.
      return new FragmentBaseDataMapQueryBinding((FrameLayout) rootView, baseDataMapQueryEmptyView,
          baseDataMapQueryOptionsView, baseDataMapQueryRvList, baseDataMapQueryScroll2closeImg,
          baseDataMapQueryScrollDownLayout, baseDataMapQueryTitleBar, baseDataMapQueryView);
    }
    // getResourceName gives the package:id/entry name of the failed constant, such as one ending
    // in id/base_data_map_query_rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
