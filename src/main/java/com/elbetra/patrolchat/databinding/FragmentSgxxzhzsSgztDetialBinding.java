/*
 * Binds the fragment_sgxxzhzs_sgzt_detial layout to typed fields. The inflate overloads build the
 * view tree, optionally add it to a parent, and always end in bind. bind looks up nine child views
 * by id in a fixed order. Only when every lookup finds a view does bind cast the root to
 * LinearLayout and call the private constructor, so a binding never exists with a field unset. The
 * first id that finds nothing stops the lookups, and its resource name is reported in a
 * NullPointerException.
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

public final class FragmentSgxxzhzsSgztDetialBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot. bind casts the given root to LinearLayout, so a
   * layout whose root is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a view that bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final TextView sgxxzhzsSglxtjDetialJhztotal;

  @NonNull
  public final ZnsbxxMapView sgxxzhzsSglxtjDetialMapview;

  @NonNull
  public final RecyclerView sgxxzhzsSglxtjDetialRv;

  @NonNull
  public final ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialSgztotal;

  @NonNull
  public final CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYthtotal;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYyqtotal;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYzttotal;

  /**
   * Private, so instances come only from bind, and the order of parameters must match the argument
   * order at the constructor call in bind.
   */
  private FragmentSgxxzhzsSgztDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sgxxzhzsSglxtjDetialJhztotal,
      @NonNull ZnsbxxMapView sgxxzhzsSglxtjDetialMapview,
      @NonNull RecyclerView sgxxzhzsSglxtjDetialRv,
      @NonNull ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout,
      @NonNull TextView sgxxzhzsSglxtjDetialSgztotal,
      @NonNull CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar,
      @NonNull TextView sgxxzhzsSglxtjDetialYthtotal, @NonNull TextView sgxxzhzsSglxtjDetialYyqtotal,
      @NonNull TextView sgxxzhzsSglxtjDetialYzttotal) {
    this.rootView = rootView;
    this.sgxxzhzsSglxtjDetialJhztotal = sgxxzhzsSglxtjDetialJhztotal;
    this.sgxxzhzsSglxtjDetialMapview = sgxxzhzsSglxtjDetialMapview;
    this.sgxxzhzsSglxtjDetialRv = sgxxzhzsSglxtjDetialRv;
    this.sgxxzhzsSglxtjDetialScrollDownLayout = sgxxzhzsSglxtjDetialScrollDownLayout;
    this.sgxxzhzsSglxtjDetialSgztotal = sgxxzhzsSglxtjDetialSgztotal;
    this.sgxxzhzsSglxtjDetialTitleBar = sgxxzhzsSglxtjDetialTitleBar;
    this.sgxxzhzsSglxtjDetialYthtotal = sgxxzhzsSglxtjDetialYthtotal;
    this.sgxxzhzsSglxtjDetialYyqtotal = sgxxzhzsSglxtjDetialYyqtotal;
    this.sgxxzhzsSglxtjDetialYzttotal = sgxxzhzsSglxtjDetialYzttotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no parent and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSgxxzhzsSgztDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxxzhzsSgztDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot is
    // false so the call returns the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_sgxxzhzs_sgzt_detial, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxxzhzsSgztDetialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id holding the id that found
    // nothing. Only full success returns from inside the block.
    missingId: {
      // ViewBindings.findChildViewById yields null when no view with this id exists under
      // rootView, and that null is what triggers the break.
      id = R.id.sgxxzhzs_sglxtj_detial_jhztotal;
      TextView sgxxzhzsSglxtjDetialJhztotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialJhztotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_mapview;
      ZnsbxxMapView sgxxzhzsSglxtjDetialMapview = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialMapview == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_rv;
      RecyclerView sgxxzhzsSglxtjDetialRv = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialRv == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout;
      ScrollLayout sgxxzhzsSglxtjDetialScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_sgztotal;
      TextView sgxxzhzsSglxtjDetialSgztotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialSgztotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_title_bar;
      CommonTitleBarView sgxxzhzsSglxtjDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialTitleBar == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_ythtotal;
      TextView sgxxzhzsSglxtjDetialYthtotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYthtotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_yyqtotal;
      TextView sgxxzhzsSglxtjDetialYyqtotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYyqtotal == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_yzttotal;
      TextView sgxxzhzsSglxtjDetialYzttotal = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYzttotal == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups have succeeded, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentSgxxzhzsSgztDetialBinding((LinearLayout) rootView,
          sgxxzhzsSglxtjDetialJhztotal, sgxxzhzsSglxtjDetialMapview, sgxxzhzsSglxtjDetialRv,
          sgxxzhzsSglxtjDetialScrollDownLayout, sgxxzhzsSglxtjDetialSgztotal,
          sgxxzhzsSglxtjDetialTitleBar, sgxxzhzsSglxtjDetialYthtotal, sgxxzhzsSglxtjDetialYyqtotal,
          sgxxzhzsSglxtjDetialYzttotal);
    }
    // Turns the failing id into its resource name. For example, if jhztotal is found but the
    // mapview lookup fails, id equals R.id.sgxxzhzs_sglxtj_detial_mapview and the message ends
    // with that entry's name in package:type/entry form. Only the first missing view in check
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
