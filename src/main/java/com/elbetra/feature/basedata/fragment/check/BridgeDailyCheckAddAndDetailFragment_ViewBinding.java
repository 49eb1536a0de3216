/*
 * Wires twelve views of a form screen onto fields of a BridgeDailyCheckAddAndDetailFragment and
 * clears them again in unbind. The views are a title bar, a refresh layout, a list, two EditText
 * inputs and several TextView labels and buttons. All lookups run in the constructor against one
 * source view. The fragment can rely on these fields only after construction and before unbind.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BridgeDailyCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private BridgeDailyCheckAddAndDetailFragment target;

  /**
   * The target's fields are assigned directly, so they must be visible to this class within the
   * same package. Renaming one means changing both the assignment here and the matching null in
   * unbind. If source lacks an id or holds the wrong view type, the lookup throws
   * IllegalStateException, and every field after that line stays unset.
   */
  public BridgeDailyCheckAddAndDetailFragment_ViewBinding(
      BridgeDailyCheckAddAndDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCkTypeRvList = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_type_rv_list, "field 'mCkTypeRvList'", RecyclerView.class);
    target.mTxtBridgeName = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_name_txt, "field 'mTxtBridgeName'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_djr_edit, "field 'mEditDjr'", EditText.class);
    target.mEditJcr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_jcr_edit, "field 'mEditJcr'", EditText.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_date_txt, "field 'mTxtDate'", TextView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_submit_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtGetLastData = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_get_last_date_txt, "field 'mTxtGetLastData'", TextView.class);
    target.mTxtBdCode = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_bd_code_txt, "field 'mTxtBdCode'", TextView.class);
    target.mTxtMatOrg = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_mat_org_txt, "field 'mTxtMatOrg'", TextView.class);
  }

  @Override
  public void unbind() {
    BridgeDailyCheckAddAndDetailFragment target = this.target;
    // A second unbind fails here instead of doing nothing, so the fragment must call it exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mCkTypeRvList = null;
    target.mTxtBridgeName = null;
    target.mTxtStake = null;
    target.mEditDjr = null;
    target.mEditJcr = null;
    target.mTxtDate = null;
    target.mTxtSubmit = null;
    target.mTxtGetLastData = null;
    target.mTxtBdCode = null;
    target.mTxtMatOrg = null;
  }
}
