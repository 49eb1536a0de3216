/*
 * Connects GpsCollectDetailFragment to its layout: the constructor finds each required view by id,
 * stores it in the fragment's matching field, and attaches click handlers for upload and continue.
 * unbind reverses this by clearing the fields and detaching the listeners, and it may run only
 * once.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gpscollect.view.GpsCollectMapView;
import com.elbetra.patrolchat.R;

public class GpsCollectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GpsCollectDetailFragment target;

  private View viewStartUpload;

  private View viewContinueCollect;

  public GpsCollectDetailFragment_ViewBinding(final GpsCollectDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.gps_collect_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.gps_r_point_count = Utils.findRequiredViewAsType(source, R.id.gps_r_point_count, "field 'gps_r_point_count'", TextView.class);
    target.gps_r_id = Utils.findRequiredViewAsType(source, R.id.gps_r_id, "field 'gps_r_id'", EditText.class);
    target.gps_r_name = Utils.findRequiredViewAsType(source, R.id.gps_r_name, "field 'gps_r_name'", EditText.class);
    target.gps_r_start_name = Utils.findRequiredViewAsType(source, R.id.gps_r_start_name, "field 'gps_r_start_name'", EditText.class);
    target.gps_r_end_name = Utils.findRequiredViewAsType(source, R.id.gps_r_end_name, "field 'gps_r_end_name'", EditText.class);
    target.gps_r_notes = Utils.findRequiredViewAsType(source, R.id.gps_r_notes, "field 'gps_r_notes'", EditText.class);
    // Upload and Continue are first looked up as plain views, so the same reference can carry the
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_upload, "field 'start_upload' and method 'nav2Collect'");
    target.start_upload = Utils.castView(view, R.id.start_upload, "field 'start_upload'", Button.class);
    viewStartUpload = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the main thread has
    // finished with the previous one, so a double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav2Collect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_collect, "field 'continue_collect' and method 'nav2Continue'");
    target.continue_collect = Utils.castView(view, R.id.continue_collect, "field 'continue_collect'", Button.class);
    viewContinueCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav2Continue(v);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.pick_position_map_view, "field 'mMapView'", GpsCollectMapView.class);
  }

  @Override
  public void unbind() {
    GpsCollectDetailFragment target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.gps_r_point_count = null;
    target.gps_r_id = null;
    target.gps_r_name = null;
    target.gps_r_start_name = null;
    target.gps_r_end_name = null;
    target.gps_r_notes = null;
    target.start_upload = null;
    target.continue_collect = null;
    target.mMapView = null;

    // Removing the listeners keeps the buttons from calling into the fragment after unbind.
    viewStartUpload.setOnClickListener(null);
    viewStartUpload = null;
    viewContinueCollect.setOnClickListener(null);
    viewContinueCollect = null;
  }
}
