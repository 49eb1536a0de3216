/*
 * Connects seventeen views from an inflated layout to the fragment's package-visible fields, and
 * later releases them. The constructor looks up each view id in the source view and casts the view
 * to the field's declared type. unbind sets the same fields back to null so the fragment stops
 * holding views once its layout is gone. The constructor must finish before the fragment reads any
 * of these fields, and unbind works only once for each binding object.
 */
package com.elbetra.feature.yhcproject.fragment;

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
   * This holds the fragment being bound. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private YhcProjectBaseInfoFragment target;

  public YhcProjectBaseInfoFragment_ViewBinding(YhcProjectBaseInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, and the message names the quoted field, if the id is missing
    // from source or the view is not an instance of the given class. So if a layout change drops
    // or retypes one of these ids, binding fails here at construction rather than later at first
    // use.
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
    // The target is copied to a local before the field is cleared, so the views can still be
    // released through the local. A repeated call then finds null and throws instead of quietly
    // doing nothing.
    YhcProjectBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here. A field added to one list must also
    // be added to the other, or the fragment keeps a reference to a detached view.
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
