/*
 * Wires the ten view fields of a ZzhcPoiAdapter.ViewHolder for Butter Knife and clears them again.
 * The constructor looks up each view in the inflated row by id and casts it to its field type.
 * unbind releases those fields and may run only once per binding.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ZzhcPoiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZzhcPoiAdapter.ViewHolder target;

  /**
   * Each lookup is required, so it fails here if the row layout lacks one of these ids or holds a
   * view of another class, rather than leaving a null field. The quoted field name goes into that
   * error message.
   */
  public ZzhcPoiAdapter$ViewHolder_ViewBinding(ZzhcPoiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxtDisPoiType = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_txt_type, "field 'mTxtDisPoiType'", TextView.class);
    target.mTxtDisPoiUser = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_txt_user, "field 'mTxtDisPoiUser'", TextView.class);
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_txt_road_name, "field 'mTxtRoadName'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_txt_date, "field 'mTxtDate'", TextView.class);
    target.mBtnMoreInfo = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_btn_more_info, "field 'mBtnMoreInfo'", TextView.class);
    target.mReMoreInfo = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_re_more_info, "field 'mReMoreInfo'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_rvlist_more_info, "field 'mRvList'", RecyclerView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_btn_edit, "field 'mBtnEdit'", TextView.class);
    target.mPhotoSupplement = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_btn_photo_supplement, "field 'mPhotoSupplement'", TextView.class);
    target.mTxtUploadStatus = Utils.findRequiredViewAsType(source, R.id.zzhc_poi_txt_upload_status, "field 'mTxtUploadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ZzhcPoiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.mTxtDisPoiType = null;
    target.mTxtDisPoiUser = null;
    target.mTxtRoadName = null;
    target.mTxtDate = null;
    target.mBtnMoreInfo = null;
    target.mReMoreInfo = null;
    target.mRvList = null;
    target.mBtnEdit = null;
    target.mPhotoSupplement = null;
    target.mTxtUploadStatus = null;
  }
}
