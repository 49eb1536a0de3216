/*
 * Wires the views of a clearing-and-rescue detail layout into the fields of its fragment, and
 * later detaches them. The constructor looks up each view under the given root view by its
 * resource id. It assigns each view straight into a field of the target, so those fields must be
 * visible from this class in the same package. unbind is meant to run once, when the views are
 * gone: afterwards the fragment holds no view references and this binder holds no fragment, and a
 * second call throws.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataClearingRescueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; a null value marks the bindings as already
   * cleared.
   */
  private BaseDataClearingRescueDetailFragment target;

  /**
   * Every lookup here is required: Utils.findRequiredViewAsType throws, naming the field in its
   * message, if the id is missing from source or the view is not of the requested class. So the
   * inflated layout must contain every one of these ids before binding can succeed.
   */
  public BaseDataClearingRescueDetailFragment_ViewBinding(
      BaseDataClearingRescueDetailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cr_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cr_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtGxld = Utils.findRequiredViewAsType(source, R.id.cr_detail_gxld_txt, "field 'mTxtGxld'", TextView.class);
    target.mTxtLdxm = Utils.findRequiredViewAsType(source, R.id.cr_detail_ldxm_txt, "field 'mTxtLdxm'", TextView.class);
    target.mTxtSsdd = Utils.findRequiredViewAsType(source, R.id.cr_detail_ssdd_txt, "field 'mTxtSsdd'", TextView.class);
    target.mTxtStywcqk = Utils.findRequiredViewAsType(source, R.id.cr_detail_stywcqk_txt, "field 'mTxtStywcqk'", TextView.class);
    target.mTxtBz = Utils.findRequiredViewAsType(source, R.id.cr_detail_bz_txt, "field 'mTxtBz'", TextView.class);
    target.mTxtJyfl = Utils.findRequiredViewAsType(source, R.id.cr_detail_jyfl_txt, "field 'mTxtJyfl'", TextView.class);
    target.mTxtJydw = Utils.findRequiredViewAsType(source, R.id.cr_detail_jydw_txt, "field 'mTxtJydw'", TextView.class);
    target.mTxtSzsfz = Utils.findRequiredViewAsType(source, R.id.cr_detail_szsfz_txt, "field 'mTxtSzsfz'", TextView.class);
    target.mTxtDwszdz = Utils.findRequiredViewAsType(source, R.id.cr_detail_dwszdz_txt, "field 'mTxtDwszdz'", TextView.class);
    target.mTxtDwzh = Utils.findRequiredViewAsType(source, R.id.cr_detail_dwzh_txt, "field 'mTxtDwzh'", TextView.class);
    target.mTxtZszh = Utils.findRequiredViewAsType(source, R.id.cr_detail_zszh_txt, "field 'mTxtZszh'", TextView.class);
    target.mTxtFzr = Utils.findRequiredViewAsType(source, R.id.cr_detail_fzr_txt, "field 'mTxtFzr'", TextView.class);
    target.mTxtLxfs = Utils.findRequiredViewAsType(source, R.id.cr_detail_lxfs_txt, "field 'mTxtLxfs'", TextView.class);
    target.mTxtRys = Utils.findRequiredViewAsType(source, R.id.cr_detail_rys_txt, "field 'mTxtRys'", TextView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.cr_detail_banner_layout, "field 'mBannerLayout'", BannerLayout.class);
    target.mTxtZwtp = Utils.findRequiredViewAsType(source, R.id.cr_detail_banner_empty_imv, "field 'mTxtZwtp'", ImageView.class);
    // The three RecyclerViews are taken from three distinct ids, so each list is a separate view
    // with its own contents and layout state.
    target.mRvClearingCar = Utils.findRequiredViewAsType(source, R.id.cr_detail_clearing_car, "field 'mRvClearingCar'", RecyclerView.class);
    target.mRvCraneCar = Utils.findRequiredViewAsType(source, R.id.cr_detail_crane_car, "field 'mRvCraneCar'", RecyclerView.class);
    target.mRvOtherCar = Utils.findRequiredViewAsType(source, R.id.cr_detail_other_car, "field 'mRvOtherCar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before any view is touched; a later call
    // then finds null and throws instead of clearing twice.
    BaseDataClearingRescueDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment stops holding the old view
    // tree. A field added to the constructor needs a matching line in this block.
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.mTxtGxld = null;
    target.mTxtLdxm = null;
    target.mTxtSsdd = null;
    target.mTxtStywcqk = null;
    target.mTxtBz = null;
    target.mTxtJyfl = null;
    target.mTxtJydw = null;
    target.mTxtSzsfz = null;
    target.mTxtDwszdz = null;
    target.mTxtDwzh = null;
    target.mTxtZszh = null;
    target.mTxtFzr = null;
    target.mTxtLxfs = null;
    target.mTxtRys = null;
    target.mBannerLayout = null;
    target.mTxtZwtp = null;
    target.mRvClearingCar = null;
    target.mRvCraneCar = null;
    target.mRvOtherCar = null;
  }
}
