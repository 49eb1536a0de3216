/*
 * Connects a BaseDataJvSerzoneDetailFragment to an inflated view. The constructor finds each of
 * nineteen views by id in source, checks its type and stores it in the matching fragment field;
 * unbind later sets all those fields back to null. The instance keeps the fragment in target
 * between the two calls, and unbind may run only once per instance. The ids and types here must
 * stay in step with the @BindView annotations on the fragment. A lookup that finds no view, or a
 * view of another class, throws instead of leaving the field null.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class BaseDataJvSerzoneDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the marker that the
   * bindings have already been cleared.
   */
  private BaseDataJvSerzoneDetailFragment target;

  /**
   * Expects source to be the root of the fragment's inflated layout. Any single failed lookup
   * aborts the constructor, and fields assigned by earlier lines keep their values.
   */
  public BaseDataJvSerzoneDetailFragment_ViewBinding(BaseDataJvSerzoneDetailFragment target,
      View source) {
    this.target = target;

    // The quoted string only names the field in the exception message thrown when this id is
    // absent or its view is not a CommonTitleBarView.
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
    // The cast target is SmartRefreshLayout, matching the fragment field's declared type rather
    // than the library's RefreshLayout interface.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the fields can still be cleared after the instance field has
    // been nulled.
    BaseDataJvSerzoneDetailFragment target = this.target;
    // A second call finds target null and throws, so each binding instance must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the views be garbage-collected while the fragment object
    // lives on. After this, reading any of these fields gives null until a new binding is made.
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
  }
}
