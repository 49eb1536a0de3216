/*
 * Binds a detail-screen layout by exposing its title bar, refresh layout and nine text views as
 * final fields. Both inflate overloads build the view tree from
 * R.layout.fragment_base_data_speed_limit_sign_detail and hand its root to bind. bind looks up
 * every required child by id and constructs the binding only when all of them are found. The first
 * absent view ends the search and raises a NullPointerException that names that id. A finished
 * binding keeps fixed references, and getRoot returns the LinearLayout the children were found
 * under.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataSpeedLimitSignDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to LinearLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slsDetailLxfxTxt;

  @NonNull
  public final TextView slsDetailLxlcTxt;

  @NonNull
  public final TextView slsDetailQdzhTxt;

  @NonNull
  public final TextView slsDetailQtxsTxt;

  @NonNull
  public final SmartRefreshLayout slsDetailRefreshLayout;

  @NonNull
  public final TextView slsDetailSjssTxt;

  @NonNull
  public final TextView slsDetailTbdwTxt;

  @NonNull
  public final CommonTitleBarView slsDetailTitleBar;

  @NonNull
  public final TextView slsDetailXcxsTxt;

  @NonNull
  public final TextView slsDetailZdzhTxt;

  /**
   * Only bind calls this private constructor, and bind has already rejected every null lookup, so
   * no field of an instance a caller sees is null.
   */
  private FragmentBaseDataSpeedLimitSignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slsDetailLxfxTxt, @NonNull TextView slsDetailLxlcTxt,
      @NonNull TextView slsDetailQdzhTxt, @NonNull TextView slsDetailQtxsTxt,
      @NonNull SmartRefreshLayout slsDetailRefreshLayout, @NonNull TextView slsDetailSjssTxt,
      @NonNull TextView slsDetailTbdwTxt, @NonNull CommonTitleBarView slsDetailTitleBar,
      @NonNull TextView slsDetailXcxsTxt, @NonNull TextView slsDetailZdzhTxt) {
    this.rootView = rootView;
    this.slsDetailLxfxTxt = slsDetailLxfxTxt;
    this.slsDetailLxlcTxt = slsDetailLxlcTxt;
    this.slsDetailQdzhTxt = slsDetailQdzhTxt;
    this.slsDetailQtxsTxt = slsDetailQtxsTxt;
    this.slsDetailRefreshLayout = slsDetailRefreshLayout;
    this.slsDetailSjssTxt = slsDetailSjssTxt;
    this.slsDetailTbdwTxt = slsDetailTbdwTxt;
    this.slsDetailTitleBar = slsDetailTitleBar;
    this.slsDetailXcxsTxt = slsDetailXcxsTxt;
    this.slsDetailZdzhTxt = slsDetailZdzhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataSpeedLimitSignDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataSpeedLimitSignDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching, and the call returns the inflated root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_base_data_speed_limit_sign_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataSpeedLimitSignDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, leaving id set
    // to the view that was not found. For example, if the sjss text view is absent, the five
    // earlier lookups succeed, id stays R.id.sls_detail_sjss_txt, and the exception reports that
    // name.
    missingId: {
      id = R.id.sls_detail_lxfx_txt;
      TextView slsDetailLxfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailLxfxTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_lxlc_txt;
      TextView slsDetailLxlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailLxlcTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_qdzh_txt;
      TextView slsDetailQdzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailQdzhTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_qtxs_txt;
      TextView slsDetailQtxsTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailQtxsTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_refreshLayout;
      SmartRefreshLayout slsDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sls_detail_sjss_txt;
      TextView slsDetailSjssTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailSjssTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_tbdw_txt;
      TextView slsDetailTbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailTbdwTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_title_bar;
      CommonTitleBarView slsDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.sls_detail_xcxs_txt;
      TextView slsDetailXcxsTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailXcxsTxt == null) {
        break missingId;
      }

      id = R.id.sls_detail_zdzh_txt;
      TextView slsDetailZdzhTxt = ViewBindings.findChildViewById(rootView, id);
      if (slsDetailZdzhTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new FragmentBaseDataSpeedLimitSignDetailBinding((LinearLayout) rootView,
          slsDetailLxfxTxt, slsDetailLxlcTxt, slsDetailQdzhTxt, slsDetailQtxsTxt,
          slsDetailRefreshLayout, slsDetailSjssTxt, slsDetailTbdwTxt, slsDetailTitleBar,
          slsDetailXcxsTxt, slsDetailZdzhTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
