/*
 * Gives typed, non-null access to the four children of the fragment_cg_monitor_detail layout under
 * a LinearLayout root. They are a StandardGSYVideoPlayerX, a CgMonitorMapView, a name TextView and
 * a CommonTitleBarView. The inflate overloads feed the inflated root to bind, which builds an
 * instance only after every lookup succeeds.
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
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public final class FragmentCgMonitorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerX monitorDetailLivePlayer;

  @NonNull
  public final CgMonitorMapView monitorDetailMapView;

  @NonNull
  public final TextView monitorDetailNameTxt;

  @NonNull
  public final CommonTitleBarView monitorDetailTitleBar;

  private FragmentCgMonitorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayerX monitorDetailLivePlayer,
      @NonNull CgMonitorMapView monitorDetailMapView, @NonNull TextView monitorDetailNameTxt,
      @NonNull CommonTitleBarView monitorDetailTitleBar) {
    this.rootView = rootView;
    this.monitorDetailLivePlayer = monitorDetailLivePlayer;
    this.monitorDetailMapView = monitorDetailMapView;
    this.monitorDetailNameTxt = monitorDetailNameTxt;
    this.monitorDetailTitleBar = monitorDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated view, not parent, comes back and is what bind
    // searches. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cg_monitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgMonitorDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, so the first absent one in the
    // order player, map, name, title bar is reported.
    missingId: {
      id = R.id.monitor_detail_live_player;
      // monitorDetailLivePlayer is only located here, not started or configured. A view of another
      // class under this id would fail the assignment with a ClassCastException.
      StandardGSYVideoPlayerX monitorDetailLivePlayer = ViewBindings.findChildViewById(rootView, id);
      if (monitorDetailLivePlayer == null) {
        break missingId;
      }

      id = R.id.monitor_detail_map_view;
      CgMonitorMapView monitorDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (monitorDetailMapView == null) {
        break missingId;
      }

      id = R.id.monitor_detail_name_txt;
      TextView monitorDetailNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorDetailNameTxt == null) {
        break missingId;
      }

      id = R.id.monitor_detail_title_bar;
      CommonTitleBarView monitorDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (monitorDetailTitleBar == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is checked last, after all four children were found.
      return new FragmentCgMonitorDetailBinding((LinearLayout) rootView, monitorDetailLivePlayer,
          monitorDetailMapView, monitorDetailNameTxt, monitorDetailTitleBar);
    }
    // Reports the missing view by its resource name, so an id dropped from the layout surfaces as
    // a NullPointerException at bind time rather than later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
