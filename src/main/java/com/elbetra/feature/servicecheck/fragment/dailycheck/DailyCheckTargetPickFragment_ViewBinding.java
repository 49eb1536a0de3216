/*
 * Ties a DailyCheckTargetPickFragment to the eight views of its layout by id and drops those
 * references on unbind, as a ButterKnife Unbinder. All lookups happen in the constructor, and each
 * id must exist with a view of the cast type.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DailyCheckTargetPickFragment_ViewBinding implements Unbinder {
  private DailyCheckTargetPickFragment target;

  /**
   * Throws IllegalStateException from the first lookup whose id is absent or whose view fails the
   * cast.
   */
  public DailyCheckTargetPickFragment_ViewBinding(DailyCheckTargetPickFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.target_pick_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.target_pick_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtVersion = Utils.findRequiredViewAsType(source, R.id.target_pick_version_txt, "field 'mTxtVersion'", TextView.class);
    target.mTxtTable = Utils.findRequiredViewAsType(source, R.id.target_pick_table_txt, "field 'mTxtTable'", TextView.class);
    target.mTxtJclb = Utils.findRequiredViewAsType(source, R.id.target_pick_jclb_txt, "field 'mTxtJclb'", TextView.class);
    target.mTxtJcmb = Utils.findRequiredViewAsType(source, R.id.target_pick_jcmb_txt, "field 'mTxtJcmb'", TextView.class);
    target.mTxtJczb = Utils.findRequiredViewAsType(source, R.id.target_pick_jczb_txt, "field 'mTxtJczb'", TextView.class);
    target.mTxtPick = Utils.findRequiredViewAsType(source, R.id.target_pick_save_txt, "field 'mTxtPick'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is taken into a local so its fields can be cleared after the stored
    // reference is nulled.
    DailyCheckTargetPickFragment target = this.target;
    // A binding can be released once; later calls throw because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtVersion = null;
    target.mTxtTable = null;
    target.mTxtJclb = null;
    target.mTxtJcmb = null;
    target.mTxtJczb = null;
    target.mTxtPick = null;
  }
}
