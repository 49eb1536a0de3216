/*
 * Binds six views of a SqEvaWithDrawFragment by resource id on construction and sets those six
 * fields back to null in unbind. The stored fragment reference is cleared on unbind, so the method
 * works only once per binding.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SqEvaWithDrawFragment_ViewBinding implements Unbinder {
  private SqEvaWithDrawFragment target;

  /**
   * The layout under source must contain every id below with a matching view class; otherwise the
   * lookup throws IllegalStateException naming the field.
   */
  public SqEvaWithDrawFragment_ViewBinding(SqEvaWithDrawFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_user_tv, "field 'tvUser'", TextView.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_tel_edit, "field 'editTel'", EditText.class);
    target.editReason = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_reason_edit, "field 'editReason'", EditText.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.sq_eva_withdraw_reject_btn, "field 'btnReject'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // The null check guards against a second unbind; the member is cleared before the fields so
    // that check trips on any later call.
    SqEvaWithDrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvUser = null;
    target.editTel = null;
    target.editReason = null;
    target.mRvFile = null;
    target.btnReject = null;
  }
}
