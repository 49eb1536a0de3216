/*
 * Holds typed references to the eight required views of the fragment_sgxxzhzs_sglx_detial layout,
 * including a ZnsbxxMapView, a RecyclerView and a ScrollLayout. The inflate overloads build the
 * view tree from that layout, optionally add it to a parent, and delegate to bind. bind checks
 * each ID in a fixed order and constructs the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing view's resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;

/**
 * Callers obtain instances through inflate or bind, never the private constructor.
 */
public final class FragmentSgxxzhzsSglxDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, this is non-null because bind constructs the binding only after
   * all lookups succeed.
   */
  @NonNull
  public final TextView sgxxzhzsSglxtjDetialAtotal;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialBtotal;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialCtotal;

  @NonNull
  public final ZnsbxxMapView sgxxzhzsSglxtjDetialMapview;

  @NonNull
  public final RecyclerView sgxxzhzsSglxtjDetialRv;

  @NonNull
  public final ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialSltotal;

  @NonNull
  public final CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar;

  /**
   * Parameter order mirrors the lookup order in bind.
   */
  private FragmentSgxxzhzsSglxDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sgxxzhzsSglxtjDetialAtotal, @NonNull TextView sgxxzhzsSglxtjDetialBtotal,
      @NonNull TextView sgxxzhzsSglxtjDetialCtotal, @NonNull ZnsbxxMapView sgxxzhzsSglxtjDetialMapview,
      @NonNull RecyclerView sgxxzhzsSglxtjDetialRv,
      @NonNull ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout,
      @NonNull TextView sgxxzhzsSglxtjDetialSltotal,
      @NonNull CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar) {
    this.rootView = rootView;
    this.sgxxzhzsSglxtjDetialAtotal = sgxxzhzsSglxtjDetialAtotal;
    this.sgxxzhzsSglxtjDetialBtotal = sgxxzhzsSglxtjDetialBtotal;
    this.sgxxzhzsSglxtjDetialCtotal = sgxxzhzsSglxtjDetialCtotal;
    this.sgxxzhzsSglxtjDetialMapview = sgxxzhzsSglxtjDetialMapview;
    this.sgxxzhzsSglxtjDetialRv = sgxxzhzsSglxtjDetialRv;
    this.sgxxzhzsSglxtjDetialScrollDownLayout = sgxxzhzsSglxtjDetialScrollDownLayout;
    this.sgxxzhzsSglxtjDetialSltotal = sgxxzhzsSglxtjDetialSltotal;
    this.sgxxzhzsSglxtjDetialTitleBar = sgxxzhzsSglxtjDetialTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSgxxzhzsSglxDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxxzhzsSglxDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned view is always the
    // inflated root and bind searches the correct tree.
    View root = inflater.inflate(R.layout.fragment_sgxxzhzs_sglx_detial, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxxzhzsSglxDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by resource name.
    int id;
    // Breaking from this label leaves id set to the lookup that failed. The success path returns
    // inside the block, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.sgxxzhzs_sglxtj_detial_atotal;
      TextView sgxxzhzsSglxtjDetialAtotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialAtotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_btotal;
      TextView sgxxzhzsSglxtjDetialBtotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialBtotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_ctotal;
      TextView sgxxzhzsSglxtjDetialCtotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialCtotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_mapview;
      ZnsbxxMapView sgxxzhzsSglxtjDetialMapview = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialMapview == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_rv;
      // The RecyclerView is looked up like any other child. Its adapter and layout manager are not
      // set by this binding.
      RecyclerView sgxxzhzsSglxtjDetialRv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialRv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout;
      ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_sltotal;
      TextView sgxxzhzsSglxtjDetialSltotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialSltotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_title_bar;
      // This is the last check, so the return below runs only when all eight lookups found their
      // views.
      CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialTitleBar == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout.
      return new FragmentSgxxzhzsSglxDetialBinding((LinearLayout) rootView,
          sgxxzhzsSglxtjDetialAtotal, sgxxzhzsSglxtjDetialBtotal, sgxxzhzsSglxtjDetialCtotal,
          sgxxzhzsSglxtjDetialMapview, sgxxzhzsSglxtjDetialRv,
          sgxxzhzsSglxtjDetialScrollDownLayout, sgxxzhzsSglxtjDetialSltotal,
          sgxxzhzsSglxtjDetialTitleBar);
    }
    // This resolves the numeric ID of the first missing view to its resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
