/*
 * Connects twenty views of a check form to fields of a TunnelDailyCheckAddAndDetailFragment and
 * disconnects them in unbind. Besides the title bar, refresh layout, type list, inputs and labels,
 * it binds two signature groups. Each group has a result ImageView, an add TextView and an edit
 * LinearLayout. All lookups happen once in the constructor. Unbind nulls the same twenty fields,
 * so a field added to one must be added to the other.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class TunnelDailyCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment, non-null until unbind; unbind uses null here as its sign that
   * release has already happened.
   */
  private TunnelDailyCheckAddAndDetailFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field when source has no view with that id
   * or the view has another type. The layout must hold all twenty ids, and a failure stops binding
   * at that line.
   */
  public TunnelDailyCheckAddAndDetailFragment_ViewBinding(
      TunnelDailyCheckAddAndDetailFragment target, View source) {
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
    target.mTxtXclx = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_type_txt, "field 'mTxtXclx'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_jcnr_edit, "field 'mEditContent'", EditText.class);
    // Binds the first signature group, three views: the ImageView for the result, the TextView for
    // adding, and the LinearLayout for editing. Because the edit group is typed as LinearLayout,
    // the layout element must be a LinearLayout or a subclass.
    target.mImgSingResultDjr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_djr_sign_result_img, "field 'mImgSingResultDjr'", ImageView.class);
    target.mTxtAddSignDjr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_djr_sign_txt, "field 'mTxtAddSignDjr'", TextView.class);
    target.mLinSingEditDjr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_djr_sign_edit_lin, "field 'mLinSingEditDjr'", LinearLayout.class);
    // Binds the second signature group with the same three view types. It follows the same type
    // rules as the first, only with its own ids.
    target.mImgSingResultFzr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_fzr_sign_result_img, "field 'mImgSingResultFzr'", ImageView.class);
    target.mTxtAddSignFzr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_fzr_sign_txt, "field 'mTxtAddSignFzr'", TextView.class);
    target.mLinSingEditFzr = Utils.findRequiredViewAsType(source, R.id.bridge_daily_check_fzr_sign_edit_lin, "field 'mLinSingEditFzr'", LinearLayout.class);
  }

  /**
   * Drops all twenty view references so the fragment stops holding the old view tree. The fragment
   * must not read these fields after this call.
   */
  @Override
  public void unbind() {
    TunnelDailyCheckAddAndDetailFragment target = this.target;
    // Ensures unbind runs once; a second call throws instead of returning quietly.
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
    target.mTxtXclx = null;
    target.mEditContent = null;
    target.mImgSingResultDjr = null;
    target.mTxtAddSignDjr = null;
    target.mLinSingEditDjr = null;
    target.mImgSingResultFzr = null;
    target.mTxtAddSignFzr = null;
    target.mLinSingEditFzr = null;
  }
}
