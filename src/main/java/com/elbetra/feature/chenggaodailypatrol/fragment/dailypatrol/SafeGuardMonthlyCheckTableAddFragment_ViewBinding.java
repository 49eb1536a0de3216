/*
 * Connects the form views of SafeGuardMonthlyCheckTableAddFragment to the fragment by id and
 * releases them in unbind. These range from text and edit fields to the picture list and the
 * signature widgets. The class implements Unbinder directly, so all sixteen fields are bound and
 * cleared here. The fields are valid from the end of the constructor until unbind, which may be
 * called only once.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SafeGuardMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; the null check in unbind relies on it.
   */
  private SafeGuardMonthlyCheckTableAddFragment target;

  public SafeGuardMonthlyCheckTableAddFragment_ViewBinding(
      SafeGuardMonthlyCheckTableAddFragment target, View source) {
    this.target = target;

    // Each lookup both finds and casts. An absent id, or a view of the wrong class, throws
    // IllegalStateException with the quoted field name, so the layout must supply all sixteen ids
    // with matching types.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_ldmc_txt, "field 'mTvLdmc'", TextView.class);
    target.rvDevicePic = Utils.findRequiredViewAsType(source, R.id.device_pic_rv, "field 'rvDevicePic'", RecyclerView.class);
    target.mTvJbr = Utils.findRequiredViewAsType(source, R.id.rcjc_jbr_txt, "field 'mTvJbr'", TextView.class);
    target.mTvJbsj = Utils.findRequiredViewAsType(source, R.id.rcjc_jbsj_txt, "field 'mTvJbsj'", TextView.class);
    target.mTvDbr = Utils.findRequiredViewAsType(source, R.id.rcjc_dbr_txt, "field 'mTvDbr'", TextView.class);
    target.mTvdbsj = Utils.findRequiredViewAsType(source, R.id.rcjc_dbsj_txt, "field 'mTvdbsj'", TextView.class);
    // These four fields are typed EditText, so the views at their ids must be EditText or a
    // subclass; a plain TextView there would fail the cast check.
    target.mEditSbgzjclqk = Utils.findRequiredViewAsType(source, R.id.repair_list_sbgzjclqk_tv, "field 'mEditSbgzjclqk'", EditText.class);
    target.mEditRcqtxgwh = Utils.findRequiredViewAsType(source, R.id.repair_list_rcqtxgwh_tv, "field 'mEditRcqtxgwh'", EditText.class);
    target.mEditBpzyxx = Utils.findRequiredViewAsType(source, R.id.repair_list_bpbjql_tv, "field 'mEditBpzyxx'", EditText.class);
    target.mEditBbzyxx = Utils.findRequiredViewAsType(source, R.id.repair_list_bbzyxx_tv, "field 'mEditBbzyxx'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    // The signature image, label and edit row are bound as separate fields rather than found
    // through one another, so each id must be present on its own.
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafeGuardMonthlyCheckTableAddFragment target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared list matches the bound list one to one; keep them aligned when editing.
    target.mTitleBar = null;
    target.mTvLdmc = null;
    target.rvDevicePic = null;
    target.mTvJbr = null;
    target.mTvJbsj = null;
    target.mTvDbr = null;
    target.mTvdbsj = null;
    target.mEditSbgzjclqk = null;
    target.mEditRcqtxgwh = null;
    target.mEditBpzyxx = null;
    target.mEditBbzyxx = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
  }
}
