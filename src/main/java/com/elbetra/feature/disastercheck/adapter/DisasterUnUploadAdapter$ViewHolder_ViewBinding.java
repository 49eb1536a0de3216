/*
 * Binds the five text views of an un-uploaded route row holder and later releases them. The
 * constructor looks up each view by id and assigns it directly to the holder. unbind nulls every
 * field and marks the binding as cleared, so calling it again throws IllegalStateException.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class DisasterUnUploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null on unbind, which is how a repeated unbind is caught.
   */
  private DisasterUnUploadAdapter.ViewHolder target;

  public DisasterUnUploadAdapter$ViewHolder_ViewBinding(DisasterUnUploadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes Butter Knife throw, naming the field in
    // the message.
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.disaster_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.disaster_roadcode_txt, "field 'mTxtRoadCode'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.disaster_date_txt, "field 'mTxtDate'", TextView.class);
    target.mTxtMile = Utils.findRequiredViewAsType(source, R.id.disaster_mile_txt, "field 'mTxtMile'", TextView.class);
    target.mTxtPoiCount = Utils.findRequiredViewAsType(source, R.id.disaster_poi_count, "field 'mTxtPoiCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DisasterUnUploadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtRoadName = null;
    target.mTxtRoadCode = null;
    target.mTxtDate = null;
    target.mTxtMile = null;
    target.mTxtPoiCount = null;
  }
}
