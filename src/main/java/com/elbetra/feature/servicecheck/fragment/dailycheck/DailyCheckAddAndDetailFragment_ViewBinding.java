/*
 * Connects a DailyCheckAddAndDetailFragment to fifteen views of its layout. The constructor
 * resolves each view by its rcjc_ resource ID under source and assigns it, typed, to a fragment
 * field. unbind reverses this by nulling the same fifteen fields. The lookups run in the order
 * written, so a lookup that throws partway leaves the earlier fields set and the later ones
 * untouched.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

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

public final class DailyCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Its being null is the only sign that the bindings were
   * already cleared.
   */
  private DailyCheckAddAndDetailFragment target;

  public DailyCheckAddAndDetailFragment_ViewBinding(DailyCheckAddAndDetailFragment target,
      View source) {
    this.target = target;

    // Each call fails with an IllegalStateException carrying the quoted field name if the ID is
    // missing under source or the view has another class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLinJcbh'", LinearLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcrq = Utils.findRequiredViewAsType(source, R.id.rcjc_jcrq_txt, "field 'mTxtJcrq'", TextView.class);
    target.mTxtJcdw = Utils.findRequiredViewAsType(source, R.id.rcjc_jcdw_txt, "field 'mTxtJcdw'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtJcldxm = Utils.findRequiredViewAsType(source, R.id.rcjc_jcldxm_txt, "field 'mTxtJcldxm'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.rcjc_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtEed = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTxtEed'", TextView.class);
    target.mLinEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_lin, "field 'mLinEndTime'", LinearLayout.class);
    // mTxtSdlx is the one field that DailyCheckDetialFragment_ViewBinding, using the same rcjc_
    // IDs, does not bind. A layout without rcjc_sdlx_txt therefore fails here but not there.
    target.mTxtSdlx = Utils.findRequiredViewAsType(source, R.id.rcjc_sdlx_txt, "field 'mTxtSdlx'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyCheckAddAndDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fragment makes a repeated call stop at the null
    // check above.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mLinJcbh = null;
    target.mTxtJcbh = null;
    target.mTxtJcrq = null;
    target.mTxtJcdw = null;
    target.mTxtJcr = null;
    target.mTxtJcldxm = null;
    target.mTxtEndTime = null;
    target.mImgJczh = null;
    target.mEditBz = null;
    target.mTxtSubmit = null;
    target.mTxtEed = null;
    target.mLinEndTime = null;
    target.mTxtSdlx = null;
  }
}
