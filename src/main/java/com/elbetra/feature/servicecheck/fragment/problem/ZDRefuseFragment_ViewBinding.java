/*
 * Connects a ZDRefuseFragment to ten views found by zd_refuse ids in its layout and disconnects
 * them on request. Each constructor line locates a view under source, checks its class and assigns
 * it to the matching fragment field, with the fragment kept as target. unbind then drops each of
 * those references and the target itself, and only one unbind per instance is allowed.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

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

public final class ZDRefuseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; its null state is what the unbind guard tests.
   */
  private ZDRefuseFragment target;

  public ZDRefuseFragment_ViewBinding(ZDRefuseFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    // Because assignment is sequential, an error at refreshLayout would leave only mTitleBar set.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zd_refuse_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.zd_refuse_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.zd_refuse_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.zd_refuse_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.zd_refuse_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mEditQksm = Utils.findRequiredViewAsType(source, R.id.zd_refuse_qksm_ed, "field 'mEditQksm'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.zd_refuse_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.zd_refuse_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.zd_refuse_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.zd_refuse_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    ZDRefuseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind hits the guard above and throws
    // instead of clearing twice.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mEditQksm = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
  }
}
