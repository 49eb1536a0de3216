/*
 * Connects GpsCollectMainFragment to its layout by finding each view by id and assigning it to the
 * fragment's fields. The start and history buttons get click listeners that call nav2Collect and
 * nav2His. The binder keeps those two views so unbind can detach their listeners and clear every
 * field. unbind can run once; a second call throws.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GpsCollectMainFragment_ViewBinding implements Unbinder {
  private GpsCollectMainFragment target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View mBtnStartView;
  private View mBtnHisView;

  public GpsCollectMainFragment_ViewBinding(GpsCollectMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.gps_collect_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.gps_r_id = Utils.findRequiredViewAsType(source, R.id.gps_r_id, "field 'gps_r_id'", EditText.class);
    target.gps_r_name = Utils.findRequiredViewAsType(source, R.id.gps_r_name, "field 'gps_r_name'", EditText.class);
    target.gps_r_start_name = Utils.findRequiredViewAsType(source, R.id.gps_r_start_name, "field 'gps_r_start_name'", EditText.class);
    target.gps_r_end_name = Utils.findRequiredViewAsType(source, R.id.gps_r_end_name, "field 'gps_r_end_name'", EditText.class);
    target.gps_r_notes = Utils.findRequiredViewAsType(source, R.id.gps_r_notes, "field 'gps_r_notes'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing from the layout. The text describes the field
    // and method for the error message.
    view = Utils.findRequiredView(source, R.id.gps_collect_main_start_btn, "field 'mBtnStart' and method 'nav2Collect'");
    target.mBtnStart = Utils.castView(view, R.id.gps_collect_main_start_btn, "field 'mBtnStart'", Button.class);
    mBtnStartView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not insert two
    // records.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2Collect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_collect_main_his_btn, "field 'mBtnHis' and method 'nav2His'");
    target.mBtnHis = Utils.castView(view, R.id.gps_collect_main_his_btn, "field 'mBtnHis'", Button.class);
    mBtnHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2His(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GpsCollectMainFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's async callbacks, such as the mBtnHis null check, tell
    // that the view is gone.
    target.mTitleBar = null;
    target.gps_r_id = null;
    target.gps_r_name = null;
    target.gps_r_start_name = null;
    target.gps_r_end_name = null;
    target.gps_r_notes = null;
    target.mBtnStart = null;
    target.mBtnHis = null;

    // Removing the listeners drops their references to the fragment before the view references are
    // released.
    mBtnStartView.setOnClickListener(null);
    mBtnStartView = null;
    mBtnHisView.setOnClickListener(null);
    mBtnHisView = null;
  }
}
