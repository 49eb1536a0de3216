/*
 * Connects a DailyCheckDetialFragment to fourteen views looked up by rcjc_ resource IDs under
 * source. unbind nulls those same fourteen fields. It uses the same IDs and types as the
 * add-and-detail binding, minus rcjc_sdlx_txt. The layout passed as source must therefore contain
 * every rcjc_ ID listed here. The fragment's fields hold views only between construction and
 * unbind.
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

public final class DailyCheckDetialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind nulls this reference and refuses to run once it is already
   * null.
   */
  private DailyCheckDetialFragment target;

  public DailyCheckDetialFragment_ViewBinding(DailyCheckDetialFragment target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws an IllegalStateException that names the
    // quoted field, and it stops the remaining lookups.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mLinJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLinJcbh'", LinearLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcrq = Utils.findRequiredViewAsType(source, R.id.rcjc_jcrq_txt, "field 'mTxtJcrq'", TextView.class);
    target.mTxtJcdw = Utils.findRequiredViewAsType(source, R.id.rcjc_jcdw_txt, "field 'mTxtJcdw'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtJcldxm = Utils.findRequiredViewAsType(source, R.id.rcjc_jcldxm_txt, "field 'mTxtJcldxm'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_txt, "field 'mTxtEndTime'", TextView.class);
    // The view under rcjc_jczh_pick_img must be an ImageView or a subclass of it, or this lookup
    // throws.
    target.mImgJczh = Utils.findRequiredViewAsType(source, R.id.rcjc_jczh_pick_img, "field 'mImgJczh'", ImageView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtEed = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTxtEed'", TextView.class);
    target.mLinEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_lin, "field 'mLinEndTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyCheckDetialFragment target = this.target;
    // Only the first unbind passes this check. Any later call throws because this.target was
    // nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
