/*
 * Connects YhcProjectBaseInfoFragment's view fields to the views of an inflated layout and later
 * detaches them. The constructor looks up each view by resource id inside source and writes it
 * straight into the fragment's package-visible field. unbind reverses this by nulling every field
 * and forgetting the fragment. The calls must run in that order, and unbind works once per
 * instance: it throws when the target is already cleared.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private YhcProjectBaseInfoFragment target;

  public YhcProjectBaseInfoFragment_ViewBinding(YhcProjectBaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated class, and throws with the
    // quoted field name otherwise. A layout missing any of these views therefore fails here rather
    // than at first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_project_name_txt, "field 'mTxtName'", TextView.class);
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_edit_img, "field 'mImgEdit'", ImageView.class);
    target.mTxtStep = Utils.findRequiredViewAsType(source, R.id.yhc_project_step_txt, "field 'mTxtStep'", TextView.class);
    target.mTxtScale = Utils.findRequiredViewAsType(source, R.id.yhc_project_scale_txt, "field 'mTxtScale'", TextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.yhc_project_type_txt, "field 'mTxtType'", TextView.class);
    target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_road_name_txt, "field 'mTxtRoadName'", TextView.class);
    target.mTxtJsdj = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_jsdj_txt, "field 'mTxtJsdj'", TextView.class);
    target.mTxtStartStake = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_start_stake_txt, "field 'mTxtStartStake'", TextView.class);
    target.mTxtEndStake = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_end_stake_txt, "field 'mTxtEndStake'", TextView.class);
    target.mTxtBzzj = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_bzzj_txt, "field 'mTxtBzzj'", TextView.class);
    target.mTxtSzqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_szqx_txt, "field 'mTxtSzqx'", TextView.class);
    target.mTxtGxsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_gxsj_txt, "field 'mTxtGxsj'", TextView.class);
    target.mTxtXmyz = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_xmyz, "field 'mTxtXmyz'", TextView.class);
    target.mTxtLxfs = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_lxfs_txt, "field 'mTxtLxfs'", TextView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_marquee_view, "field 'marqueeTextView'", MarqueeTextView.class);
    target.mTxtBaseInfo = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_jbqk_txt, "field 'mTxtBaseInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it before touching views, so a second call sees null
    // and throws.
    YhcProjectBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree while the fragment
    // object lives on. Later code using these fields must expect null.
    target.refreshLayout = null;
    target.mTxtName = null;
    target.mImgEdit = null;
    target.mTxtStep = null;
    target.mTxtScale = null;
    target.mTxtType = null;
    target.mTxtRoadName = null;
    target.mTxtJsdj = null;
    target.mTxtStartStake = null;
    target.mTxtEndStake = null;
    target.mTxtBzzj = null;
    target.mTxtSzqx = null;
    target.mTxtGxsj = null;
    target.mTxtXmyz = null;
    target.mTxtLxfs = null;
    target.marqueeTextView = null;
    target.mTxtBaseInfo = null;
  }
}
