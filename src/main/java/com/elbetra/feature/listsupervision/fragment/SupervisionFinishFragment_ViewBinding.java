/*
 * Binds nine views of an inflated layout into fields of a SupervisionFinishFragment and clears
 * them again in unbind. The constructor must run before the fragment touches these fields, and
 * unbind succeeds once per instance.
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

public final class SupervisionFinishFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the guard against unbinding twice.
   */
  private SupervisionFinishFragment target;

  public SupervisionFinishFragment_ViewBinding(SupervisionFinishFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws an IllegalStateException
    // naming the quoted field. The same R.id constants appear in the RZ-add and receive-confirm
    // bindings, so renaming one of these ids affects all three.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.supervision_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.supervision_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.addrz_supervision_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.add_supervision_photo_tv, "field 'mTvPhoto'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.supervision_add_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.supervision_addrz_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvEndTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_jlsj_txt, "field 'mTvEndTime'", TextView.class);
    target.mTCjTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_cjsj_txt, "field 'mTCjTime'", TextView.class);
    target.mTvXjmc= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_xmmc_txt, "field 'mTvXjmc'", TextView.class);

  }

  @Override
  public void unbind() {
    SupervisionFinishFragment target = this.target;
    // Throws if already unbound, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field by field, so both lists must be kept in step.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvFile = null;
    target.mTvPhoto = null;
    target.mTvSave = null;
    target.mTvNoData = null;
    target.mTvEndTime= null;
    target.mTCjTime= null;
    target.mTvXjmc= null;
  }
}
