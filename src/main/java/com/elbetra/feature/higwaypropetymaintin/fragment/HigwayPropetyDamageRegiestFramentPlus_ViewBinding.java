/*
 * Wires the views of the damage-register layout into fields of
 * HigwayPropetyDamageRegiestFramentPlus and clears them again. The constructor looks up each view
 * by resource id inside the inflated source view and stores it in the matching field of the
 * target. That gives the fragment its title bar, its text labels, its text inputs and one image
 * view. unbind then nulls every one of those fields and forgets the target. A binding is built
 * after the layout exists, and unbind may run only once for it.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyDamageRegiestFramentPlus_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set by the constructor and cleared to null by unbind,
   * which treats null as the already-unbound marker.
   */
  private HigwayPropetyDamageRegiestFramentPlus target;

  /**
   * Every lookup here is required: ButterKnife's findRequiredViewAsType throws
   * IllegalStateException when source has no view with that id or the view is not of the given
   * class, naming the field from the description string, so a layout that drops an id or changes
   * its widget type fails at bind time instead of leaving a null field.
   */
  public HigwayPropetyDamageRegiestFramentPlus_ViewBinding(
      HigwayPropetyDamageRegiestFramentPlus target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_reg_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.org = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_org, "field 'org'", TextView.class);
    target.sgsj = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_sgsj, "field 'sgsj'", TextView.class);
    target.sbsj = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_sbsj, "field 'sbsj'", TextView.class);
    // Which view a field gets is decided only by the resource id, not by the field name; here sglx
    // is read from the id ending in checkroad, so renaming a field or an id means keeping this
    // line and unbind in step.
    target.sglx = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_checkroad, "field 'sglx'", TextView.class);
    target.checkdirection = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_checkdirection, "field 'checkdirection'", TextView.class);
    // The class argument must match both the widget in the layout and the field's declared type,
    // EditText or TextView per line, or the lookup throws.
    target.startStake = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_startStake, "field 'startStake'", EditText.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_cphm, "field 'cphm'", EditText.class);
    target.cltype = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_cltype, "field 'cltype'", TextView.class);
    target.ppxh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_ppxh, "field 'ppxh'", EditText.class);
    target.clsbm = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_clsbm, "field 'clsbm'", EditText.class);
    target.clsyr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_clsyr, "field 'clsyr'", EditText.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_sfzh, "field 'sfzh'", EditText.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_lxdh, "field 'lxdh'", EditText.class);
    target.jsr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_jsr, "field 'jsr'", EditText.class);
    target.jsrsfzh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_jsrsfzh, "field 'jsrsfzh'", EditText.class);
    target.jsrlxdh = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_jsrlxdh, "field 'jsrlxdh'", EditText.class);
    target.lsnr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_lsnr, "field 'lsnr'", EditText.class);
    target.monely = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_monely, "field 'monely'", EditText.class);
    target.jbr = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_jbr, "field 'jbr'", EditText.class);
    target.jnlssj = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_jnlssj, "field 'jnlssj'", TextView.class);
    target.yslsje = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_yslsje, "field 'yslsje'", EditText.class);
    target.lsbz = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_lsbz, "field 'lsbz'", EditText.class);
    target.delstartstake = Utils.findRequiredViewAsType(source, R.id.higwayproety_damage_register_delstartstake, "field 'delstartstake'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copy to a local first so the fields can still be cleared after this.target is set to null,
    // which marks the binding as spent.
    HigwayPropetyDamageRegiestFramentPlus target = this.target;
    // A second unbind call reaches this check and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no view references; fragment code that
    // reads these fields after unbind gets null.
    target.titleBarView = null;
    target.org = null;
    target.sgsj = null;
    target.sbsj = null;
    target.sglx = null;
    target.checkdirection = null;
    target.startStake = null;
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
    target.lsnr = null;
    target.monely = null;
    target.jbr = null;
    target.jnlssj = null;
    target.yslsje = null;
    target.lsbz = null;
    target.delstartstake = null;
  }
}
