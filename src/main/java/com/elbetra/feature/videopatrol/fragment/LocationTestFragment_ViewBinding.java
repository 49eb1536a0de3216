/*
 * Binds LocationTestFragment's views and clicks. The constructor finds each required view by id,
 * casts it and stores it in the fragment's fields, and routes start_loc and end_loc clicks to
 * startLoc and endLoc through debouncing listeners. unbind clears all of it and can run only once.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

public class LocationTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private LocationTestFragment target;

  /**
   * Kept so that unbind can detach the click listeners from these buttons.
   */
  private View startLocView;
  private View endLocView;

  public LocationTestFragment_ViewBinding(final LocationTestFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent from the layout, or if the view is not of the
    // requested type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.video_patrol_setting_title_bar_x, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTxtVideoResolution = Utils.findRequiredViewAsType(source, R.id.loc_desc, "field 'mTxtVideoResolution'", TextView.class);
    target.loc_desc2 = Utils.findRequiredViewAsType(source, R.id.loc_desc2, "field 'loc_desc2'", TextView.class);
    target.gps_desc = Utils.findRequiredViewAsType(source, R.id.gps_desc, "field 'gps_desc'", TextView.class);
    // One lookup serves the field, the click listener and the retained reference; the description
    // names both for error messages.
    view = Utils.findRequiredView(source, R.id.start_loc, "field 'mBtnSave' and method 'startLoc'");
    target.mBtnSave = Utils.castView(view, R.id.start_loc, "field 'mBtnSave'", Button.class);
    startLocView = view;
    // Debouncing ignores a further click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_loc, "field 'mBtnReset' and method 'endLoc'");
    target.mBtnReset = Utils.castView(view, R.id.end_loc, "field 'mBtnReset'", Button.class);
    endLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endLoc(p0);
      }
    });
    target.minTimeEd = Utils.findRequiredViewAsType(source, R.id.minTimeEd, "field 'minTimeEd'", EditText.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.stake_position_map_view_x, "field 'diseaseStatMapview'", StakePositionMapView.class);
  }

  @Override
  public void unbind() {
    LocationTestFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTxtVideoResolution = null;
    target.loc_desc2 = null;
    target.gps_desc = null;
    target.mBtnSave = null;
    target.mBtnReset = null;
    target.minTimeEd = null;
    target.diseaseStatMapview = null;

    // Removing the listeners drops the inner classes that still hold the fragment.
    startLocView.setOnClickListener(null);
    startLocView = null;
    endLocView.setOnClickListener(null);
    endLocView = null;
  }
}
