/*
 * Binds the fragment_arc_point_show layout, whose LinearLayout root holds a map view, a title bar,
 * a save text view and five collection views of distinct types. bind resolves eight children by
 * id, stops at the first null and throws with its resource name. Both inflate overloads call bind
 * after inflating, so an instance is produced only when every child is present. The root appears
 * twice: as the private rootView behind getRoot and as the public mainLayout field.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcBridgeCollect;
import com.elbetra.feature.annualreportscollection.view.ArcJzcCollect;
import com.elbetra.feature.annualreportscollection.view.ArcTunnelCollect;
import com.elbetra.feature.annualreportscollection.view.ArcVillageCollect;
import com.elbetra.feature.annualreportscollection.view.ArcZrcCollect;
import com.elbetra.patrolchat.R;

public final class FragmentArcPointShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcBridgeCollect arcPoingShowBridgeAddView;

  @NonNull
  public final ArcJzcCollect arcPoingShowJzcAddView;

  @NonNull
  public final TextView arcPoingShowJzcSave;

  @NonNull
  public final ARCMapView arcPoingShowMapview;

  @NonNull
  public final CommonTitleBarView arcPoingShowTitleBar;

  @NonNull
  public final ArcTunnelCollect arcPoingShowTunnelAddView;

  @NonNull
  public final ArcVillageCollect arcPoingShowVillageAddView;

  @NonNull
  public final ArcZrcCollect arcPoingShowZrcAddView;

  /**
   * Same object as rootView; bind fills it from the root itself instead of an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so the only way to build an instance is through bind and its null checks.
   */
  private FragmentArcPointShowBinding(@NonNull LinearLayout rootView,
      @NonNull ArcBridgeCollect arcPoingShowBridgeAddView,
      @NonNull ArcJzcCollect arcPoingShowJzcAddView, @NonNull TextView arcPoingShowJzcSave,
      @NonNull ARCMapView arcPoingShowMapview, @NonNull CommonTitleBarView arcPoingShowTitleBar,
      @NonNull ArcTunnelCollect arcPoingShowTunnelAddView,
      @NonNull ArcVillageCollect arcPoingShowVillageAddView,
      @NonNull ArcZrcCollect arcPoingShowZrcAddView, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.arcPoingShowBridgeAddView = arcPoingShowBridgeAddView;
    this.arcPoingShowJzcAddView = arcPoingShowJzcAddView;
    this.arcPoingShowJzcSave = arcPoingShowJzcSave;
    this.arcPoingShowMapview = arcPoingShowMapview;
    this.arcPoingShowTitleBar = arcPoingShowTitleBar;
    this.arcPoingShowTunnelAddView = arcPoingShowTunnelAddView;
    this.arcPoingShowVillageAddView = arcPoingShowVillageAddView;
    this.arcPoingShowZrcAddView = arcPoingShowZrcAddView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcPointShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcPointShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the inflated root, not the parent; the parent
    // serves only for layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_arc_point_show, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcPointShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Any break jumps past the return to the error path, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.arc_poing_show_bridge_add_view;
      ArcBridgeCollect arcPoingShowBridgeAddView = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowBridgeAddView == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_jzc_add_view;
      ArcJzcCollect arcPoingShowJzcAddView = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowJzcAddView == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_jzc_save;
      // Found views are checked only for null; a view of another class under this id fails the
      // cast to TextView on assignment instead.
      TextView arcPoingShowJzcSave = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowJzcSave == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_mapview;
      ARCMapView arcPoingShowMapview = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowMapview == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_title_bar;
      CommonTitleBarView arcPoingShowTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowTitleBar == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_tunnel_add_view;
      ArcTunnelCollect arcPoingShowTunnelAddView = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowTunnelAddView == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_village_add_view;
      ArcVillageCollect arcPoingShowVillageAddView = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowVillageAddView == null) {
        break missingId;
      }

      id = R.id.arc_poing_show_zrc_add_view;
      ArcZrcCollect arcPoingShowZrcAddView = ViewBindings.findChildViewById(rootView, id);
      if (arcPoingShowZrcAddView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new FragmentArcPointShowBinding((LinearLayout) rootView, arcPoingShowBridgeAddView,
          arcPoingShowJzcAddView, arcPoingShowJzcSave, arcPoingShowMapview, arcPoingShowTitleBar,
          arcPoingShowTunnelAddView, arcPoingShowVillageAddView, arcPoingShowZrcAddView,
          mainLayout);
    }
    // getResourceName gives the package:type/entry name, so a missing save view is reported by its
    // arc_poing_show_jzc_save entry; only the first absent view is ever named, even if later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
