/*
 * Looks up the views of DelayRefuseFragment in its root view, writes them into the fragment's
 * fields, and sets them back to null in unbind. Construct once with the inflated root, then call
 * unbind once, since a second call throws.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DelayRefuseFragment_ViewBinding implements Unbinder {
  private DelayRefuseFragment target;

  /**
   * Every id listed must exist under source with a view of the class passed in. Otherwise
   * Utils.findRequiredViewAsType throws IllegalStateException quoting the field, and no later
   * fields are set.
   */
  public DelayRefuseFragment_ViewBinding(DelayRefuseFragment target, View source) {
    this.target = target;

    // These ids carry the delay_refuse_add_ and delay_refuse_ prefixes, so the fragment's layout
    // must define ids of exactly these names.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.delay_refuse_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delay_refuse_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.delay_refuse_reason_ed, "field 'mEditReason'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.delay_refuse_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.delay_refuse_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.delay_refuse_photo_txt, "field 'mTxtPhoto'", TextView.class);
    target.mTxtPass = Utils.findRequiredViewAsType(source, R.id.delay_refuse_pass_txt, "field 'mTxtPass'", TextView.class);
  }

  @Override
  public void unbind() {
    DelayRefuseFragment target = this.target;
    // unbind already ran if target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the same fields the constructor assigned; a field added to one list must be added to
    // the other.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mEditReason = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtPhoto = null;
    target.mTxtPass = null;
  }
}
