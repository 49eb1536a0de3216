/*
 * Binds the tunnel regular-check detail fragment's header, refresh layout, text views, two
 * editable inputs and check-type list into that fragment, and nulls them again on unbind. Binding
 * has to follow layout inflation, and unbind may run only once. The stored fragment reference
 * tells the two states apart.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataTunnelEleRegularCheckDetailFragment_ViewBinding
    implements Unbinder {
  private BaseDataTunnelEleRegularCheckDetailFragment target;
  
  public BaseDataTunnelEleRegularCheckDetailFragment_ViewBinding(
      BaseDataTunnelEleRegularCheckDetailFragment target, View source) {
    this.target = target;
    
    // The title bar and refresh layout ids match those in the bridge special-check detail binding,
    // so both layouts have to declare them under these exact ids.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(
        source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", 
        CommonTitleBarView.class);
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(
        source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", 
        SmartRefreshLayout.class);
    target.mTxtBdCode = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_bd_code_txt, "field 'mTxtBdCode'",
        TextView.class);
    target.mTxtMatOrg = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_mat_org_txt, "field 'mTxtMatOrg'",
        TextView.class);
    target.mTxtBridgeName = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_name_txt, "field 'mTxtBridgeName'",
        TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_stake_txt, "field 'mTxtStake'",
        TextView.class);
    // Both inputs are checked as EditText, so the views behind these ids must be EditText or a
    // subclass, or the lookup throws.
    target.mEditDjr = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_djr_edit, "field 'mEditDjr'",
        EditText.class);
    target.mEditJcr = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_jcr_edit, "field 'mEditJcr'",
        EditText.class);
    target.mTxtDate = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_date_txt, "field 'mTxtDate'",
        TextView.class);
    target.mCkTypeRvList = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_type_rv_list, "field 'mCkTypeRvList'",
        RecyclerView.class);
    // Bound with the general TextView type, so a view declared here as an EditText still passes,
    // since EditText extends TextView.
    target.mTvWeather = Utils.findRequiredViewAsType(
        source, R.id.bridge_daily_check_weather_edit, "field 'mTvWeather'",
        TextView.class);
  }
  
  @Override
  public void unbind() {
    BaseDataTunnelEleRegularCheckDetailFragment target = this.target;
    // Written as if/else rather than an early throw, with the same effect as the other bindings:
    // the first call clears the target and every field, and any later call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.baseDataSerzoneTitleBar = null;
      target.bridgeCheckAddRefreshLayout = null;
      target.mTxtBdCode = null;
      target.mTxtMatOrg = null;
      target.mTxtBridgeName = null;
      target.mTxtStake = null;
      target.mEditDjr = null;
      target.mEditJcr = null;
      target.mTxtDate = null;
      target.mCkTypeRvList = null;
      target.mTvWeather = null;
    }
  }
}
