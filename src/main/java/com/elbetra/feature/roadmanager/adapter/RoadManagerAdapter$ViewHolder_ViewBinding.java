/*
 * Wires each view field of the adapter's row holder to the view with the same id inside one
 * inflated list row, and clears those fields again on unbind. The constructor runs all twelve
 * lookups once per new row. unbind first takes and nulls the stored target, then nulls the twelve
 * fields, so a second unbind call throws instead of running twice.
 */
package com.elbetra.feature.roadmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.maintainmanage.view.MorePictureView;
import com.elbetra.patrolchat.R;

public class RoadManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoadManagerAdapter.ViewHolder target;

  /**
   * source is the inflated row layout; target is the holder whose package-private fields get
   * filled.
   */
  public RoadManagerAdapter$ViewHolder_ViewBinding(RoadManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given type, and names the field in the message, so the layout and this list must change
    // together.
    target.tvRoadName = Utils.findRequiredViewAsType(source, R.id.tv_road_name, "field 'tvRoadName'", TextView.class);
    target.tvRoadCode = Utils.findRequiredViewAsType(source, R.id.tv_road_code, "field 'tvRoadCode'", TextView.class);
    target.tvStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_start_location, "field 'tvStartLocation'", TextView.class);
    target.tvEndLocation = Utils.findRequiredViewAsType(source, R.id.tv_end_location, "field 'tvEndLocation'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvRoadManagerName = Utils.findRequiredViewAsType(source, R.id.tv_road_manager_name, "field 'tvRoadManagerName'", TextView.class);
    target.tvRoadManagerTel = Utils.findRequiredViewAsType(source, R.id.tv_road_manager_tel, "field 'tvRoadManagerTel'", TextView.class);
    target.tvSpecialControllerName = Utils.findRequiredViewAsType(source, R.id.tv_special_controller_name, "field 'tvSpecialControllerName'", TextView.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvSpecialControllerTel = Utils.findRequiredViewAsType(source, R.id.tv_special_controller_tel, "field 'tvSpecialControllerTel'", TextView.class);
    target.tvUpdataTime = Utils.findRequiredViewAsType(source, R.id.tv_updata_time, "field 'tvUpdataTime'", TextView.class);
    target.layoutPicture = Utils.findRequiredViewAsType(source, R.id.layout_picture, "field 'layoutPicture'", MorePictureView.class);
  }

  @Override
  public void unbind() {
    RoadManagerAdapter.ViewHolder target = this.target;
    // The stored target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoadName = null;
    target.tvRoadCode = null;
    target.tvStartLocation = null;
    target.tvEndLocation = null;
    target.tvMileage = null;
    target.tvRoadManagerName = null;
    target.tvRoadManagerTel = null;
    target.tvSpecialControllerName = null;
    target.tvCountName = null;
    target.tvSpecialControllerTel = null;
    target.tvUpdataTime = null;
    target.layoutPicture = null;
  }
}
