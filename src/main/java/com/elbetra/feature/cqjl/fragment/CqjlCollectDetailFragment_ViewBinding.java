/*
 * Wires a CqjlCollectDetailFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also attaches
 * debouncing click listeners to the two buttons, which forward to nav2Collect and nav2Continue.
 * Those two button views are kept here so unbind can later detach the listeners. unbind may run
 * only once; it clears every field it set and drops the fragment reference.
 */
package com.elbetra.feature.cqjl.fragment;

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

public class CqjlCollectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it; a null value marks the bindings as already cleared.
   */
  private CqjlCollectDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the start-upload button.
   */
  private View view2131298651;

  private View view2131298673;

  public CqjlCollectDetailFragment_ViewBinding(final CqjlCollectDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the layout,
    // so every view listed here must exist in the fragment's layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.gps_r_point_count = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_r_point_count, "field 'gps_r_point_count'", TextView.class);
    target.mTxtCollectLength = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_length_txt, "field 'mTxtCollectLength'", TextView.class);
    target.mTxtCollectStartStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_start_stake_txt, "field 'mTxtCollectStartStake'", TextView.class);
    target.mTxtCollectEndStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_end_stake_txt, "field 'mTxtCollectEndStake'", TextView.class);
    target.gps_r_id = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_r_id, "field 'gps_r_id'", EditText.class);
    target.gps_r_name = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_r_name, "field 'gps_r_name'", EditText.class);
    target.mTxtSysStartStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_r_start_name, "field 'mTxtSysStartStake'", EditText.class);
    target.mTxtSysEndStake = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_r_end_name, "field 'mTxtSysEndStake'", EditText.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.cqjl_collect_start_upload, "field 'start_upload' and method 'nav2Collect'");
    target.start_upload = Utils.castView(view, R.id.cqjl_collect_start_upload, "field 'start_upload'", Button.class);
    view2131298651 = view;
    // Debouncing listener, so rapid repeat taps do not fire nav2Collect several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2Collect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cqjl_collect_continue_collect, "field 'continue_collect' and method 'nav2Continue'");
    target.continue_collect = Utils.castView(view, R.id.cqjl_collect_continue_collect, "field 'continue_collect'", Button.class);
    view2131298673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2Continue(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.cqjl_collect_map_view, "field 'mMapView'", GpsCollectMapView.class);
  }

  @Override
  public void unbind() {
    CqjlCollectDetailFragment target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.gps_r_point_count = null;
    target.mTxtCollectLength = null;
    target.mTxtCollectStartStake = null;
    target.mTxtCollectEndStake = null;
    target.gps_r_id = null;
    target.gps_r_name = null;
    target.mTxtSysStartStake = null;
    target.mTxtSysEndStake = null;
    target.start_upload = null;
    target.continue_collect = null;
    target.mMapView = null;

    // Removing the listener drops the anonymous listener's hold on the fragment, which the field
    // nulling above does not cover.
    view2131298651.setOnClickListener(null);
    view2131298651 = null;
    view2131298673.setOnClickListener(null);
    view2131298673 = null;
  }
}
