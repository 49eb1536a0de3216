/*
 * Binds the form's views into the fields of an ArcRoadAddFragment and clears them again, following
 * the Butter Knife generated binder pattern. The constructor looks up every view in the inflated
 * layout by id and assigns it, and unbind nulls the same fields once. A binder instance can be
 * unbound only once, after which its target reference is gone.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ArcRoadAddFragment_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null means the bindings were already cleared.
   */
  private ArcRoadAddFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * has another view type, so layout and fields must stay in step.
   */
  public ArcRoadAddFragment_ViewBinding(ArcRoadAddFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.arc_road_add_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.lxdm = Utils.findRequiredViewAsType(source, R.id.arc_road_add_lxdm, "field 'lxdm'", TextView.class);
    target.lxmc = Utils.findRequiredViewAsType(source, R.id.arc_road_add_lxmc, "field 'lxmc'", TextView.class);
    target.ldxlh = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ldxlh, "field 'ldxlh'", TextView.class);
    target.ldszxzqy = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ldszxzqy, "field 'ldszxzqy'", EditText.class);
    target.txtQdmc = Utils.findRequiredViewAsType(source, R.id.arc_road_add_qdmc, "field 'txtQdmc'", EditText.class);
    target.txtQdzh = Utils.findRequiredViewAsType(source, R.id.arc_road_add_qdzh, "field 'txtQdzh'", EditText.class);
    target.txtZdmc = Utils.findRequiredViewAsType(source, R.id.arc_road_add_zdmc, "field 'txtZdmc'", EditText.class);
    target.txtZdzh = Utils.findRequiredViewAsType(source, R.id.arc_road_add_zdzh, "field 'txtZdzh'", EditText.class);
    target.txtLdjsdj = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ldjsdj, "field 'txtLdjsdj'", TextView.class);
    target.txtLdjsdjTip = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ldjsdj_tip, "field 'txtLdjsdjTip'", TextView.class);
    target.txtLdlmlx = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ldlmlx, "field 'txtLdlmlx'", TextView.class);
    target.txtSjlc = Utils.findRequiredViewAsType(source, R.id.arc_road_add_sjlc, "field 'txtSjlc'", TextView.class);
    target.txtLmkd = Utils.findRequiredViewAsType(source, R.id.arc_road_add_lmkd, "field 'txtLmkd'", EditText.class);
    target.txtLjkd = Utils.findRequiredViewAsType(source, R.id.arc_road_add_ljkd, "field 'txtLjkd'", EditText.class);
    target.txtSfdgtld = Utils.findRequiredViewAsType(source, R.id.arc_road_add_sfdgtld, "field 'txtSfdgtld'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  /**
   * Nulls every bound field so the fragment holds no views after unbinding; a second call throws
   * because the target was already cleared.
   */
  @Override
  public void unbind() {
    ArcRoadAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder itself keeps no hold
    // on the fragment afterwards.
    this.target = null;

    target.titleBarView = null;
    target.lxdm = null;
    target.lxmc = null;
    target.ldxlh = null;
    target.ldszxzqy = null;
    target.txtQdmc = null;
    target.txtQdzh = null;
    target.txtZdmc = null;
    target.txtZdzh = null;
    target.txtLdjsdj = null;
    target.txtLdjsdjTip = null;
    target.txtLdlmlx = null;
    target.txtSjlc = null;
    target.txtLmkd = null;
    target.txtLjkd = null;
    target.txtSfdgtld = null;
    target.save = null;
  }
}
