/*
 * Binds the fragment_covid_detail layout, under a LinearLayout root, to a title bar and two other
 * custom views, each looked up by id. inflate builds the tree and passes the root to bind. bind
 * returns a binding only when all three views are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.elbetra.feature.covidcheckpoint.view.CovidDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.patrolchat.R;

public final class FragmentCovidDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisPoiDetailAttachView disPoiDetAttachView;

  @NonNull
  public final CovidDetailBaseInfoView disPoiDetBaseInfoView;

  @NonNull
  public final CommonTitleBarView disasterPoiDetailTitlebar;

  private FragmentCovidDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DisPoiDetailAttachView disPoiDetAttachView,
      @NonNull CovidDetailBaseInfoView disPoiDetBaseInfoView,
      @NonNull CommonTitleBarView disasterPoiDetailTitlebar) {
    this.rootView = rootView;
    this.disPoiDetAttachView = disPoiDetAttachView;
    this.disPoiDetBaseInfoView = disPoiDetBaseInfoView;
    this.disasterPoiDetailTitlebar = disasterPoiDetailTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the layout root as the returned view, so bind receives the root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_covid_detail, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order: attach view, base-info view, title bar. If both the base-info
      // view and the title bar were missing, only dis_poi_det_base_info_view would be reported.
      id = R.id.dis_poi_det_attach_view;
      DisPoiDetailAttachView disPoiDetAttachView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiDetAttachView == null) {
        break missingId;
      }

      id = R.id.dis_poi_det_base_info_view;
      CovidDetailBaseInfoView disPoiDetBaseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiDetBaseInfoView == null) {
        break missingId;
      }

      id = R.id.disaster_poi_detail_titlebar;
      CommonTitleBarView disasterPoiDetailTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiDetailTitlebar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new FragmentCovidDetailBinding((LinearLayout) rootView, disPoiDetAttachView,
          disPoiDetBaseInfoView, disasterPoiDetailTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example one ending in
    // id/disaster_poi_detail_titlebar when the title bar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
