/*
 * Connects the views of one inflated layout to fields of TunnelOftenCheckAddAndDetailFragment, and
 * later disconnects them. The constructor looks up each view by id inside the given root view and
 * writes it straight into the fragment's field, so those fields must be visible to this class in
 * the same package. unbind reverses this by nulling the same fields. The constructor needs a fully
 * inflated root, and unbind may run only once per instance.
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

public final class TunnelOftenCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. It is set in the constructor and cleared by unbind, which
   * treats null here as a sign of a repeated call.
   */
  private TunnelOftenCheckAddAndDetailFragment target;

  /**
   * source is the root searched for every id. Each lookup throws IllegalStateException when the id
   * is absent or the view has another class. So a layout missing any of these ids fails at that
   * line, and the fields assigned before it keep their views.
   */
  public TunnelOftenCheckAddAndDetailFragment_ViewBinding(
      TunnelOftenCheckAddAndDetailFragment target, View source) {
    this.target = target;

    // RefreshLayout is an interface, so the view under this id must implement it. The quoted field
    // text is only used in the error message when the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnel_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCkTypeRvList = Utils.findRequiredViewAsType(source, R.id.tunnel_check_type_rv_list, "field 'mCkTypeRvList'", RecyclerView.class);
    target.mTxtTunnelName = Utils.findRequiredViewAsType(source, R.id.tunnel_name_txt, "field 'mTxtTunnelName'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.tunnel_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mEditWeather = Utils.findRequiredViewAsType(source, R.id.tunnel_weather_edit, "field 'mEditWeather'", EditText.class);
    target.mTxtWeatherChoose = Utils.findRequiredViewAsType(source, R.id.tunnel_weather_choose_txt, "field 'mTxtWeatherChoose'", TextView.class);
    target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.tunnel_djr_edit, "field 'mEditDjr'", EditText.class);
    target.mEditJcr = Utils.findRequiredViewAsType(source, R.id.tunnel_jcr_edit, "field 'mEditJcr'", EditText.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.tunnel_date_txt, "field 'mTxtDate'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.tunnel_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTxtTakePhoto = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_take_photo_txt, "field 'mTxtTakePhoto'", TextView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_submit_txt, "field 'mTxtSubmit'", TextView.class);
    target.mImgRv = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_imv_rv, "field 'mImgRv'", RecyclerView.class);
    target.mTxtNoImg = Utils.findRequiredViewAsType(source, R.id.tunnel_check_img_no_data_txt, "field 'mTxtNoImg'", TextView.class);
    target.mTxtGetLastData = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_get_last_date_txt, "field 'mTxtGetLastData'", TextView.class);
    target.mTxtTunnelCode = Utils.findRequiredViewAsType(source, R.id.tunnel_code_txt, "field 'mTxtTunnelCode'", TextView.class);
    target.mTxtRsName = Utils.findRequiredViewAsType(source, R.id.rs_name_txt, "field 'mTxtRsName'", TextView.class);
    target.mTxtRsCode = Utils.findRequiredViewAsType(source, R.id.rs_code_txt, "field 'mTxtRsCode'", TextView.class);
    target.mTxtMatOrg = Utils.findRequiredViewAsType(source, R.id.tunnel_mat_org_txt, "field 'mTxtMatOrg'", TextView.class);
  }

  @Override
  public void unbind() {
    TunnelOftenCheckAddAndDetailFragment target = this.target;
    // A second unbind on the same instance fails loudly instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what lets the guard above catch any
    // later call.
    this.target = null;

    // Nulling every bound field releases the views, so the fragment stops holding the old view
    // tree. Fragment code that reads these fields after unbind gets null.
    target.refreshLayout = null;
    target.mCkTypeRvList = null;
    target.mTxtTunnelName = null;
    target.mTxtStake = null;
    target.mEditWeather = null;
    target.mTxtWeatherChoose = null;
    target.mEditDjr = null;
    target.mEditJcr = null;
    target.mTxtDate = null;
    target.mTitleBar = null;
    target.mTxtTakePhoto = null;
    target.mTxtSubmit = null;
    target.mImgRv = null;
    target.mTxtNoImg = null;
    target.mTxtGetLastData = null;
    target.mTxtTunnelCode = null;
    target.mTxtRsName = null;
    target.mTxtRsCode = null;
    target.mTxtMatOrg = null;
  }
}
