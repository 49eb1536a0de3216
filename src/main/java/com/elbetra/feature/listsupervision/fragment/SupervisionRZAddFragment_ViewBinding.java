/*
 * Binds ten views into a SupervisionRZAddFragment and clears them in unbind: the nine ids and
 * fields of the finish-fragment binding plus one EditText. Fields are assigned directly, so they
 * must not be private in the fragment. They are usable only between construction and unbind.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SupervisionRZAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and a null here marks the binding as already cleared.
   */
  private SupervisionRZAddFragment target;

  public SupervisionRZAddFragment_ViewBinding(SupervisionRZAddFragment target, View source) {
    this.target = target;

    // Each call is a required lookup: a missing id or wrong view class makes ButterKnife throw an
    // IllegalStateException naming the quoted field, so a field is never left null by an absent
    // view.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.supervision_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.supervision_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.addrz_supervision_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.add_supervision_photo_tv, "field 'mTvPhoto'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.supervision_add_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.supervision_addrz_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvEndTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_jlsj_txt, "field 'mTvEndTime'", TextView.class);
    target.mTCjTime= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_cjsj_txt, "field 'mTCjTime'", TextView.class);
    target.mTvXjmc= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_xmmc_txt, "field 'mTvXjmc'", TextView.class);
    // The one input field in this binding, an EditText the user can type into rather than a
    // display-only TextView.
    target.mEditProgress= Utils.findRequiredViewAsType(source, R.id.supervision_addrz_progress_txt, "field 'mEditProgress'", EditText.class);

  }

  @Override
  public void unbind() {
    SupervisionRZAddFragment target = this.target;
    // Unbinding twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so adding a binding means adding its
    // reset as well.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvFile = null;
    target.mTvPhoto = null;
    target.mTvSave = null;
    target.mTvNoData = null;
    target.mTvEndTime= null;
    target.mTCjTime= null;
    target.mTvXjmc= null;
    target.mEditProgress= null;
  }
}
