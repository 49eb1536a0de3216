/*
 * Binds seventeen views from the fragment's root view into fields of
 * SpecialCheckAddAndDetailFragment and releases them on unbind. The constructor resolves every id
 * in one pass and assigns straight into the target's fields, so those fields cannot be private.
 * unbind first drops its own target reference and then nulls each field, so the fragment no longer
 * holds the views.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and the guard in unbind depends on that.
   */
  private SpecialCheckAddAndDetailFragment target;

  public SpecialCheckAddAndDetailFragment_ViewBinding(SpecialCheckAddAndDetailFragment target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws
    // IllegalStateException carrying the quoted field name, so no view in this binding is
    // optional.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The field has the RefreshLayout interface type, so the view under this id only needs to
    // implement that interface, whatever its concrete class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLinJcbh'", LinearLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcrq = Utils.findRequiredViewAsType(source, R.id.rcjc_jcrq_txt, "field 'mTxtJcrq'", TextView.class);
    target.mTxtJcdw = Utils.findRequiredViewAsType(source, R.id.rcjc_jcdw_txt, "field 'mTxtJcdw'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtJcldxm = Utils.findRequiredViewAsType(source, R.id.rcjc_jcldxm_txt, "field 'mTxtJcldxm'", TextView.class);
    target.mTxtQdzhInput = Utils.findRequiredViewAsType(source, R.id.rcjc_qdzh_input_txt, "field 'mTxtQdzhInput'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    // mTxtEndStake is filled from the rcjc_zdzh_input_txt id. Search by the id rather than the
    // field name when tracing this view in resources.
    target.mTxtEndStake = Utils.findRequiredViewAsType(source, R.id.rcjc_zdzh_input_txt, "field 'mTxtEndStake'", TextView.class);
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.rcjc_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtEed = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTxtEed'", TextView.class);
    target.mLinEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_lin, "field 'mLinEndTime'", LinearLayout.class);
    target.mLinZdzh = Utils.findRequiredViewAsType(source, R.id.rcjc_zdzh_lin, "field 'mLinZdzh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialCheckAddAndDetailFragment target = this.target;
    // A second call, or any call after the reference was cleared, throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A newly bound view
    // needs a matching line in both places, or the fragment keeps a reference to it after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mLinJcbh = null;
    target.mTxtJcbh = null;
    target.mTxtJcrq = null;
    target.mTxtJcdw = null;
    target.mTxtJcr = null;
    target.mTxtJcldxm = null;
    target.mTxtQdzhInput = null;
    target.mTxtEndTime = null;
    target.mTxtEndStake = null;
    target.mImgJczh = null;
    target.mEditBz = null;
    target.mTxtSubmit = null;
    target.mTxtEed = null;
    target.mLinEndTime = null;
    target.mLinZdzh = null;
  }
}
