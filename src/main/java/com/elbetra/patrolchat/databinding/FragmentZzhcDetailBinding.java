/*
 * Binds the fragment_zzhc_detail layout's map view, list view, empty view and title bar to final
 * fields. Every inflation passes through bind. bind checks the four ids in order and throws on the
 * first one missing, so a returned binding holds only non-null views of one tree rooted at a
 * LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.disastercheck.view.DisasterMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FragmentZzhcDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisasterMapView zzhcDetailMapView;

  @NonNull
  public final ListEmptyView zzhcDetailPoiListEmptyView;

  @NonNull
  public final ZrcListView zzhcDetailPoiZListView;

  @NonNull
  public final CommonTitleBarView zzhcDetailTitleBar;

  /**
   * Private and fed only by bind, so the four view fields are never null. The list and its empty
   * view are stored side by side, and nothing here links them to each other.
   */
  private FragmentZzhcDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DisasterMapView zzhcDetailMapView, @NonNull ListEmptyView zzhcDetailPoiListEmptyView,
      @NonNull ZrcListView zzhcDetailPoiZListView,
      @NonNull CommonTitleBarView zzhcDetailTitleBar) {
    this.rootView = rootView;
    this.zzhcDetailMapView = zzhcDetailMapView;
    this.zzhcDetailPoiListEmptyView = zzhcDetailPoiListEmptyView;
    this.zzhcDetailPoiZListView = zzhcDetailPoiZListView;
    this.zzhcDetailTitleBar = zzhcDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZzhcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZzhcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the result built from the layout's root, while
    // parent, if given, still decides the root's layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_zzhc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZzhcDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the rest, so only that id is named.
      id = R.id.zzhc_detail_map_view;
      DisasterMapView zzhcDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (zzhcDetailMapView == null) {
        break missingId;
      }

      id = R.id.zzhc_detail_poi_list_empty_view;
      ListEmptyView zzhcDetailPoiListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zzhcDetailPoiListEmptyView == null) {
        break missingId;
      }

      id = R.id.zzhc_detail_poi_zListView;
      ZrcListView zzhcDetailPoiZListView = ViewBindings.findChildViewById(rootView, id);
      if (zzhcDetailPoiZListView == null) {
        break missingId;
      }

      // Example: with only the title bar absent, the map, empty-view and list lookups pass, id is
      // left at R.id.zzhc_detail_title_bar, and the break skips the return.
      id = R.id.zzhc_detail_title_bar;
      CommonTitleBarView zzhcDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zzhcDetailTitleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all four lookups succeed.
      return new FragmentZzhcDetailBinding((LinearLayout) rootView, zzhcDetailMapView,
          zzhcDetailPoiListEmptyView, zzhcDetailPoiZListView, zzhcDetailTitleBar);
    }
    // The int id becomes a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
