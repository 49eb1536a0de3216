/*
 * Binds a DailyCheckPlanEditFragment's three views from source by resource ID: a title bar, a
 * LinearLayout stored as mTreeContainer, and a Button. unbind sets those three fields back to null
 * and may succeed only once.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DailyCheckPlanEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose three fields are filled. It becomes null after unbind.
   */
  private DailyCheckPlanEditFragment target;

  public DailyCheckPlanEditFragment_ViewBinding(DailyCheckPlanEditFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_title, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTreeContainer = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_container, "field 'mTreeContainer'", LinearLayout.class);
    // The view under daily_check_plan_edit_save_btn must be a Button, or this throws an
    // IllegalStateException naming mBtnSave.
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_save_btn, "field 'mBtnSave'", Button.class);
  }

  @Override
  public void unbind() {
    DailyCheckPlanEditFragment target = this.target;
    // A repeated unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTreeContainer = null;
    target.mBtnSave = null;
  }
}
