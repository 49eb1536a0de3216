/*
 * Connects a BaseDataRoadSurveyDetailFragment to its inflated view. The constructor looks up a
 * refresh layout, a title bar and thirty-six text views by id in source, checks each one's type,
 * and writes it into the matching fragment field; unbind clears them. target holds the fragment
 * from construction until unbind, which nulls it first so a repeated unbind throws rather than
 * clearing twice. Because the fragment's fields are assigned directly from here, they must stay
 * non-private and keep the types used in each lookup.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Final, so it cannot be subclassed. It implements Unbinder so it can be held and released through
 * that interface.
 */
public final class BaseDataRoadSurveyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled at the start of unbind; null means the bindings are
   * already cleared.
   */
  private BaseDataRoadSurveyDetailFragment target;

  public BaseDataRoadSurveyDetailFragment_ViewBinding(BaseDataRoadSurveyDetailFragment target,
      View source) {
    this.target = target;

    // RefreshLayout is an interface of the SmartRefresh library, so this lookup accepts any view
    // under bd_road_survey_refreshLayout that implements it. A view that does not implement it
    // makes the type check throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Every text view lookup is required. If the layout lacks one of these ids or holds a
    // non-TextView under it, construction throws and the fields after it stay unassigned.
    target.mTxtLxbm = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_lxbm_txt, "field 'mTxtLxbm'", TextView.class);
    target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
    target.mTxtQdzh = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_qdzh_txt, "field 'mTxtQdzh'", TextView.class);
    target.mTxtZdzh = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_zdzh_txt, "field 'mTxtZdzh'", TextView.class);
    target.mTxtTjxzqh = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_tjxzqh_txt, "field 'mTxtTjxzqh'", TextView.class);
    target.mTxtDlxs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_dlxs_txt, "field 'mTxtDlxs'", TextView.class);
    target.mTxtSjss = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sjss_txt, "field 'mTxtSjss'", TextView.class);
    target.mTxtJsdj = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_jsdj_txt, "field 'mTxtJsdj'", TextView.class);
    target.mTxtLxcd = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_lxcd_txt, "field 'mTxtLxcd'", TextView.class);
    target.mTxtLjkd = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_ljkd_txt, "field 'mTxtLjkd'", TextView.class);
    target.mTxtLmlx = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_lmlx_txt, "field 'mTxtLmlx'", TextView.class);
    target.mTxtCdfl = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_cdfl_txt, "field 'mTxtCdfl'", TextView.class);
    target.mTxtTdzxqls = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_tdzxqls_txt, "field 'mTxtTdzxqls'", TextView.class);
    target.mTxtDxzxqls = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_dxzxqls_txt, "field 'mTxtDxzxqls'", TextView.class);
    target.mTxtZxzxqls = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_zxzxqls_txt, "field 'mTxtZxzxqls'", TextView.class);
    target.mTxtXxzxqls = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_xxzxqls_txt, "field 'mTxtXxzxqls'", TextView.class);
    target.mTxtKxqs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_kxqs_txt, "field 'mTxtKxqs'", TextView.class);
    target.mTxtQlzs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_qlzs_txt, "field 'mTxtQlzs'", TextView.class);
    target.mTxtQlzcd = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_qlzcd_txt, "field 'mTxtQlzcd'", TextView.class);
    target.mTxtHtsljs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_htsljs_txt, "field 'mTxtHtsljs'", TextView.class);
    target.mTxtHds = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_hds_txt, "field 'mTxtHds'", TextView.class);
    target.mTxtTcsds = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_tcsds_txt, "field 'mTxtTcsds'", TextView.class);
    target.mTxtCsds = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_csds_txt, "field 'mTxtCsds'", TextView.class);
    target.mTxtZcsds = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_zcsds_txt, "field 'mTxtZcsds'", TextView.class);
    target.mTxtDsds = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_dsds_txt, "field 'mTxtDsds'", TextView.class);
    target.mTxtSdzs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sdzs_txt, "field 'mTxtSdzs'", TextView.class);
    target.mTxtSdzc = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sdzc_txt, "field 'mTxtSdzc'", TextView.class);
    target.mTxtSfzs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sfzs_txt, "field 'mTxtSfzs'", TextView.class);
    target.mTxtFwqs = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_fwqs_txt, "field 'mTxtFwqs'", TextView.class);
    target.mTxtSfxz = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sfxz_txt, "field 'mTxtSfxz'", TextView.class);
    target.mTxtSnpjrjtl = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_snpjrjtl_txt, "field 'mTxtSnpjrjtl'", TextView.class);
    target.mTxtTcsj = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_tcsj_txt, "field 'mTxtTcsj'", TextView.class);
    target.mTxtJsdw = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_jsdw_txt, "field 'mTxtJsdw'", TextView.class);
    target.mTxtSjdw = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_sjdw_txt, "field 'mTxtSjdw'", TextView.class);
    // The field name and the id name differ here. The lookup goes only by
    // R.id.bd_road_survey_gydw_txt, so renaming that layout id means changing this line.
    target.mTxtGjdw = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_gydw_txt, "field 'mTxtGjdw'", TextView.class);
    target.mTxtJjsm = Utils.findRequiredViewAsType(source, R.id.bd_road_survey_jjsm_txt, "field 'mTxtJjsm'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy first because this.target is nulled before the fields are cleared.
    BaseDataRoadSurveyDetailFragment target = this.target;
    // Throws on a second call, so each binding instance may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference releases the views of the old layout from the fragment. Any code that
    // reads these fields after this point sees null.
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.mTxtLxbm = null;
    target.mTxtLxmc = null;
    target.mTxtQdzh = null;
    target.mTxtZdzh = null;
    target.mTxtTjxzqh = null;
    target.mTxtDlxs = null;
    target.mTxtSjss = null;
    target.mTxtJsdj = null;
    target.mTxtLxcd = null;
    target.mTxtLjkd = null;
    target.mTxtLmlx = null;
    target.mTxtCdfl = null;
    target.mTxtTdzxqls = null;
    target.mTxtDxzxqls = null;
    target.mTxtZxzxqls = null;
    target.mTxtXxzxqls = null;
    target.mTxtKxqs = null;
    target.mTxtQlzs = null;
    target.mTxtQlzcd = null;
    target.mTxtHtsljs = null;
    target.mTxtHds = null;
    target.mTxtTcsds = null;
    target.mTxtCsds = null;
    target.mTxtZcsds = null;
    target.mTxtDsds = null;
    target.mTxtSdzs = null;
    target.mTxtSdzc = null;
    target.mTxtSfzs = null;
    target.mTxtFwqs = null;
    target.mTxtSfxz = null;
    target.mTxtSnpjrjtl = null;
    target.mTxtTcsj = null;
    target.mTxtJsdw = null;
    target.mTxtSjdw = null;
    target.mTxtGjdw = null;
    target.mTxtJjsm = null;
  }
}
