/*
 * Connects the views of the bridge special-check detail fragment's layout to that fragment's
 * fields and later releases them. The constructor finds each view by its resource id inside the
 * given root view, checks it against the field's type and stores it straight into the fragment.
 * The unbind method undoes this by setting every one of those fields back to null. Between the two
 * calls the instance holds the fragment, and that reference also records whether unbind has
 * already run. So binding must come after the layout is inflated, and unbind may be called only
 * once.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataBridgeSpecialCheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is non-null from construction until the first unbind, and
   * the null left there afterwards is what makes a second unbind fail.
   */
  private BaseDataBridgeSpecialCheckDetailFragment target;

  /**
   * The source view must be the inflated root that contains every id below. Each lookup throws
   * IllegalStateException when the id is absent or the view found is not of the requested class,
   * and the quoted field text goes into that message. One missing view therefore stops the whole
   * binding, and fields assigned before it keep their values.
   */
  public BaseDataBridgeSpecialCheckDetailFragment_ViewBinding(
      BaseDataBridgeSpecialCheckDetailFragment target, View source) {
    this.target = target;

    // The same title bar id is looked up by the tunnel regular-check detail binding, so each of
    // those layouts has to declare it for its own binding to succeed.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    target.bridgeSpecialCheckDetailQlbmTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qlbm_txt, "field 'bridgeSpecialCheckDetailQlbmTxt'", TextView.class);
    target.bridgeSpecialCheckDetailQlmcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qlmc_txt, "field 'bridgeSpecialCheckDetailQlmcTxt'", TextView.class);
    target.bridgeSpecialCheckDetailQlzhTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qlzh_txt, "field 'bridgeSpecialCheckDetailQlzhTxt'", TextView.class);
    target.bridgeSpecialCheckDetailYhdwTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_yhdw_txt, "field 'bridgeSpecialCheckDetailYhdwTxt'", TextView.class);
    target.bridgeSpecialCheckDetailJcrqTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jcrq_txt, "field 'bridgeSpecialCheckDetailJcrqTxt'", TextView.class);
    target.bridgeSpecialCheckDetailJclxTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jclx_txt, "field 'bridgeSpecialCheckDetailJclxTxt'", TextView.class);
    target.bridgeSpecialCheckDetailScjcrqTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_scjcrq_txt, "field 'bridgeSpecialCheckDetailScjcrqTxt'", TextView.class);
    target.bridgeSpecialCheckDetailQhTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qh_txt, "field 'bridgeSpecialCheckDetailQhTxt'", TextView.class);
    target.bridgeSpecialCheckDetailZtpddjTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_ztpddj_txt, "field 'bridgeSpecialCheckDetailZtpddjTxt'", TextView.class);
    target.bridgeSpecialCheckDetailScdzxrqTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_scdzxrq_txt, "field 'bridgeSpecialCheckDetailScdzxrqTxt'", TextView.class);
    target.bridgeSpecialCheckDetailQjzkpfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qjzkpf_txt, "field 'bridgeSpecialCheckDetailQjzkpfTxt'", TextView.class);
    target.bridgeSpecialCheckDetailByxxpfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_byxxpf_txt, "field 'bridgeSpecialCheckDetailByxxpfTxt'", TextView.class);
    target.bridgeSpecialCheckDetailXcjcrqTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_xcjcrq_txt, "field 'bridgeSpecialCheckDetailXcjcrqTxt'", TextView.class);
    target.bridgeSpecialCheckDetailJcjlTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jcjl_txt, "field 'bridgeSpecialCheckDetailJcjlTxt'", TextView.class);
    target.bridgeSpecialCheckDetailCzdcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_czdc_txt, "field 'bridgeSpecialCheckDetailCzdcTxt'", TextView.class);
    target.bridgeSpecialCheckDetailFzrTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_fzr_txt, "field 'bridgeSpecialCheckDetailFzrTxt'", TextView.class);
    target.bridgeSpecialCheckDetailJlrTxt = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jlr_txt, "field 'bridgeSpecialCheckDetailJlrTxt'", TextView.class);
    // Bound as the concrete SmartRefreshLayout class, so the view declared for this id must be
    // that class or a subclass for the type check to pass.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    // From here on the field names no longer echo the resource ids. The quoted string always names
    // the fragment member, so a failed lookup points at the field rather than at the layout id.
    target.mTxtScjcxm = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_scjcxm_txt, "field 'mTxtScjcxm'", TextView.class);
    target.mTxtBctsjcsj = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_bctsjcsj_txt, "field 'mTxtBctsjcsj'", TextView.class);
    target.mTxtJcsqhhjwd = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jcsqhhjwd_txt, "field 'mTxtJcsqhhjwd'", TextView.class);
    target.mTxtBctsjclx = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_bctsjclx_txt, "field 'mTxtBctsjclx'", TextView.class);
    target.mTxtPdjl = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_pdjl_txt, "field 'mTxtPdjl'", TextView.class);
    target.mTxtJlr2021 = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jlr_2021_txt, "field 'mTxtJlr2021'", TextView.class);
    target.mTxtFzr2021 = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_fzr_2021_txt, "field 'mTxtFzr2021'", TextView.class);
    target.mTxtTsjcwcjg = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_tsjcwcjg_txt, "field 'mTxtTsjcwcjg'", TextView.class);
    // The only RecyclerView in this binding; its id does not share the detail-text prefix that the
    // text views use.
    target.mRvProj = Utils.findRequiredViewAsType(source, R.id.special_check_proj_rv, "field 'mRvProj'", RecyclerView.class);
    target.mTxtLxbm = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_lxbm_txt, "field 'mTxtLxbm'", TextView.class);
    target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
    target.mTxtBkydlmc = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_bkydlmc_txt, "field 'mTxtBkydlmc'", TextView.class);
    target.mTxtQlqc = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_qlqc_txt, "field 'mTxtQlqc'", TextView.class);
    target.mTxtSbjgxs = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_sbjgxs_txt, "field 'mTxtSbjgxs'", TextView.class);
    target.mTxtZdkj = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_zdkj_txt, "field 'mTxtZdkj'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mTxtScjcsj = Utils.findRequiredViewAsType(source, R.id.bridge_special_check_detail_scjcsj_txt, "field 'mTxtScjcsj'", TextView.class);
  }

  /**
   * Clears every view reference held by the fragment, so the fragment stops pointing into the
   * released view hierarchy. After this call each of these fields reads null, so any fragment code
   * that still uses them must run before unbind or check for null.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and cleared before any field is reset. A repeated call
    // therefore finds null and throws IllegalStateException instead of quietly resetting the
    // fields a second time.
    BaseDataBridgeSpecialCheckDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here in the same order, so a new binding added
    // above needs a matching null assignment in this list.
    target.baseDataSerzoneTitleBar = null;
    target.bridgeSpecialCheckDetailQlbmTxt = null;
    target.bridgeSpecialCheckDetailQlmcTxt = null;
    target.bridgeSpecialCheckDetailQlzhTxt = null;
    target.bridgeSpecialCheckDetailYhdwTxt = null;
    target.bridgeSpecialCheckDetailJcrqTxt = null;
    target.bridgeSpecialCheckDetailJclxTxt = null;
    target.bridgeSpecialCheckDetailScjcrqTxt = null;
    target.bridgeSpecialCheckDetailQhTxt = null;
    target.bridgeSpecialCheckDetailZtpddjTxt = null;
    target.bridgeSpecialCheckDetailScdzxrqTxt = null;
    target.bridgeSpecialCheckDetailQjzkpfTxt = null;
    target.bridgeSpecialCheckDetailByxxpfTxt = null;
    target.bridgeSpecialCheckDetailXcjcrqTxt = null;
    target.bridgeSpecialCheckDetailJcjlTxt = null;
    target.bridgeSpecialCheckDetailCzdcTxt = null;
    target.bridgeSpecialCheckDetailFzrTxt = null;
    target.bridgeSpecialCheckDetailJlrTxt = null;
    target.bridgeCheckAddRefreshLayout = null;
    target.mTxtScjcxm = null;
    target.mTxtBctsjcsj = null;
    target.mTxtJcsqhhjwd = null;
    target.mTxtBctsjclx = null;
    target.mTxtPdjl = null;
    target.mTxtJlr2021 = null;
    target.mTxtFzr2021 = null;
    target.mTxtTsjcwcjg = null;
    target.mRvProj = null;
    target.mTxtLxbm = null;
    target.mTxtLxmc = null;
    target.mTxtBkydlmc = null;
    target.mTxtQlqc = null;
    target.mTxtSbjgxs = null;
    target.mTxtZdkj = null;
    target.mTxtJcsj = null;
    target.mTxtScjcsj = null;
  }
}
