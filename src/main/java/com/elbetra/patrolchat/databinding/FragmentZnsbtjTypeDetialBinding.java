/*
 * Binds the views of the fragment_znsbtj_type_detial layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind. bind looks up all twelve
 * required children by id in a fixed order. It either builds the binding once every one is found
 * or throws naming the first id it could not find. The constructor is private, so an instance only
 * comes from bind, and every field then refers to a non-null view of the same tree, whose
 * LinearLayout root getRoot returns.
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

public final class FragmentZnsbtjTypeDetialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView znsbTypeDetialLx;

  @NonNull
  public final TextView znsbTypeDetialSbzs;

  @NonNull
  public final TextView znsbTypeDetialZx;

  @NonNull
  public final LinearLayout znsbtjTypeDetialLxLin;

  @NonNull
  public final TextView znsbtjTypeDetialLxText;

  @NonNull
  public final ZnsbxxMapView znsbtjTypeDetialMapview;

  @NonNull
  public final RecyclerView znsbtjTypeDetialRv;

  @NonNull
  public final LinearLayout znsbtjTypeDetialSbzsLin;

  @NonNull
  public final ScrollLayout znsbtjTypeDetialScrollDownLayout;

  @NonNull
  public final CommonTitleBarView znsbtjTypeDetialTitleBar;

  @NonNull
  public final LinearLayout znsbtjTypeDetialZxLin;

  @NonNull
  public final TextView znsbtjTypeDetialZxText;

  private FragmentZnsbtjTypeDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView znsbTypeDetialLx, @NonNull TextView znsbTypeDetialSbzs,
      @NonNull TextView znsbTypeDetialZx, @NonNull LinearLayout znsbtjTypeDetialLxLin,
      @NonNull TextView znsbtjTypeDetialLxText, @NonNull ZnsbxxMapView znsbtjTypeDetialMapview,
      @NonNull RecyclerView znsbtjTypeDetialRv, @NonNull LinearLayout znsbtjTypeDetialSbzsLin,
      @NonNull ScrollLayout znsbtjTypeDetialScrollDownLayout,
      @NonNull CommonTitleBarView znsbtjTypeDetialTitleBar, @NonNull LinearLayout znsbtjTypeDetialZxLin,
      @NonNull TextView znsbtjTypeDetialZxText) {
    this.rootView = rootView;
    this.znsbTypeDetialLx = znsbTypeDetialLx;
    this.znsbTypeDetialSbzs = znsbTypeDetialSbzs;
    this.znsbTypeDetialZx = znsbTypeDetialZx;
    this.znsbtjTypeDetialLxLin = znsbtjTypeDetialLxLin;
    this.znsbtjTypeDetialLxText = znsbtjTypeDetialLxText;
    this.znsbtjTypeDetialMapview = znsbtjTypeDetialMapview;
    this.znsbtjTypeDetialRv = znsbtjTypeDetialRv;
    this.znsbtjTypeDetialSbzsLin = znsbtjTypeDetialSbzsLin;
    this.znsbtjTypeDetialScrollDownLayout = znsbtjTypeDetialScrollDownLayout;
    this.znsbtjTypeDetialTitleBar = znsbtjTypeDetialTitleBar;
    this.znsbtjTypeDetialZxLin = znsbtjTypeDetialZxLin;
    this.znsbtjTypeDetialZxText = znsbtjTypeDetialZxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every public field lies somewhere below this view.
    return rootView;
  }

  @NonNull
  public static FragmentZnsbtjTypeDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnsbtjTypeDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout's own root
    // even when attaching, since LayoutInflater.inflate with attach true returns the parent
    // instead. The parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_znsbtj_type_detial, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnsbtjTypeDetialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Each lookup searches the views below rootView; once all twelve succeed, the return exits the
    // method, so the code after this block runs only on a miss.
    missingId: {
      id = R.id.znsb_type_detial_lx;
      TextView znsbTypeDetialLx = ViewBindings.findChildViewById(rootView, id);
      if (znsbTypeDetialLx == null) {
        break missingId;
      }

      id = R.id.znsb_type_detial_sbzs;
      TextView znsbTypeDetialSbzs = ViewBindings.findChildViewById(rootView, id);
      if (znsbTypeDetialSbzs == null) {
        break missingId;
      }

      id = R.id.znsb_type_detial_zx;
      TextView znsbTypeDetialZx = ViewBindings.findChildViewById(rootView, id);
      if (znsbTypeDetialZx == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_lx_lin;
      LinearLayout znsbtjTypeDetialLxLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialLxLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_lx_text;
      TextView znsbtjTypeDetialLxText = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialLxText == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_mapview;
      // A view with this id that is not a ZnsbxxMapView fails here with ClassCastException,
      // because the generic lookup result is cast to the declared type on assignment; the same
      // holds for each typed lookup.
      ZnsbxxMapView znsbtjTypeDetialMapview = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialMapview == null) {
        break missingId;
      }

      // Example: if znsbtj_type_detial_rv is absent, the six lookups before it succeed, id holds
      // R.id.znsbtj_type_detial_rv when the break runs, and the rest are never tried.
      id = R.id.znsbtj_type_detial_rv;
      RecyclerView znsbtjTypeDetialRv = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialRv == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_sbzs_lin;
      LinearLayout znsbtjTypeDetialSbzsLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialSbzsLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_scroll_down_layout;
      ScrollLayout znsbtjTypeDetialScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_title_bar;
      CommonTitleBarView znsbtjTypeDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialTitleBar == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_zx_lin;
      LinearLayout znsbtjTypeDetialZxLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialZxLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_type_detial_zx_text;
      TextView znsbtjTypeDetialZxText = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjTypeDetialZxText == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a LinearLayout passes all
      // twelve lookups and then throws ClassCastException.
      return new FragmentZnsbtjTypeDetialBinding((LinearLayout) rootView, znsbTypeDetialLx,
          znsbTypeDetialSbzs, znsbTypeDetialZx, znsbtjTypeDetialLxLin, znsbtjTypeDetialLxText,
          znsbtjTypeDetialMapview, znsbtjTypeDetialRv, znsbtjTypeDetialSbzsLin,
          znsbtjTypeDetialScrollDownLayout, znsbtjTypeDetialTitleBar, znsbtjTypeDetialZxLin,
          znsbtjTypeDetialZxText);
    }
    // getResourceName turns the int id into a package:id/entry string, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later views are absent too, since their
    // lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
