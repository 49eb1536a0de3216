/*
 * Connects the fragment_znsbtj_detial layout to typed view references. inflate builds the tree and
 * calls bind, while code that already has the inflated root can call bind alone. bind looks up
 * twelve child views by id, including custom view types from other packages. It either returns an
 * object holding all of them or throws, naming the first absent id. Fields are final and assigned
 * once, so a binding always refers to the views it was created with.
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

public final class FragmentZnsbtjDetialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView znsbDetialDlbz;

  @NonNull
  public final TextView znsbDetialLx;

  @NonNull
  public final TextView znsbDetialSbzs;

  @NonNull
  public final TextView znsbDetialZx;

  @NonNull
  public final LinearLayout znsbtjDetialDlbzLin;

  @NonNull
  public final LinearLayout znsbtjDetialLxLin;

  /**
   * Typed as ZnsbxxMapView, so the element with id znsbtj_detial_mapview must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ZnsbxxMapView znsbtjDetialMapview;

  @NonNull
  public final RecyclerView znsbtjDetialRv;

  @NonNull
  public final LinearLayout znsbtjDetialSbzsLin;

  /**
   * Typed as com.yinglan.scrolllayout.ScrollLayout. As with the map view, a view of another class
   * under this id fails at the assignment in bind, not at the null check.
   */
  @NonNull
  public final ScrollLayout znsbtjDetialScrollDownLayout;

  @NonNull
  public final CommonTitleBarView znsbtjDetialTitleBar;

  @NonNull
  public final LinearLayout znsbtjDetialZxLin;

  /**
   * Argument order must match the call at the end of bind. Several neighbouring parameters share
   * the type TextView or LinearLayout, so swapping two would still compile but bind the wrong
   * views.
   */
  private FragmentZnsbtjDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView znsbDetialDlbz, @NonNull TextView znsbDetialLx,
      @NonNull TextView znsbDetialSbzs, @NonNull TextView znsbDetialZx,
      @NonNull LinearLayout znsbtjDetialDlbzLin, @NonNull LinearLayout znsbtjDetialLxLin,
      @NonNull ZnsbxxMapView znsbtjDetialMapview, @NonNull RecyclerView znsbtjDetialRv,
      @NonNull LinearLayout znsbtjDetialSbzsLin,
      @NonNull ScrollLayout znsbtjDetialScrollDownLayout,
      @NonNull CommonTitleBarView znsbtjDetialTitleBar, @NonNull LinearLayout znsbtjDetialZxLin) {
    this.rootView = rootView;
    this.znsbDetialDlbz = znsbDetialDlbz;
    this.znsbDetialLx = znsbDetialLx;
    this.znsbDetialSbzs = znsbDetialSbzs;
    this.znsbDetialZx = znsbDetialZx;
    this.znsbtjDetialDlbzLin = znsbtjDetialDlbzLin;
    this.znsbtjDetialLxLin = znsbtjDetialLxLin;
    this.znsbtjDetialMapview = znsbtjDetialMapview;
    this.znsbtjDetialRv = znsbtjDetialRv;
    this.znsbtjDetialSbzsLin = znsbtjDetialSbzsLin;
    this.znsbtjDetialScrollDownLayout = znsbtjDetialScrollDownLayout;
    this.znsbtjDetialTitleBar = znsbtjDetialTitleBar;
    this.znsbtjDetialZxLin = znsbtjDetialZxLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZnsbtjDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is detached and its root
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnsbtjDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. attachToRoot stays false so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_znsbtj_detial, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is appended as the parent's last child, and parent must
      // not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnsbtjDetialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw after the block reads it to build its
    // message.
    int id;
    missingId: {
      // Each step searches rootView's descendants for one id and breaks out on null. This sequence
      // decides which id is reported when several are missing.
      id = R.id.znsb_detial_dlbz;
      TextView znsbDetialDlbz = ViewBindings.findChildViewById(rootView, id);
      if (znsbDetialDlbz == null) {
        break missingId;
      }

      id = R.id.znsb_detial_lx;
      TextView znsbDetialLx = ViewBindings.findChildViewById(rootView, id);
      if (znsbDetialLx == null) {
        break missingId;
      }

      id = R.id.znsb_detial_sbzs;
      TextView znsbDetialSbzs = ViewBindings.findChildViewById(rootView, id);
      if (znsbDetialSbzs == null) {
        break missingId;
      }

      id = R.id.znsb_detial_zx;
      TextView znsbDetialZx = ViewBindings.findChildViewById(rootView, id);
      if (znsbDetialZx == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_dlbz_lin;
      LinearLayout znsbtjDetialDlbzLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialDlbzLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_lx_lin;
      LinearLayout znsbtjDetialLxLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialLxLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_mapview;
      ZnsbxxMapView znsbtjDetialMapview = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialMapview == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_rv;
      RecyclerView znsbtjDetialRv = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialRv == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_sbzs_lin;
      LinearLayout znsbtjDetialSbzsLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialSbzsLin == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_scroll_down_layout;
      ScrollLayout znsbtjDetialScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_title_bar;
      CommonTitleBarView znsbtjDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialTitleBar == null) {
        break missingId;
      }

      id = R.id.znsbtj_detial_zx_lin;
      LinearLayout znsbtjDetialZxLin = ViewBindings.findChildViewById(rootView, id);
      if (znsbtjDetialZxLin == null) {
        break missingId;
      }

      // Reached only with twelve non-null views. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentZnsbtjDetialBinding((LinearLayout) rootView, znsbDetialDlbz, znsbDetialLx,
          znsbDetialSbzs, znsbDetialZx, znsbtjDetialDlbzLin, znsbtjDetialLxLin, znsbtjDetialMapview,
          znsbtjDetialRv, znsbtjDetialSbzsLin, znsbtjDetialScrollDownLayout, znsbtjDetialTitleBar,
          znsbtjDetialZxLin);
    }
    // For example, a layout missing only znsbtj_detial_rv yields a message ending in
    // id/znsbtj_detial_rv, preceded by the package part of the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
