/*
 * Binds eighteen views of a check form onto fields of a BridgeOftenCheckAddAndDetailFragment, and
 * releases them in unbind. The views include a title bar, a refresh layout, a check type list, an
 * image list with its no-data label, two EditText inputs and TextView labels and actions. The
 * constructor resolves every id against one source view in a single pass. Unbind then nulls the
 * same set, so both lists must change together whenever a field is added or removed.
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

public final class BridgeOftenCheckAddAndDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to find the fragment and nulls it to
   * block a repeat call.
   */
  private BridgeOftenCheckAddAndDetailFragment target;

  /**
   * The lookups are done in order, and each throws IllegalStateException naming the field if its
   * id is missing from source or the view has another type. A failure partway leaves the earlier
   * fields set and the later ones unset.
   */
  public BridgeOftenCheckAddAndDetailFragment_ViewBinding(
      BridgeOftenCheckAddAndDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCkTypeRvList = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_type_rv_list, "field 'mCkTypeRvList'", RecyclerView.class);
    target.mTxtBridgeName = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_name_txt, "field 'mTxtBridgeName'", TextView.class);
    target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_stake_txt, "field 'mTxtStake'", TextView.class);
    target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_djr_edit, "field 'mEditDjr'", EditText.class);
    target.mEditJcr = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_jcr_edit, "field 'mEditJcr'", EditText.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_date_txt, "field 'mTxtDate'", TextView.class);
    // This second RecyclerView sits beside mCkTypeRvList with the same declared type. Swapping
    // their ids would still pass the type check, and each list would fill the other's view.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_img_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTxtNoImgData = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_img_no_data_txt, "field 'mTxtNoImgData'", TextView.class);
    target.mTxtTakePhoto = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_take_photo_txt, "field 'mTxtTakePhoto'", TextView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_submit_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtGetLastData = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_get_last_date_txt, "field 'mTxtGetLastData'", TextView.class);
    target.mTxtRecordGps = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_reocrd_gps_txt, "field 'mTxtRecordGps'", TextView.class);
    target.mTxtRsCode = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_rs_code_txt, "field 'mTxtRsCode'", TextView.class);
    target.mTxtRsName = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_rs_name_txt, "field 'mTxtRsName'", TextView.class);
    target.mTxtBdCode = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_bd_code_txt, "field 'mTxtBdCode'", TextView.class);
    target.mTxtMatOrg = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_mat_org_txt, "field 'mTxtMatOrg'", TextView.class);
  }

  /**
   * Nulls every field the constructor set, so the fragment drops its references to the old view
   * tree. Fragment code that reads these fields after this call gets null.
   */
  @Override
  public void unbind() {
    BridgeOftenCheckAddAndDetailFragment target = this.target;
    // Guards against a second call, which would otherwise find no target to clear.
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
    target.mRvList = null;
    target.mTxtNoImgData = null;
    target.mTxtTakePhoto = null;
    target.mTxtSubmit = null;
    target.mTxtGetLastData = null;
    target.mTxtRecordGps = null;
    target.mTxtRsCode = null;
    target.mTxtRsName = null;
    target.mTxtBdCode = null;
    target.mTxtMatOrg = null;
  }
}
