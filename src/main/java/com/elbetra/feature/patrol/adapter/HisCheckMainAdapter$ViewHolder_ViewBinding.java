/*
 * Connects the twelve views of a HisCheckMainAdapter row to its ViewHolder fields and clears them
 * on unbind. Each lookup fails with an exception naming the field when the id is missing from
 * source or the view has another type. The layout must therefore hold all twelve ids with matching
 * types. unbind first drops the holder reference, so a second call throws IllegalStateException,
 * and then nulls every field so the holder no longer keeps the views.
 */
package com.elbetra.feature.patrol.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.elbetra.patrolchat.R;

public class HisCheckMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HisCheckMainAdapter.ViewHolder target;

  public HisCheckMainAdapter$ViewHolder_ViewBinding(HisCheckMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The swipe-menu id is bound as a LinearLayout, so the view with that id in the layout must be
    // one, or the type check fails.
    target.checkHisSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.check_his_root_wwipeMenuLayout, "field 'checkHisSwipeMenuLayout'", LinearLayout.class);
    target.checkHisDeleteBtn = Utils.findRequiredViewAsType(source, R.id.check_his_rode_btn_delete, "field 'checkHisDeleteBtn'", LinearLayout.class);
    target.checkHisDeleteTxt = Utils.findRequiredViewAsType(source, R.id.check_his_rode_txt_delete, "field 'checkHisDeleteTxt'", TextView.class);
    target.checkHisRootView = Utils.findRequiredViewAsType(source, R.id.check_his_root_layout, "field 'checkHisRootView'", LinearLayout.class);
    target.checkHisRodeCodeTv = Utils.findRequiredViewAsType(source, R.id.check_his_rode_code_tv, "field 'checkHisRodeCodeTv'", TextView.class);
    target.checkHisRodeNameTv = Utils.findRequiredViewAsType(source, R.id.check_his_rode_name_tv, "field 'checkHisRodeNameTv'", TextView.class);
    target.checkHisTimeTv1 = Utils.findRequiredViewAsType(source, R.id.check_his_time_tv_1, "field 'checkHisTimeTv1'", TextView.class);
    target.checkHisTimeTv2 = Utils.findRequiredViewAsType(source, R.id.check_his_time_tv_2, "field 'checkHisTimeTv2'", TextView.class);
    target.checkHisMileageTv = Utils.findRequiredViewAsType(source, R.id.check_his_mileage_tv, "field 'checkHisMileageTv'", TextView.class);
    target.checkHisPersonTv = Utils.findRequiredViewAsType(source, R.id.check_his_person_tv, "field 'checkHisPersonTv'", TextView.class);
    target.checkHisPartnerTv = Utils.findRequiredViewAsType(source, R.id.check_his_partner_tv, "field 'checkHisPartnerTv'", TextView.class);
    // The detail image must be an XUIAlphaImageView in the layout; a plain image view of another
    // class fails this lookup.
    target.checkHisGoDetailImg = Utils.findRequiredViewAsType(source, R.id.check_his_go_detail_img, "field 'checkHisGoDetailImg'", XUIAlphaImageView.class);
  }

  @Override
  public void unbind() {
    HisCheckMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkHisSwipeMenuLayout = null;
    target.checkHisDeleteBtn = null;
    target.checkHisDeleteTxt = null;
    target.checkHisRootView = null;
    target.checkHisRodeCodeTv = null;
    target.checkHisRodeNameTv = null;
    target.checkHisTimeTv1 = null;
    target.checkHisTimeTv2 = null;
    target.checkHisMileageTv = null;
    target.checkHisPersonTv = null;
    target.checkHisPartnerTv = null;
    target.checkHisGoDetailImg = null;
  }
}
