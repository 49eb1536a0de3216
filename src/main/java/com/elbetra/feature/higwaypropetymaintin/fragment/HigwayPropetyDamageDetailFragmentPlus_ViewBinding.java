/*
 * Butter Knife binding for the damage detail fragment. The constructor looks up 31 views by id in
 * the inflated layout and writes each one straight into a non-private field of the fragment in the
 * same package. unbind sets every one of those fields back to null and drops the target, so the
 * fragment keeps no view references afterwards. The view class named in each lookup must match
 * both the layout and the fragment's field type.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.RoundRelativeLayout;
import com.elbetra.patrolchat.R;

public class HigwayPropetyDamageDetailFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HigwayPropetyDamageDetailFragmentPlus target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not the
   * stated class; the quoted text names the field in that error.
   */
  public HigwayPropetyDamageDetailFragmentPlus_ViewBinding(HigwayPropetyDamageDetailFragmentPlus target, View source) {
    this.target = target;

    // Looked up as ConstructMapViewPlus, so the layout must place that view class at this id.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_mapview, "field 'diseaseStatMapview'", ConstructMapViewPlus.class);
    target.sgTime = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_sgsj, "field 'sgTime'", TextView.class);
    target.sgLocation = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_sgdd, "field 'sgLocation'", TextView.class);
    // The fields mix EditText and TextView, so changing a view's class in the layout means
    // changing both the class here and the fragment's field type.
    target.cphm = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_cphm, "field 'cphm'", EditText.class);
    target.cltype = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_cltype, "field 'cltype'", TextView.class);
    target.ppxh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_ppxh, "field 'ppxh'", EditText.class);
    target.clsbm = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_clsbm, "field 'clsbm'", EditText.class);
    target.clsyr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_clsyr, "field 'clsyr'", EditText.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_sfzh, "field 'sfzh'", EditText.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_lxdh, "field 'lxdh'", EditText.class);
    target.jsr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_jsr, "field 'jsr'", EditText.class);
    target.jsrsfzh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_jsrsfzh, "field 'jsrsfzh'", EditText.class);
    target.jsrlxdh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_jsrlxdh, "field 'jsrlxdh'", EditText.class);
    target.monely = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_monely, "field 'monely'", EditText.class);
    target.jbr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_jbr, "field 'jbr'", EditText.class);
    target.jnlssj = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_jnlssj, "field 'jnlssj'", TextView.class);
    target.yslsje = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_yslsje, "field 'yslsje'", EditText.class);
    target.xhz = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_xhz, "field 'xhz'", TextView.class);
    target.org = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_org, "field 'org'", TextView.class);
    target.damagenote = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_damagenote, "field 'damagenote'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_title2, "field 'title2'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_agree, "field 'agree'", TextView.class);
    target.disAgree = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_disagree, "field 'disAgree'", TextView.class);
    // Bound as a LinearLayout, while agree and disAgree above are TextViews.
    target.agreeView = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_agreeview, "field 'agreeView'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_mistake_rv, "field 'mRvList'", RecyclerView.class);
    target.ggyy = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_mistake_txtggyy, "field 'ggyy'", TextView.class);
    target.ggyyNote = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_mistake_txtnote, "field 'ggyyNote'", TextView.class);
    // This title bar uses its own id, not the one bound in the list fragment's binding.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_damage_title_detial_bar, "field 'titleBarView'", CommonTitleBarView.class);
    // Bound as a RoundRelativeLayout, so the fragment's mTxtEdit field must be that type or a
    // supertype of it.
    target.mTxtEdit = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_edit, "field 'mTxtEdit'", RoundRelativeLayout.class);
    target.mTxtEditorsave = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_detail_editorsave, "field 'mTxtEditorsave'", TextView.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyDamageDetailFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the null check above catches any
    // later call.
    this.target = null;

    // Each field bound in the constructor is nulled here, so using any of them after unbind gives
    // a NullPointerException.
    target.diseaseStatMapview = null;
    target.sgTime = null;
    target.sgLocation = null;
    target.cphm = null;
    target.cltype = null;
    target.ppxh = null;
    target.clsbm = null;
    target.clsyr = null;
    target.sfzh = null;
    target.lxdh = null;
    target.jsr = null;
    target.jsrsfzh = null;
    target.jsrlxdh = null;
    target.monely = null;
    target.jbr = null;
    target.jnlssj = null;
    target.yslsje = null;
    target.xhz = null;
    target.org = null;
    target.damagenote = null;
    target.title = null;
    target.title2 = null;
    target.agree = null;
    target.disAgree = null;
    target.agreeView = null;
    target.mRvList = null;
    target.ggyy = null;
    target.ggyyNote = null;
    target.titleBarView = null;
    target.mTxtEdit = null;
    target.mTxtEditorsave = null;
  }
}
