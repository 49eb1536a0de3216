/*
 * Binds the five text views of an audit-list row holder and later releases them. The constructor
 * looks up each view by id and stores it in the holder's fields, so the fields are ready once
 * construction returns. unbind nulls them all and marks the binding as cleared, so a second unbind
 * throws IllegalStateException.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class DisasterPoiAuditAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a repeated unbind is detected by finding it
   * already null.
   */
  private DisasterPoiAuditAdapter.ViewHolder target;

  public DisasterPoiAuditAdapter$ViewHolder_ViewBinding(DisasterPoiAuditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: Butter Knife throws if the id is absent or the view is not a TextView,
    // rather than leaving the field null.
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.dis_poi_aud_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.dis_poi_aud_type_txt, "field 'mTxtType'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.dis_poi_aud_date_txt, "field 'mTxtDate'", TextView.class);
    target.mTxtPerson = Utils.findRequiredViewAsType(source, R.id.dis_poi_aud_person_txt, "field 'mTxtPerson'", TextView.class);
    target.mTxtAudDesc = Utils.findRequiredViewAsType(source, R.id.dis_poi_aud_desc_txt, "field 'mTxtAudDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    DisasterPoiAuditAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtRoadName = null;
    target.mTxtType = null;
    target.mTxtDate = null;
    target.mTxtPerson = null;
    target.mTxtAudDesc = null;
  }
}
