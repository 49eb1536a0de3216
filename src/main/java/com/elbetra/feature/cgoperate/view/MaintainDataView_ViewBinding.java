/*
 * Connects a MaintainDataView's nine view fields to the child views with matching ids inside a
 * source view, and clears them again. The constructor assigns every field once. unbind() nulls the
 * fields and can run only once per binding object.
 */
package com.elbetra.feature.cgoperate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.cgoperate.view.maintaintab.Tab1FwjgView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab2YhsgView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab3BhglView;
import com.elbetra.feature.cgoperate.view.maintaintab.Tab4JdwxView;
import com.elbetra.patrolchat.R;

public class MaintainDataView_ViewBinding implements Unbinder {
  private MaintainDataView target;

  /**
   * Searches the target's own view tree, so the target must already hold its inflated children
   * when this runs.
   */
  public MaintainDataView_ViewBinding(MaintainDataView target) {
    this(target, target);
  }

  /**
   * Each lookup fails at once if the id is absent or the view has another type, and the quoted
   * field name goes into that error. A layout missing any of these nine ids therefore cannot be
   * bound.
   */
  public MaintainDataView_ViewBinding(MaintainDataView target, View source) {
    this.target = target;

    target.mTab1Fwjd = Utils.findRequiredViewAsType(source, R.id.maintain_tab1_fwjg, "field 'mTab1Fwjd'", Tab1FwjgView.class);
    target.mTab2Yhsg = Utils.findRequiredViewAsType(source, R.id.maintain_tab2_yhsg, "field 'mTab2Yhsg'", Tab2YhsgView.class);
    target.mTab3Bhgl = Utils.findRequiredViewAsType(source, R.id.maintain_tab3_bhgl, "field 'mTab3Bhgl'", Tab3BhglView.class);
    target.mTab4Jdwx = Utils.findRequiredViewAsType(source, R.id.maintain_tab4_jdwx, "field 'mTab4Jdwx'", Tab4JdwxView.class);
    target.mTvCkFwjg = Utils.findRequiredViewAsType(source, R.id.maintain_data_fwjg_ck_tv, "field 'mTvCkFwjg'", TextView.class);
    target.mTvCkYhsg = Utils.findRequiredViewAsType(source, R.id.maintain_data_yhsg_ck_tv, "field 'mTvCkYhsg'", TextView.class);
    target.mTvCkBhgl = Utils.findRequiredViewAsType(source, R.id.maintain_data_bhgl_ck_tv, "field 'mTvCkBhgl'", TextView.class);
    target.mTvCkJdwx = Utils.findRequiredViewAsType(source, R.id.maintain_data_jdwx_ck_tv, "field 'mTvCkJdwx'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.maintain_data_top_ll, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaintainDataView target = this.target;
    // The stored target is nulled on the first call, so a second unbind ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the bound views.
    target.mTab1Fwjd = null;
    target.mTab2Yhsg = null;
    target.mTab3Bhgl = null;
    target.mTab4Jdwx = null;
    target.mTvCkFwjg = null;
    target.mTvCkYhsg = null;
    target.mTvCkBhgl = null;
    target.mTvCkJdwx = null;
    target.mLlTop = null;
  }
}
