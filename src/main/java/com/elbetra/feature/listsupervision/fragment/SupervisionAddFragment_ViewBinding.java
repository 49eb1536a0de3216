/*
 * Connects SupervisionAddFragment to its layout through ButterKnife's Unbinder. The constructor
 * finds each listed view by id in the source view and writes it into the same-named field of the
 * fragment: the title bar, the refresh layout, the file list, the text views, the labels and two
 * edit texts. unbind then sets every one of those fields back to null. The fields must be
 * reachable from this package, and the constructor must run before unbind.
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

public final class SupervisionAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which marks the bindings as released.
   */
  private SupervisionAddFragment target;

  /**
   * Every field is assigned here in one pass, so the fragment's views are usable only after this
   * constructor returns.
   */
  public SupervisionAddFragment_ViewBinding(SupervisionAddFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with a type assignable to the given class;
    // the quoted field name only labels the error raised when it does not.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.supervision_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The refresh layout is found by id and cast to the RefreshLayout interface, so the view at
    // that id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.supervision_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.add_supervision_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.supervision_add_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.add_supervision_photo_tv, "field 'mTvPhoto'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.supervision_add_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.supervision_add_jfwcsj_txt, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.supervision_add_sjwcsj_txt, "field 'mTvEndTime'", TextView.class);
    target.mTvTaskCreateTime = Utils.findRequiredViewAsType(source, R.id.supervision_add_addtime_txt, "field 'mTvTaskCreateTime'", TextView.class);
    target.mTvXjmc = Utils.findRequiredViewAsType(source, R.id.supervision_add_xmmc_txt, "field 'mTvXjmc'", TextView.class);
    target.mTvXmlx = Utils.findRequiredViewAsType(source, R.id.supervision_add_xmlx_txt, "field 'mTvXmlx'", TextView.class);
    target.mTvRoadName = Utils.findRequiredViewAsType(source, R.id.supervision_add_roadname_txt, "field 'mTvRoadName'", TextView.class);
    target.mTvStake = Utils.findRequiredViewAsType(source, R.id.supervision_add_stake_txt, "field 'mTvStake'", TextView.class);
    target.mLabelRoadName = Utils.findRequiredViewAsType(source, R.id.supervision_add_roadname_label, "field 'mLabelRoadName'", TextView.class);
    target.mLabelStake = Utils.findRequiredViewAsType(source, R.id.supervision_add_stake_label, "field 'mLabelStake'", TextView.class);
    target.mTvDbdw = Utils.findRequiredViewAsType(source, R.id.supervision_add_dbdw_txt, "field 'mTvDbdw'", TextView.class);
    target.mTvDbr = Utils.findRequiredViewAsType(source, R.id.supervision_add_dbr_txt, "field 'mTvDbr'", TextView.class);
    target.mTvDbrTel = Utils.findRequiredViewAsType(source, R.id.supervision_add_dbrtel_txt, "field 'mTvDbrTel'", TextView.class);
    target.mTvBdbdw = Utils.findRequiredViewAsType(source, R.id.supervision_add_bdbdw_txt, "field 'mTvBdbdw'", TextView.class);
    target.mTvBdbrTel = Utils.findRequiredViewAsType(source, R.id.supervision_add_bdbrtel_txt, "field 'mTvBdbrTel'", TextView.class);
    target.mTvBdbr = Utils.findRequiredViewAsType(source, R.id.supervision_add_bdbr_txt, "field 'mTvBdbr'", TextView.class);
    target.mTvGzlx = Utils.findRequiredViewAsType(source, R.id.supervision_add_gzlx_txt, "field 'mTvGzlx'", TextView.class);
    target.mTvCsxgry = Utils.findRequiredViewAsType(source, R.id.supervision_add_csxgry_txt, "field 'mTvCsxgry'", TextView.class);
    // The two edit fields are the only EditText views bound here; every other view is a TextView,
    // the list or the layout.
    target.mEditWd = Utils.findRequiredViewAsType(source, R.id.supervision_add_wd_txt, "field 'mEditWd'", EditText.class);
    target.mEditJd = Utils.findRequiredViewAsType(source, R.id.supervision_add_jd_txt, "field 'mEditJd'", EditText.class);
  }

  @Override
  public void unbind() {
    SupervisionAddFragment target = this.target;
    // Guards against a second call: once the target is cleared, unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so even if clearing is
    // interrupted, a repeat call still fails fast.
    this.target = null;

    // Clears exactly the fields set in the constructor, so after this the fragment holds no
    // references to the views bound from source.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvFile = null;
    target.mTvNoData = null;
    target.mTvPhoto = null;
    target.mTvSave = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvTaskCreateTime = null;
    target.mTvXjmc = null;
    target.mTvXmlx = null;
    target.mTvRoadName = null;
    target.mTvStake = null;
    target.mLabelRoadName = null;
    target.mLabelStake = null;
    target.mTvDbdw = null;
    target.mTvDbr = null;
    target.mTvDbrTel = null;
    target.mTvBdbdw = null;
    target.mTvBdbrTel = null;
    target.mTvBdbr = null;
    target.mTvGzlx = null;
    target.mTvCsxgry = null;
    target.mEditWd = null;
    target.mEditJd = null;
  }
}
