/*
 * Binds twelve views into a SupervisionReceiveConfirmFragment: the nine ids shared with the finish
 * and RZ-add bindings plus three more text views. The constructor fills the fragment's fields by
 * direct assignment and unbind empties them, once per binding instance. The fragment may use the
 * fields only in between.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SupervisionReceiveConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so it doubles as the flag that rejects a
   * second unbind.
   */
  private SupervisionReceiveConfirmFragment target;

  public SupervisionReceiveConfirmFragment_ViewBinding(SupervisionReceiveConfirmFragment target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the quoted field when the id is
    // absent from source or the view has another class. The quoted names serve only that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.supervision_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.supervision_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.addrz_supervision_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.add_supervision_photo_tv, "field 'mTvPhoto'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.supervision_add_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.supervision_addrz_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvEndTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_jlsj_txt, "field 'mTvEndTime'", TextView.class);
    target.mTCjTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_cjsj_txt, "field 'mTCjTime'", TextView.class);
    target.mTvXjmc= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_xmmc_txt, "field 'mTvXjmc'", TextView.class);
    // These three ids occur only in this binding, so this fragment's layout needs them in addition
    // to the shared nine.
    target.mTvUser= Utils.findRequiredViewAsType(source, R.id.supervision_receive_confirm_user_txt, "field 'mTvUser'", TextView.class);
    target.mTvPhone= Utils.findRequiredViewAsType(source, R.id.supervision_receive_confirm_phone_txt, "field 'mTvPhone'", TextView.class);
    target.mTvCsxgry= Utils.findRequiredViewAsType(source, R.id.supervision_receive_confirm_csxgry_txt, "field 'mTvCsxgry'", TextView.class);

  }

  @Override
  public void unbind() {
    SupervisionReceiveConfirmFragment target = this.target;
    // Fails on a second unbind rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the binding no longer references the fragment once unbind
    // returns.
    this.target = null;

    // The same twelve fields as the constructor, each set to null so the fragment holds no view
    // from the released layout.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvFile = null;
    target.mTvPhoto = null;
    target.mTvSave = null;
    target.mTvNoData = null;
    target.mTvEndTime= null;
    target.mTCjTime= null;
    target.mTvXjmc= null;
    target.mTvUser= null;
    target.mTvPhone= null;
    target.mTvCsxgry= null;
  }
}
