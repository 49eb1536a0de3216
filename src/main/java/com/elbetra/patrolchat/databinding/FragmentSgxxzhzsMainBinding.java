/*
 * Holds typed references to the views of the fragment_sgxxzhzs_main layout so callers can use them
 * without repeated ID lookups. Both inflate overloads build the view tree from that layout,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each of the
 * twenty-one required child views by ID in a fixed order. It builds the binding only when every
 * lookup succeeds; the first absent view stops the search and raises a NullPointerException naming
 * that view's resource. All fields are final and set once in the private constructor, so a
 * binding's references never change after bind returns.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.sgxxzhzs.view.SgxxzhzsMapView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentSgxxzhzsMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout sgxxzhzsDrawerLayout;

  @NonNull
  public final SgxxzhzsMapView sgxxzhzsMainMapview;

  @NonNull
  public final TextView sgxxzhzsMainSbzsDlbz;

  @NonNull
  public final TextView sgxxzhzsMainSbzsLx;

  @NonNull
  public final TextView sgxxzhzsMainSbzsTotal;

  @NonNull
  public final TextView sgxxzhzsMainSbzsZx;

  @NonNull
  public final ScrollLayout sgxxzhzsMainScrollDownLayout;

  @NonNull
  public final TextView sgxxzhzsMainSgbjxxtjCountNumTv;

  @NonNull
  public final TextView sgxxzhzsMainSgbjxxtjZzbjNumTv;

  @NonNull
  public final TextView sgxxzhzsMainSgbjxxtjZzsgNumTv;

  @NonNull
  public final TextView sgxxzhzsMainSgcstjCswccNumTv;

  @NonNull
  public final TextView sgxxzhzsMainSgcstjCswjcNumTv;

  @NonNull
  public final PieChart sgxxzhzsMainSgcstjPiechart;

  @NonNull
  public final TextView sgxxzhzsMainSgcstjZcNumTv;

  @NonNull
  public final PieChart sgxxzhzsMainSgzybjxxtjPiechart;

  @NonNull
  public final CommonTitleBarView sgxxzhzsMainTitleBar;

  @NonNull
  public final BarChart sgxxzhzsSglxtjBarChart;

  @NonNull
  public final TextView sgxxzhzsSglxtjSeeDetial;

  @NonNull
  public final BarChart sgxxzhzsSgzttjBarChart;

  @NonNull
  public final TextView sgxxzhzsSgzttjSeeDetial;

  @NonNull
  public final BarChart yhsgtjSbbjlxtjBarChart;

  /**
   * Arguments arrive in the same order as bind's lookups, and none can be null by the time bind
   * calls this.
   */
  private FragmentSgxxzhzsMainBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout sgxxzhzsDrawerLayout, @NonNull SgxxzhzsMapView sgxxzhzsMainMapview,
      @NonNull TextView sgxxzhzsMainSbzsDlbz, @NonNull TextView sgxxzhzsMainSbzsLx,
      @NonNull TextView sgxxzhzsMainSbzsTotal, @NonNull TextView sgxxzhzsMainSbzsZx,
      @NonNull ScrollLayout sgxxzhzsMainScrollDownLayout,
      @NonNull TextView sgxxzhzsMainSgbjxxtjCountNumTv,
      @NonNull TextView sgxxzhzsMainSgbjxxtjZzbjNumTv,
      @NonNull TextView sgxxzhzsMainSgbjxxtjZzsgNumTv,
      @NonNull TextView sgxxzhzsMainSgcstjCswccNumTv,
      @NonNull TextView sgxxzhzsMainSgcstjCswjcNumTv, @NonNull PieChart sgxxzhzsMainSgcstjPiechart,
      @NonNull TextView sgxxzhzsMainSgcstjZcNumTv,
      @NonNull PieChart sgxxzhzsMainSgzybjxxtjPiechart,
      @NonNull CommonTitleBarView sgxxzhzsMainTitleBar, @NonNull BarChart sgxxzhzsSglxtjBarChart,
      @NonNull TextView sgxxzhzsSglxtjSeeDetial, @NonNull BarChart sgxxzhzsSgzttjBarChart,
      @NonNull TextView sgxxzhzsSgzttjSeeDetial, @NonNull BarChart yhsgtjSbbjlxtjBarChart) {
    this.rootView = rootView;
    this.sgxxzhzsDrawerLayout = sgxxzhzsDrawerLayout;
    this.sgxxzhzsMainMapview = sgxxzhzsMainMapview;
    this.sgxxzhzsMainSbzsDlbz = sgxxzhzsMainSbzsDlbz;
    this.sgxxzhzsMainSbzsLx = sgxxzhzsMainSbzsLx;
    this.sgxxzhzsMainSbzsTotal = sgxxzhzsMainSbzsTotal;
    this.sgxxzhzsMainSbzsZx = sgxxzhzsMainSbzsZx;
    this.sgxxzhzsMainScrollDownLayout = sgxxzhzsMainScrollDownLayout;
    this.sgxxzhzsMainSgbjxxtjCountNumTv = sgxxzhzsMainSgbjxxtjCountNumTv;
    this.sgxxzhzsMainSgbjxxtjZzbjNumTv = sgxxzhzsMainSgbjxxtjZzbjNumTv;
    this.sgxxzhzsMainSgbjxxtjZzsgNumTv = sgxxzhzsMainSgbjxxtjZzsgNumTv;
    this.sgxxzhzsMainSgcstjCswccNumTv = sgxxzhzsMainSgcstjCswccNumTv;
    this.sgxxzhzsMainSgcstjCswjcNumTv = sgxxzhzsMainSgcstjCswjcNumTv;
    this.sgxxzhzsMainSgcstjPiechart = sgxxzhzsMainSgcstjPiechart;
    this.sgxxzhzsMainSgcstjZcNumTv = sgxxzhzsMainSgcstjZcNumTv;
    this.sgxxzhzsMainSgzybjxxtjPiechart = sgxxzhzsMainSgzybjxxtjPiechart;
    this.sgxxzhzsMainTitleBar = sgxxzhzsMainTitleBar;
    this.sgxxzhzsSglxtjBarChart = sgxxzhzsSglxtjBarChart;
    this.sgxxzhzsSglxtjSeeDetial = sgxxzhzsSglxtjSeeDetial;
    this.sgxxzhzsSgzttjBarChart = sgxxzhzsSgzttjBarChart;
    this.sgxxzhzsSgzttjSeeDetial = sgxxzhzsSgzttjSeeDetial;
    this.yhsgtjSbbjlxtjBarChart = yhsgtjSbbjlxtjBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so a fragment can return it from its view-creation
    // callback.
    return rootView;
  }

  @NonNull
  public static FragmentSgxxzhzsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxxzhzsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // enabled it would return the parent rather than the inflated root, and bind would then search
    // the wrong view. The parent is still passed so the root's layout params are generated for
    // that container.
    View root = inflater.inflate(R.layout.fragment_sgxxzhzs_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflate and bind fail the same way
    // on an incomplete layout.
    return bind(root);
  }

  /**
   * Can also bind a view that was inflated elsewhere from this layout, such as a fragment's
   * existing view. rootView must be a LinearLayout containing every required ID.
   */
  @NonNull
  public static FragmentSgxxzhzsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by resource name.
    int id;
    // Every failed check breaks out of this labelled block with id still holding the ID that
    // failed. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.sgxxzhzs_drawer_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the ID is absent.
      DrawerLayout sgxxzhzsDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsDrawerLayout == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_mapview;
      SgxxzhzsMapView sgxxzhzsMainMapview = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainMapview == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sbzs_dlbz;
      TextView sgxxzhzsMainSbzsDlbz = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSbzsDlbz == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sbzs_lx;
      TextView sgxxzhzsMainSbzsLx = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSbzsLx == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sbzs_total;
      TextView sgxxzhzsMainSbzsTotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSbzsTotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sbzs_zx;
      TextView sgxxzhzsMainSbzsZx = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSbzsZx == null) {
        break missingId;
      }

      // Lookup order decides which error is reported. If both this ID and sgxxzhzs_main_title_bar
      // were missing, the message would name only this one, because it is checked first.
      id = R.id.sgxxzhzs_main_scroll_down_layout;
      ScrollLayout sgxxzhzsMainScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgbjxxtj_count_num_tv;
      TextView sgxxzhzsMainSgbjxxtjCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgbjxxtjCountNumTv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgbjxxtj_zzbj_num_tv;
      TextView sgxxzhzsMainSgbjxxtjZzbjNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgbjxxtjZzbjNumTv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgbjxxtj_zzsg_num_tv;
      TextView sgxxzhzsMainSgbjxxtjZzsgNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgbjxxtjZzsgNumTv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgcstj_cswcc_num_tv;
      TextView sgxxzhzsMainSgcstjCswccNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgcstjCswccNumTv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgcstj_cswjc_num_tv;
      TextView sgxxzhzsMainSgcstjCswjcNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgcstjCswjcNumTv == null) {
        break missingId;
      }

      // The variable's declared type sets the type returned by the generic lookup. A view with
      // this ID but a different class fails with a ClassCastException here, not the missing-view
      // error.
      id = R.id.sgxxzhzs_main_sgcstj_piechart;
      PieChart sgxxzhzsMainSgcstjPiechart = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgcstjPiechart == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgcstj_zc_num_tv;
      TextView sgxxzhzsMainSgcstjZcNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgcstjZcNumTv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_sgzybjxxtj_piechart;
      PieChart sgxxzhzsMainSgzybjxxtjPiechart = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainSgzybjxxtjPiechart == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_main_title_bar;
      CommonTitleBarView sgxxzhzsMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsMainTitleBar == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_barChart;
      BarChart sgxxzhzsSglxtjBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjBarChart == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_see_detial;
      TextView sgxxzhzsSglxtjSeeDetial = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjSeeDetial == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sgzttj_barChart;
      BarChart sgxxzhzsSgzttjBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSgzttjBarChart == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sgzttj_see_detial;
      TextView sgxxzhzsSgzttjSeeDetial = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSgzttjSeeDetial == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all twenty-one views
      // were found.
      id = R.id.yhsgtj_sbbjlxtj_barChart;
      BarChart yhsgtjSbbjlxtjBarChart = ViewBindings.findChildViewById(rootView, id);
      if (yhsgtjSbbjlxtjBarChart == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the rootView field.
      return new FragmentSgxxzhzsMainBinding((LinearLayout) rootView, sgxxzhzsDrawerLayout,
          sgxxzhzsMainMapview, sgxxzhzsMainSbzsDlbz, sgxxzhzsMainSbzsLx, sgxxzhzsMainSbzsTotal,
          sgxxzhzsMainSbzsZx, sgxxzhzsMainScrollDownLayout, sgxxzhzsMainSgbjxxtjCountNumTv,
          sgxxzhzsMainSgbjxxtjZzbjNumTv, sgxxzhzsMainSgbjxxtjZzsgNumTv,
          sgxxzhzsMainSgcstjCswccNumTv, sgxxzhzsMainSgcstjCswjcNumTv, sgxxzhzsMainSgcstjPiechart,
          sgxxzhzsMainSgcstjZcNumTv, sgxxzhzsMainSgzybjxxtjPiechart, sgxxzhzsMainTitleBar,
          sgxxzhzsSglxtjBarChart, sgxxzhzsSglxtjSeeDetial, sgxxzhzsSgzttjBarChart,
          sgxxzhzsSgzttjSeeDetial, yhsgtjSbbjlxtjBarChart);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.elbetra.patrolchat:id/sgxxzhzs_main_mapview", which is easier to trace than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view even though nothing was dereferenced.
    // Callers that catch it see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
