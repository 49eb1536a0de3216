/*
 * Binds the views of a culvert detail layout to the fields of its fragment, and releases them
 * again. The constructor searches the supplied root view for each resource id, checks the view's
 * class and writes it directly into a same-package field of the fragment. Text, image and list
 * views are bound in the same way; only the requested class differs. unbind reverses every
 * assignment and may be called only once; the binder keeps the fragment reference solely for that
 * call.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataCulvertDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private BaseDataCulvertDetailFragment target;

  /**
   * source must be the root of a layout that holds every id below. Each lookup is required and
   * throws with the field name if an id is absent. Because of this, one missing id stops the whole
   * binding, not just that field.
   */
  public BaseDataCulvertDetailFragment_ViewBinding(BaseDataCulvertDetailFragment target,
      View source) {
    this.target = target;

    target.bdCulvertDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_refreshLayout, "field 'bdCulvertDetailRefreshLayout'", SmartRefreshLayout.class);
    // The title bar is looked up by R.id.bd_tunnel_detail_title_bar, not by an id with the culvert
    // prefix. The layout must therefore carry that exact id, and renaming it in the layout alone
    // breaks binding.
    target.bdCulvertDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_tunnel_detail_title_bar, "field 'bdCulvertDetailTitleBar'", CommonTitleBarView.class);
    target.bdCulvertDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_lxmc_txt, "field 'bdCulvertDetailLxmcTxt'", TextView.class);
    target.bdCulvertDetailLxbhTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_lxbh_txt, "field 'bdCulvertDetailLxbhTxt'", TextView.class);
    target.bdCulvertDetailHdlxTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_hdlx_txt, "field 'bdCulvertDetailHdlxTxt'", TextView.class);
    target.bdCulvertDetailHdbmTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_hdbm_txt, "field 'bdCulvertDetailHdbmTxt'", TextView.class);
    target.bdCulvertDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_zxzh_txt, "field 'bdCulvertDetailZxzhTxt'", TextView.class);
    target.bdCulvertDetailCdTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_cd_txt, "field 'bdCulvertDetailCdTxt'", TextView.class);
    target.bdCulvertDetailGydwTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_gydw_txt, "field 'bdCulvertDetailGydwTxt'", TextView.class);
    // Some rows bind an ImageView rather than a TextView. The class passed to each lookup must
    // match the view declared in the layout, or the type check throws even though the id is found.
    target.bdCulvertDetailGldwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_gldwdh_img, "field 'bdCulvertDetailGldwdhImg'", ImageView.class);
    target.bdCulvertDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_sgdw_txt, "field 'bdCulvertDetailSgdwTxt'", TextView.class);
    target.bdCulvertDetailYhdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_yhdwdh_img, "field 'bdCulvertDetailYhdwdhImg'", ImageView.class);
    target.bdCulvertDetailJiansdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jiansdw_txt, "field 'bdCulvertDetailJiansdwTxt'", TextView.class);
    target.bdCulvertDetailJtyszhxzzfdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jtyszhxzzfdwdh_img, "field 'bdCulvertDetailJtyszhxzzfdwdhImg'", ImageView.class);
    target.bdCulvertDetailJgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jgdw_txt, "field 'bdCulvertDetailJgdwTxt'", TextView.class);
    target.bdCulvertDetailJgdwdhImg = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jgdwdh_img, "field 'bdCulvertDetailJgdwdhImg'", ImageView.class);
    target.bdCulvertDetailJgTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jg_txt, "field 'bdCulvertDetailJgTxt'", TextView.class);
    target.bdCulvertDetailKjTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_kj_txt, "field 'bdCulvertDetailKjTxt'", TextView.class);
    target.bdCulvertDetailKsTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_ks_txt, "field 'bdCulvertDetailKsTxt'", TextView.class);
    target.bdCulvertDetailYtTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_yt_txt, "field 'bdCulvertDetailYtTxt'", TextView.class);
    // A no-data text and a RecyclerView are bound from separate ids. Both must exist in the layout
    // for binding to succeed.
    target.bdCulvertDetailJcjcNoDataTxt = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jcjc_no_data_txt, "field 'bdCulvertDetailJcjcNoDataTxt'", TextView.class);
    target.bdCulvertDetailJcjcRvList = Utils.findRequiredViewAsType(source, R.id.bd_culvert_detail_jcjc_rv_list, "field 'bdCulvertDetailJcjcRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before clearing views makes a second unbind
    // fail fast with IllegalStateException rather than silently repeat.
    BaseDataCulvertDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so the fragment no longer
    // holds views after its view tree is gone. Keep this block in step with the constructor when
    // adding or removing a bound field.
    target.bdCulvertDetailRefreshLayout = null;
    target.bdCulvertDetailTitleBar = null;
    target.bdCulvertDetailLxmcTxt = null;
    target.bdCulvertDetailLxbhTxt = null;
    target.bdCulvertDetailHdlxTxt = null;
    target.bdCulvertDetailHdbmTxt = null;
    target.bdCulvertDetailZxzhTxt = null;
    target.bdCulvertDetailCdTxt = null;
    target.bdCulvertDetailGydwTxt = null;
    target.bdCulvertDetailGldwdhImg = null;
    target.bdCulvertDetailSgdwTxt = null;
    target.bdCulvertDetailYhdwdhImg = null;
    target.bdCulvertDetailJiansdwTxt = null;
    target.bdCulvertDetailJtyszhxzzfdwdhImg = null;
    target.bdCulvertDetailJgdwTxt = null;
    target.bdCulvertDetailJgdwdhImg = null;
    target.bdCulvertDetailJgTxt = null;
    target.bdCulvertDetailKjTxt = null;
    target.bdCulvertDetailKsTxt = null;
    target.bdCulvertDetailYtTxt = null;
    target.bdCulvertDetailJcjcNoDataTxt = null;
    target.bdCulvertDetailJcjcRvList = null;
  }
}
