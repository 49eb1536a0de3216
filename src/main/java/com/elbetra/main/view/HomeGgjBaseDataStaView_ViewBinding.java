/*
 * Wires each view field of HomeGgjBaseDataStaView to its widget in the inflated layout and clears
 * those fields again on unbind. The constructor looks up every field by resource id under a source
 * view and casts it to the field's widget type. The layout must therefore contain each id with a
 * compatible class, or binding fails during construction. unbind() reverses this exactly once: it
 * drops the target reference and nulls every field, after which the widgets can no longer be
 * reached through the target. The expected order is construct, use, then unbind once.
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can release all of its view
 * references with a single unbind() call.
 */
public class HomeGgjBaseDataStaView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind() and null afterwards; that null is how a repeated
   * unbind() is detected.
   */
  private HomeGgjBaseDataStaView target;

  /**
   * Convenience form for a target that is itself the view root: every lookup searches the target's
   * own hierarchy.
   */
  public HomeGgjBaseDataStaView_ViewBinding(HomeGgjBaseDataStaView target) {
    this(target, target);
  }

  /**
   * source is the root whose subtree is searched. The fields are assigned directly, so they must
   * be visible from this package and cannot be private.
   */
  public HomeGgjBaseDataStaView_ViewBinding(HomeGgjBaseDataStaView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view found is not of the
    // given class, and the quoted field description appears in the message. A layout edit that
    // removes or retypes one of these ids therefore surfaces here at bind time rather than as a
    // later null dereference.
    target.llQl = Utils.findRequiredViewAsType(source, R.id.structure_ql_ll, "field 'llQl'", LinearLayout.class);
    target.llSd = Utils.findRequiredViewAsType(source, R.id.structure_sd_ll, "field 'llSd'", LinearLayout.class);
    target.llhd = Utils.findRequiredViewAsType(source, R.id.structure_hd_ll, "field 'llhd'", LinearLayout.class);
    target.llFwq = Utils.findRequiredViewAsType(source, R.id.structure_fwq_ll, "field 'llFwq'", LinearLayout.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.structure_sfz_ll, "field 'llSfz'", LinearLayout.class);
    target.ivGouzaowuQl = Utils.findRequiredViewAsType(source, R.id.iv_gouzaowu_ql, "field 'ivGouzaowuQl'", ImageView.class);
    target.tvGouzaowuQlCount = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_ql_count, "field 'tvGouzaowuQlCount'", TextView.class);
    target.tvGouzaowuQlDanwei = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_ql_danwei, "field 'tvGouzaowuQlDanwei'", TextView.class);
    target.tvGouzaowuQl = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_ql, "field 'tvGouzaowuQl'", TextView.class);
    target.tvGouzaowuLeibieQl = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibie_ql, "field 'tvGouzaowuLeibieQl'", TextView.class);
    target.tvGouzaowuTypeQl = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_ql, "field 'tvGouzaowuTypeQl'", TextView.class);
    target.ivGouzaowuSd = Utils.findRequiredViewAsType(source, R.id.iv_gouzaowu_sd, "field 'ivGouzaowuSd'", ImageView.class);
    target.tvGouzaowuCountSd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_sd, "field 'tvGouzaowuCountSd'", TextView.class);
    target.tvGouzaowuDanweiSd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_danwei_sd, "field 'tvGouzaowuDanweiSd'", TextView.class);
    target.tvGouzaowuSd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_sd, "field 'tvGouzaowuSd'", TextView.class);
    target.tvGouzaowuLeibieSd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibie_sd, "field 'tvGouzaowuLeibieSd'", TextView.class);
    target.tvGouzaowuTypeSd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_sd, "field 'tvGouzaowuTypeSd'", TextView.class);
    target.ivGouzaowuHd = Utils.findRequiredViewAsType(source, R.id.iv_gouzaowu_hd, "field 'ivGouzaowuHd'", ImageView.class);
    target.tvGouzaowuCountHd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_hd, "field 'tvGouzaowuCountHd'", TextView.class);
    target.tvGouzaowuDanweiHd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_danwei_hd, "field 'tvGouzaowuDanweiHd'", TextView.class);
    target.tvGouzaowuHd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_hd, "field 'tvGouzaowuHd'", TextView.class);
    target.tvGouzaowuLeibiHd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibi_hd, "field 'tvGouzaowuLeibiHd'", TextView.class);
    target.tvGouzaowuTypeHd = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_hd, "field 'tvGouzaowuTypeHd'", TextView.class);
    target.ivGouzaowuFwq = Utils.findRequiredViewAsType(source, R.id.iv_gouzaowu_fwq, "field 'ivGouzaowuFwq'", ImageView.class);
    target.tvGouzaowuCountFwq = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_fwq, "field 'tvGouzaowuCountFwq'", TextView.class);
    target.tvGouzaowuDanweiFwq = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_danwei_fwq, "field 'tvGouzaowuDanweiFwq'", TextView.class);
    target.tvGouzaowuFwq = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_fwq, "field 'tvGouzaowuFwq'", TextView.class);
    target.tvGouzaowuLeibieFwq = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibie_fwq, "field 'tvGouzaowuLeibieFwq'", TextView.class);
    target.tvGouzaowuTypeFwq = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_fwq, "field 'tvGouzaowuTypeFwq'", TextView.class);
    target.ivGouzaowuSfz = Utils.findRequiredViewAsType(source, R.id.iv_gouzaowu_sfz, "field 'ivGouzaowuSfz'", ImageView.class);
    target.tvGouzaowuCountSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_sfz, "field 'tvGouzaowuCountSfz'", TextView.class);
    target.tvGouzaowuDanweiSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_danwei_sfz, "field 'tvGouzaowuDanweiSfz'", TextView.class);
    target.tvGouzaowuSfzClose = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_sfz_close, "field 'tvGouzaowuSfzClose'", TextView.class);
    target.tvGouzaowuLeibieSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibie_sfz, "field 'tvGouzaowuLeibieSfz'", TextView.class);
    target.tvGouzaowuTypeSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_sfz, "field 'tvGouzaowuTypeSfz'", TextView.class);
    // These four containers and the remind text are bound the same way; every lookup in this
    // constructor is required, so no layout used with this view may leave any of these ids out.
    target.mLinTollgateClose = Utils.findRequiredViewAsType(source, R.id.structure_tollgate_close_lin, "field 'mLinTollgateClose'", LinearLayout.class);
    target.mLinBridgeThreeType = Utils.findRequiredViewAsType(source, R.id.structure_bridge_three_type_lin, "field 'mLinBridgeThreeType'", LinearLayout.class);
    target.mLinTunnelThreeType = Utils.findRequiredViewAsType(source, R.id.structure_tunnel_three_type_lin, "field 'mLinTunnelThreeType'", LinearLayout.class);
    target.mLinCulvertPoor = Utils.findRequiredViewAsType(source, R.id.structure_culvert_poor_lin, "field 'mLinCulvertPoor'", LinearLayout.class);
    target.mTxtRemind = Utils.findRequiredViewAsType(source, R.id.structure_remind_txt, "field 'mTxtRemind'", TextView.class);
    // Here the field names do not follow the id names, so trace which widget a field holds by its
    // id, not by its name.
    target.mTxtHt = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_ht, "field 'mTxtHt'", TextView.class);
    target.mTxtHtGjg = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_ht, "field 'mTxtHtGjg'", TextView.class);
    target.mllTop = Utils.findRequiredViewAsType(source, R.id.bbj_base_data_top_ll, "field 'mllTop'", LinearLayout.class);
    // Bound as QMUIRoundLinearLayout rather than a plain LinearLayout, so the widget under this id
    // must be that class or a subclass for the cast to succeed.
    target.mLlHt = Utils.findRequiredViewAsType(source, R.id.structure_ht_ll, "field 'mLlHt'", QMUIRoundLinearLayout.class);
    target.mLlHtGjg = Utils.findRequiredViewAsType(source, R.id.htlj_gjg_ll, "field 'mLlHtGjg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the binder's own field can be cleared before the view fields are
    // nulled.
    HomeGgjBaseDataStaView target = this.target;
    // A second unbind() reaches this point with target already null and fails fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binder stops keeping the view alive.
    this.target = null;

    // Nulling each field lets the widgets be garbage-collected even while the target object is
    // still referenced; any target code that reads these fields after unbind sees null.
    target.llQl = null;
    target.llSd = null;
    target.llhd = null;
    target.llFwq = null;
    target.llSfz = null;
    target.ivGouzaowuQl = null;
    target.tvGouzaowuQlCount = null;
    target.tvGouzaowuQlDanwei = null;
    target.tvGouzaowuQl = null;
    target.tvGouzaowuLeibieQl = null;
    target.tvGouzaowuTypeQl = null;
    target.ivGouzaowuSd = null;
    target.tvGouzaowuCountSd = null;
    target.tvGouzaowuDanweiSd = null;
    target.tvGouzaowuSd = null;
    target.tvGouzaowuLeibieSd = null;
    target.tvGouzaowuTypeSd = null;
    target.ivGouzaowuHd = null;
    target.tvGouzaowuCountHd = null;
    target.tvGouzaowuDanweiHd = null;
    target.tvGouzaowuHd = null;
    target.tvGouzaowuLeibiHd = null;
    target.tvGouzaowuTypeHd = null;
    target.ivGouzaowuFwq = null;
    target.tvGouzaowuCountFwq = null;
    target.tvGouzaowuDanweiFwq = null;
    target.tvGouzaowuFwq = null;
    target.tvGouzaowuLeibieFwq = null;
    target.tvGouzaowuTypeFwq = null;
    target.ivGouzaowuSfz = null;
    target.tvGouzaowuCountSfz = null;
    target.tvGouzaowuDanweiSfz = null;
    target.tvGouzaowuSfzClose = null;
    target.tvGouzaowuLeibieSfz = null;
    target.tvGouzaowuTypeSfz = null;
    target.mLinTollgateClose = null;
    target.mLinBridgeThreeType = null;
    target.mLinTunnelThreeType = null;
    target.mLinCulvertPoor = null;
    target.mTxtRemind = null;
    target.mTxtHt = null;
    target.mTxtHtGjg = null;
    target.mllTop = null;
    target.mLlHt = null;
    target.mLlHtGjg = null;
  }
}
