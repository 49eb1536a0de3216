/*
 * Copies view references out of a layout into the package-visible fields of a HomeStructView and
 * later releases them. The constructor looks up every field by resource id with
 * Utils.findRequiredViewAsType, which throws an exception naming the field when a view is absent
 * or of the wrong type, so the layout must contain all of these ids. unbind() then nulls the same
 * fields and the stored target, and a second unbind() throws. The target reference is the only
 * state, and it is non-null exactly between construction and the first unbind().
 */
package com.elbetra.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

/**
 * Implements Butterknife's Unbinder so the owner can release all bound views through one unbind()
 * call.
 */
public class HomeStructView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value is how a repeated unbind() is detected.
   */
  private HomeStructView target;

  /**
   * Delegates with the target itself as source, which requires HomeStructView to be a View whose
   * own hierarchy holds every id below.
   */
  public HomeStructView_ViewBinding(HomeStructView target) {
    this(target, target);
  }

  /**
   * Accepts a separate source so the views can be found in any root view, not only in the target;
   * the quoted strings only label the field in the exception message when a lookup fails.
   */
  public HomeStructView_ViewBinding(HomeStructView target, View source) {
    this.target = target;

    // Five LinearLayout containers, one for each suffix that the following groups also use (Ql,
    // Sd, hd, Fwq, Sfz).
    target.llQl = Utils.findRequiredViewAsType(source, R.id.structure_ql_ll, "field 'llQl'", LinearLayout.class);
    target.llSd = Utils.findRequiredViewAsType(source, R.id.structure_sd_ll, "field 'llSd'", LinearLayout.class);
    target.llhd = Utils.findRequiredViewAsType(source, R.id.structure_hd_ll, "field 'llhd'", LinearLayout.class);
    target.llFwq = Utils.findRequiredViewAsType(source, R.id.structure_fwq_ll, "field 'llFwq'", LinearLayout.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.structure_sfz_ll, "field 'llSfz'", LinearLayout.class);
    // From here each suffix gets six views in the same order: one ImageView and five TextViews,
    // all of which must exist in the layout.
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
    // Field and id both use the spelling leibi for this suffix, unlike the leibie used by the
    // other groups, so a rename must change both together.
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
    // In this group the fourth TextView is bound to the id ending in sfz_close rather than to a
    // plain sfz id.
    target.tvGouzaowuSfzClose = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_sfz_close, "field 'tvGouzaowuSfzClose'", TextView.class);
    target.tvGouzaowuLeibieSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_leibie_sfz, "field 'tvGouzaowuLeibieSfz'", TextView.class);
    target.tvGouzaowuTypeSfz = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_type_sfz, "field 'tvGouzaowuTypeSfz'", TextView.class);
    // The remaining bindings are four LinearLayouts and three TextViews that do not follow the
    // per-suffix pattern.
    target.mLinTollgateClose = Utils.findRequiredViewAsType(source, R.id.structure_tollgate_close_lin, "field 'mLinTollgateClose'", LinearLayout.class);
    target.mLinBridgeThreeType = Utils.findRequiredViewAsType(source, R.id.structure_bridge_three_type_lin, "field 'mLinBridgeThreeType'", LinearLayout.class);
    target.mLinTunnelThreeType = Utils.findRequiredViewAsType(source, R.id.structure_tunnel_three_type_lin, "field 'mLinTunnelThreeType'", LinearLayout.class);
    target.mLinCulvertPoor = Utils.findRequiredViewAsType(source, R.id.structure_culvert_poor_lin, "field 'mLinCulvertPoor'", LinearLayout.class);
    target.mTxtRemind = Utils.findRequiredViewAsType(source, R.id.structure_remind_txt, "field 'mTxtRemind'", TextView.class);
    // mTxtHt takes the count id of the ht suffix and mTxtHtGjg takes the plain ht id, so the field
    // names do not mirror the ids here.
    target.mTxtHt = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_count_ht, "field 'mTxtHt'", TextView.class);
    target.mTxtHtGjg = Utils.findRequiredViewAsType(source, R.id.tv_gouzaowu_ht, "field 'mTxtHtGjg'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field so the nulling below still has an
    // object to work on.
    HomeStructView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first means any later unbind() hits the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so the target
    // keeps no view references; a field added to one list must be added to the other.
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
  }
}
