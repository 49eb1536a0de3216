/*
 * Binds the fra_maintain_detaile layout: a LinearLayout root holding a title bar, a
 * MaintainInfoView, a RecordMsgView, a CheckMapView, a PatrolWorkStatusView, an inner LinearLayout
 * and a TextView. The inflate overloads create the view tree and pass its root to bind, which
 * resolves the seven ids in declared order. A binding exists only after all seven are found, so
 * its fields need no null checks. The first absent id instead raises a NullPointerException
 * carrying that id's resource name.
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
import com.elbetra.feature.maintainmanage.view.MaintainInfoView;
import com.elbetra.feature.maintainmanage.view.RecordMsgView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;

public final class FraMaintainDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView maintainDetailTitleBar;

  @NonNull
  public final MaintainInfoView maintainInfoView;

  @NonNull
  public final TextView patrolWorkBtnOptions;

  @NonNull
  public final PatrolWorkStatusView patrolWorkLinCloseMap;

  @NonNull
  public final CheckMapView patrolWorkMapView;

  /**
   * This is a nested LinearLayout, distinct from the private root. Both share the type, but only
   * this one comes from an id lookup.
   */
  @NonNull
  public final LinearLayout patrolWorkTransitionRe;

  @NonNull
  public final RecordMsgView recordMsgView;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FraMaintainDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView maintainDetailTitleBar,
      @NonNull MaintainInfoView maintainInfoView, @NonNull TextView patrolWorkBtnOptions,
      @NonNull PatrolWorkStatusView patrolWorkLinCloseMap, @NonNull CheckMapView patrolWorkMapView,
      @NonNull LinearLayout patrolWorkTransitionRe, @NonNull RecordMsgView recordMsgView) {
    this.rootView = rootView;
    this.maintainDetailTitleBar = maintainDetailTitleBar;
    this.maintainInfoView = maintainInfoView;
    this.patrolWorkBtnOptions = patrolWorkBtnOptions;
    this.patrolWorkLinCloseMap = patrolWorkLinCloseMap;
    this.patrolWorkMapView = patrolWorkMapView;
    this.patrolWorkTransitionRe = patrolWorkTransitionRe;
    this.recordMsgView = recordMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMaintainDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the result is detached, and its root layout params are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMaintainDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns this layout's root instead
    // of parent and bind works on the right view. Attaching is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fra_maintain_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMaintainDetaileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return with id left at the failed view. For example, if
    // patrol_work_map_view is missing, the four lookups above it succeed, the fifth breaks out,
    // and the message ends in id/patrol_work_map_view.
    missingId: {
      id = R.id.maintain_detail_title_bar;
      CommonTitleBarView maintainDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (maintainDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.maintain_info_view;
      MaintainInfoView maintainInfoView = ViewBindings.findChildViewById(rootView, id);
      if (maintainInfoView == null) {
        break missingId;
      }

      id = R.id.patrol_work_btn_options;
      TextView patrolWorkBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkBtnOptions == null) {
        break missingId;
      }

      id = R.id.patrol_work_lin_close_map;
      PatrolWorkStatusView patrolWorkLinCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkLinCloseMap == null) {
        break missingId;
      }

      id = R.id.patrol_work_map_view;
      CheckMapView patrolWorkMapView = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkMapView == null) {
        break missingId;
      }

      id = R.id.patrol_work_transition_re;
      LinearLayout patrolWorkTransitionRe = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkTransitionRe == null) {
        break missingId;
      }

      id = R.id.record_msg_view;
      RecordMsgView recordMsgView = ViewBindings.findChildViewById(rootView, id);
      if (recordMsgView == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout; any other root fails with
      // ClassCastException.
      return new FraMaintainDetaileBinding((LinearLayout) rootView, maintainDetailTitleBar,
          maintainInfoView, patrolWorkBtnOptions, patrolWorkLinCloseMap, patrolWorkMapView,
          patrolWorkTransitionRe, recordMsgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
