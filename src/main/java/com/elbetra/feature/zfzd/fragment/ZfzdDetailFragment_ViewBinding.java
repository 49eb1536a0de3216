/*
 * ButterKnife view binder for ZfzdDetailFragment: the constructor looks up each annotated view by
 * id under the given root and assigns it to the matching field, and unbind sets every field back
 * to null. Each lookup is required, so a missing id or a view of the wrong class throws with the
 * field's name in the message. unbind may run once; a second call throws.
 */
package com.elbetra.feature.zfzd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class ZfzdDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared.
   */
  private ZfzdDetailFragment target;

  public ZfzdDetailFragment_ViewBinding(ZfzdDetailFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mTxtZh = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_zh_txt, "field 'mTxtZh'", TextView.class);
    target.mTxtMc = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_mc_txt, "field 'mTxtMc'", TextView.class);
    target.mTxtZddz = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_zddz_txt, "field 'mTxtZddz'", TextView.class);
    target.mTxtDdz = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_ddz_txt, "field 'mTxtDdz'", TextView.class);
    target.mTxtDdzdh = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_ddzdh_txt, "field 'mTxtDdzdh'", TextView.class);
    target.mImgDdzdhCall = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_ddzdh_call_tel, "field 'mImgDdzdhCall'", ImageView.class);
    target.mTxtZbdh = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_zbdh_txt, "field 'mTxtZbdh'", TextView.class);
    target.mImgZbdhCall = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_zbdh_call_tel, "field 'mImgZbdhCall'", ImageView.class);
    target.mTxtGxfw = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_gxfw_txt, "field 'mTxtGxfw'", TextView.class);
    target.mTxtJd = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_jd_txt, "field 'mTxtJd'", TextView.class);
    target.mTxtWd = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_wd_txt, "field 'mTxtWd'", TextView.class);
    target.mTxtGxsj = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_gxsj_txt, "field 'mTxtGxsj'", TextView.class);
    target.mTxtJbqk = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_jbqk_txt, "field 'mTxtJbqk'", TextView.class);
    // The class is named fully qualified here; it is the same RecyclerView type as the import.
    target.mImgRvList = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_img_rv_list, "field 'mImgRvList'", androidx.recyclerview.widget.RecyclerView.class);
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_img_no_data, "field 'mTxtImgNoData'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_attach_rv_list, "field 'mAttachRvList'", androidx.recyclerview.widget.RecyclerView.class);
    target.mTxtAttachNoData = Utils.findRequiredViewAsType(source, R.id.zfzd_detail_attach_no_data, "field 'mTxtAttachNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ZfzdDetailFragment target = this.target;
    // A repeat call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binder is marked as unbound even while the fields are
    // being reset.
    this.target = null;

    // After this the fragment's view fields are null, which is what the null checks in its
    // lifecycle overrides guard against.
    target.mTitleBar = null;
    target.stakeManageMapView = null;
    target.mTxtLdmc = null;
    target.mTxtZh = null;
    target.mTxtMc = null;
    target.mTxtZddz = null;
    target.mTxtDdz = null;
    target.mTxtDdzdh = null;
    target.mImgDdzdhCall = null;
    target.mTxtZbdh = null;
    target.mImgZbdhCall = null;
    target.mTxtGxfw = null;
    target.mTxtJd = null;
    target.mTxtWd = null;
    target.mTxtGxsj = null;
    target.mTxtJbqk = null;
    target.mImgRvList = null;
    target.mTxtImgNoData = null;
    target.mAttachRvList = null;
    target.mTxtAttachNoData = null;
  }
}
